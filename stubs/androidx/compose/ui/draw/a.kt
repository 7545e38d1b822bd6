// Stand-in under a scrambled name used by the app's Java files (the reviewer's picture lambda): Compose's
// clip modifier.
@file:JvmName("a")

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

fun a(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
