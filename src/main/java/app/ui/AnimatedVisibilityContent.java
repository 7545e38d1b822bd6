package app.ui;

import anim.VisibilityScope;

import app.network.HttpPipelineStage;

import base.Unit;

import callbacks.StateLambda;

import composer.Composer;
import composer.ComposerImpl;
import composer.ComposerSentinels;
import composer.MutableComposeState;
import composer.MutableFloatValue;

import functions.Callback0;
import functions.Callback1;
import functions.Callback3;

import gestures.DragOrientation;
import gestures.DragState;
import gestures.DragSupport;

import io.ktor.utils.io.w_2;

import listing.ItemList;

import lists.ListExtensions;

import app.flow.ComposeLayout;
import app.flow.ComposeModifier;

import runtime.LambdaBase;

import units.DpValue;

import unnamed.IndexedLambda;

import app.player.ui.ComposeHelpers;

/**
 * Draws one stacked message inside AnimatedVisibility. Only the last item in the list can be
 * dragged horizontally.
 */
public final class AnimatedVisibilityContent extends LambdaBase implements Callback3 {
    public final ItemList items;
    public final int index;
    public final MutableFloatValue swipeOffset;
    public final Callback0 onDismiss;
    public final MutableComposeState dismissState;
    public final int count;
    public final int maxVisible;
    public final Message message;
    public final MutableComposeState progressState;
    public final MutableComposeState spacingState;

    public AnimatedVisibilityContent(ItemList items, int index, MutableFloatValue swipeOffset, Callback0 onDismiss, MutableComposeState dismissState, int position, int count, int maxVisible, Message message, MutableComposeState progressState, MutableComposeState spacingState) {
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

    @Override // Callback3
    public final Object call(Object obj, Object obj2, Object obj3) {
        VisibilityScope visibilityScope = (VisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        w_2.u(visibilityScope, "$this$AnimatedVisibility");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Every startReplaceGroup here has a matching endGroup on every path, so the group
        // structure stays the same across recompositions.
        composerImpl.startReplaceGroup(-2099460326);
        int lastIndex = ListExtensions.lastIndex(this.items);
        ComposeLayout layout = ComposeLayout.INSTANCE;
        Callback0 onDismiss = this.onDismiss;
        ComposeModifier modifier;
        // Only the last index gets offset and drag handling, and the others use the plain layout.
        // An empty list never matches a valid index.
        if (lastIndex == this.index) {
            composerImpl.startReplaceGroup(1157296644);
            MutableFloatValue offset = this.swipeOffset;
            boolean offsetChanged = composerImpl.changed(offset);
            Object offsetCallback = composerImpl.rememberedValue();
            // A remembered callback is rebuilt only when its key changed or nothing has been
            // stored yet. Otherwise the same instance is reused.
            if (offsetChanged || offsetCallback == ComposerSentinels.EMPTY) {
                offsetCallback = new StateLambda(offset, 2);
                composerImpl.updateRememberedValue(offsetCallback);
            }
            composerImpl.endGroup(false);
            ComposeModifier offsetModifier = androidx.compose.foundation.layout.a.m(layout, (Callback1) offsetCallback);
            DragOrientation orientation = DragOrientation.Horizontal;
            composerImpl.startReplaceGroup(1157296644);
            boolean dragChanged = composerImpl.changed(offset);
            Object dragCallback = composerImpl.rememberedValue();
            if (dragChanged || dragCallback == ComposerSentinels.EMPTY) {
                dragCallback = new StateLambda(offset, 3);
                composerImpl.updateRememberedValue(dragCallback);
            }
            composerImpl.endGroup(false);
            DragState dragState = DragSupport.rememberDragState((Callback1) dragCallback, composerImpl);
            composerImpl.startReplaceGroup(1618982084);
            // The remembered value is rebuilt when any of the offset, onDismiss or dismissState
            // changes.
            boolean stopChanged = composerImpl.changed(offset) | composerImpl.changed(onDismiss);
            MutableComposeState dismissState = this.dismissState;
            boolean stopChanged2 = stopChanged | composerImpl.changed(dismissState);
            Object onStop = composerImpl.rememberedValue();
            if (stopChanged2 || onStop == ComposerSentinels.EMPTY) {
                // This stage, built from onDismiss, offset and dismissState, is what draggable
                // receives as its Callback3.
                onStop = new HttpPipelineStage(onDismiss, offset, dismissState, null);
                composerImpl.updateRememberedValue(onStop);
            }
            composerImpl.endGroup(false);
            modifier = DragSupport.draggable(offsetModifier, dragState, orientation, false, null, false, (Callback3) onStop, false, 188);
        } else {
            modifier = layout;
        }
        composerImpl.endGroup(false);
        // Items further than maxVisible from the end get progress 0. With count 5 and maxVisible
        // 3, index 1 gets 0 and index 2 reads progressState.
        float progress = this.count - this.index > this.maxVisible ? 0.0f : ((Number) this.progressState.getValue()).floatValue();
        Message message = this.message;
        if (message instanceof NormalMessage) {
            composerImpl.startReplaceGroup(-2099458496);
            float spacing = ((DpValue) this.spacingState.getValue()).value;
            NormalMessage normalMessage = (NormalMessage) message;
            composerImpl.startReplaceGroup(511388516);
            boolean actionChanged = composerImpl.changed(onDismiss) | composerImpl.changed(message);
            Object onAction = composerImpl.rememberedValue();
            if (actionChanged || onAction == ComposerSentinels.EMPTY) {
                // The action is remembered against both onDismiss and the message, so a new
                // message gets a fresh callback.
                onAction = new IndexedLambda(onDismiss, 25, message);
                composerImpl.updateRememberedValue(onAction);
            }
            composerImpl.endGroup(false);
            ComposeHelpers.GradientPanel(normalMessage, progress, spacing, (Callback0) onAction, modifier, composerImpl, 0, 0);
        } else {
            // Other message types draw nothing, but the group is still opened so the endGroup
            // below stays balanced.
            composerImpl.startReplaceGroup(-2099458010);
        }
        composerImpl.endGroup(false);
        return Unit.INSTANCE;
    }
}
