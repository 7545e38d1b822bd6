/*
 * Draws a player bar inside an animated-visibility block. The bar is a row holding one weighted
 * column, and the column holds a seek slider with optional time labels beneath it. The slider's
 * value comes from columnWidth, its range runs from zero to rowHeight, and its colors come from
 * the player state. Slider moves and the end of a drag go to two callback objects that share the
 * same SeekState and onPlay and onPause handlers; only the first also gets onSeek. Each node
 * opened with startReusableNode is closed by one of the end(true) calls at the bottom of invoke,
 * so openings and closings must stay paired.
 */
package app.player.controls;

import animation.AnimatedVisibilityScope;

import composeutil.NodeHelpers;

import errors.ComposeErrors;

import helpers.ComposeUpdater;

import io.ktor.utils.io.w_2;

import lambdas.SeekFinished;

import lang.Unit;

import layout.Arrangements;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.RowScopeInstance;
import layout.RowWeight;

import material.SliderColors;
import material.SliderDefaults;
import material.Sliders;

import modifiers.ModifierMaterializer;

import node.ComposeUiNode;
import node.ComposeUiNodeOps;
import node.NodeConstructor;
import node.NodeSetter;

import ranges.FloatRange;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;

import sliders.SeekValueChange;

import state.SeekState;

import timeline.TimeLabels;

import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

/**
 * Every input is stored in a final field and read on each call to invoke, so changing any input
 * means building a new instance.
 */
public final class AnimatedPlayerBarContent implements app.function.Function3 {
    /**
     * Read only as the slider's current value and as the position handed to the time labels.
     */
    public final int columnWidth;
    /**
     * Read only as the upper end of the slider's range and as the duration handed to the time
     * labels.
     */
    public final int rowHeight;
    public final playback.PlayerState playerState;
    /**
     * When true, both numbers passed to the time labels are multiplied by 1000; the slider itself
     * is unaffected.
     */
    public final boolean isFullscreen;
    public final SeekState seekState;
    public final app.function.Function1 onPlay;
    public final app.function.Function1 onPause;
    public final app.function.Function1 onSeek;

    public AnimatedPlayerBarContent(int columnWidth, int rowHeight, playback.PlayerState playerState, boolean isFullscreen, SeekState seekState, app.function.Function1 onPlay, app.function.Function1 onPause, app.function.Function1 onSeek) {
        this.columnWidth = columnWidth;
        this.rowHeight = rowHeight;
        this.playerState = playerState;
        this.isFullscreen = isFullscreen;
        this.seekState = seekState;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onSeek = onSeek;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        w_2.u(animatedVisibilityScope, "$this$AnimatedVisibility");
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Modifier rowModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F), 16, 0.0F, 2);
        VerticalAlignment rowAlignment = Alignments.top;
        SeekState seekState = this.seekState;
        app.function.Function1 onPlay = this.onPlay;
        app.function.Function1 onPause = this.onPause;
        app.function.Function1 onSeek = this.onSeek;
        RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, rowAlignment, composer, 48);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int rowKeyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap rowLocals = composerImpl.currentCompositionLocalMap();
        Modifier rowMaterialized = ModifierMaterializer.materializeModifier(composer, rowModifier);
        ComposeUiNode.Companion.getClass();
        NodeConstructor constructor = ComposeUiNodeOps.constructor;
        // Computed once and reused for the column node below. The throw null only runs if
        // invalidApplier returns, and it stops the method with a NullPointerException.
        boolean hasApplier = composerImpl.applier instanceof Applier;
        if (!hasApplier) {
            ComposeErrors.invalidApplier();
            throw null;
        }
        // Row node
        composerImpl.startReusableNode();
        // On first composition a fresh node is built from the shared constructor; on later passes
        // the node already at this slot is reused, and only its properties are updated below.
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        NodeSetter setMeasurePolicy = ComposeUiNodeOps.setMeasurePolicy;
        ComposeUpdater.set(composer, rowPolicy, setMeasurePolicy);
        NodeSetter setCompositionLocalMap = ComposeUiNodeOps.setCompositionLocalMap;
        ComposeUpdater.set(composer, rowLocals, setCompositionLocalMap);
        NodeSetter setCompositeKeyHash = ComposeUiNodeOps.setCompositeKeyHash;
        // The key hash is written only when the node is new or the remembered value differs from
        // the current hash. For example, remembered 7 against current 9 rewrites it, while two
        // equal values skip the write.
        if (composerImpl.inserting || !w_2.l(composerImpl.rememberedValue(), rowKeyHash)) {
            NodeHelpers.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash);
        }
        NodeSetter setModifier = ComposeUiNodeOps.setModifier;
        ComposeUpdater.set(composer, rowMaterialized, setModifier);
        // Column node holding the slider
        Modifier columnModifier = RowWeight.weight(RowScopeInstance.INSTANCE, modifierCompanion, 1.0F);
        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
        int columnKeyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap columnLocals = composerImpl.currentCompositionLocalMap();
        Modifier columnMaterialized = ModifierMaterializer.materializeModifier(composer, columnModifier);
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
        ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy);
        ComposeUpdater.set(composer, columnLocals, setCompositionLocalMap);
        if (composerImpl.inserting || !w_2.l(composerImpl.rememberedValue(), columnKeyHash)) {
            NodeHelpers.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
        }
        ComposeUpdater.set(composer, columnMaterialized, setModifier);
        Modifier sliderModifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F), 25);
        int position = this.columnWidth;
        int duration = this.rowHeight;
        // Built before the fullscreen scaling below, so the slider's range stays 0 to rowHeight.
        // For example, rowHeight 300 gives a range of 0.0 to 300.0 even when the labels receive
        // 300000.
        FloatRange valueRange = new FloatRange(0.0F, duration);
        SliderDefaults sliderDefaults = SliderDefaults.INSTANCE;
        playback.PlayerState playerState = this.playerState;
        long thumbColor = playerState.thumbColor;
        long inactiveTrackColor = playerState.inactiveTrackColor;
        // Thumb, active-track and inactive-track colors all come from the player state, so
        // restyling the slider means changing that state.
        SliderColors sliderColors = SliderDefaults.colors(thumbColor, playerState.activeTrackColor, inactiveTrackColor, composer);
        // The value-change callback gets seekState, onPlay, onPause and onSeek; the drag-finished
        // callback gets only onPlay, onPause and seekState. The trailing ints are passed through
        // unchanged.
        Sliders.slider(position, new SeekValueChange(seekState, onPlay, onPause, onSeek, 1), sliderModifier, false, valueRange, 0, new SeekFinished(onPlay, onPause, seekState, 2), sliderColors, null, composer, 384, 296);
        // The replace group wraps the optional labels and is opened and closed whether or not they
        // are drawn.
        composerImpl.startReplaceGroup(42658607);
        if (playerState.showTimeLabels) {
            boolean isFullscreen = this.isFullscreen;
            // Example: position 42 and duration 300 reach timeLabels as 42000 and 300000 in
            // fullscreen, and as 42 and 300 otherwise. Either int product wraps once its value
            // exceeds 2,147,483.
            int shownPosition = isFullscreen ? position * 1000 : position;
            if (isFullscreen) {
                duration *= 1000;
            }
            TimeLabels.timeLabels(playerState, shownPosition, duration, composer, 0);
        }
        // Closes the labels group, then the column, then the row, in the reverse of their opening
        // order.
        composerImpl.end(false);
        composerImpl.end(true);
        composerImpl.end(true);
        return Unit.INSTANCE;
    }
}
