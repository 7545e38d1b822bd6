/*
 * Groups static helpers for media metadata, header-style parameter text, pointer gestures, tab
 * screens, paint effects and Android XML attributes, all in the companion object of an abstract
 * decoder class. The metadata parsers read an atom's size and type from the current position of a
 * ParsableByteArray and then its payload, so each call advances that shared position. On a
 * mismatch they log and return null or -1 rather than throwing. parseParamList walks its input
 * with nested index loops and hands each name/value pair to addParsedParam. repeatGestures runs a
 * caller's gesture block and then awaitPointersReleased, so every gesture starts from a
 * pointer-free state.
 */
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

import activity.ActivityResultCallback
import activity.ActivityResultRegistrar
import android.graphics.ComposePathEffect
import android.graphics.CornerPathEffect
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.datastore.preferences.protobuf.Q_2
import androidx.lifecycle.w_2
import app.ui.content.ScreenContent
import binding.ColorDefaults
import cards.IngredientsCard
import app.review.ui.InstructionsCard
import cards.ReviewsCard
import collect.StringHelper
import decoding.CompositeValueDecoder
import decoding.ValueDecoder
import app.recipe.DetailState
import effects.CornerPathEffectSpec
import expressions.ExpressionState
import graphics.AlphaHolder
import graphics.Paint
import graphics.PaintBrush
import graphics.PathEffectHolder
import headers.ParamGroup
import headers.ParamValue
import icons.IconImage
import media.Formatting
import metadata.IndexCountValue
import screens.TabsState
import app.graphics.ShaderCache
import tabs.LocalTabs
import tabs.TabHost
import tabs.TabItem
import util.Logger
import app.animation.keyframe.FloatValue
import xml.XmlElement
import xml.XmlNodeImpl

abstract class ComposeHelpers() : Decoder, CompositeDecoder {
    companion object {
        @JvmField
        var cachedIconC: ImageVector? = null

        /**
         * Returns null both when the attribute is absent and when it is blank, because DOM
         * getAttributeNS yields an empty string for a missing attribute. The cast means the node
         * must be a DomXmlNode.
         */
        @JvmStatic
        fun androidAttribute(node: XmlNode, name: String): String? {
            val attribute = (node as DomXmlNode).element.getAttributeNS("http://schemas.android.com/apk/res/android", name)
            return if (attribute.isBlank()) null else attribute
        }

        /**
         * Builds an ID3 frame from a one-byte value, either as a TextInformationFrame or as a
         * CommentFrame with the undetermined language code "und". A negative value from
         * readUint8AttributeValue counts as a failure, is logged with the atom type name, and
         * gives null.
         */
        @JvmStatic
        fun parseUint8Attribute(
            type: Int,
            id: String,
            data: ParsableByteArray,
            asTextFrame: Boolean,
            asBoolean: Boolean
        ): Id3Frame? {
            var value = readUint8AttributeValue(data)
            // Boolean atoms collapse any positive value to 1, for example 5 becomes 1 and 0 stays
            // 0. A negative value stays negative, so the failure check still catches it.
            if (asBoolean) {
                value = min(1, value)
            }
            if (value >= 0) {
                return if (asTextFrame) {
                    TextInformationFrame(id, null, ImmutableList.of(Integer.toString(value)))
                } else {
                    CommentFrame("und", id, Integer.toString(value))
                }
            }
            Log.f("MetadataUtil", "Failed to parse uint8 attribute: " + AtomTypes.typeName(type))
            return null
        }

        // Waits until no pointer of the current event is pressed any more.
        @JvmStatic
        suspend fun AwaitPointerEventScope.awaitPointersReleased() {
            if (currentEvent.changes.any { it.pressed }) {
                do {
                    val event = awaitPointerEvent(PointerEventPass.Final)
                } while (event.changes.any { it.pressed })
            }
        }

        /**
         * Reads the atom header and accepts only the atom type matched by the constant. The length
         * is reduced by 16 before use, the same header size that parseIntData subtracts, and the
         * resulting string becomes the single value of a TextInformationFrame.
         */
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

        /**
         * Captures the caller's coroutine context before entering the pointer scope, so the loop
         * stops once that coroutine is cancelled. One pointer scope is kept across all iterations,
         * and each pass waits for all pointers to lift before the block runs again.
         */
        @JvmStatic
        suspend fun PointerInputScope.repeatGestures(block: suspend AwaitPointerEventScope.() -> Unit) {
            val context = coroutineContext
            awaitPointerEventScope {
                while (context.isActive) {
                    block()
                    awaitPointersReleased()
                }
            }
        }

        /**
         * Maps a tile mode name to 0, 1 or 2. Names are matched exactly, so any other spelling or
         * case throws UnsupportedOperationException.
         */
        @JvmStatic
        fun parseTileMode(name: String): Int {
            return when (name) {
                "clamp" -> 0
                "repeated" -> 1
                "mirror" -> 2
                else -> throw UnsupportedOperationException("unknown tileMode: ".plus(name))
            }
        }

        /**
         * Builds an error message rather than throwing for a bad index, with desc, index and size
         * passed to formatMessage for the %s slots. A negative index is reported first, before
         * size is checked at all. A negative size throws only when the index is non-negative.
         */
        @JvmStatic
        fun positionIndexError(index: Int, size: Int, desc: String): String {
            if (index < 0) {
                return ComposeUpdater.formatMessage("%s (%s) must not be negative", desc, index)
            }
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            return ComposeUpdater.formatMessage("%s (%s) must not be greater than size (%s)", desc, index, size)
        }

        /**
         * Compose the tab content using [LocalTabs] for state.
         */
        @Composable
        @JvmStatic
        fun TabContent() {
            // The current tab's content is composed under the saveable key "currentTab", a key
            // that stays the same whichever tab is current.
            val tabsState = LocalTabs.current
            val currentTab = tabsState.currentTab()
            tabsState.saveableState("currentTab") {
                currentTab.Content()
            }
        }

        /**
         * Adds a parameter to the lazily created list, skipping it when its name is blank.
         */
        @JvmStatic
        fun addParsedParam(params: Lazy<MutableList<ParamValue>>, text: String, tokenStart: Int, equalsIndex: Int, value: String) {
            // Only non-empty names are added, and the lazy list is created on the first add.
            // Callers can therefore tell from isInitialized whether any parameter was kept.
            val name = trimmedSubstring(tokenStart, equalsIndex, text)
            if (name.isEmpty()) return
            params.value.add(ParamValue(name, value))
        }

        /**
         * Wraps the callback with the flag true. With a key, the callback is registered under that
         * key; without one, it goes through registerUnowned.
         */
        @JvmStatic
        fun ActivityResultRegistrar.addWithKey(key: w_2?, callback: (Any?) -> Unit) {
            val cb = ActivityResultCallback(callback, true)
            if (key != null) {
                this.register(key, cb)
            } else {
                this.registerUnowned(cb)
            }
        }

        /**
         * Splits text such as a;q=1,b into items separated by ',' and items' parameters separated
         * by ';'. Tracing it: at ';' valueEnd becomes 1, the name q runs from 2 up to '=' at 3,
         * and the unquoted value stops at ',' at 5, giving "1". The ',' then ends the first item,
         * named from 0 to 1 as "a". idx jumps to 6, and "b" becomes a second item with no
         * parameters. Null or empty input yields an empty list.
         */
        @JvmStatic
        fun parseParamList(tokens: String?): List<ParamGroup> {
            if (tokens == null) return emptyList()

            // Both the group list and each parameter list are lazy with no locking, so nothing is
            // allocated for input that produces no entries. The results are read back only through
            // isInitialized checks.
            val groups = lazy(LazyThreadSafetyMode.NONE) { mutableListOf<ParamGroup>() }
            var idx = 0

            while (idx <= tokens.lastIndex) {
                val params = lazy(LazyThreadSafetyMode.NONE) { mutableListOf<ParamValue>() }
                var valueEnd: Int? = null
                var idx2 = idx

                tokenLoop@ while (idx2 <= tokens.lastIndex) {
                    when (tokens[idx2]) {
                        ';' -> {
                            // Only the first ';' fixes where the item's own value ends. Later ';'
                            // characters start further parameters.
                            if (valueEnd == null) valueEnd = idx2
                            idx2++
                            val paramStart = idx2

                            var equalsIndex = paramStart
                            // Scans forward for the parameter's '='. Hitting ';', ',' or the end
                            // first means the parameter has no value.
                            paramLoop@ while (equalsIndex <= tokens.lastIndex) {
                                when (tokens[equalsIndex]) {
                                    '=' -> {
                                        val valueStart = equalsIndex + 1

                                        // Parse value (handling quotes and escaping)
                                        val valueResult = run valueParsing@ {
                                            when {
                                                // A '=' at the very end of the text gives an empty
                                                // value without reading past the string.
                                                valueStart == tokens.length -> valueStart to ""

                                                tokens[valueStart] == '"' -> {
                                                    val builder = StringBuilder()
                                                    var pos = valueStart + 1

                                                    while (pos <= tokens.lastIndex) {
                                                        when (tokens[pos]) {
                                                            '"' -> {
                                                                // A closing quote counts only when followed by spaces and then ';' or the end
                                                                var afterQuote = pos + 1
                                                                while (afterQuote < tokens.length && tokens[afterQuote] == ' ') {
                                                                    afterQuote++
                                                                }
                                                                when {
                                                                    // A quote followed by something else is not a
                                                                    // terminator, so it falls through and is kept inside
                                                                    // the value. The returned position is just past the
                                                                    // closing quote, and any trailing spaces are then
                                                                    // skipped by the outer loop's default branch.
                                                                    afterQuote == tokens.length || tokens[afterQuote] == ';' -> {
                                                                        return@valueParsing (pos + 1) to builder.toString()
                                                                    }
                                                                }
                                                            }
                                                            '\\' -> {
                                                                // Handle escape sequence
                                                                when {
                                                                    // When this condition holds, the backslash is
                                                                    // dropped and the next character is copied
                                                                    // literally. Otherwise the backslash itself is
                                                                    // appended like an ordinary character.
                                                                    pos < tokens.lastIndex - 2 -> {
                                                                        builder.append(tokens[pos + 1])
                                                                        pos += 2
                                                                        continue
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        builder.append(tokens[pos])
                                                        pos++
                                                    }
                                                    // Unterminated quote: keep the opening quote
                                                    pos to "\"" + builder.toString()
                                                }

                                                else -> {
                                                    // Parse unquoted string
                                                    var pos = valueStart
                                                    // Unquoted values end at the first ';' or ','. A
                                                    // quoted value is instead returned without trimming,
                                                    // so spaces inside the quotes survive.
                                                    while (pos <= tokens.lastIndex) {
                                                        when (tokens[pos]) {
                                                            ';', ',' -> return@valueParsing pos to trimmedSubstring(valueStart, pos, tokens)
                                                        }
                                                        pos++
                                                    }
                                                    pos to trimmedSubstring(valueStart, pos, tokens)
                                                }
                                            }
                                        }

                                        // Continuing the outer loop at the value's end lets a
                                        // following ';' start another parameter and a ',' close
                                        // the item.
                                        addParsedParam(params, tokens, paramStart, equalsIndex, valueResult.second)
                                        idx2 = valueResult.first
                                        continue@tokenLoop
                                    }

                                    ';', ',' -> break@paramLoop
                                    else -> equalsIndex++
                                }
                            }

                            // Parameter without a value
                            addParsedParam(params, tokens, paramStart, equalsIndex, "")
                            // Leaves idx2 on the ';' or ',' that stopped the scan, so the outer
                            // loop handles it next.
                            idx2 = equalsIndex
                        }

                        ',' -> break@tokenLoop
                        else -> idx2++
                    }
                }

                // Save the item with the parameters collected so far
                groups.value.add(ParamGroup(
                    trimmedSubstring(idx, valueEnd ?: idx2, tokens),
                    if (params.isInitialized()) params.value else emptyList()
                ))

                // Skip the ',' that ended the item
                idx = if (idx2 <= tokens.lastIndex) idx2 + 1 else idx2
            }

            // The lazy list is returned only if some item was added; otherwise a fresh empty list
            // is returned.
            return if (groups.isInitialized()) groups.value else emptyList()
        }

        /**
         * Compose animated tabs wrapper.
         */
        @Composable
        @JvmStatic
        fun AnimatedTabs(
            tabs: TabsState,
            onTabChange: (Any?) -> Unit,
            visible: Boolean,
            content: (Any?) -> Unit
        ) {
            // Both layers share the same visible flag and the same Box. The plain content fades in
            // with the default timing and out over 700 ms. The review layer slides in and out over
            // 500 ms using an offset equal to its full height, so it enters from and leaves toward
            // the bottom edge.
            Box {
                animatedVisibility(
                    visible = visible,
                    enter = fadeIn(),
                    exit = fadeOut(tween(700))
                ) { content(null) }

                animatedVisibility(
                    visible = visible,
                    enter = slideInVertically(tween(500)) { it },
                    exit = slideOutVertically(tween(500)) { it }
                ) { ReviewContent(tabs, onTabChange, content) }
            }
        }

        /**
         * Returns without changing the paint when the disabled flag resolves to true. The cast
         * means that flag must resolve to a Boolean.
         */
        @JvmStatic
        fun applyCornerPathEffect(effect: CornerPathEffectSpec, paint: Paint, ctx: ExpressionState) {
            if (ColorDefaults.resolve(null, ctx, effect.disabled) as Boolean) return

            val radius = (effect.radius.evaluate(ctx) as Number).toFloat()
            val cornerPhase = CornerPathEffect(radius)
            // An existing path effect is kept by composing it as the inner effect, so Android
            // applies it first and then rounds the corners of its result. The cast assumes any
            // existing effect is a PathEffectHolder.
            val composite = paint.pathEffect
            paint.setPathEffect(
                if (composite != null) PathEffectHolder(ComposePathEffect(cornerPhase, (composite as PathEffectHolder).nativeEffect))
                else PathEffectHolder(cornerPhase)
            )
        }

        /**
         * Multiplies transparency by the alpha expression's value after clamping each to the range
         * 0 to 1. For example, transparency 0.8 with an expression value of 1.5 gives 0.8 × 1 =
         * 0.8. With no expression the factor is 1, so transparency 1.5 ends up as 1.
         */
        @JvmStatic
        fun applyPaintAlpha(paint: Paint, ctx: ExpressionState, transparency: Float, parentMatrix: FloatArray, alphaExpr: FloatValue?, tail: (() -> Unit)?, gradientCache: ShaderCache) {
            val dynamicAlpha = if (alphaExpr != null) (io.ktor.utils.io.w_2.t0(alphaExpr, ctx) * 1.0f).coerceIn(0f, 1f) else 1f
            paint.setAlpha((transparency * dynamicAlpha).coerceIn(0f, 1f))

            // Brush and alpha mode are both replaced with whatever ColorDefaults resolves from
            // their current values against the same expression state.
            paint.setBrush(ColorDefaults.resolve(null, ctx, paint.brush) as PaintBrush?)
            paint.setAlphaMode((ColorDefaults.resolve(null, ctx, AlphaHolder(paint.alphaMode)) as AlphaHolder).value)
        }

        /**
         * Parse an index/count attribute.
         */
        @JvmStatic
        fun parseIndexCount(atomType: Int, data: ParsableByteArray, fieldName: String): IndexCountValue? {
            // After the 8 header bytes and 10 skipped bytes, the index occupies bytes 18–19 and
            // the count bytes 20–21. The size check of 22 keeps both inside the atom.
            val atomSize = data.readInt()
            // 1684108385 is the "data" atom type
            if (data.readInt() == 1684108385 && atomSize >= 22) {
                data.skipBytes(10)
                val index = data.readUnsignedShort()
                // An index of 0 fails the parse. A count of 0 is simply left out, so a count of 12
                // appends "/12" after the index text, while a count of 0 leaves the index text
                // alone.
                if (index > 0) {
                    var number = Q_2.j("", index)
                    val count = data.readUnsignedShort()
                    if (count > 0) {
                        number = "$number/$count"
                    }
                    return IndexCountValue(fieldName, null, StringHelper.singleton(number))
                }
            }
            Logger.warn("MetadataUtil", "Failed to parse index/count attribute: " + Formatting.atomTypeName(atomType))
            return null
        }

        /**
         * Shows the detail tabs, starting with the first one.
         */
        @Composable
        @JvmStatic
        fun DetailScreen(detailState: DetailState) {
            // remember keeps the same three card instances across recompositions. cards[0], the
            // instructions card, is the tab TabHost starts on.
            val cards = remember {
                listOf<TabItem>(
                    InstructionsCard(detailState),
                    IngredientsCard(detailState),
                    ReviewsCard(detailState)
                )
            }
            TabHost(cards[0]) {
                ScreenContent(cards = cards)
            }
        }

        /**
         * Find an Android attribute in an XML node.
         */
        @JvmStatic
        fun findAndroidAttribute(node: XmlNode, attrName: String): XmlNode? {
            // Returns null at once when the node has no prefix bound to the Android namespace.
            // Otherwise it matches aapt attr elements whose name equals that prefix, a colon and
            // attrName; with prefix "android" and attrName "drawable" the target is
            // "android:drawable". The first matching descendant wins.
            val androidPrefix: String = (node as XmlNodeImpl).domNode.lookupPrefix("http://schemas.android.com/apk/res/android") ?: return null
            val elements = node.descendants()
            for (element in elements) {
                val namespaceUri: String? = (element as XmlNodeImpl).domNode.namespaceURI
                if (namespaceUri != "http://schemas.android.com/aapt") continue
                val localName: String = element.domNode.localName
                if (localName != "attr") continue
                val nameValue: String = (element as XmlElement).domElement.getAttribute("name")
                if (nameValue == "$androidPrefix:$attrName") return element
            }
            return null
        }

        /**
         * Parse an integer data item from a byte array.
         */
        @JvmStatic
        fun parseIntData(data: ParsableByteArray): Int {
            // The payload starts 16 bytes into the atom, after size, type and the 8 skipped bytes,
            // so atomSize minus 16 is the payload width. For example, atomSize 18 reads an
            // unsigned short.
            val atomSize = data.readInt()
            // 1684108385 is the "data" atom type
            if (data.readInt() == 1684108385) {
                data.skipBytes(8)
                when (atomSize - 16) {
                    1 -> return data.readUnsignedByte()
                    2 -> return data.readUnsignedShort()
                    3 -> return data.readUnsignedInt24()
                    4 -> {
                        // A 4-byte value is read only when its top bit is clear, so the result
                        // fits in a non-negative Int. Larger values, and widths other than 1 to 4,
                        // fall through to the -1 failure result.
                        if ((data.data[data.position].toInt() and 0x80) == 0) {
                            return data.readUnsignedIntToInt()
                        }
                    }
                }
            }
            Logger.warn("MetadataUtil", "Failed to parse data atom to int")
            return -1
        }
    }
}
