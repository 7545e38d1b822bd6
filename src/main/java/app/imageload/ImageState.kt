// The image cropper's state and results, written from their callers (ImageLoader, LayerUtils,
// DrawLayerJob, SyncCoroutine, TransformCoroutine): the tree holds no class for them.
package app.imageload

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import app.player.ui.FloatRect
import kotlinx.coroutines.CoroutineScope
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

/** The crop of one image: its source, the region kept, the transform and the shape. */
interface ImageState

/** The crop held while its dialog shows; [refresher] ends it, accepted ([confirmed]) or not. */
class ImageStateImpl(@JvmField val source: CropSource, @JvmField val refresher: () -> Any?) : CropState(), ImageState {
    private val sourceSize = unpackSize((source as BitmapCropSource).size)
    /** The region kept, in the transformed image's coordinates; the whole image at first. */
    var bounds by mutableStateOf(Rect(Offset.Zero, sourceSize.toSize()))
    @JvmField val initialTransform = ImageTransformation.IDENTITY
    var transformation by mutableStateOf(initialTransform)
    @JvmField val defaultShape: CropShape = RectCropShape
    /** The shapes the shape menu offers. */
    @JvmField val shapes: List<CropShape> = listOf(RectCropShape, RoundRectCropShape())
    @JvmField val shapeState: MutableState<CropShape> = mutableStateOf(defaultShape)
    /** The aspects the aspect menu offers. */
    @JvmField val aspects: List<ImageSize> = listOf(ImageSize(1, 1), ImageSize(4, 3), ImageSize(3, 4), ImageSize(16, 9), ImageSize(9, 16))
    @JvmField val defaultAspect: ImageSize? = null
    @JvmField val aspectState = mutableStateOf(defaultAspect)
    /** Whether the region keeps its aspect ratio. */
    @JvmField val visibleState = mutableStateOf(false)
    @JvmField val confirmed = mutableStateOf(false)

    fun setBounds(bounds: geometry.ImageBounds) {
        this.bounds = bounds.rect
    }
}

/**
 * The crop's view: [matrix] maps the preview's points into the region's coordinates (CropDragHandler
 * reads it; the preview sets it from the picture's fit and the view's zoom); the floats are the zoom
 * and pan in the preview's pixels (CropPathRecorder writes them), [scale] its scale, [point] the
 * pinch's last point.
 */
open class CropState {
    @JvmField val matrix = mutableStateOf(graphics.Matrix(Matrix().values))
    private val view = mutableStateOf(Matrix().values)
    @JvmField val scale = derivedStateOf { view.value[Matrix.ScaleX] }
    @JvmField var point = Offset.Zero.packedValue

    fun getFloats(): FloatArray = view.value

    fun setFloats(values: FloatArray) {
        view.value = values
    }
}

/** A press on the crop frame: the [scale] is the handle picked (HalfSize: the whole region), [pivot] where, [bounds] the region then. */
class CropSnapshot(@JvmField val scale: Long, @JvmField val pivot: Long, @JvmField val bounds: FloatRect)

/** A drag on the crop frame: pressed at a point, moved from one point to another, let go. */
interface CropGestureListener {
    fun onDrag(x: Float, y: Float)
    fun onTransform(fromX: Float, fromY: Float, toX: Float, toY: Float)
    fun onCancel()
}

/** A width to height ratio the region may keep. */
class ImageSize(@JvmField val width: Int, @JvmField val height: Int)

/** The outline of a crop shape inside a rect. */
interface CropShape {
    fun createOutline(rect: FloatRect): graphics.Path
}

data object RectCropShape : CropShape {
    override fun createOutline(rect: FloatRect) = graphics.Path().apply { path.addRect(rect.rect) }
}

/** Where the cropper stands while it works. */
enum class ImageStatus { PreparingImage, SavingImageResult }

/** What ImageLoader.loadImage ends with. */
sealed interface LoadingResult

enum class ImageError : LoadingResult { ImageLoadingError, ImageSavingError }

object LoadCancelled : LoadingResult

class ImageSavingResult(@JvmField val bitmap: ImageBitmap) : LoadingResult

/** Makes the source to crop; null when none could be had. */
typealias ImageProducer = suspend () -> CropSource?

/** ImageLoader's two lambdas: 0 reads the crop held, 1 (the crop's end) drops it. */
internal class LoaderAction(private val loader: ImageLoader, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> loader.imageState.value
        else -> loader.imageState.value = null
    }
}

/** Holds while [image] is still the crop shown. */
internal class AwaitConfirmation(private val image: ImageStateImpl) : suspend (Any?) -> Boolean {
    override suspend fun invoke(current: Any?) = current === image
}

/** Draws the accepted crop into a bitmap no larger than [maxSize] (an IntSize, or null for any). */
internal class SaveImageCoroutine(private val image: ImageStateImpl, private val maxSize: Any?) :
    suspend (CoroutineScope) -> ImageBitmap? {
    override suspend fun invoke(scope: CoroutineScope) = drawLayerJob(scope, image, maxSize as IntSize?) as ImageBitmap?
}

/** A part of an image, [bounds] in its pixels, read at one pixel in [sampleSize]. */
data class Region(@JvmField val sampleSize: Int, @JvmField val bounds: IntRect)

/** An image read for a region of it. */
class ActiveImageState(@JvmField val region: Region, @JvmField val data: ImageBitmap)

/**
 * The region of an image of [imageSize] that shows in a view of [viewSize] through [imageToView],
 * read at the coarsest sample size (a power of two) that still fills the view; null when none shows.
 */
fun decodeRegion(viewSize: IntSize, imageSize: IntSize, imageToView: FloatArray): Region? {
    val viewToImage = Matrix(imageToView.copyOf()).apply { invert() }
    val visible = viewToImage.map(Rect(Offset.Zero, viewSize.toSize()))
        .intersect(Rect(Offset.Zero, imageSize.toSize()))
    if (visible.width <= 0f || visible.height <= 0f) return null
    val bounds = IntRect(floor(visible.left).toInt(), floor(visible.top).toInt(), ceil(visible.right).toInt(), ceil(visible.bottom).toInt())
    val scale = max(bounds.width.toFloat() / viewSize.width, bounds.height.toFloat() / viewSize.height)
    var sampleSize = 1
    while (sampleSize * 2 <= scale) sampleSize *= 2
    return Region(sampleSize, bounds)
}

/** Matrices that map one rect onto another. */
object CropGeometry {
    /** Sets [matrix] to the scale and shift that map [src] onto [dst]. */
    fun mapRect(matrix: FloatArray, src: Rect, dst: Rect) {
        val sx = dst.width / src.width
        val sy = dst.height / src.height
        Matrix(matrix).apply {
            reset()
            translate(dst.left, dst.top)
            scale(sx, sy)
            translate(-src.left, -src.top)
        }
    }

    /** The largest rect of [src]'s aspect ratio centred in [container]. */
    fun fitRect(src: Rect, container: Rect): Rect {
        val scale = min(container.width / src.width, container.height / src.height)
        val size = src.size * scale
        return Rect(container.center - Offset(size.width / 2, size.height / 2), size)
    }
}

/** The IntSize packed in [packed] (width in the high 32 bits), as Java callers hold it. */
fun unpackSize(packed: Long) = IntSize((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
