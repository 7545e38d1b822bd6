// The image cropper dialog's parts that ui/shape/ContentComposable lays out (its top bar, its menu
// buttons and its preview), whose bodies the tree lacks: written from that caller, over the crop
// state (app/imageload/ImageState.kt) and the toolbar actions of ui/shape.
package components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.geometry.toRect
import app.imageload.CropShape
import graphics.ComposeColor
import graphics.ComposePath
import geometry.ImageBounds
import ui.shape.OutlineDrawAction
import ui.shape.ShapeListComposable
import ui.shape.StateUpdateLambda
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Restore
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import app.imageload.BitmapCropSource
import app.function.Function1
import app.imageload.CropGeometry
import app.imageload.CropSnapshot
import app.imageload.CropStateFactory
import app.imageload.ImageState
import app.imageload.ImageStateImpl
import app.imageload.ImageLocals
import app.ui.compose.ScreenComposable
import app.imageload.toMatrix
import app.imageload.unpackSize
import app.player.ui.FloatRect
import app.player.ui.PackedColor
import ui.shape.ContentComposable
import ui.shape.StateToggleAction

/** The top bar: back (ContentComposable case 0, the crop dropped), reset and done (StateToggleAction 1 and 2). */
@Composable
fun renderFlipControl(state: ImageState) {
    Row {
        ContentComposable(state, 0).invoke(currentComposer, 0)
        IconButton(onClick = { StateToggleAction(state, 1).invoke() }) { Icon(Icons.Default.Restore, "Reset") }
        IconButton(onClick = { StateToggleAction(state, 2).invoke() }) { Icon(Icons.Default.Done, "Done") }
    }
}

/**
 * The menu buttons, ScreenComposable's default variant over the crop state it reads from the
 * composition: turn the picture left or right, the region upright or on its side
 * (RotationMenuAction 0-3), and open the aspect menu (DialogToggleAction 2), whose items
 * (ShapeListComposable) lock the region's aspect or fit it to one, or the shape menu
 * (DialogToggleAction 3), whose items pick the crop's shape (StateUpdateLambda 0).
 */
@Composable
fun renderMenuControl(state: ImageState) {
    // The shape and aspect menus, which the buttons close.
    val shapeMenu = remember { mutableStateOf(false) }
    val aspectMenu = remember { mutableStateOf(false) }
    val shapes = (state as ImageStateImpl).shapes
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        CompositionLocalProvider(ImageLocals.LocalImageState provides state) {
            Row { ScreenComposable(state, shapeMenu, aspectMenu, 3).invoke(currentComposer, 0) }
        }
        if (aspectMenu.value) Row {
            val item = ShapeListComposable(StateUpdateLambda(state, 2), state.visibleState.value, state.aspects, ImageBounds(state.bounds), Function1 { state.bounds = it as Rect })
            repeat(state.aspects.size + 1) { item.invoke(it, currentComposer, 0) }
        }
        if (shapeMenu.value) Row {
            shapes.forEach { renderShapeItem(it, it == state.shapeState.value, { StateUpdateLambda(state, 0).invoke(it) }) }
        }
    }
}

/** A shape menu item: the shape's outline (OutlineDrawAction), dark when it is the crop's shape. */
@Composable
fun renderShapeItem(shape: CropShape, selected: Boolean, onSelect: () -> Unit, modifier: Modifier = Modifier) {
    val color = remember { mutableStateOf(ComposeColor(0)) }
    color.value = ComposeColor((if (selected) LocalContentColor.current else Color.Gray).value.toLong())
    IconButton(onClick = onSelect, modifier = modifier) {
        Box(Modifier.size(20.dp).semantics { contentDescription = shape.toString() }.drawWithCache {
            val path = ComposePath(shape.createOutline(FloatRect(size.toRect())).path)
            val strokeWidth = 2.dp.toPx()
            onDrawWithContent { OutlineDrawAction(path, strokeWidth, color).invoke(this) }
        })
    }
}

/** The crop frame's handles, relative to the region: its corners and the middles of its edges. */
private val handles = listOf(0f to 0f, .5f to 0f, 1f to 0f, 1f to .5f, 1f to 1f, .5f to 1f, 0f to 1f, 0f to .5f)
    .map { PackedColor(Offset(it.first, it.second).packedValue) }

/**
 * The preview: the picture, turned as the crop's transform says, fitted in [modifier] and zoomed as
 * the crop's view says, with the kept region framed; a pinch zooms the view, a drag on the frame
 * moves the region or, from a handle, its edges (CropStateFactory's gestures, 24 dp reach).
 */
@Composable
fun renderStatusBar(state: ImageState, modifier: Modifier = Modifier) {
    val crop = state as ImageStateImpl
    val press = remember { mutableStateOf<CropSnapshot?>(null) }
    val gestures = CropStateFactory(
        crop, 24f, handles, FloatRect(crop.bounds), Function1 { press.value = it as CropSnapshot? }, press.value,
        Function1 { crop.bounds = (it as FloatRect).rect },
    )
    Canvas(modifier.composed { gestures.invoke(this, currentComposer, 0) as Modifier }) {
        val source = crop.source as BitmapCropSource
        val imageRect = Rect(Offset.Zero, unpackSize(source.size).toSize())
        val toView = Matrix().values
        CropGeometry.mapRect(toView, imageRect, CropGeometry.fitRect(imageRect, Rect(Offset.Zero, size)))
        val view = Matrix(toView.copyOf()).apply { timesAssign(Matrix(crop.getFloats())) }
        crop.matrix.value = graphics.Matrix(Matrix(view.values.copyOf()).apply { invert() }.values)
        val imageToView = Matrix(crop.transformation.toMatrix(source.size).copyOf())
        imageToView *= view
        withTransform({ transform(imageToView) }) {
            drawImage(source.data, dstOffset = IntOffset.Zero, dstSize = IntSize(source.data.width, source.data.height))
        }
        val region = view.map(crop.bounds)
        drawRect(Color.White, region.topLeft, region.size, style = Stroke(2.dp.toPx()))
    }
}
