/*
 * Static helpers for Compose UI state, text scanning, geometry and form building, kept in a
 * companion object. The functions share no state and take all their input as parameters, except
 * rememberVisibilityState, which keeps one remembered flag in the composition. The two line-break
 * finders can be combined with trimmedSubstring to cut out the trimmed line around a position in a
 * text. Failures surface as thrown exceptions rather than null results.
 */
package app.player.ui

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.MutableRect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource

abstract class ComposeHelpers : h8.d_2, h8.b_2 {

    companion object {

        // Visible when the given state is visible, PostExit once the target state has been visible.
        @Composable
        @JvmStatic
        fun <T> Transition<T>.rememberVisibilityState(
            isVisible: (T) -> Boolean,
            key: T,
        ): EnterExitState =
            androidx.compose.runtime.key(this) {
                // Read once, so every branch below sees the same running flag during this
                // composition.
                val animationsRunning = isRunning
                // Remembered inside key(this) and outside the branches, so it resets only when a
                // different Transition is passed. Once the target has been visible it stays true,
                // so a later exit reports PostExit instead of PreEnter.
                var hasEntered by remember { mutableStateOf(false) }

                // While the animation runs, hasEntered is neither read nor updated, so the result
                // depends only on key and targetState.
                if (animationsRunning) {
                    when {
                        isVisible(key) -> EnterExitState.Visible
                        // The target is visible but key is not, so key is the content being
                        // animated away.
                        isVisible(targetState) -> EnterExitState.PostExit
                        else -> EnterExitState.PreEnter
                    }
                } else {
                    // A settled transition whose target is visible marks the entry that later
                    // exits are measured against.
                    if (isVisible(targetState)) {
                        hasEntered = true
                    }
                    when {
                        isVisible(key) -> EnterExitState.Visible
                        // Example: with isVisible = { it == 1 }, key 0 and an idle transition at
                        // target 1, hasEntered becomes true and the result is PostExit.
                        hasEntered -> EnterExitState.PostExit
                        else -> EnterExitState.PreEnter
                    }
                }
            }

        @JvmStatic
        fun Modifier.applyIf(
            source: Y.j_2,
            value: Boolean,
            onEvent: (Any?) -> Unit,
        ): Modifier =
            if (value) {
                // The event source and onEvent are attached only when value is true.
                D.r_2.R(this, U.j0_2(onEvent, 2, source))
            } else {
                // When value is false the receiver is returned as is, so the chain gains no
                // element.
                this
            }

        /**
         * start is inclusive and end is exclusive, and the slice is trimmed only after it is cut.
         * Out-of-range bounds throw from substring.
         */
        @JvmStatic
        fun trimmedSubstring(
            start: Int,
            end: Int,
            text: String,
        ): String = text.substring(start, end).trim()

        /**
         * Returns the index just after the nearest '\n' before start, which is where the line
         * holding start begins. Example: text "ab\ncd" with start 4 checks 'c', then finds '\n' at
         * 2 and returns 3. With no break it returns 0.
         */
        @JvmStatic
        fun findPreviousLineBreak(
            start: Int,
            text: String,
        ): Int {
            var index = start
            while (index > 0) {
                // Looks at index - 1, so a break directly before start gives start itself.
                if (text[index - 1] == LINE_BREAK) {
                    return index
                }
                index--
            }
            return 0
        }

        @JvmStatic
        fun findNextLineBreak(
            start: Int,
            text: String,
        ): Int {
            // Unlike the backward search, this checks start itself and returns the break's own
            // index. Example: "ab\ncd" from 0 returns 2.
            for (index in start until text.length) {
                if (text[index] == LINE_BREAK) {
                    return index
                }
            }
            // With no break ahead the text's end is returned, so the result can be used directly
            // as an exclusive end.
            return text.length
        }

        private const val LINE_BREAK = '\n'

        /**
         * Runs block on a fresh builder, then turns each collected part into a form item in order.
         * Each item carries a "form-data; name=" Content-Disposition header plus the part's own
         * headers.
         */
        @JvmStatic
        fun buildFormData(block: S6.a.() -> Unit): ArrayList<W6.j_2> {
            val builder = S6.a()
            builder.block()
            val parts = builder.a.toTypedArray()
            val dataParts = ArrayList<W6.j_2>()
            for (part in parts) {
                var key = part.a
                val headers = V6.q_2()
                val disposition = StringBuilder("form-data; name=")
                // The key is replaced by V6.n_2.b only when V6.n_2.a accepts it; otherwise it goes
                // into the header unchanged.
                if (V6.n_2.a(key)) {
                    key = V6.n_2.b(key)
                }
                headers.f("Content-Disposition", disposition.append(key).toString())
                headers.g(part.c)
                val value = part.b
                val formItem: W6.j_2 =
                    when (value) {
                        is String -> W6.h_2(value, S6.d_2.Y, headers.l())

                        is Number -> W6.h_2(value.toString(), S6.d_2.Z, headers.l())

                        is Boolean -> W6.h_2(value.toString(), S6.d_2.a0, headers.l())

                        is ByteArray -> {
                            // Content-Length is added before headers.l() is called, so the item
                            // built below includes it. Example: a 5-byte array gives "5".
                            headers.f("Content-Length", value.size.toString())
                            W6.g_2(S6.e_2(0, value), S6.d_2.b0, headers.l())
                        }

                        is i7.d_2 -> {
                            // The length header here takes its value from value.v().
                            headers.f("Content-Length", value.v().toString())
                            W6.g_2(S6.e_2(1, value), S6.e_2(2, value), headers.l())
                        }

                        is i7.h_2 -> error("Can't use [Input] as part of form: $value. Consider using [InputProvider] instead.")
                        else -> error("Unknown form content type: $value")
                    }

                // A part whose value has an unsupported type has already thrown, so only complete
                // items are added.
                dataParts.add(formItem)
            }
            return dataParts
        }

        /**
         * Example: a Color receiver with index 3 gives its alpha. A null or missing entry in a
         * map, list or array throws NullPointerException through the non-null assertion.
         */
        @JvmStatic
        fun getValue(
            index: Int,
            receiver: Any,
        ): Any =
            when (receiver) {
                is Map<*, *> -> (receiver as Map<Int, *>)[index]!!
                is List<*> -> receiver[index]!!
                is Array<*> -> receiver[index]!!
                is Offset ->
                    when (index) {
                        0 -> receiver.x
                        1 -> receiver.y
                        else ->
                            throw IndexOutOfBoundsException(
                                "Index $index is out of bounds [0,1]",
                            )
                    }

                is CharSequence -> receiver[index]
                is Color ->
                    when (index) {
                        0 -> receiver.red
                        1 -> receiver.green
                        2 -> receiver.blue
                        3 -> receiver.alpha
                        else ->
                            throw IndexOutOfBoundsException(
                                "Index $index is out of bounds [0,3]",
                            )
                    }

                else -> error("Can't get value by index from $receiver")
            }

        /**
         * Both branches throw IllegalStateException. Without a tag the message drops
         * participantType as well.
         */
        @JvmStatic
        fun throwUnresolvedReference(
            participantType: String,
            tag: String?,
        ): Nothing = if (tag != null) error("Unresolved reference '$participantType' for $tag") else error("Unresolved reference")

        /**
         * Copies the four edges into an immutable Rect, so later changes to the MutableRect don't
         * reach the result.
         */
        @JvmStatic
        fun toRect(this_: MutableRect): Rect {
            return Rect(this_.left, this_.top, this_.right, this_.bottom)
        }

        /**
         * Example: offset (10, 20) with size (30, 40) gives left 10, top 20, right 40 and bottom
         * 60.
         */
        @JvmStatic
        fun rectFromOffsetAndSize(
            offset: Offset,
            size: Size,
        ): Rect {
            val x = offset.x
            val y = offset.y
            return Rect(
                left = x,
                top = y,
                right = offset.x + size.width,
                bottom = offset.y + size.height,
            )
        }

        // Splits the packed value into its high and low 32-bit halves and packs them again.
        @JvmStatic
        fun unpackIntPairSize(value: Long): Long = A7.h_2.d((value shr 32).toInt(), (value and 0xFFFF_FFFFL).toInt())

        /**
         * Example trace: e "u", f null, b "host", c 8080 and a_2.b 80 give "u@host:8080".
         */
        @JvmStatic
        fun authority(this_: V6.E_2): String =
            buildString {
                append(
                    buildString {
                        // The '@' is written only when e is present, and f is written only after
                        // e.
                        if (this_.e != null) {
                            append(this_.e)

                            if (this_.f != null) {
                                append(':')
                                append(this_.f)
                            }

                            append("@")
                        }
                    },
                )
                append(this_.b)

                // The port is omitted when c is 0 or equals a_2.b.
                if (this_.c != 0 && this_.c != this_.a_2.b) {
                    append(":")
                    append(this_.c.toString())
                }

            }

        // The most recently registered matching fetcher wins.
        @JvmStatic
        fun findFetcher(this_: x6.a, value: Any): z6.a = (this_ as x6.c_2).a.lastOrNull { it.c() == value::class && it.a(value) } ?: error("Unable to find a fetcher for ${value::class}")

    }
}
