/*
 * Provides an abstract kotlinx.serialization decoder that acts as both Decoder and
 * CompositeDecoder, and a companion with Compose playback controls and gradient parsing. Every
 * element read ignores its descriptor and index and calls the matching single-value read.
 * Structures and inline values reuse the same instance. String, float, double, boolean, char and
 * enum reads throw through throwUnsupported, so subclasses must supply the int, byte, long and
 * short reads. The companion also turns a gradient child of an XML node into a Compose Brush and
 * flattens maps, offsets, colors and arrays into lists.
 */
package app.player.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.controls.PlayerControlButton
import app.controls.isLiveSource
import app.controls.pauseVector
import app.controls.volumeUpVector
import app.graphics.parseTileMode
import app.graphics.playVector
import app.graphics.volumeOffVector
import app.icons.fastRewindVector
import app.media.fastForwardVector
import app.media.speedVector
import app.runtime.PlayerState
import app.xml.DomXmlNode
import app.xml.XmlNode
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

/**
 * Base decoder that cannot read untyped values, together with player control and gradient helpers.
 */
abstract class ComposeHelpers : Decoder, CompositeDecoder {

    companion object {

        @JvmField
        var cachedEyeIcon: ImageVector? = null

        @JvmField
        var cachedFlag: Boolean? = null

        @JvmField
        var cachedIconD: ImageVector? = null

        /**
         * Lays out one row: rewind, play/pause, forward, a weighted spacer, the volume button and
         * slider, then speed, each shown only when its PlayerState flag is set. Seek and speed
         * buttons are also hidden whenever isLiveSource(backgroundColor) is true. Seek clicks
         * clamp activeColor plus or minus seekStep into 0..inactiveColor and pass the result to
         * onSeekForward and then to onReplayClick. rotation is the 0..100 volume that drives both
         * the volume icon and the slider, and every new volume goes out through onMuteToggle.
         */
        @Composable
        @JvmStatic
        fun PlaybackControls(
            backgroundColor: String,
            playerState: PlayerState,
            isPlaying: Boolean,
            isMuted: Boolean,
            activeColor: Int,
            inactiveColor: Int,
            rotation: Float,
            onPlayPauseClick: () -> Unit,
            onReplayClick: (Int) -> Unit,
            onMuteToggle: (Float) -> Unit,
            onSeekForward: (Int) -> Unit,
            onSpeedClick: () -> Unit,
        ) {

            // Volume to restore when unmuting
            val savedVolume = remember { mutableStateOf(100f) }

            // Holds the latest drag value so onValueChangeFinished can check whether the drag
            // ended above zero; remember keeps both values across recompositions.
            val sliderVolume = remember { mutableStateOf(100f) }

            // The full width gives the Spacer's weight room, so the volume and speed controls sit
            // at the right end.
            val controlsModifier = Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = 16.dp, vertical = 10.dp)

            Row(
                modifier = controlsModifier,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Rewind and forward use the same condition, so they always appear or disappear
                // together.
                if (playerState.showSeekButtons && !isLiveSource(backgroundColor)) {

                    // For example, with activeColor 5 and seekStep 10, maxOf raises 5 − 10 = −5 to
                    // 0, so both callbacks receive 0.
                    PlayerControlButton(
                        playerState.fastRewindIcon,
                        fastRewindVector(),
                        "Fast Backward",
                        playerState.iconTint,
                        playerState.seekIconSize,
                        onClick = {
                            val position = maxOf(0, activeColor - playerState.seekStep)
                            onSeekForward(position)
                            onReplayClick(position)
                        }
                    )
                }

                if (playerState.showPlayPause) {

                    // The Box is sized to playPauseSize, so the indicator's fillMaxSize matches
                    // the button, which is drawn afterwards on top of it.
                    Box(modifier = Modifier.size(playerState.playPauseSize)) {

                        // isMuted only decides whether the spinner surrounds the button; the icon
                        // depends on isPlaying alone.
                        if (isMuted) {
                            CircularProgressIndicator(
                                modifier = Modifier.align(Alignment.Center).fillMaxSize(1f),
                                color = playerState.progressColor
                            )
                        }

                        // isPlaying selects the pause icon and pause vector together, and
                        // otherwise the play pair.
                        PlayerControlButton(
                            if (isPlaying) playerState.pauseIcon else playerState.playIcon,
                            if (isPlaying) pauseVector() else playVector(),
                            "Play/Pause",
                            playerState.iconTint,
                            playerState.playPauseSize,
                            onClick = { onPlayPauseClick() }
                        )
                    }
                }

                if (playerState.showSeekButtons && !isLiveSource(backgroundColor)) {

                    // For example, with inactiveColor 100, activeColor 95 and seekStep 10, minOf
                    // caps 105 at 100.
                    PlayerControlButton(
                        playerState.fastForwardIcon,
                        fastForwardVector(),
                        "Fast Forward",
                        playerState.iconTint,
                        playerState.seekIconSize,
                        onClick = {
                            val position = minOf(inactiveColor, activeColor + playerState.seekStep)
                            onSeekForward(position)
                            onReplayClick(position)
                        }
                    )
                }

                // The weight takes all leftover width in the row, pushing the remaining controls
                // to the end.
                Spacer(modifier = Modifier.weight(1f))

                if (playerState.showVolume) {

                    // Exactly 0f counts as muted; any other value, even 0.5f, shows the unmuted
                    // icon and mutes on click.
                    PlayerControlButton(
                        if (rotation == 0f) playerState.mutedIcon else playerState.unmutedIcon,
                        if (rotation == 0f) volumeOffVector() else volumeUpVector(),
                        "Mute/Unmute",
                        playerState.iconTint,
                        playerState.smallIconSize,
                        onClick = {
                            if (rotation == 0f) {
                                // savedVolume starts at 100f, so unmuting before any earlier mute
                                // or drag restores full volume.
                                onMuteToggle(savedVolume.value)
                            } else {
                                // Saved before sending 0f so the next click can restore it; muting
                                // at 40f stores 40f and sends 0f.
                                savedVolume.value = rotation
                                onMuteToggle(0f)
                            }
                        }
                    )

                    // The slider shows rotation, so the thumb moves only when the caller feeds the
                    // value sent to onMuteToggle back in as rotation. A drag that ends at 0 leaves
                    // savedVolume unchanged, so unmuting afterwards restores the last nonzero
                    // level.
                    Slider(
                        value = rotation,
                        onValueChange = {
                            sliderVolume.value = it
                            onMuteToggle(it)
                        },
                        modifier = Modifier.width(100.dp).height(25.dp),
                        valueRange = 0f..100f,
                        onValueChangeFinished = {
                            if (sliderVolume.value > 0f) savedVolume.value = sliderVolume.value
                        },
                        colors = SliderDefaults.colors(
                            thumbColor = Color(0xFFFFA500),
                            inactiveTrackColor = Color(0xFFD3D3D3),
                            activeTrackColor = Color(0xFF008080)
                        )
                    )
                }

                // Speed, like seeking, is hidden for live sources.
                if (playerState.showSpeed && !isLiveSource(backgroundColor)) {

                    PlayerControlButton(
                        playerState.speedIcon,
                        speedVector(),
                        "Speed",
                        playerState.iconTint,
                        playerState.smallIconSize,
                        onClick = { onSpeedClick() }
                    )
                }
            }
        }

        // Turns maps, offsets, colors and arrays into plain lists; other values pass through
        @JvmStatic
        fun flattenValue(value: Any?): Any? = when (value) {
            is Map<*, *> -> value.values.toList()
            is Offset -> listOf(value.x, value.y)
            is Color -> listOf(value.red, value.green, value.blue, value.alpha)
            is Array<*> -> value.toList()
            else -> value
        }

        /**
         * Searches only the direct children of attr for the first DomXmlNode named gradient, and
         * returns null if there is none. It builds a Brush from that node's type. Missing
         * coordinates default to 0f, missing tileMode to Clamp, and text that String.toFloat
         * cannot parse throws NumberFormatException.
         */
        @JvmStatic
        fun parseGradient(
            attr: XmlNode
        ): Brush? {

            // The sequence is lazy, so the search stops at the first match; the filter makes the
            // DomXmlNode cast in firstOrNull succeed.
            val gradient = sequence { yieldAll(attr.children()) }
                .filter { it is DomXmlNode }
                .firstOrNull { (it as DomXmlNode).node.nodeName == "gradient" }
                ?: return null

            // The type is compared exactly, so any other spelling or a missing type falls to else
            // and yields null.
            return when (getAndroidAttribute(gradient, "type")) {

                "linear" -> {
                    // With all four coordinates missing, start and end are both Offset(0f, 0f).
                    val stops = parseColorStops(gradient)
                    Brush.linearGradient(
                        *stops,
                        start = Offset(
                            getAndroidAttribute(gradient, "startX")?.toFloat() ?: 0f,
                            getAndroidAttribute(gradient, "startY")?.toFloat() ?: 0f
                        ),
                        end = Offset(
                            getAndroidAttribute(gradient, "endX")?.toFloat() ?: 0f,
                            getAndroidAttribute(gradient, "endY")?.toFloat() ?: 0f
                        ),
                        tileMode = getAndroidAttribute(gradient, "tileMode")?.let { parseTileMode(it) }
                            ?: TileMode.Clamp
                    )
                }

                "radial" -> {
                    val stops = parseColorStops(gradient)
                    // A missing radius covers the drawn area, and the other defaults match the
                    // linear case.
                    Brush.radialGradient(
                        *stops,
                        center = Offset(
                            getAndroidAttribute(gradient, "centerX")?.toFloat() ?: 0f,
                            getAndroidAttribute(gradient, "centerY")?.toFloat() ?: 0f
                        ),
                        radius = getAndroidAttribute(gradient, "gradientRadius")?.toFloat()
                            ?: Float.POSITIVE_INFINITY,
                        tileMode = getAndroidAttribute(gradient, "tileMode")?.let { parseTileMode(it) }
                            ?: TileMode.Clamp
                    )
                }

                "sweep" -> {
                    // A sweep reads only its stops and center; radius and tileMode are not read.
                    val stops = parseColorStops(gradient)
                    Brush.sweepGradient(
                        *stops,
                        center = Offset(
                            getAndroidAttribute(gradient, "centerX")?.toFloat() ?: 0f,
                            getAndroidAttribute(gradient, "centerY")?.toFloat() ?: 0f
                        )
                    )
                }

                else -> null
            }
        }
    }

    /**
     * This and the other element reads ignore descriptor and index, so a subclass's primitive read
     * decides the value.
     */
    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long = decodeLong()

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String = decodeString()

    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char = decodeChar()

    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short = decodeShort()

    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean = decodeBoolean()

    /**
     * Enums are never decodable here unless a subclass overrides this.
     */
    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int {
        throwUnsupported()
    }

    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte = decodeByte()

    /**
     * Returning this makes an inline value class read its underlying value through the same
     * primitive methods.
     */
    override fun decodeInline(descriptor: SerialDescriptor): Decoder {
        return this
    }

    /**
     * Open so subclasses can replace the error. The Nothing return lets each unsupported override
     * use it as its whole body. The message names the runtime class.
     */
    open fun throwUnsupported(): Nothing {
        throw SerializationException("${this::class} can't retrieve untyped values")
    }

    /**
     * No per-structure state is kept, so nested structures share every read with their parent.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder {
        return this
    }

    override fun decodeNull(): Nothing? = null

    override fun endStructure(descriptor: SerialDescriptor) {
    }

    /**
     * Skips its previousValue like the non-null version.
     */
    override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?
    ): T? {
        // decodeNotNullMark returns true here, so this always decodes unless a subclass makes it
        // return false.
        return if (deserializer.descriptor.isNullable || decodeNotNullMark()) {
            decodeSerializableValue(deserializer)
        } else {
            decodeNull()
        }
    }

    /**
     * Passes this decoder, so the serializer's reads land on the overrides in this class.
     */
    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T {
        return deserializer.deserialize(this)
    }

    override fun decodeString(): String {
        throwUnsupported()
    }

    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double {
        return decodeDouble()
    }

    override fun decodeFloat(): Float {
        throwUnsupported()
    }

    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T {
        // previousValue is ignored, so no existing value is merged.
        return decodeSerializableValue(deserializer)
    }

    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float {
        return decodeFloat()
    }

    /**
     * Looks up the descriptor of the element at index, but decodeInline ignores it and returns
     * this.
     */
    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder {
        return decodeInline(descriptor.getElementDescriptor(index))
    }

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = decodeInt()

    override fun decodeDouble(): Double {
        throwUnsupported()
    }

    override fun decodeBoolean(): Boolean {
        throwUnsupported()
    }

    /**
     * Never reports a null, so nullable values are always decoded as present.
     */
    override fun decodeNotNullMark(): Boolean = true

    /**
     * The generated serializers loop on this index until DECODE_DONE, so a structure read this way
     * decodes no elements at all.
     */
    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        return CompositeDecoder.DECODE_DONE
    }

    override fun decodeChar(): Char {
        throwUnsupported()
    }

    /**
     * Returning false makes callers use the decodeElementIndex loop rather than reading elements
     * in order.
     */
    override fun decodeSequentially(): Boolean = false

    /**
     * Subclasses must supply int, byte, long and short reads, the only primitives this class does
     * not reject or derive.
     */
    abstract override fun decodeInt(): Int

    abstract override fun decodeByte(): Byte

    abstract override fun decodeLong(): Long

    abstract override fun decodeShort(): Short
}
