/*
 * Top-level helpers in three groups: parsers that turn strings, XML nodes and MP4 metadata atoms
 * into colours, gradient stops, dimensions and ID3-style frames; builders that write a URL into a
 * StringBuilder; and a coroutine routine that runs an HTTP request under a job tied to its caller.
 * Each helper reads only its own arguments, so the order of calls does not matter. Failures differ
 * by helper: some throw on bad input, the metadata parsers log and return null, and parseHexColor
 * falls back to opaque black.
 */
package app.player.ui

import androidx.camera.view.CameraController
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.contentColorFor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.common.util.Log
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.metadata.id3.ApicFrame
import androidx.media3.extractor.metadata.id3.CommentFrame
import androidx.media3.extractor.mp4.Atom
import app.engine.CallContextElement
import app.engine.HttpEngine
import app.engine.callCoroutineName
import app.fonts.appFontFamily
import app.graphics.parseColor
import app.request.RequestData
import app.systembars.SystemBarColors
import app.theme.AppColors
import app.ui.NormalMessage
import app.url.UrlBuilder
import app.xml.XmlNode
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlin.coroutines.coroutineContext

@JvmField
var cachedFlag: Boolean? = null

/**
 * Only element children named "item" are counted, and stops keep document order, with offsets
 * neither sorted nor clamped. The startColor, centerColor and endColor attributes at 0, 0.5 and 1
 * are used only when no item yields a stop.
 */
fun parseColorStops(node: XmlNode): Array<Pair<Float, Color>> {
    val items = sequence { yieldAll(node.children) }
        .filter { it.isElement }
        .filter { it.name == "item" }
        .toList()
    val stops = ArrayList<Pair<Float, Color>>()
    items.forEachIndexed { index, item ->
        // Items without an explicit offset are spread evenly.
        var offset = index.toFloat() / items.lastIndex.coerceAtLeast(1)
        val offsetValue = getAndroidAttribute(item, "offset")
        if (offsetValue != null) {
            // An explicit offset replaces the default but the item still takes up its index in the
            // spacing; a non-numeric value throws NumberFormatException.
            offset = offsetValue.toFloat()
        }
        val color = getAndroidAttribute(item, "color")
        // Items without a color add no stop, yet they still count toward the even spacing of the
        // others.
        val stop = if (color != null) {
            Pair(offset, Color(parseColor(color)))
        } else null
        if (stop != null) {
            stops.add(stop)
        }
    }
    if (stops.isEmpty()) {
        val startColor = getAndroidAttribute(node, "startColor")?.let { parseColor(it) }
        val centerColor = getAndroidAttribute(node, "centerColor")?.let { parseColor(it) }
        val endColor = getAndroidAttribute(node, "endColor")?.let { parseColor(it) }
        if (startColor != null) {
            stops.add(Pair(0.0f, Color(startColor)))
        }
        if (centerColor != null) {
            stops.add(Pair(0.5f, Color(centerColor)))
        }
        if (endColor != null) {
            stops.add(Pair(1.0f, Color(endColor)))
        }
    }
    return stops.toTypedArray()
}

/**
 * The output always starts with the protocol name, and the branch is chosen by that name, so only
 * "file" and "mailto" get special layouts.
 */
fun appendUrlString(url: UrlBuilder, builder: StringBuilder) {
    builder.append(url.protocol.name)
    when (url.protocol.name) {
        "file" -> {
            val host = url.host
            val path = url.toPathString()
            builder.append("://")
            builder.append(host)
            if (!path.startsWith('/')) {
                builder.append('/')
            }
            builder.append(path)
        }

        "mailto" -> {
            // Gives "user:password@", "user@" or nothing; a password is dropped when there is no
            // user. Path, query and fragment are never written for mailto, so user "u" and host
            // "h" give "mailto:u@h".
            val userInfo = buildString {
                val user = url.user
                val password = url.password
                if (user != null) {
                    append(user)
                    if (password != null) {
                        append(':')
                        append(password)
                    }
                    append("@")
                }
            }
            val host = url.host
            builder.append(":")
            builder.append(userInfo)
            builder.append(host)
        }

        else -> {
            builder.append("://")
            builder.append(url.authority())
            val path = url.toPathString()
            val parameters = url.parameters
            val trailingQuery = url.trailingQuery

            // A blank path adds no slash, which leaves the authority bare.
            if (!path.isBlank() && !path.startsWith("/")) {
                builder.append('/')
            }

            builder.append(path)
            // trailingQuery alone still writes "?", so a URL ending in a bare "?" keeps it.
            if (!parameters.isEmpty() || trailingQuery) {
                builder.append("?")
            }

            val pairs = ArrayList<Pair<String, String?>>()
            for ((parameter, values) in parameters.entries()) {
                // Names and values are appended as stored, with no encoding here. With a=[1,2] and
                // b=[] the query becomes "a=1&a=2&b".
                val list: List<Pair<String, String?>> = if (values.isEmpty()) {
                    // no values
                    listOf(Pair(parameter, null))
                } else {
                    // name-value pairs
                    values.map { value -> Pair(parameter, value) }
                }
                pairs.addAll(list)
            }

            pairs.joinTo(builder, "&") { (key, value) ->
                if (value == null) key else "$key=$value"
            }
            if (url.fragment.length > 0) {
                builder.append('#')
                builder.append(url.fragment)
            }
        }
    }
}

/**
 * Returns an ARGB int and throws NumberFormatException on non-hex digits. Lengths other than 4, 5,
 * 7 or 9 fall back to opaque black.
 */
fun parseHexColor(value: String): Int {
    require(value.startsWith("#")) { "Invalid color value $value" }
    val rgb: Int
    when (value.length) {
        4 -> {
            // #RGB
            val hex = value.substring(1).toLong(16).toInt()
            // Each digit is doubled: for "#1AF", 1*0x110000 | 0xA*0x1100 | 0xF*0x11 = 0x11AAFF,
            // which becomes 0xFF11AAFF once the alpha is added below.
            rgb = ((hex shr 8 and 0xF) * 0x110000) or
                ((hex shr 4 and 0xF) * 0x1100) or
                ((hex and 0xF) * 0x11)
        }

        5 -> {
            // #ARGB
            val hex = value.substring(1).toLong(16).toInt()
            // The short form carries its own alpha, so it returns here without the opaque alpha.
            return ((hex shr 12 and 0xF) * 0x11000000) or
                ((hex shr 8 and 0xF) * 0x110000) or
                ((hex shr 4 and 0xF) * 0x1100) or
                ((hex and 0xF) * 0x11)
        }

        7 -> rgb = value.substring(1).toLong(16).toInt()

        // Parsing as Long first keeps values above Int.MAX_VALUE, such as "#FF000000", from
        // failing; toInt then keeps the low 32 bits as ARGB.
        9 -> return value.substring(1).toLong(16).toInt()

        else -> return 0xFF000000.toInt()
    }
    return 0xFF000000.toInt() or rgb
}

@Composable
fun CameraPreview(
    modifier: Modifier = Modifier,
    cameraConfiguration: (CameraController) -> Unit,
    onCameraControllerReady: (CameraController) -> Unit,
) {
    // Passes all three arguments through to CameraView unchanged.
    CameraView(modifier, cameraConfiguration, onCameraControllerReady)
}

/**
 * Valid indices are 0 until size, so an empty list rejects every index.
 */
fun checkIndex(index: Int, list: List<*>) {
    val size = list.size
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
    }
}

/**
 * The range is half-open: toIndex may equal size and fromIndex == toIndex is allowed. Order is
 * checked first, so (5, 2) raises IllegalArgumentException even when out of bounds.
 */
fun checkFromToIndex(fromIndex: Int, toIndex: Int, list: List<*>) {
    val size = list.size
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex).")
    } else if (fromIndex < 0) {
        throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
    } else if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
    }
}

fun parseCommentFrame(type: Int, data: ParsableByteArray): CommentFrame? {
    // Reads the atom's size and type words; on a type mismatch these 8 bytes have already been
    // consumed.
    val atomSize = data.readInt()
    val intSize = 4
    val atomTypeSize = 4
    if (data.readInt() == 1684108385) { // "data" atom type
        data.skipBytes(8)
        // The text fills the atom after 16 header bytes, so atomSize 24 gives 8 bytes of text;
        // type is used only in the warning.
        val length = atomSize - (intSize + atomTypeSize + 8)
        val text = data.readString(length)
        // The language is "und", and the same text serves as both description and text.
        return CommentFrame("und", text, text)
    } else {
        Log.w("MetadataUtil", "Failed to parse comment attribute: " + Atom.getAtomTypeString(type))
        return null
    }
}

fun ParsableByteArray.parseCoverArtFrame(): ApicFrame? {
    val mimeType: String?
    val atomSize = readInt()
    val intSize = 4
    val atomTypeSize = 4
    if (readInt() == 1684108385) { // "data" atom type
        // Only the low 24 bits are kept as flags before they choose the MIME type.
        val flags = readInt() and 0x00FFFFFF
        // image formats 13: JPEG, 14: PNG
        mimeType = when (flags) {
            13 -> "image/jpeg"
            14 -> "image/png"
            else -> null
        }
        if (mimeType == null) {
            Log.w("MetadataUtil", "Unrecognized cover art flags: $flags")
            return null
        }
        this.skipBytes(4)
        // The header is size, type, flags and 4 skipped bytes, 16 in all, so atomSize 1016 yields
        // 1000 picture bytes.
        val length = atomSize - (intSize + atomTypeSize + 4 + 4)
        val pictureData = ByteArray(length)
        this.readBytes(pictureData, 0, length)
        return ApicFrame(mimeType, null, 3, pictureData)
    } else {
        Log.w("MetadataUtil", "Failed to parse cover art attribute")
        return null
    }
}

@OptIn(InternalCoroutinesApi::class)
suspend fun dispatchAndAwait(engine: HttpEngine, request: RequestData): Any? {
    // The call job is a child of the request's execution context, so cancelling that context also
    // cancels the call.
    val callJob = Job(request.executionContext)
    val callContext = engine.coroutineContext + callJob + callCoroutineName

    // Links the call's job to the caller's job and drops the link once the call completes.
    val userJob = coroutineContext[Job]
    if (userJob != null) {
        // onCancelling = true lets the call be cancelled as soon as the caller starts cancelling;
        // normal completion of the caller leaves it running.
        val cleanupHandle = userJob.invokeOnCompletion(onCancelling = true) { cause ->
            if (cause != null) {
                callJob.cancel()
            }
        }
        // Disposing the handle removes the handler from the caller's job once the call job
        // finishes, so it does not stay registered there.
        callJob.invokeOnCompletion { cleanupHandle.dispose() }
    }

    // The async runs under callJob, so cancelling callJob cancels execute; await rethrows any
    // failure from execute.
    return engine.async(callContext + CallContextElement(callContext)) {
        engine.execute(request)
    }.await()
}

/**
 * Null gives 0, and the result is always in dp: "12dp" gives 12, "30px" at density 3 gives 10. Any
 * other suffix throws UnsupportedOperationException.
 */
fun parseDimension(fontSize: String?, density: Density): Float {
    if (fontSize == null) return 0f

    val value = fontSize

    return when {
        value.endsWith("dp") -> fontSize.removeSuffix("dp").toFloat()
        value.endsWith("px") -> with(density) { fontSize.removeSuffix("px").toFloat().toDp().value }
        else -> throw UnsupportedOperationException("value should ends with dp or px")
    }
}
