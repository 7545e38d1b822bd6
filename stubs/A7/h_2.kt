// Stand-in under a scrambled name used by the app's Java files: CompositionLocalProvider with one
// value (the content a ComposableLambda).
@file:JvmName("h_2")

package A7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue

@Composable
@Suppress("UNCHECKED_CAST")
fun b(value: ProvidedValue<*>, content: (Composer, Int) -> Any?) =
    CompositionLocalProvider(value, content = content as @Composable () -> Unit)
