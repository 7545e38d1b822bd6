/*
 * Renders one entry of a stacked message list inside AnimatedVisibility. Only the entry at the
 * list's last index can be swiped. Its horizontal offset lives in swipeOffset, is drawn through an
 * offset modifier, is updated by drag deltas, and is passed on to SwipeEndLambda when the drag
 * stops. Entries that lie too far behind the count get progress 0. Only a NormalMessage draws
 * anything: a GradientPanel whose action is remembered against onDismiss and the message.
 */
package app.ui;

import androidx.compose.animation.AnimatedVisibilityScope;

import callbacks.SwipeEndLambda;

import kotlin.Unit;

import callbacks.StateLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.DraggableState;
import androidx.compose.foundation.gestures.DraggableKt;

import io.ktor.utils.io.w_2;

import java.util.List;


import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.Dp;

import unnamed.IndexedLambda;

import app.player.ui.ComposeHelpers;
import composer.ComposerSentinels;
import lists.ListExtensions;

public final class AnimatedVisibilityContent extends Lambda implements Function3 {
    public final List items;
    /**
     * This entry's position in items, compared with the list's last index and with count.
     */
    public final int index;
    /**
     * Shared by the offset modifier, the drag callback and the drag-stop stage, so all three read
     * and write the same offset.
     */
    public final MutableState swipeOffset;
    public final Function0 onDismiss;
    public final State dismissState;
    public final int count;
    /**
     * Limit on how far behind count an entry may be before its progress is forced to 0.
     */
    public final int maxVisible;
    public final Message message;
    public final State progressState;
    public final State spacingState;

    public AnimatedVisibilityContent(List items, int index, MutableState swipeOffset, Function0 onDismiss, State dismissState, int position, int count, int maxVisible, Message message, State progressState, State spacingState) {
        super(3);
        this.items = items;
        this.index = index;
        this.swipeOffset = swipeOffset;
        this.onDismiss = onDismiss;
        this.dismissState = dismissState;
        this.count = count;
        this.maxVisible = maxVisible;
        this.message = message;
        this.progressState = progressState;
        this.spacingState = spacingState;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        w_2.u(visibilityScope, "$this$AnimatedVisibility");
        Composer composerImpl = composer;
        composerImpl.startReplaceGroup(-2099460326);
        // Only the entry whose index equals this value gets the offset and drag modifiers.
        int lastIndex = ListExtensions.lastIndex(this.items);
        Modifier layout = Modifier.Companion;
        Function0 onDismiss = this.onDismiss;
        Modifier modifier;
        if (lastIndex == this.index) {
            // The remember pattern below builds a new callback when offset has changed or the slot
            // is still empty. Otherwise the stored instance is reused, so the modifier keeps the
            // same lambda across recompositions.
            composerImpl.startReplaceGroup(1157296644);
            MutableState offset = this.swipeOffset;
            boolean offsetChanged = composerImpl.changed(offset);
            Object offsetCallback = composerImpl.rememberedValue();
            if (offsetChanged || offsetCallback == ComposerSentinels.EMPTY) {
                offsetCallback = new StateLambda(offset, 2);
                composerImpl.updateRememberedValue(offsetCallback);
            }
            composerImpl.endReplaceGroup();
            Modifier offsetModifier = OffsetKt.offset(layout, (Function1) offsetCallback);
            Orientation orientation = Orientation.Horizontal;
            composerImpl.startReplaceGroup(1157296644);
            boolean dragChanged = composerImpl.changed(offset);
            Object dragCallback = composerImpl.rememberedValue();
            if (dragChanged || dragCallback == ComposerSentinels.EMPTY) {
                dragCallback = new StateLambda(offset, 3);
                composerImpl.updateRememberedValue(dragCallback);
            }
            composerImpl.endReplaceGroup();
            // Drag deltas go to a second StateLambda, kind 3, over the same offset.
            DraggableState dragState = DraggableKt.rememberDraggableState((Function1) dragCallback, composerImpl, 0);
            composerImpl.startReplaceGroup(1618982084);
            // The non-short-circuit | makes every changed() call run on each pass. This keeps the
            // composer's slot reads in a fixed order.
            boolean stopChanged = composerImpl.changed(offset) | composerImpl.changed(onDismiss);
            State dismissState = this.dismissState;
            boolean stopChanged2 = stopChanged | composerImpl.changed(dismissState);
            Object onStop = composerImpl.rememberedValue();
            if (stopChanged2 || onStop == ComposerSentinels.EMPTY) {
                // This stage, built from onDismiss, offset and dismissState, is what draggable
                // receives as its Function3.
                onStop = new SwipeEndLambda(onDismiss, offset, dismissState);
                composerImpl.updateRememberedValue(onStop);
            }
            composerImpl.endReplaceGroup();
            // The arguments are: horizontal orientation, enabled, no interaction source, no
            // immediate start, NO_START as the start stage, the remembered stop stage, and no
            // reversed direction.
            modifier = DraggableKt.draggable(offsetModifier, dragState, orientation, true, null, false, SwipeEndLambda.NO_START, (Function3) onStop, false);
        } else {
            // Entries other than the last get a plain Modifier, so they cannot be dragged.
            modifier = layout;
        }
        composerImpl.endReplaceGroup();
        // Example: count 5 and maxVisible 3. Index 1 gives 4 > 3, so progress is 0. Index 2 gives
        // 3 > 3, which is false, so progress is read from progressState.
        float progress = this.count - this.index > this.maxVisible ? 0.0f : ((Number) this.progressState.getValue()).floatValue();
        Message message = this.message;
        if (message instanceof NormalMessage) {
            composerImpl.startReplaceGroup(-2099458496);
            // The Dp state is unwrapped to its raw float before it is passed on.
            float spacing = ((Dp) this.spacingState.getValue()).getValue();
            NormalMessage normalMessage = (NormalMessage) message;
            composerImpl.startReplaceGroup(511388516);
            boolean actionChanged = composerImpl.changed(onDismiss) | composerImpl.changed(message);
            Object onAction = composerImpl.rememberedValue();
            if (actionChanged || onAction == ComposerSentinels.EMPTY) {
                // IndexedLambda kind 25 pairs onDismiss with this message. It is rebuilt only when
                // either of them changes.
                onAction = new IndexedLambda(onDismiss, 25, message);
                composerImpl.updateRememberedValue(onAction);
            }
            composerImpl.endReplaceGroup();
            ComposeHelpers.GradientPanel(normalMessage, progress, spacing, (Function0) onAction, modifier, composerImpl, 0, 0);
        } else {
            // Non-NormalMessage entries open an empty group, so the start and end calls stay
            // paired.
            composerImpl.startReplaceGroup(-2099458010);
        }
        composerImpl.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
