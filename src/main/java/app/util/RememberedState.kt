@file:JvmName("CoreUtils")
@file:JvmMultifileClass

package app.util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A state remembered in the current group and set to [value] at each composition (Compose's
 * rememberUpdatedState, called from the cropper's Java with its composer).
 */
fun rememberMutableState(value: Any?, composer: Composer): MutableState<Any?> {
    val remembered = composer.rememberedValue()
    @Suppress("UNCHECKED_CAST")
    val state = if (remembered === Composer.Empty) mutableStateOf(value).also { composer.updateRememberedValue(it) } else remembered as MutableState<Any?>
    state.value = value
    return state
}
