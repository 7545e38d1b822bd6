/*
 * Draws transport buttons inside an animated-visibility block: a center-aligned box holding a row
 * of up to three icon buttons, in the order fast backward, play/pause and fast forward. The seek
 * buttons appear only when the player state enables them and isPlaying is false. Play/pause
 * depends only on its own flag. Each button's click handler is cached in the composition and
 * rebuilt only when its stored callback changes. Nodes and groups nest strictly, and the two
 * end(true) calls at the bottom close the row and then the box.
 */
package app.player.controls;

import animation.AnimatedVisibilityScope;

import buttons.ButtonStyle;

import composables.PlayerIPlayer;

import composeutil.NodeHelpers;

import controlbar.ControlBar;

import errors.ComposeErrors;

import helpers.ComposeUpdater;

import io.ktor.utils.io.w_2;

import lang.Unit;

import layout.Arrangements;
import layout.BoxLayout;
import layout.RowLayout;
import layout.RowMeasurePolicy;

import measure.MeasurePolicy;

import modifiers.ModifierMaterializer;

import node.ComposeUiNode;
import node.ComposeUiNodeOps;
import node.NodeConstructor;
import node.NodeSetter;

import remember.RememberedLambdas;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.Composers;
import runtime.CompositionLocalMap;

import slots.EmptyValue;

import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import vector.IconVector;

/**
 * Inputs are captured once in final fields and read on every recomposition pass, so a changed
 * callback or flag arrives through a new instance.
 */
public final class PlayerTransportContent implements app.function.Function3 {
    public final playback.PlayerState playerState;
    public final boolean isPlaying;
    public final functions.Function0 onPlayPause;
    public final boolean isFullscreen;
    public final functions.Function0 onFastBackward;
    public final functions.Function0 onFastForward;

    public PlayerTransportContent(playback.PlayerState playerState, boolean isPlaying, functions.Function0 onPlayPause, boolean isFullscreen, functions.Function0 onFastBackward, functions.Function0 onFastForward) {
        this.playerState = playerState;
        this.isPlaying = isPlaying;
        this.onPlayPause = onPlayPause;
        this.isFullscreen = isFullscreen;
        this.onFastBackward = onFastBackward;
        this.onFastForward = onFastForward;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        w_2.u(animatedVisibilityScope, "$this$AnimatedVisibility");
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Modifier boxModifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0F);
        // The box centers its single child, the button row.
        MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int boxKeyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap boxLocals = composerImpl.currentCompositionLocalMap();
        Modifier boxMaterialized = ModifierMaterializer.materializeModifier(composer, boxModifier);
        ComposeUiNode.Companion.getClass();
        NodeConstructor constructor = ComposeUiNodeOps.constructor;
        // Computed once and reused for the row node. The throw null only runs if invalidApplier
        // returns.
        boolean hasApplier = composerImpl.applier instanceof Applier;
        if (!hasApplier) {
            ComposeErrors.invalidApplier();
            throw null;
        }
        // Box node
        composerImpl.startReusableNode();
        // The first composition builds the box node; recomposition reuses the node already at this
        // slot and only refreshes its properties.
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        NodeSetter setMeasurePolicy = ComposeUiNodeOps.setMeasurePolicy;
        ComposeUpdater.set(composer, boxPolicy, setMeasurePolicy);
        NodeSetter setCompositionLocalMap = ComposeUiNodeOps.setCompositionLocalMap;
        ComposeUpdater.set(composer, boxLocals, setCompositionLocalMap);
        NodeSetter setCompositeKeyHash = ComposeUiNodeOps.setCompositeKeyHash;
        // The hash is rewritten only for a new node or when the remembered value no longer equals
        // the current hash.
        if (composerImpl.inserting || !w_2.l(composerImpl.rememberedValue(), boxKeyHash)) {
            NodeHelpers.applyCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash);
        }
        NodeSetter setModifier = ComposeUiNodeOps.setModifier;
        ComposeUpdater.set(composer, boxMaterialized, setModifier);
        // Row node holding the buttons
        Modifier rowModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F);
        VerticalAlignment rowAlignment = Alignments.centerVertically;
        // Children of the row are spread with spaceBetween and centered vertically.
        RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.spaceBetween, rowAlignment, composer, 54);
        int rowKeyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap rowLocals = composerImpl.currentCompositionLocalMap();
        Modifier rowMaterialized = ModifierMaterializer.materializeModifier(composer, rowModifier);
        if (!hasApplier) {
            ComposeErrors.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        ComposeUpdater.set(composer, rowPolicy, setMeasurePolicy);
        ComposeUpdater.set(composer, rowLocals, setCompositionLocalMap);
        if (composerImpl.inserting || !w_2.l(composerImpl.rememberedValue(), rowKeyHash)) {
            NodeHelpers.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash);
        }
        ComposeUpdater.set(composer, rowMaterialized, setModifier);
        // Each optional button sits in its own replace group. The group is opened and closed even
        // when the button is skipped, so the group sequence is the same on every pass.
        composerImpl.startReplaceGroup(232479994);
        playback.PlayerState playerState = this.playerState;
        boolean showSeekButtons = playerState.showSeekButtons;
        EmptyValue empty = Composers.EMPTY;
        boolean isPlaying = this.isPlaying;
        // Trace: with showSeekButtons true and isPlaying false, all three buttons show. With
        // isPlaying true, only play/pause can remain. With showSeekButtons false, only play/pause
        // can appear.
        if (showSeekButtons && !isPlaying) {
            ButtonStyle fastBackwardButton = playerState.fastBackwardButton;
            IconVector icon = ControlBar.fastBackwardIcon();
            long iconColor = playerState.iconColor;
            float seekIconSize = playerState.seekIconSize;
            // The nested group surrounds only the cached click handler and is closed before the
            // button is drawn.
            composerImpl.startReplaceGroup(232495020);
            functions.Function0 onFastBackward = this.onFastBackward;
            boolean changed = composerImpl.changed(onFastBackward);
            Object remembered = composerImpl.rememberedValue();
            // A new handler is built from onFastBackward when the composer reports that callback
            // changed, or when nothing has been remembered yet (the EMPTY marker). Otherwise the
            // remembered handler is reused unchanged.
            functions.Function0 onClick = (functions.Function0) (changed || remembered == empty ? RememberedLambdas.rememberLambda(10, onFastBackward, composerImpl) : remembered);
            composerImpl.end(false);
            ComposeUpdater.playerIconButton(fastBackwardButton, icon, "Fast Backward", iconColor, seekIconSize, 0, null, onClick, composer, 384, 96);
        }
        composerImpl.end(false);
        composerImpl.startReplaceGroup(232501211);
        if (playerState.showPlayPause) {
            // isPlaying picks both the style and the icon: pause ones when true, play ones when
            // false. The two must follow the same flag.
            ButtonStyle button = isPlaying ? playerState.pauseButton : playerState.playButton;
            IconVector icon = isPlaying ? ComposeUpdater.pauseIcon() : PlayerIPlayer.playIcon();
            long iconColor = playerState.iconColor;
            // Play/pause is sized by playIconSize, while both seek buttons share seekIconSize; all
            // three use the same iconColor.
            float playIconSize = playerState.playIconSize;
            composerImpl.startReplaceGroup(232517353);
            functions.Function0 onPlayPause = this.onPlayPause;
            boolean changed = composerImpl.changed(onPlayPause);
            Object remembered = composerImpl.rememberedValue();
            // Same caching rule as the backward handler, keyed on onPlayPause, so a new play/pause
            // callback replaces the cached handler on the next pass.
            functions.Function0 onClick = (functions.Function0) (changed || remembered == empty ? RememberedLambdas.rememberLambda(11, onPlayPause, composerImpl) : remembered);
            composerImpl.end(false);
            ComposeUpdater.playerIconButton(button, icon, "Play/Pause", iconColor, playIconSize, 0, null, onClick, composer, 384, 96);
        }
        composerImpl.end(false);
        composerImpl.startReplaceGroup(232523320);
        // Same condition as the fast-backward block, checked against the same fields, so the two
        // seek buttons appear and disappear together.
        if (playerState.showSeekButtons && !isPlaying) {
            ButtonStyle fastForwardButton = playerState.fastForwardButton;
            IconVector icon = ComposeErrors.fastForwardIcon();
            long iconColor = playerState.iconColor;
            float seekIconSize = playerState.seekIconSize;
            composerImpl.startReplaceGroup(232538315);
            functions.Function0 onFastForward = this.onFastForward;
            boolean changed = composerImpl.changed(onFastForward);
            Object remembered = composerImpl.rememberedValue();
            // Cached the same way as the other two handlers, keyed on onFastForward.
            functions.Function0 onClick = (functions.Function0) (changed || remembered == empty ? RememberedLambdas.rememberLambda(12, onFastForward, composerImpl) : remembered);
            composerImpl.end(false);
            ComposeUpdater.playerIconButton(fastForwardButton, icon, "Fast Forward", iconColor, seekIconSize, 0, null, onClick, composer, 384, 96);
        }
        composerImpl.end(false);
        // Closes the row and then the box, in the reverse of their opening order.
        composerImpl.end(true);
        composerImpl.end(true);
        return Unit.INSTANCE;
    }
}
