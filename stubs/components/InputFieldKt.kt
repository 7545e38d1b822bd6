// Stand-in under an invented name used by the app's Java files: AppUtils.AppTextField with its
// value-class parameters as the Float/Long they compile to (Java cannot call the real, mangled
// name). Parameters and defaults are AppTextField's.
@file:JvmName("InputFieldKt")

package components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import app.common.AppUtils

/** AppUtils.AppTextField(value, onValueChange, ..., showError); Dp as Float, Color as Long. */
@Composable
fun InputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier? = Modifier,
    minWidth: Float = Dp.Unspecified.value,
    minHeight: Float = Dp.Unspecified.value,
    placeholder: String = "",
    textColor: Long = MaterialTheme.typography.bodyLarge.color.value.toLong(),
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    keyboardOptions: KeyboardOptions? = KeyboardOptions.Default,
    keyboardActions: KeyboardActions? = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: VisualTransformation? = VisualTransformation.None,
    onTextLayout: ((TextLayoutResult) -> Unit)? = {},
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
    cursorBrush: Brush? = SolidColor(Color.Black),
    supportingText: (@Composable (String) -> Unit)? = {},
    errorMessage: (() -> String?)? = { null },
    onClear: (() -> Unit)? = {},
    showError: Boolean = true,
) = AppUtils.AppTextField(
    value, onValueChange, modifier ?: Modifier, Dp(minWidth), Dp(minHeight), placeholder,
    Color(textColor.toULong()), leadingIcon, trailingIcon, enabled, readOnly,
    keyboardOptions ?: KeyboardOptions.Default, keyboardActions ?: KeyboardActions.Default, singleLine,
    maxLines, minLines, visualTransformation ?: VisualTransformation.None, onTextLayout ?: {},
    interactionSource ?: remember { MutableInteractionSource() }, cursorBrush ?: SolidColor(Color.Black),
    supportingText ?: {}, errorMessage ?: { null }, onClear ?: {}, showError,
)
