/*
 * Builds pieces of a media player screen in Compose and a few standalone utilities. PlayerControls
 * places an action overlay in the top-start corner of a full-size Box and fades it in or out
 * through animatedVisibility, which drives a transition from the visible flag. PlayerLabels puts
 * the formatted position and duration at the two ends of a row. The other helpers keep no state:
 * one builds a Saver around list-based save and restore lambdas, one tests whether a text
 * selection handle sits inside its layout's visible bounds, and one appends a formatted log line.
 */
package app.player.ui

import app.util.CoreUtils
import app.runtime.TabCacheEntry
import app.player.controls.PlayerActionsOverlay
import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.Text
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.boundsInWindow

object ComposeHelpers {

    /**
     * Mutable and nullable, held on the object, so it is shared by every caller; no function in
     * this object reads or writes it.
     */
    var cachedIconC: TabCacheEntry? = null

    /**
     * Adds no logic of its own: every flag and callback goes straight to PlayerActionsOverlay,
     * which stays composed only while controlsVisible is true or its exit fade is still running.
     */
    @Composable
    fun PlayerControls(
        playerConfig: PlayerState,
        muted: Boolean,
        onMuteToggle: () -> Unit,
        controlsVisible: Boolean,
        onTapSpeed: () -> Unit,
        fullScreen: Boolean,
        onFullScreenToggle: () -> Unit,
        onLockScreenToggle: () -> Unit,
        onResizeScreenToggle: () -> Unit,
        locked: Boolean = false,
        resizeMode: ResizeMode? = null,
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            Column(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(top = playerConfig.topPadding)
            ) {

                // Passing fadeIn and fadeOut replaces the helper's default fade plus expand and
                // shrink, so the overlay only changes opacity and does not animate its height.
                animatedVisibility(
                    visible = controlsVisible,
                    modifier = Modifier,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    PlayerActionsOverlay(
                        playerConfig,
                        onLockScreenToggle,
                        locked,
                        onTapSpeed,
                        muted,
                        onMuteToggle,
                        resizeMode,
                        fullScreen,
                        onFullScreenToggle,
                        onResizeScreenToggle
                    )
                }


            }
        }
    }

    @Composable
    fun PlayerLabels(
        playerConfig: PlayerState,
        currentPosition: Int,
        duration: Int
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Text(
                text = CoreUtils.formatDuration(currentPosition),
                color = playerConfig.textColor,
                style = playerConfig.textStyle,
            )
            // Inside the Row this weighted spacer takes all leftover width, which pushes the
            // duration text to the right edge.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = CoreUtils.formatDuration(duration),
                color = playerConfig.textColor,
                style = playerConfig.textStyle,
            )
        }
    }

    /**
     * An extension on ColumnScope, so it can only be called inside a Column. updateTransition
     * follows the visible flag, and the identity selector makes the transition's Boolean state
     * decide whether the content is shown.
     */
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    fun ColumnScope.animatedVisibility(
        visible: Boolean,
        modifier: Modifier = Modifier,
        enter: EnterTransition = fadeIn() + expandVertically(),
        exit: ExitTransition = fadeOut() + shrinkVertically(),
        label: String = "AnimatedVisibility",
        content: @Composable AnimatedVisibilityScope.() -> Unit,

        ) {
        // Controlar el estado de transición de la animación
        val transition = updateTransition(
            targetState = visible,
            label = label
        )

        // Definir el contenido animado
        transition.AnimatedVisibility(
            visible = { it },
            modifier = modifier,
            enter = enter,
            exit = exit,
            content = content
        )
    }

    /**
     * Save wraps the value as a list. The restore lambda is cast to take Any because Saver's saved
     * type is Any here; type erasure lets the cast pass at runtime, and restore receives the list
     * that save produced.
     */
    fun <Original, Saveable> createEffectHandler(
        save: SaverScope.(value: Original) -> List<Saveable>,
        restore: (list: List<Saveable>) -> Original?
    ): Saver<Original, Any> {
        // The restore function receives whatever the save step produced
        @Suppress("UNCHECKED_CAST")
        return Saver(
            save = { value -> save(value) },
            restore = restore as (Any) -> Original?
        )
    }

    /**
     * Returns false when the manager has no state or no layout coordinates yet.
     */
    fun isWithinLayout(manager: TextFieldSelectionManager, isStartHandle: Boolean): Boolean {
        val tabHolder = manager.state ?: return false
        val renderNode = tabHolder.layoutCoordinates ?: return false
        // Visible bounds of the layout, mapped back into local coordinates
        val layoutBox = renderNode.boundsInWindow()
        val topLeft = renderNode.windowToLocal(layoutBox.topLeft)
        val bottomRight = renderNode.windowToLocal(Offset(layoutBox.right, layoutBox.bottom))

        val l = topLeft.x
        val t = topLeft.y
        val r = bottomRight.x
        val b = bottomRight.y

        val pos = manager.getHandlePosition(isStartHandle)
        val px = pos.x
        val py = pos.y

        // Both ranges include their ends. With local bounds 0..200 by 0..50, a handle at (200, 10)
        // counts as inside, but one at (201, 10) does not.
        return px in l..r && py in t..b
    }

    fun appendLogEntry(appendable: Appendable, key: String, value: String) {
        // Writes one line per call; for example, key "rate" and value "1.5" produce "-> rate: 1.5"
        // followed by a newline.
        appendable.append("-> $key: $value").append('\n')
    }
}
