// Stand-in under an invented name used by the app's Java files: material3's Text, with its
// value-class parameters as the Long/Int/Any? they compile to (Java cannot call the real,
// mangled name). Parameters and defaults are the real ones.
@file:JvmName("TextKt")

package material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material3.LocalTextStyle
import stubs.textUnit

private const val UNSPECIFIED_UNIT = 0L

/** material3 Text(text, modifier, color, fontSize, ..., style). */
@Composable
fun Text(
    text: String,
    modifier: Modifier? = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = UNSPECIFIED_UNIT,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = UNSPECIFIED_UNIT,
    textDecoration: TextDecoration? = null,
    textAlign: Any? = null,
    lineHeight: Long = UNSPECIFIED_UNIT,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = LocalTextStyle.current,
) = androidx.compose.material3.Text(
    text = text, modifier = modifier ?: Modifier, color = Color(color.toULong()),
    fontSize = textUnit(fontSize), fontStyle = fontStyle as FontStyle?, fontWeight = fontWeight,
    fontFamily = fontFamily, letterSpacing = textUnit(letterSpacing), textDecoration = textDecoration,
    textAlign = textAlign as TextAlign?, lineHeight = textUnit(lineHeight),
    overflow = when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
    softWrap = softWrap, maxLines = maxLines, minLines = minLines, onTextLayout = onTextLayout,
    style = style ?: LocalTextStyle.current,
)
