package app.player.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.media3.common.util.Log
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.metadata.id3.CommentFrame
import androidx.media3.extractor.metadata.id3.Id3Frame
import androidx.media3.extractor.metadata.id3.TextInformationFrame

import app.util.CoreUtils

import codec.CompositeDecoder
import codec.Decoder

import com.google.common.collect.ImmutableList

import components.ProvidedContent

import history.History

import kotlin.coroutines.coroutineContext
import kotlin.math.min

import kotlinx.coroutines.isActive

import mp4.AtomTypes

import stylekeys.StyleKeys
import styling.StyleProvider

import theme.AppColors

import updater.ComposeUpdater

import widgets.HorizontalLine

import xml.DomXmlNode
import xml.XmlNode

abstract class ComposeHelpers() : Decoder, CompositeDecoder {
    companion object {
        @JvmField
        var cachedIconC: ImageVector? = null

        @Composable
        @JvmStatic
        fun HistoryItem(history: History, onSelect: () -> Unit = {}, onDelete: () -> Unit = {}) {
            Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                Row(Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
                    ProvidedContent(StyleProvider.provide(StyleKeys.leading)) {
                        // An empty title gives an empty leading text.
                        Text(history.title.take(1))
                    }
                    Spacer(Modifier.width(8.dp))
                    Column(Modifier) {
                        Text(
                            history.title,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.titleSmall.copy(fontSize = 12.sp)
                        )
                        Text(history.subtitle, style = MaterialTheme.typography.bodySmall)
                        Spacer(Modifier.height(6.dp))
                        Row(Modifier, verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                rememberVectorPainter(CoreUtils.historyInfoIcon()),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = AppColors.secondaryText
                            )
                            Spacer(Modifier.width(4.dp))
                            Text(
                                history.detail,
                                style = MaterialTheme.typography.bodySmall.copy(
                                    color = AppColors.secondaryText,
                                    fontSize = 10.sp
                                )
                            )
                        }
                        Spacer(Modifier.height(4.dp))
                    }
                }
                Spacer(Modifier.height(12.dp))
                // Keyed on all three arguments, so a new history or new callbacks rebuild the
                // lambda. onDelete always runs before onSelect.
                val onAction = remember(history, onDelete, onSelect) {
                    {
                        onDelete()
                        onSelect()
                    }
                }
                HistoryItemActions(Modifier.padding(horizontal = 24.dp), history, onAction)
                Spacer(Modifier.height(24.dp))
                HorizontalLine(thickness = 1.dp, color = AppColors.divider)
            }
        }

        @JvmStatic
        fun androidAttribute(node: XmlNode, name: String): String? {
            // Throws ClassCastException for any XmlNode that is not a DomXmlNode. Under DOM rules
            // an absent attribute reads as an empty string.
            val attribute = (node as DomXmlNode).element.getAttributeNS("http://schemas.android.com/apk/res/android", name)
            // Absent, empty and whitespace-only values all map to null.
            return if (attribute.isBlank()) null else attribute
        }

        @JvmStatic
        fun parseUint8Attribute(
            type: Int,
            id: String,
            data: ParsableByteArray,
            asTextFrame: Boolean,
            asBoolean: Boolean
        ): Id3Frame? {
            var value = readUint8AttributeValue(data)
            if (asBoolean) {
                // Clamps any positive value to 1 and leaves negatives negative, so a failed read
                // still yields null. For example, 5 becomes "1" and -1 gives null.
                value = min(1, value)
            }
            // A negative value counts as a parse failure, which is logged and returns null.
            if (value >= 0) {
                return if (asTextFrame) {
                    TextInformationFrame(id, null, ImmutableList.of(Integer.toString(value)))
                } else {
                    // "und" is the ISO 639-2 code for an undetermined language.
                    CommentFrame("und", id, Integer.toString(value))
                }
            }
            Log.f("MetadataUtil", "Failed to parse uint8 attribute: " + AtomTypes.typeName(type))
            return null
        }

        @Composable
        @JvmStatic
        fun ImageDialog(modifier: Modifier = Modifier, image: ImageBitmap, onDismiss: () -> Unit = {}) {
            Dialog(
                onDismissRequest = onDismiss,
                properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)
            ) {
                // Tapping the image also dismisses the dialog, in addition to the back press and
                // an outside tap.
                Image(bitmap = image, contentDescription = null, modifier = modifier.clickable(onClick = onDismiss))
            }
        }

        // Waits until no pointer of the current event is pressed any more.
        @JvmStatic
        suspend fun AwaitPointerEventScope.awaitPointersReleased() {
            // Returns at once when nothing is pressed, without waiting for another event.
            if (currentEvent.changes.any { it.pressed }) {
                do {
                    // The Final pass lets handlers in earlier passes see each event first.
                    val event = awaitPointerEvent(PointerEventPass.Final)
                } while (event.changes.any { it.pressed })
            }
        }

        @JvmStatic
        fun parseTextAttribute(type: Int, data: ParsableByteArray, id: String): TextInformationFrame? {
            var length = data.g()
            // 'data' atom
            if (data.g() == 1684108385) {
                data.H(8)
                length -= 16
                val value = data.q(length)
                return TextInformationFrame(id, null, ImmutableList.of(value))
            }
            Log.f("MetadataUtil", "Failed to parse text attribute: " + AtomTypes.typeName(type))
            return null
        }

        @Composable
        @JvmStatic
        fun MessageDialog(modifier: Modifier = Modifier, message: String = "", onDismiss: () -> Unit = {}) {
            Dialog(
                onDismissRequest = onDismiss,
                properties = DialogProperties(
                    dismissOnBackPress = true,
                    dismissOnClickOutside = true,
                    usePlatformDefaultWidth = false
                )
            ) {
                Box(modifier.clickable(onClick = onDismiss)) {
                    Text(message)
                }
            }
        }

        @JvmStatic
        suspend fun PointerInputScope.repeatGestures(block: suspend AwaitPointerEventScope.() -> Unit) {
            // Read here, outside the restricted pointer scope, because the suspend
            // coroutineContext property can't be called inside it. Cancelling the job ends the
            // loop after the current gesture.
            val context = coroutineContext
            awaitPointerEventScope {
                while (context.isActive) {
                    block()
                    // Each new gesture starts only after every pointer from the last one is
                    // lifted.
                    awaitPointersReleased()
                }
            }
        }

        @JvmStatic
        fun parseTileMode(name: String): Int {
            // Names are matched exactly and are case-sensitive. Any other name throws.
            return when (name) {
                "clamp" -> 0
                "repeated" -> 1
                "mirror" -> 2
                else -> throw UnsupportedOperationException("unknown tileMode: ".plus(name))
            }
        }

        @JvmStatic
        fun positionIndexError(index: Int, size: Int, desc: String): String {
            if (index < 0) {
                // The index is checked before the size, so a negative index with a negative size
                // returns this message instead of throwing.
                return ComposeUpdater.formatMessage("%s (%s) must not be negative", desc, index)
            }
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            // The message is returned, not thrown. A negative size is the only case that throws
            // here.
            return ComposeUpdater.formatMessage("%s (%s) must not be greater than size (%s)", desc, index, size)
        }
    }
}
