// Stand-in under a scrambled name: Compose's changedToDown / changedToUp (the image cropper's
// gesture jobs), and material3's Card with its elevation and border given as the holders p0.u_2
// and U.z_2 (their real forms are built in a composable or through mangled names, which Java
// cannot call); the content a ComposableLambda (the app's Java files).
package O7

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.unit.dp

object G_2 {
    fun s(change: PointerInputChange) = change.changedToDown()

    fun u(change: PointerInputChange) = change.changedToUp()

    /** Card(modifier, shape, colors, elevation, border, content). */
    @Composable
    @JvmStatic
    fun b(
        modifier: Modifier,
        shape: Shape,
        colors: CardColors,
        elevation: p0.u_2,
        border: U.z_2? = null,
        content: (ColumnScope, Composer, Int) -> Any?,
    ) = Card(
        modifier, shape, colors, CardDefaults.cardElevation(defaultElevation = elevation.elevation.dp), border?.stroke(),
        @Suppress("UNCHECKED_CAST") (content as @Composable ColumnScope.() -> Unit),
    )
}
