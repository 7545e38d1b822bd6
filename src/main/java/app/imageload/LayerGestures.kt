// The parts of the image cropper's gesture wiring that the tree lacks, written from their callers
// (CropStateFactory, CropPathRecorder, the layer jobs *LayerJob.kt / Layer*Job.kt): the states the
// pointer job reads, the job itself, and the handlers the detectors call.
package app.imageload

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.player.ui.FloatRect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** A pinch on the preview: begun at a point, scaled about a point, ended. CropPathRecorder is one. */
interface PathSink {
    fun moveTo(x: Float, y: Float)
    fun scaleAbout(scale: Float, x: Float, y: Float)
    fun close()
}

/** What a tap on the preview does, given where and with how many pointers down: nothing, in the cropper. */
class CropCallbacks {
    fun onTap(x: Float, y: Float, pointers: Int) {}
    fun onLongPress(x: Float, y: Float, pointers: Int) {}
}

/** The gesture handlers as the pointer job reads them: the pinch, the drag, the tap, each kept up to date. */
class CropStateHolder(
    @JvmField val zoomAction: MutableState<*>,
    @JvmField val dragAction: MutableState<*>,
    @JvmField val tapAction: MutableState<*>,
)

typealias LayerGestureCallbacks = CropStateHolder
typealias DragAction = CropGestureListener
typealias ZoomAction = PathSink

/** The end of a drag or a pinch. */
fun CropGestureListener.run() = onCancel()
fun PathSink.run() = close()

/** The pointer job of CropStateFactory's modifier (keyed on Unit: it reads the handlers through [holder]). */
class LayerStateJob(private val holder: CropStateHolder, completion: Continuation<*>?) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() = layerStateJob(this, holder)
}

/** Runs the transform detector, the pointer tracker and the tap detector side by side over one record of the gesture. */
fun layerStateAction(scope: PointerInputScope, layer: LayerGestureCallbacks): suspend CoroutineScope.() -> Unit = {
    val holder = A7.u_2(InteractionData())
    launch { invalidateLayerJob(scope, holder, layer) }
    launch { layerCollectJob(scope, holder, layer) }
    launch { runLayerJob(scope, holder, layer) }
}

/**
 * The transform detector's callback: the gesture's first move starts a drag with one pointer down
 * (at the press) or a pinch with more (at the centroid); later moves drag from the press to the
 * tracked pointer, or scale about the centroid.
 */
class LayerGestureHandler(private val holder: A7.u_2<InteractionData>, private val layer: LayerGestureCallbacks) :
    (Offset, Offset, Float, Float) -> Unit {
    override fun invoke(centroid: Offset, pan: Offset, zoom: Float, rotation: Float) {
        val info = holder.X
        val drag = layer.dragAction.value as DragAction
        val pinch = layer.zoomAction.value as ZoomAction
        if (!info.isDrag && !info.isZoom) {
            if (info.pointers == 1) {
                drag.onDrag(Offset(info.pos).x, Offset(info.pos).y)
                info.isDrag = true
            } else if (info.pointers > 1) {
                pinch.moveTo(centroid.x, centroid.y)
                info.isZoom = true
            }
        }
        if (info.isDrag) {
            drag.onTransform(Offset(info.pos).x, Offset(info.pos).y, Offset(info.nextPos).x, Offset(info.nextPos).y)
        } else if (info.isZoom && zoom != 1f) {
            pinch.scaleAbout(zoom, centroid.x, centroid.y)
        }
    }
}

/** Where the tracked pointer was taken up (the press, or where another pointer took over). */
var InteractionData.anchorPos: Long
    get() = pos
    set(value) { pos = value }

/** The tap detector's callbacks: kind 0 a long press, 1 a tap, with the pointers down. */
class LayerPointerCallback(private val layer: LayerGestureCallbacks, private val holder: A7.u_2<InteractionData>, private val kind: Int) :
    (Offset) -> Unit {
    override fun invoke(at: Offset) {
        val tap = layer.tapAction.value as CropCallbacks
        if (kind == 0) tap.onLongPress(at.x, at.y, holder.X.pointers) else tap.onTap(at.x, at.y, holder.X.pointers)
    }
}

/** Matrices as the 16 floats they compile to. */
object MatrixUtils {
    @JvmStatic fun copy(values: FloatArray) = values.copyOf()

    /** Sets [matrix] to the map of [src] onto [dst]. */
    @JvmStatic fun writeRect(matrix: FloatArray, src: FloatRect, dst: FloatRect) = CropGeometry.mapRect(matrix, src.rect, dst.rect)
}
