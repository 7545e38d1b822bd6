/*
 * Helpers collected in one companion object, used statically from Kotlin or Java, cover several
 * areas. They turn an Android vector drawable XML tree into calls on a vector builder, and decode
 * Vorbis comment headers and comment strings into metadata. They check indexes and arguments and
 * throw formatted exceptions, mix hash codes, wrap streams and sockets in buffered or timed sinks
 * and sources, assemble HTTP responses and set window decor flags. Two Compose functions draw a
 * "Live" badge and a default icon. Only readVectorTree keeps state between calls, and that state
 * is the ElementList its caller passes through each recursive call.
 */
package app.player.ui

import app.ui.compose.ButtonsLambdas
import app.ui.compose.IconResourceSupplier
import app.util.CoreUtils
import app.util.ValueOps
import app.util.PlayerState
import android.os.Build
import android.text.TextPaint
import android.util.Base64
import android.view.Window
import channels.ChannelReads
import coding.Codec
import coding.CompositeCodec
import compat.ApiHelper
import datasource.DataSource
import headers.CommentHeader
import httpcall.HttpResponseData
import httpcall.RequestDescriptor
import httpclient.ClientConfig
import httprequest.RequestData
import httpresponse.RequestPayload
import httpresponse.ResponseContext
import httpstatement.HttpResponse
import logging.Logger
import logging.LoggerFactory
import media.ByteReader
import media.VorbisUtil
import packets.Packets
import parsing.Metadata
import parsing.ParserException
import pictures.PictureParser
import comments.VorbisComment
import streams.BufferedSink
import streams.BufferedSource
import streams.InputSource
import streams.OutputSink
import streams.Sink
import streams.SocketTimeout
import streams.Source
import streams.Timeout
import strings.Templates
import unnamed.ElementList
import url.PathSegments
import url.UrlBuilder
import vector.PathParser
import vector.VectorBuilder
import vectorxml.ElementKind
import vectorxml.children
import xmldom.XmlElement
import xmldom.XmlNode
import java.io.IOException
import java.io.InputStream
import java.net.Socket
import java.util.ArrayList
import javax.xml.namespace.QName
import kotlin.coroutines.CoroutineContext
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

/**
 * The class declares the two codec interfaces and adds nothing outside its companion object.
 */
abstract class ComposeHelpers : Codec, CompositeCodec {
    companion object {
        @JvmStatic
        fun readVectorTree(
            xmlRoot: XmlNode,
            builder: VectorBuilder,
            elementStack: ElementList
        ) {
            // Only direct children are visited, and nodes that are not XmlElement are skipped. An
            // element name other than path, clip-path or group matches no branch and is ignored
            // along with its subtree.
            for (xmlNode in xmlRoot.children()) {
                if (xmlNode is XmlElement) {
                    when (xmlNode.element.nodeName) {
                        "path" -> {
                            // The pathData string is parsed into the command list that addPath
                            // receives as nodes.
                            val commands =
                                PathParser.parse(getAndroidAttribute(xmlNode, "pathData"))
                            val fillTypeStr = getAndroidAttribute(xmlNode, "fillType")
                            val cap: Int
                            val join: Int
                            val fillType: Int
                            // A missing attribute or "nonZero" gives 0 and "evenOdd" gives 1. Any
                            // other value throws and aborts the whole tree read, including groups
                            // already opened on the builder.
                            fillType = when (fillTypeStr) {
                                null, "nonZero" -> 0
                                "evenOdd" -> 1
                                else -> throw UnsupportedOperationException("unknown fillType: $fillTypeStr")
                            }
                            // A path without a name gets the empty string, and the same default is
                            // used for clip-path and group.
                            val name = getAndroidAttribute(xmlNode, "name") ?: ""
                            val fillColorStr = getAndroidAttribute(xmlNode, "fillColor")
                            // A plain fillColor attribute string becomes a solid brush. Otherwise,
                            // if findAndroidAttribute returns something, that result goes to
                            // parseGradient. If neither gives a value the path has no fill brush.
                            val fillBrush: Brush? = if (fillColorStr != null) {
                                SolidColor(Color(ValueOps.parseColor(fillColorStr)))
                            } else {
                                findAndroidAttribute(
                                    xmlNode,
                                    "fillColor"
                                )?.let { parseGradient(it) }
                            }
                            // A missing alpha defaults to 1f. A value that is not numeric makes
                            // toFloat throw NumberFormatException.
                            val fillAlpha = getAndroidAttribute(xmlNode, "fillAlpha")?.toFloat() ?: 1f
                            val strokeColorStr = getAndroidAttribute(xmlNode, "strokeColor")
                            // The stroke brush is resolved the same way as the fill brush: a solid
                            // colour first, then a gradient, then null.
                            val strokeBrush: Brush? = if (strokeColorStr != null) {
                                SolidColor(Color(ValueOps.parseColor(strokeColorStr)))
                            } else {
                                findAndroidAttribute(
                                    xmlNode,
                                    "strokeColor"
                                )?.let { parseGradient(it) }
                            }
                            val strokeAlpha = getAndroidAttribute(xmlNode, "strokeAlpha")?.toFloat() ?: 1f
                            // A missing strokeWidth defaults to 1f. A missing strokeMiterLimit,
                            // read further down, also defaults to 1f.
                            val strokeWidth = getAndroidAttribute(xmlNode, "strokeWidth")?.toFloat() ?: 1f
                            val strokeLineCapStr = getAndroidAttribute(xmlNode, "strokeLineCap")
                            // Missing or "butt" gives 0, "round" gives 1 and "square" gives 2. An
                            // unknown value throws.
                            cap = when (strokeLineCapStr) {
                                null, "butt" -> 0
                                "round" -> 1
                                "square" -> 2
                                else -> throw UnsupportedOperationException("unknown strokeCap: $strokeLineCapStr")
                            }
                            val strokeLineJoinStr = getAndroidAttribute(xmlNode, "strokeLineJoin")
                            // Missing or "miter" gives 0, "round" gives 1 and "bevel" gives 2. An
                            // unknown value throws.
                            join = when (strokeLineJoinStr) {
                                null, "miter" -> 0
                                "round" -> 1
                                "bevel" -> 2
                                else -> throw UnsupportedOperationException("unknown strokeJoin: $strokeLineJoinStr")
                            }
                            val strokeMiterLimit = getAndroidAttribute(xmlNode, "strokeMiterLimit")?.toFloat() ?: 1f
                            // When the trim attributes are absent, start is 0, end is 1 and offset
                            // is 0.
                            val trimPathStart = getAndroidAttribute(xmlNode, "trimPathStart")?.toFloat() ?: 0f
                            val trimPathEnd = getAndroidAttribute(xmlNode, "trimPathEnd")?.toFloat() ?: 1f
                            val trimPathOffset = getAndroidAttribute(xmlNode, "trimPathOffset")?.toFloat() ?: 0f
                            // Every parsed value goes to addPath by name, so the order of the
                            // arguments here does not matter.
                            builder.addPath(
                                fillAlpha = fillAlpha,
                                strokeAlpha = strokeAlpha,
                                strokeWidth = strokeWidth,
                                miterLimit = strokeMiterLimit,
                                trimPathStart = trimPathStart,
                                trimPathEnd = trimPathEnd,
                                trimPathOffset = trimPathOffset,
                                fillType = fillType,
                                capType = cap,
                                joinType = join,
                                fillBrush = fillBrush,
                                strokeBrush = strokeBrush,
                                name = name,
                                nodes = commands
                            )
                        }
                        "clip-path" -> {
                            // A clip-path opens a builder level, but its children are not read.
                            // The level stays open until the group that contains it closes.
                            builder.addClipPath(
                                name = getAndroidAttribute(xmlNode, "name") ?: "",
                                clipPathData = PathParser.parse(getAndroidAttribute(xmlNode, "pathData"))
                            )
                            // The Virtual marker tells the closing loop of the enclosing group to
                            // call popGroup once for this clip-path as well.
                            elementStack.items.add(ElementKind.Virtual)
                        }
                        "group" -> {
                            // The XML names translateX and translateY feed translationX and
                            // translationY. Defaults are rotation 0, pivots 0, scales 1 and
                            // translations 0. Clipping comes only from clip-path children, so the
                            // group's own clip data is empty.
                            builder.addGroup(
                                name = getAndroidAttribute(xmlNode, "name") ?: "",
                                rotation = getAndroidAttribute(xmlNode, "rotation")?.toFloat() ?: 0f,
                                pivotX = getAndroidAttribute(xmlNode, "pivotX")?.toFloat() ?: 0f,
                                pivotY = getAndroidAttribute(xmlNode, "pivotY")?.toFloat() ?: 0f,
                                scaleX = getAndroidAttribute(xmlNode, "scaleX")?.toFloat() ?: 1f,
                                scaleY = getAndroidAttribute(xmlNode, "scaleY")?.toFloat() ?: 1f,
                                translationX = getAndroidAttribute(xmlNode, "translateX")?.toFloat() ?: 0f,
                                translationY = getAndroidAttribute(xmlNode, "translateY")?.toFloat() ?: 0f,
                                clipPathData = emptyList()
                            )
                            // The Real marker is pushed before the recursion, and the closing loop
                            // stops after removing it.
                            elementStack.items.add(ElementKind.Real)
                            // The recursion uses the same builder and stack, so markers pushed by
                            // children sit above this group's Real marker.
                            readVectorTree(xmlNode, builder, elementStack)
                            // Close this group together with the clip-path groups opened inside it
                            do {
                                // Example: a group holding two clip-paths leaves the stack ending
                                // in Real, Virtual, Virtual. The loop removes Virtual, then
                                // Virtual, then Real, calls popGroup three times and stops on
                                // Real.
                                val removed = elementStack.items.removeLast()
                                builder.popGroup()
                            } while (removed == ElementKind.Virtual)
                        }
                    }
                }
            }
        }

        /**
         * Each call makes a new BufferedSink around the given sink.
         */
        @JvmStatic
        fun wrapInput(sink: Sink): BufferedSink = BufferedSink(sink)

        /**
         * Each entry is split at its first '=' only, so "ARTIST=A=B" gives the key ARTIST and the
         * value "A=B". Entries without '=' are logged and dropped. The result is null when no
         * entry survives, and that includes an empty list.
         */
        @JvmStatic
        fun parseVorbisComments(list: List<String>): Metadata? {
            val comments = ArrayList<Metadata.Entry>()
            var i = 0
            while (i < list.size) {
                val l = list[i]
                val parts = l.split("=", limit = 2)
                if (parts.size != 2) {
                    VorbisUtil.warn("VorbisUtil", "Failed to parse Vorbis comment: $l")
                } else if (parts[0] == "METADATA_BLOCK_PICTURE") {
                    try {
                        val decoded = Base64.decode(parts[1], 0)
                        val pictureFrame = PictureParser.parse(ByteReader(decoded))
                        comments.add(pictureFrame)
                    } catch (e: RuntimeException) {
                        VorbisUtil.error("VorbisUtil", "Failed to parse vorbis picture", e)
                    }
                } else {
                    // Any other key is kept as written, together with its value.
                    comments.add(VorbisComment(parts[0], parts[1]))
                }
                i++
            }
            return if (comments.isEmpty()) null else Metadata(comments)
        }

        /**
         * Each call makes a new BufferedSource around the given source.
         */
        @JvmStatic
        fun wrapOutput(source: Source): BufferedSource = BufferedSource(source)

        /**
         * The reads happen in this order: an optional header check for type 3, a length-prefixed
         * vendor string, a comment count, then each comment as a length plus its text, and finally
         * an optional framing byte. The size passed to CommentHeader starts at the vendor length
         * plus 15, adds 4 plus the text length for each comment, then adds 1. Example: a
         * 10-character vendor and comments of 5 and 7 characters give 25 + 9 + 11 + 1 = 46.
         */
        @JvmStatic
        @Throws(ParserException::class)
        fun readVorbisCommentHeader(
            data: ByteReader,
            checkHeaderType: Boolean,
            checkFramingBit: Boolean
        ): CommentHeader {
            if (checkHeaderType) {
                checkVorbisHeader(3, data, false)
            }
            val readString = data.readString(data.readUnsignedInt().toInt(), Charsets.UTF_8)
            var length = readString.length
            val count = data.readUnsignedInt()
            val commentList = ArrayList<String?>()
            var size = length + 15
            var index = 0L
            // The count comes from readUnsignedInt and is compared as a Long, so the loop runs
            // exactly count times.
            while (index < count) {
                val unsignedInt = data.readUnsignedInt().toInt()
                size = size + 4
                val comment = data.readString(unsignedInt, Charsets.UTF_8)
                commentList.add(comment)
                size = size + comment.length
                index++
            }
            // The framing byte is read only when checkFramingBit is set. Its lowest bit must be 1,
            // and otherwise a ParserException is thrown.
            if (checkFramingBit && (data.readUnsignedByte() and 1) == 0) {
                throw ParserException.create("framing bit expected to be set", null)
            }
            val comments = commentList.toTypedArray()
            return CommentHeader(readString, comments, size + 1, 5)
        }

        /**
         * The message is formatted only when the check fails, so a passing check does no string
         * work.
         */
        @JvmStatic
        fun checkArgument(expression: Boolean, template: String, value: Long) {
            if (!expression) {
                val format = Templates.format(template, value)
                throw IllegalArgumentException(format)
            }
        }

        /**
         * Only the prefix changes. It is replaced by the prefix mapped to the namespace URI, or
         * kept when the map has no entry. The namespace URI and local part are copied unchanged.
         */
        @JvmStatic
        fun resolveQName(name: QName, prefixMap: Map<String, String>): QName {
            val newPrefix = prefixMap[name.namespaceURI]
            val prefix = newPrefix ?: name.prefix
            return QName(name.namespaceURI, name.localPart, prefix)
        }

        // High 32 bits from the first value, low 32 bits from the second
        @JvmStatic
        fun packIntPair(high: Int, low: Int): Long =
            (low.toLong() and 0xFFFFFFFFL) or (high.toLong() shl 32)

        /**
         * A null value hashes as 0, and mixing 0 gives 0, because both multiplications and the
         * rotation leave zero at zero. For other values, mixHashCode multiplies, rotates left by
         * 15 and multiplies again, wrapping in 32 bits.
         */
        @JvmStatic
        fun hashOf(value: Any?): Int = mixHashCode(value?.hashCode() ?: 0)

        /**
         * Valid indexes run from 0 to size - 1. Example: index 3 with size 3 fails with "index (3)
         * must be less than size (3)". A negative index is reported before the size is checked. A
         * negative size with a non-negative index throws IllegalArgumentException instead.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                val format: String = if (index < 0) {
                    Templates.format("%s (%s) must not be negative", "index", index)
                } else if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                } else {
                    Templates.format("%s (%s) must be less than size (%s)", "index", index, size)
                }
                throw IndexOutOfBoundsException(format)
            }
        }

        /**
         * The call suspends until the whole response body channel has been read. The bytes are
         * then held in memory together with the call's client, request and response.
         */
        @JvmStatic
        suspend fun fetchResponse(call: RequestDescriptor): HttpResponseData {
            val content = call.response.content
            val byteReadPacket = ChannelReads.readRemaining(content)
            val bs = Packets.readBytes(byteReadPacket)
            return HttpResponseData(call.client, call.request, call.response, bs)
        }

        /**
         * Unlike checkElementIndex, this accepts index == size, so size 3 allows 0 through 3.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(formatRangeError(index, size, "index"))
            }
        }

        /**
         * A NaN alpha leaves the paint unchanged. Other values are clamped to 0..1 and scaled to
         * 0..255 with rounding, so 0.5 gives 127.5 and then 128, and 1.7 gives 255.
         */
        @JvmStatic
        fun setTextAlpha(paint: TextPaint, alpha: Float) {
            var f = alpha
            if (!java.lang.Float.isNaN(f)) {
                if (f < 0.0f) {
                    f = 0.0f
                }
                if (f > 1.0f) {
                    f = 1.0f
                }
                paint.alpha = Math.round(f * 255.0f)
            }
        }

        @JvmStatic
        fun getNamedLogger(name: String): Logger = LoggerFactory.getLogger(name)

        /**
         * The valid range is 0 ≤ start ≤ end ≤ size, so an empty range with start == end passes.
         * The start index is blamed first, then the end index. Example: (2, 1, 5) gives "end index
         * (1) must not be less than start index (2)".
         */
        @JvmStatic
        fun checkFromToIndex(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start < 0 || start > size) {
                        formatRangeError(start, size, "start index")
                    } else if (end < 0 || end > size) {
                        formatRangeError(end, size, "end index")
                    } else {
                        Templates.format("end index (%s) must not be less than start index (%s)", end, start)
                    }
                )
            }
        }

        @JvmStatic
        fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
            // From API 30 the helper is used. Below that, the 0x700 bits of systemUiVisibility (the
            // stable, hide-navigation and fullscreen layout flags) are cleared to fit the content
            // inside the system bars and set to lay it out behind them. The other flags are kept.
            if (Build.VERSION.SDK_INT >= 30) {
                ApiHelper.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
            } else {
                @Suppress("DEPRECATION")
                val decorView = window.decorView
                val flags = decorView.systemUiVisibility
                decorView.systemUiVisibility = if (decorFitsSystemWindows) {
                    flags and 0x700.inv()
                } else {
                    flags or 0x700
                }
            }
        }

        /**
         * A null source is ignored and an IOException from close is swallowed. Any other exception
         * still propagates.
         */
        @JvmStatic
        fun closeQuietly(dataSource: DataSource?) {
            if (dataSource != null) {
                try {
                    dataSource.close()
                } catch (ignored: IOException) {
                }
            }
        }

        /**
         * Blank input clears the segments and "/" uses the root segments. Any other value is split
         * on every '/', so "/a/b" gives "", "a", "b" and "a//b" keeps an empty middle segment.
         */
        @JvmStatic
        fun setPathSegments(builder: UrlBuilder, value: String) {
            builder.pathSegments = when {
                value.isBlank() -> emptyList()
                value == "/" -> PathSegments.root
                else -> value.split('/').toMutableList()
            }
        }

        /**
         * All four edges count as inside, so a point on the right or bottom edge matches. If left
         * is greater than right, or top is greater than bottom, no point matches.
         */
        @JvmStatic
        fun rectContains(rect: Rect, x: Float, y: Float): Boolean =
            x <= rect.right && rect.left <= x && y <= rect.bottom && rect.top <= y

        /**
         * One SocketTimeout is shared by the inner sink, which writes to the socket's output
         * stream, and by the outer sink that wraps it. An IOException from getOutputStream
         * propagates to the caller.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun openSocketSession(socket: Socket): OutputSink {
            val timeout = SocketTimeout(socket)
            val outputStream = socket.getOutputStream()
            val sink = OutputSink(outputStream, timeout)
            return OutputSink(timeout, sink)
        }

        /**
         * The payload is tied to the given coroutine context through ResponseContext, combined
         * with the payload's own body and wrapped in HttpResponseData. Only that object's response
         * is returned.
         */
        @JvmStatic
        fun createHttpResponse(
            responseData: RequestPayload,
            client: ClientConfig,
            requestData: RequestData,
            responseContext: CoroutineContext
        ): HttpResponse {
            val response = ResponseContext(responseData, responseContext)
            return HttpResponseData(client, requestData, response, responseData.body).response
        }

        // Scrambles the bits of a hash code
        @JvmStatic
        fun mixHashCode(value: Int): Int =
            Integer.rotateLeft((value * -862_048_943L).toInt(), 15) * 461_845_907L.toInt()

        /**
         * This is the id of the thread that calls it, not of any thread the caller may be working
         * for.
         */
        @JvmStatic
        fun currentThreadId(): Long = Thread.currentThread().id

        /**
         * The weighted spacer takes all the free width, which pushes the badge to the row's end
         * inside the 16dp side padding. The badge draws a dot and the text "Live", and the text
         * uses the colour and style held in the player state.
         */
        @JvmStatic
        @Composable
        fun LiveLabel(state: PlayerState) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.h0
            ) {
                Spacer(Modifier.weight(1f))
                // RoundedCornerShape(3) uses an Int, which means a corner radius of 3 percent of
                // the shape size, not 3 dp.
                Row(
                    modifier = Modifier
                        .background(Color.b.copy(alpha = 0.2f), RoundedCornerShape(3))
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.h0
                ) {
                    Box(Modifier.size(10.dp).background(Color.f, CircleShape))
                    Text(
                        text = "Live",
                        modifier = Modifier.padding(end = 6.dp),
                        color = state.textColor,
                        style = state.textStyle
                    )
                }
            }
        }

        @JvmStatic
        fun openInputSource(stream: InputStream): InputSource = InputSource(stream, Timeout())

        /**
         * The default click value is built once inside remember and reused across recompositions
         * at the same call site. When a caller supplies onClick, the supplier is never created.
         */
        @JvmStatic
        @Composable
        fun DefaultIcon(
            onClick: () -> Unit = remember { IconResourceSupplier(3) }
        ) {
            // The handler and the fixed button content are both passed to setupComposeView, and
            // this function adds no layout of its own.
            CoreUtils.setupComposeView(onClick, content = ButtonsLambdas.buttonsLambdaNoSkip)
        }
    }
}
