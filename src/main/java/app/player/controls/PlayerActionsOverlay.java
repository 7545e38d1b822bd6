/*
 * Renders a horizontal row of player action buttons as a composable lambda that receives an
 * animated-visibility scope, a composer and an int. invoke emits one row node with a spaced
 * horizontal arrangement and vertical centering, then walks five replace groups in a fixed order:
 * lock, speed, mute, resize, fullscreen. Each group emits a button only when the matching
 * PlayerState show flag holds. Every button takes its tint and size from the shared PlayerState,
 * and each click callback is wrapped into a handler that stays cached in a composer slot until the
 * callback instance changes. The lock and fullscreen vectors are built on first use and kept in
 * static fields for later calls.
 */
package app.player.controls;

import app.animation.AnimatedVisibilityScope;
import app.base.Unit;
import app.base.UnreachableError;
import app.util.CoreUtils;
import app.function.Function3;
import app.function.Producer;
import app.graphics.Color;
import app.graphics.ColorFilters;
import app.graphics.SolidColor;
import app.graphics.TintColorFilter;
import app.handlers.ClickHandlers;
import app.icons.VolumeIcons;
import app.keys.KeyHashes;
import app.layout.AlignmentFunction;
import app.layout.Arrangements;
import app.layout.HorizontalArrangement;
import app.layout.MeasurePolicy;
import app.layout.RowMeasure;
import app.layout.SpacedArrangement;
import app.node.NodeConstructor;
import app.node.NodeSetter;
import app.node.NodeSetters;
import app.resources.ResizeLabels;
import app.runtime.Applier;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.ComposerSentinels;
import app.runtime.CompositionLocalMap;
import app.slots.SlotMarker;
import app.state.PlayerState;
import app.state.ResizeMode;
import app.support.ComposeErrors;
import app.text.TextResource;
import app.flow.ComposeLayout;
import app.flow.ComposeModifier;
import app.ui.HorizontalAlignment;
import app.ui.ModifierCompanion;
import app.ui.VerticalAlignment;
import app.util.CoroutineUtilsKt;
import app.vector.ImageVector;
import app.vector.PathBuilder;
import app.vector.ReflectiveCurveTo;
import app.vector.VectorBuilder;
import app.vector.VectorDefaults;
import app.widgets.ComposeUpdater;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import io.ktor.utils.io.w_2;

import java.util.ArrayList;

/**
 * Combined overlay row for the player's icon action buttons.
 *
 * <p>Five logical bands:
 *
 * <ol>
 *   <li><b>Lock</b> — {@code lock_open} glyph.
 *   <li><b>Speed</b> — text label of the current playback speed, visible
 *       when speed is on and not hidden.
 *   <li><b>Mute / Unmute</b> — text label and icon both follow the muted flag.
 *   <li><b>Resize</b> — text label of the current resize mode.
 *   <li><b>Fullscreen</b> — {@code fullscreen} / {@code fullscreen_exit}.
 * </ol>
 */
public final class PlayerActionsOverlay implements Function3 {
    /**
     * Supplies the per-band show flags, the shared icon tint and size, and the speed and mute
     * labels. It is read on every invoke, so a fresh state is only reflected when the lambda is
     * invoked again.
     */
    public final PlayerState state;
    public final Producer onLockClick;
    /**
     * When true, this suppresses the speed button even if state.showSpeed is set. Both conditions
     * must hold for the button to appear.
     */
    public final boolean speedHidden;
    public final Producer onSpeedClick;
    public final Producer onMuteClick;
    public final Producer onResizeClick;
    /**
     * Picks the fullscreen glyph. true draws the exit glyph and false draws the enter glyph. The
     * click handler is the same in both cases.
     */
    public final boolean fullscreen;
    public final Producer onFullscreenClick;
    /**
     * Only the first two enum ordinals map to labels. A null value omits the resize button
     * entirely, even when showResize is true.
     */
    public final ResizeMode resizeMode;
    /**
     * Chooses both the mute label and the mute icon. The click callback does not depend on it.
     */
    public final boolean muted;

    /**
     * The parameter order differs from the field declaration order: muted comes fifth and
     * onResizeClick comes last. Positional callers must therefore follow this signature, not the
     * field list.
     */
    public PlayerActionsOverlay(
            PlayerState state,
            Producer onLockClick,
            boolean speedHidden,
            Producer onSpeedClick,
            boolean muted,
            Producer onMuteClick,
            ResizeMode resizeMode,
            boolean fullscreen,
            Producer onFullscreenClick,
            Producer onResizeClick) {
        this.state = state;
        this.onLockClick = onLockClick;
        this.speedHidden = speedHidden;
        this.onSpeedClick = onSpeedClick;
        this.muted = muted;
        this.onMuteClick = onMuteClick;
        this.resizeMode = resizeMode;
        this.fullscreen = fullscreen;
        this.onFullscreenClick = onFullscreenClick;
        this.onResizeClick = onResizeClick;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        // The first argument is the animated-visibility receiver and the second is the composer.
        // The third is unboxed, but its value is not consulted anywhere below, so every invocation
        // re-emits all bands.
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) o1;
        Composer composer = (Composer) o2;
        ((Number) o3).intValue();
        w_2.u(scope, "$this$AnimatedVisibility");
        ComposeModifier modifier = androidx.compose.foundation.layout.a.q(
                androidx.compose.foundation.layout.d_2.d(ModifierCompanion.instance, 1.0F), 16, 0.0F, 2);
        VerticalAlignment center = ComposeLayout.centerVertically;
        HorizontalArrangement start = Arrangements.start;
        HorizontalAlignment vertical = ComposeLayout.horizontal;
        // The measure policy pairs the spaced horizontal arrangement with vertical centering. It
        // is computed before the node starts because it is written into the node immediately after
        // creation or reuse.
        MeasurePolicy horizontal = RowMeasure.rowMeasurePolicy(
                new SpacedArrangement(15, true, new AlignmentFunction(vertical, 0)), center, composer, 54);

        // Emit the row node that holds all buttons.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The compound key hash and the current composition locals are captured before the node is
        // started, since both are stored on the node as properties below.
        int keyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap localMap = composerImpl.currentLocalMap();
        ComposeModifier materialized = CoreUtils.materialize(composer, modifier);
        NodeConstructor constructor = NodeSetters.constructor;
        // Row nodes can only be applied through an Applier. Any other applier fails in
        // invalidApplier, and if that returns, throw null still aborts with a
        // NullPointerException.
        if (!(composerImpl.applier instanceof Applier)) {
            ComposeErrors.invalidApplier();
            throw null;
        }
        // In insertion mode a new node is constructed. On recomposition the node already at this
        // position is reused, and only its properties are updated.
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        ComposeUpdater.set(composer, horizontal, NodeSetters.setMeasurePolicy);
        ComposeUpdater.set(composer, localMap, NodeSetters.setLocalMap);
        NodeSetter setKeyHash = NodeSetters.setKeyHash;
        // The key hash is written only on insertion or when the slot holds a different hash. This
        // avoids a redundant property set on every recomposition.
        if (composerImpl.inserting || !w_2.l(composerImpl.nextSlot(), keyHash)) {
            KeyHashes.update(keyHash, composerImpl, keyHash, setKeyHash);
        }
        ComposeUpdater.set(composer, materialized, NodeSetters.setModifier);

        // Each band sits in its own replace group whose start and end run whether or not the band
        // is shown. This keeps the slot layout of later bands stable when an earlier band toggles
        // on or off.
        composerImpl.startReplaceGroup(-874037350);
        PlayerState state = this.state;
        boolean showLock = state.showLock;
        SlotMarker empty = ComposerSentinels.empty;
        if (showLock) {
            // The LockOpen vector is built only when CoreUtils.lockOpenIcon is still null, and the
            // result is stored back. Later compositions therefore skip all path construction.
            ImageVector lockIcon = CoreUtils.lockOpenIcon;
            if (lockIcon == null) {
                VectorBuilder builder = new VectorBuilder("Filled.LockOpen", 24.0F, 24.0F, 24.0F, 24.0F, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor fill = new SolidColor(Color.black);
                PathBuilder path = new PathBuilder(0);
                path.moveTo(12.0F, 17.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                path.close();
                path.moveTo(18.0F, 8.0F);
                path.horizontalLineToRelative(-1.0F);
                path.lineTo(17.0F, 6.0F);
                path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                // The builder's node list is mutated directly here. It is the same list later
                // handed to addPath, so the appended reflective curve becomes part of the drawn
                // path in sequence.
                ArrayList nodes = path.nodes;
                nodes.add(new ReflectiveCurveTo(7.0F, 3.24F, 7.0F, 6.0F));
                path.horizontalLineToRelative(1.9F);
                path.curveToRelative(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                path.curveToRelative(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                path.verticalLineToRelative(2.0F);
                path.lineTo(6.0F, 8.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(10.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(12.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(20.0F, 10.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                path.moveTo(18.0F, 20.0F);
                path.lineTo(6.0F, 20.0F);
                path.lineTo(6.0F, 10.0F);
                path.horizontalLineToRelative(12.0F);
                path.verticalLineToRelative(10.0F);
                path.close();
                // Adds the assembled path to the 24 by 24 viewport with the solid black fill
                // created above. build then produces the immutable vector.
                VectorBuilder.addPath(builder, nodes, 0, fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F);
                lockIcon = CoreUtils.lockOpenIcon = builder.build();
            }
            long tint = state.iconTint;
            float size = state.iconSize;
            // This nested group holds the cached click handler. A new handler comes from
            // rememberHandler when onLockClick changed or the slot is still empty; otherwise the
            // cached handler is reused. Example: if the same Producer is passed again, changed is
            // false and the slot is not empty, so the earlier handler is returned.
            composerImpl.startReplaceGroup(-874025611);
            Producer onLock = onLockClick;
            boolean changed = composerImpl.changed(onLock);
            Object cached = composerImpl.nextSlot();
            Producer lockHandler = (Producer) (changed || cached == empty
                    ? ClickHandlers.rememberHandler(14, onLock, composerImpl) : cached);
            composerImpl.end(false);
            // Lock passes a null text label, so only the icon appears, together with the tint and
            // size shared by all bands.
            ComposeUpdater.actionButton(null, lockIcon, "Lock", tint, size, 0, null, lockHandler, composer, 384, 97);
        }
        // Closes the lock band's group even when showLock is false, which keeps the group nesting
        // balanced.
        composerImpl.end(false);

        composerImpl.startReplaceGroup(-874018703);
        if (state.showSpeed && !speedHidden) {
            TextResource speedLabel = state.speedLabel;
            // The speed icon is fetched on each pass rather than built here. The label comes from
            // state, so a changed speed shows up on the next invoke.
            ImageVector speedIcon = ComposeErrors.speedIcon();
            long tint = state.iconTint;
            float size = state.iconSize;
            composerImpl.startReplaceGroup(-874004051);
            Producer onSpeed = onSpeedClick;
            boolean changed = composerImpl.changed(onSpeed);
            Object cached = composerImpl.nextSlot();
            Producer speedHandler = (Producer) (changed || cached == empty
                    ? ClickHandlers.rememberHandler(15, onSpeed, composerImpl) : cached);
            composerImpl.end(false);
            // Speed is the only band that passes both a state-provided label and an icon.
            ComposeUpdater.actionButton(speedLabel, speedIcon, "Speed", tint, size, 0, null, speedHandler, composer, 384, 96);
        }
        composerImpl.end(false);

        composerImpl.startReplaceGroup(-873997316);
        if (state.showMute) {
            boolean muted = this.muted;
            // The label and icon flip together on the muted field. For example, muted=true yields
            // state.mutedLabel with the muted volume icon, and false yields state.unmutedLabel
            // with the unmuted icon.
            TextResource muteLabel = muted ? state.mutedLabel : state.unmutedLabel;
            ImageVector muteIcon = muted ? VolumeIcons.mutedIcon() : ComposeUpdater.unmutedIcon();
            long tint = state.iconTint;
            float size = state.iconSize;
            composerImpl.startReplaceGroup(-873979601);
            Producer onMute = onMuteClick;
            boolean changed = composerImpl.changed(onMute);
            Object cached = composerImpl.nextSlot();
            Producer muteHandler = (Producer) (changed || cached == empty
                    ? ClickHandlers.rememberHandler(16, onMute, composerImpl) : cached);
            composerImpl.end(false);
            // The same muteHandler serves both states, so the callback itself must read or toggle
            // the mute state.
            ComposeUpdater.actionButton(muteLabel, muteIcon, "Mute/UnMute", tint, size, 0, null, muteHandler, composer, 384, 96);
        }
        composerImpl.end(false);

        composerImpl.startReplaceGroup(-873974970);
        if (state.showResize) {
            ResizeMode resizeMode = this.resizeMode;
            if (resizeMode != null) {
                // Ordinal 0 maps to firstModeLabel and ordinal 1 to secondModeLabel. Any further
                // enum constant reaches UnreachableError and aborts composition of the whole row.
                int ordinal = resizeMode.ordinal();
                TextResource resizeLabel;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new UnreachableError();
                    }
                    resizeLabel = (TextResource) ResizeLabels.secondModeLabel.getValue();
                } else {
                    resizeLabel = (TextResource) ResizeLabels.firstModeLabel.getValue();
                }
                long tint = state.iconTint;
                float size = state.iconSize;
                // Resize draws no vector, but it gets a tint filter built from the same tint. On
                // API 29 and above the platform filter comes from the Api29 helper; on older
                // releases a PorterDuffColorFilter is constructed instead.
                TintColorFilter filter = new TintColorFilter(tint, 5,
                        Build.VERSION.SDK_INT >= 29 ? ColorFilters.Api29.create(tint, 5)
                        : new PorterDuffColorFilter(androidx.compose.ui.graphics.a.G(tint),
                        androidx.compose.ui.graphics.a.J(5)));
                composerImpl.startReplaceGroup(-871789898);
                Producer onResize = onResizeClick;
                boolean changed = composerImpl.changed(onResize);
                Object cached = composerImpl.nextSlot();
                Producer resizeHandler = (Producer) (changed || cached == empty
                        ? ClickHandlers.rememberHandler(17, onResize, composerImpl) : cached);
                composerImpl.end(false);
                // Unlike the other bands, resize passes a null icon and a non-null color filter,
                // so its visible content is the mode label.
                ComposeUpdater.actionButton(resizeLabel, null, "Resize", tint, size, 0, filter, resizeHandler, composer, 384, 34);
            }
        }
        // Closes the resize group whether or not the mode was null, keeping the nesting aligned
        // for the fullscreen band.
        composerImpl.end(false);

        composerImpl.startReplaceGroup(-873947651);
        if (state.showFullscreen) {
            ImageVector fullscreenIcon;
            // true selects the exit glyph cached in CoroutineUtilsKt.fullscreenExitIcon. false
            // selects the enter glyph. Each is built at most once, on first need, and then reused.
            if (fullscreen) {
                fullscreenIcon = CoroutineUtilsKt.fullscreenExitIcon;
                if (fullscreenIcon == null) {
                    VectorBuilder builder = new VectorBuilder("Filled.FullscreenExit", 24.0F, 24.0F, 24.0F, 24.0F, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidColor fill = new SolidColor(Color.black);
                    PathBuilder path = new PathBuilder(0);
                    path.moveTo(5.0F, 16.0F);
                    path.horizontalLineToRelative(3.0F);
                    path.verticalLineToRelative(3.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(-5.0F);
                    path.lineTo(5.0F, 14.0F);
                    path.verticalLineToRelative(2.0F);
                    path.close();
                    path.moveTo(8.0F, 8.0F);
                    path.lineTo(5.0F, 8.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(5.0F);
                    path.lineTo(10.0F, 5.0F);
                    path.lineTo(8.0F, 5.0F);
                    path.verticalLineToRelative(3.0F);
                    path.close();
                    path.moveTo(14.0F, 19.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(-3.0F);
                    path.horizontalLineToRelative(3.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.horizontalLineToRelative(-5.0F);
                    path.verticalLineToRelative(5.0F);
                    path.close();
                    path.moveTo(16.0F, 8.0F);
                    path.lineTo(16.0F, 5.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(5.0F);
                    path.horizontalLineToRelative(5.0F);
                    path.lineTo(19.0F, 8.0F);
                    path.horizontalLineToRelative(-3.0F);
                    path.close();
                    // Unlike the lock path, nothing was appended to the node list by hand, so
                    // path.nodes is passed as is.
                    VectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F);
                    fullscreenIcon = builder.build();
                    CoroutineUtilsKt.fullscreenExitIcon = fullscreenIcon;
                }
            } else {
                fullscreenIcon = w_2.c;
                if (fullscreenIcon == null) {
                    VectorBuilder builder = new VectorBuilder("Filled.Fullscreen", 24.0F, 24.0F, 24.0F, 24.0F, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidColor fill = new SolidColor(Color.black);
                    PathBuilder path = new PathBuilder(0);
                    path.moveTo(7.0F, 14.0F);
                    path.lineTo(5.0F, 14.0F);
                    path.verticalLineToRelative(5.0F);
                    path.horizontalLineToRelative(5.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.lineTo(7.0F, 17.0F);
                    path.verticalLineToRelative(-3.0F);
                    path.close();
                    path.moveTo(5.0F, 10.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.lineTo(7.0F, 7.0F);
                    path.horizontalLineToRelative(3.0F);
                    path.lineTo(10.0F, 5.0F);
                    path.lineTo(5.0F, 5.0F);
                    path.verticalLineToRelative(5.0F);
                    path.close();
                    path.moveTo(17.0F, 17.0F);
                    path.horizontalLineToRelative(-3.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(5.0F);
                    path.verticalLineToRelative(-5.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(3.0F);
                    path.close();
                    path.moveTo(14.0F, 5.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(3.0F);
                    path.verticalLineToRelative(3.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.lineTo(19.0F, 5.0F);
                    path.horizontalLineToRelative(-5.0F);
                    path.close();
                    VectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F);
                    fullscreenIcon = builder.build();
                    w_2.c = fullscreenIcon;
                }
            }
            long tint = state.iconTint;
            float size = state.iconSize;
            // Same cache rule as the other bands: the handler is rebuilt only when
            // onFullscreenClick changed or the slot is empty.
            composerImpl.startReplaceGroup(-873934059);
            Producer onFullscreen = onFullscreenClick;
            boolean changed = composerImpl.changed(onFullscreen);
            Object cached = composerImpl.nextSlot();
            Producer fullscreenHandler = (Producer) (changed || cached == empty
                    ? ClickHandlers.rememberHandler(18, onFullscreen, composerImpl) : cached);
            composerImpl.end(false);
            // As with lock, there is no text label. The same Fullscreen string is used whichever
            // glyph is shown.
            ComposeUpdater.actionButton(null, fullscreenIcon, "Fullscreen", tint, size, 0, null, fullscreenHandler, composer, 384, 97);
        }
        // Closes the fullscreen band's group, which is opened unconditionally like the other four.
        composerImpl.end(false);
        // end(true) closes the row node started by startReusableNode. It is called last so that
        // all five band groups are nested inside the row.
        composerImpl.end(true);
        // All output is emitted through the composer as side effects, so the lambda only returns
        // the unit value.
        return Unit.instance;
    }
}
