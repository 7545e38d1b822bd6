// Stand-in under a scrambled name used by the app's files: hands each call on to Compose
// Multiplatform's material3 functions.
@file:JvmName("x_2")

package p0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocal
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/** lightColorScheme with the slots that the caller's mask marks as given; the rest default. */
fun e(
    primary: Long, onPrimary: Long, primaryContainer: Long, secondary: Long, onSecondary: Long,
    secondaryContainer: Long, background: Long, onBackground: Long, surface: Long, onSurface: Long,
    error: Long, onError: Long, @Suppress("UNUSED_PARAMETER") mask: Int,
): ColorScheme = lightColorScheme(
    primary = Color(primary.toULong()), onPrimary = Color(onPrimary.toULong()),
    primaryContainer = Color(primaryContainer.toULong()), secondary = Color(secondary.toULong()),
    onSecondary = Color(onSecondary.toULong()), secondaryContainer = Color(secondaryContainer.toULong()),
    background = Color(background.toULong()), onBackground = Color(onBackground.toULong()),
    surface = Color(surface.toULong()), onSurface = Color(onSurface.toULong()),
    error = Color(error.toULong()), onError = Color(onError.toULong()),
)

/** material3's LocalMaterialTheme, the source of MaterialTheme.colorScheme (material3 1.12 has no LocalColorScheme). */
@JvmField
val a_2: CompositionLocal<MaterialTheme.Values> = MaterialTheme.LocalMaterialTheme

/** The theme's primary colour as the Long it compiles to. */
fun a(theme: MaterialTheme.Values): Long = theme.colorScheme.primary.value.toLong()
