// The cropper's dialog: ui/shape holds pieces of the library's (its toolbar menus, restart lambdas),
// not its body; written from its caller (app/imageload/ImagePickerDialog.kt) over ImageStateImpl.
package app.imageload

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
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
import androidx.compose.ui.window.Dialog
import ui.shape.MenuIcons
import ui.shape.RotationMenuAction

/**
 * The picture, turned as [state]'s transform says, fitted in a square with the kept region framed;
 * the menu buttons turn it or the region (RotationMenuAction 0-3), Cancel and Done end the crop.
 */
@Composable
internal fun CropDialog(state: ImageStateImpl) {
    // The toolbar's shape and aspect menus, which its buttons close.
    val shapeMenu = remember { mutableStateOf(false) }
    val aspectMenu = remember { mutableStateOf(false) }
    val icons = listOf(MenuIcons.firstActionIcon, MenuIcons.secondActionIcon, MenuIcons.thirdActionIcon, MenuIcons.fourthActionIcon)
    Dialog(onDismissRequest = { state.done(false) }) {
        Surface {
            Column {
                Canvas(Modifier.size(240.dp)) {
                    val source = state.source as BitmapCropSource
                    val imageRect = Rect(Offset.Zero, unpackSize(source.size).toSize())
                    val toView = Matrix().values
                    CropGeometry.mapRect(toView, imageRect, CropGeometry.fitRect(imageRect, Rect(Offset.Zero, size)))
                    val imageToView = Matrix(state.transformation.toMatrix(source.size).copyOf())
                    imageToView *= Matrix(toView)
                    withTransform({ transform(imageToView) }) {
                        drawImage(source.data, dstOffset = IntOffset.Zero, dstSize = IntSize(source.data.width, source.data.height))
                    }
                    val region = Matrix(toView).map(state.bounds)
                    drawRect(Color.White, region.topLeft, region.size, style = Stroke(2.dp.toPx()))
                }
                Row {
                    icons.forEachIndexed { i, icon -> IconButton(onClick = { RotationMenuAction(state, shapeMenu, aspectMenu, i).invoke() }, content = icon) }
                }
                Row {
                    TextButton(onClick = { state.done(false) }) { Text("Cancel") }
                    TextButton(onClick = { state.done(true) }) { Text("Done") }
                }
            }
        }
    }
}
