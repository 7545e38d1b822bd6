/*
 * Formats header maps into log-style text and drives vertical visibility animations inside a
 * Compose column. Both helpers live in the companion, so they are called as static members, and
 * the class adds no instance members to the kotlinx.serialization Decoder and CompositeDecoder
 * interfaces it declares. The four nullable companion fields are shared process-wide state that
 * starts as null and is exposed as plain static fields through JvmField.
 */
package app.player.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.player.DurationChangedEvent
import app.player.EmptyEvent
import app.player.EnhancedBaseModule
import app.player.ErrorOccurredEvent
import app.player.ErrorState
import app.player.LoadStateHolder
import app.player.PlaybackStatus
import app.player.PlayerEvent
import app.player.PlayerState
import app.player.PlayerUrlPatterns
import app.player.PlayingState
import app.player.SimpleState
import app.player.StatusUpdatedEvent
import app.player.TimeUpdatedEvent
import app.player.VideoIdProcessedEvent
import app.webview.WebView
import app.webview.WebViewContent
import app.webview.WebViewState
import app.webview.rememberWebViewNavigator
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

abstract class ComposeHelpers : Decoder, CompositeDecoder {

    companion object {
        @JvmField
        var cachedIcon: ImageVector? = null

        @JvmField
        var cachedFlag: Boolean? = null

        @JvmField
        var cachedIconC: ImageVector? = null

        @JvmField
        var otherCachedIcon: ImageVector? = null

        /**
         * Writes one entry per header key through appendLogEntry, in ascending key order, with all
         * values of a key joined by "; ".
         */
        @JvmStatic
        fun appendSanitizedHeaders(
            appendable: Appendable,
            headers: Set<Map.Entry<String, List<String>>>,
            sanitizedHeaders: List<*>
        ) {
            // Sorting a copied list makes the output order independent of the set's iteration
            // order; for example {b=[x, y], a=[z]} yields entry a with "z", then b with "x; y".
            for ((key, value) in headers.toList().sortedBy { it.key }) {
                // With an empty sanitizedHeaders list this check is skipped, and every header
                // reaches appendLogEntry.
                val iterator = sanitizedHeaders.iterator()
                if (iterator.hasNext()) {
                    // Sanitized header entries are not supported: any entry fails here.
                    iterator.next()!!
                    throw NullPointerException()
                }

                appendLogEntry(appendable, key, value.joinToString("; "))
            }
        }

        /**
         * The default enter fades in while expanding height and the default exit fades out while
         * shrinking, matching a column's vertical layout.
         */
        @Composable
        @JvmStatic
        fun ColumnScope.AnimatedVisibilityContent(
            visible: Boolean,
            modifier: Modifier = Modifier,
            enter: EnterTransition = fadeIn() + expandVertically(),
            exit: ExitTransition = fadeOut() + shrinkVertically(),
            label: String = "AnimatedVisibility",
            content: @Composable AnimatedVisibilityScope.() -> Unit
        ) {
            // The transition retargets whenever visible changes between recompositions, and label
            // names it in animation tooling.
            val transition = updateTransition(visible, label)
            // The identity selector { it } treats the Boolean transition state directly as whether
            // the content is shown.
            animatedVisibilityContent(transition, { it }, modifier, enter, exit, content)
        }
    }
}
