/*
 * Composes a video player screen in mode 0 and, in mode 1, forwards a stored player status and two
 * callbacks to a single call. In mode 0, invoke works out which inputs changed and skips the body
 * when none did. Otherwise it remembers nine pieces of player state and lays out a box holding a
 * column, with the player and an optional overlay of seek row, live label and playback controls,
 * plus a centered box with animated tabs. CallbackChain and ValueChangeHandler are built here over
 * those shared states, and the restart scope gets a fresh instance so the composer can re-run the
 * same call.
 */
package app.camera2;

import errors.ComposeErrors;

import layouts.Arrangements;
import layouts.BoxLayoutFactory;
import layouts.ColumnArrangement;
import layouts.ColumnLayoutFactory;
import layouts.ColumnMeasurePolicy;
import layouts.LayoutModifiers;
import layouts.RowLayoutFactory;
import layouts.RowMeasurePolicy;
import layouts.RowScopeInstance;
import layouts.RowScopes;

import measure.MeasurePolicy;

import material.SliderColors;
import material.SliderDefaults;
import material.Sliders;
import material.Texts;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerScopeHolder;
import runtime.ComposerSentinels;
import runtime.CompositionLocalMap;
import runtime.EffectRunner;
import runtime.MutableState;
import runtime.State;
import runtime.StructuralPolicy;

import sentinels.Sentinel;

import ui.ComposeAlignment;
import ui.ComposeAlignments;
import ui.ComposeHorizontalAlignment;
import app.flow.ComposeLayout;
import app.flow.ComposeModifier;
import ui.ComposeVerticalAlignment;

import remember.ComposeRemember;
import app.util.CoreUtils;
import compose.ComposeUpdater;
import groups.ComposeGroupHelper;
import app.player.ui.ComposeHelpers;
import callbacks.SeekCommit;
import app.ui.compose.ToggleActions;
import refs.SeekRequest;
import ranges.FloatRange;

import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.NodeSetter;
import node.NodeSetters;

import player.PlayerState;
import player.PlayerStatus;
import player.ResizeMode;

import lang.AnyFunction;
import lang.Unit;

import app.function.Function1;
import app.function.Function2;
import app.function.Producer;

public final class VideoPlayerContent implements Function2 {

    /**
     * Each constructor fixes mode, 0 for the layout path and 1 for the forwarding path, and it
     * decides how first, second and callback are cast in invoke.
     */
    public final int mode;
    /**
     * first and second are typed Object because their meaning depends on mode: modifier and URL in
     * mode 0, player status and a Function1 in mode 1.
     */
    public final Object first;
    public final Object second;
    public final PlayerState playerConfig;
    /**
     * flag is the isPlaying value in both modes; callback is the pause-toggle Producer in mode 0
     * and a Function1 in mode 1.
     */
    public final boolean flag;
    public final AnyFunction callback;
    /**
     * Packed per-parameter flags; invoke sets bit 0 before passing them through
     * EffectRunner.updateChangedFlags.
     */
    public final int changedFlags;

    /**
     * Mode 0 constructor; invoke itself calls it to give its restart scope a copy of the same
     * arguments.
     */
    public VideoPlayerContent(ComposeModifier composeModifier, String str, PlayerState playerState, boolean z4, Producer producer, int i) {
        this.mode = 0;
        this.first = composeModifier;
        this.second = str;
        this.playerConfig = playerState;
        this.flag = z4;
        this.callback = producer;
        this.changedFlags = i;
    }

    /**
     * Mode 1 constructor; playerConfig is set here too, so both modes read it through the same
     * field.
     */
    public VideoPlayerContent(PlayerState playerState, PlayerStatus playerStatus, Function1 function1, boolean z4, Function1 function12, int i) {
        this.mode = 1;
        this.playerConfig = playerState;
        this.first = playerStatus;
        this.second = function1;
        this.flag = z4;
        this.callback = function12;
        this.changedFlags = i;
    }

    /**
     * Chooses a path by mode; the first argument must be a Composer and the second an Integer,
     * whose value is ignored.
     */
    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.changedFlags;
        AnyFunction callback = this.callback;
        Object second = this.second;
        Object first = this.first;
        switch (this.mode) {
            case 0: {
                ComposeModifier composeModifier = (ComposeModifier) first;
                String url = (String) second;
                boolean isPlaying = this.flag;
                Producer producer = (Producer) callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is forced on before the flags pass through
                // EffectRunner.updateChangedFlags, and this adjusted word is also what the restart
                // copy stores.
                int updateChangedFlags = EffectRunner.updateChangedFlags(changedFlags | 1);
                io.ktor.utils.io.w_2.u(composeModifier, "modifier");
                io.ktor.utils.io.w_2.u(url, "url");
                PlayerState p0 = this.playerConfig;
                io.ktor.utils.io.w_2.u(p0, "playerConfig");
                io.ktor.utils.io.w_2.u(producer, "onPauseToggle");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The restart group opened here is closed by endRestartGroup after the if/else, so
                // both the skip and the compose branch must leave every inner group balanced.
                composerImpl.startRestartGroup(1305084381);
                // Each parameter owns a slot three bits wide, starting at bits 1, 4, 7, 10 and 13
                // for modifier, url, config, isPlaying and toggle, and masks 6, 48, 384, 3072 and
                // 24576 test each slot's low two bits. When the caller left a slot at zero, the
                // composer compares the argument with its last value and writes 4, 32, 256, 2048
                // or 16384 if it changed, or 2, 16, 128, 1024 or 8192 if it did not.
                int i = (updateChangedFlags & 6) == 0 ? (composerImpl.changed(composeModifier) ? 4 : 2) | updateChangedFlags : updateChangedFlags;

                if ((updateChangedFlags & 48) == 0) {
                    i |= composerImpl.changed(url) ? 32 : 16;
                }

                if ((updateChangedFlags & 384) == 0) {
                    i |= composerImpl.changedInstance(p0) ? 256 : 128;
                }

                if ((updateChangedFlags & 3072) == 0) {
                    i |= composerImpl.changed(isPlaying) ? 2048 : 1024;
                }

                if ((updateChangedFlags & 24576) == 0) {
                    i |= composerImpl.changedInstance(producer) ? 16384 : 8192;
                }

                // The body is skipped only when all five slots read unchanged (2 + 16 + 128 + 1024
                // + 8192 = 9362), the lowest bit is clear and the composer says it may skip. One
                // changed input, such as isPlaying writing 2048 instead of 1024, forces the full
                // body.
                if ((i & 9363) == 9362 && composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Each state below is created once. A slot holding the EMPTY sentinel means
                    // first composition, so a new state is built and stored, and later passes read
                    // the same object back. These reads must keep their order, because remembered
                    // slots are matched by position.
                    composerImpl.startReplaceableGroup(-887469566);
                    Object rememberedValue = composerImpl.rememberedValue();
                    Sentinel empty = ComposerSentinels.EMPTY;
                    StructuralPolicy policy = StructuralPolicy.INSTANCE;
                    if (rememberedValue == empty) {
                        // Duration and position start at 0, dragging and the menu flag at false,
                        // the seek target at null, status at PlayerStatus.INITIAL, resize mode at
                        // FILL, controls as visible and volume at 100.
                        rememberedValue = CoreUtils.createState(0, policy);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }

                    MutableState durationState = (MutableState) rememberedValue;
                    Object rememberedValue2 = ComposeRemember.rememberCached(composerImpl, false, -887466846);
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = CoreUtils.createState(0, policy);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }

                    MutableState positionState = (MutableState) rememberedValue2;
                    Object rememberedValue3 = ComposeRemember.rememberCached(composerImpl, false, -887464378);
                    if (rememberedValue3 == empty) {
                        rememberedValue3 = CoreUtils.createState(Boolean.FALSE, policy);
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }

                    MutableState draggingState = (MutableState) rememberedValue3;
                    Object rememberedValue4 = ComposeRemember.rememberCached(composerImpl, false, -887460795);
                    if (rememberedValue4 == empty) {
                        rememberedValue4 = CoreUtils.createState(null, policy);
                        composerImpl.updateRememberedValue(rememberedValue4);
                    }

                    MutableState seekTargetState = (MutableState) rememberedValue4;
                    Object rememberedValue5 = ComposeRemember.rememberCached(composerImpl, false, -887457809);
                    if (rememberedValue5 == empty) {
                        rememberedValue5 = CoreUtils.createState(PlayerStatus.INITIAL, policy);
                        composerImpl.updateRememberedValue(rememberedValue5);
                    }

                    MutableState statusState = (MutableState) rememberedValue5;
                    Object rememberedValue6 = ComposeRemember.rememberCached(composerImpl, false, -887454830);
                    if (rememberedValue6 == empty) {
                        rememberedValue6 = CoreUtils.createState(ResizeMode.FILL, policy);
                        composerImpl.updateRememberedValue(rememberedValue6);
                    }

                    State resizeModeState = (MutableState) rememberedValue6;
                    Object rememberedValue7 = ComposeRemember.rememberCached(composerImpl, false, -887451739);
                    if (rememberedValue7 == empty) {
                        rememberedValue7 = CoreUtils.createState(Boolean.TRUE, policy);
                        composerImpl.updateRememberedValue(rememberedValue7);
                    }

                    MutableState controlsVisibleState = (MutableState) rememberedValue7;
                    Object rememberedValue8 = ComposeRemember.rememberCached(composerImpl, false, -887450075);
                    // Captured before the slot is filled, so it is true only on the pass that
                    // creates the volume state.
                    boolean volumeCreated = rememberedValue8 == empty;
                    if (rememberedValue8 == empty) {
                        rememberedValue8 = CoreUtils.createState(100.0f, policy);
                        composerImpl.updateRememberedValue(rememberedValue8);
                    }

                    MutableState volumeState = (MutableState) rememberedValue8;
                    Object rememberedValue9 = ComposeRemember.rememberCached(composerImpl, false, -887448026);
                    if (rememberedValue9 == empty) {
                        rememberedValue9 = CoreUtils.createState(Boolean.FALSE, policy);
                        composerImpl.updateRememberedValue(rememberedValue9);
                    }

                    MutableState menuVisibleState = (MutableState) rememberedValue9;
                    // Closes the replaceable group opened for the remembered states; each
                    // startReplaceableGroup in this method is paired with an endBlock(false) in
                    // the same way.
                    composerImpl.endBlock(false);
                    // A fresh SeekRequest is made on every pass and seeded with the current
                    // position; the slider's change and commit handlers built below share this one
                    // object.
                    SeekRequest seekRequest = new SeekRequest();
                    seekRequest.value = ((Number) positionState.getValue()).intValue();

                    // Start with zero volume when the config asks for it.
                    Boolean resetOnStart = p0.resetOnStart;
                    // A null resetOnStart counts as false. This only applies when the volume
                    // state was just created, so later recompositions keep the user's volume.
                    if (volumeCreated && resetOnStart != null && resetOnStart) {
                        volumeState.setValue(0.0f);
                    }

                    // The current controls-visibility value goes to EffectRunner.runEffect as its
                    // key, together with a StateNotifyCoroutine that is rebuilt whenever the
                    // config instance changes, so the stored block refers to the current config
                    // object.
                    Boolean value = ((Boolean) controlsVisibleState.getValue()).booleanValue();
                    composerImpl.startReplaceableGroup(-887442044);
                    boolean configChanged = composerImpl.changedInstance(p0);
                    Object rememberedValue10 = composerImpl.rememberedValue();
                    if (configChanged || rememberedValue10 == empty) {
                        rememberedValue10 = new StateNotifyCoroutine(p0, controlsVisibleState, null);
                        composerImpl.updateRememberedValue(rememberedValue10);
                    }

                    Function2 function2 = (Function2) rememberedValue10;
                    composerImpl.endBlock(false);
                    EffectRunner.runEffect(value, function2, composerImpl);
                    // The outer box aligns its content to top-start, and the caller's modifier is
                    // materialized against the composer before it is set on the node.
                    ComposeAlignment topStart = ComposeAlignments.TOP_START;
                    MeasurePolicy boxPolicy = BoxLayoutFactory.measurePolicy(topStart, false);
                    int compoundKeyHash = composerImpl.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
                    ComposeModifier materializeModifier = CoreUtils.materialize(composerImpl, composeModifier);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeFactory constructor = NodeSetters.CONSTRUCTOR;
                    // validApplier is read once and checked again before each of the five nodes
                    // this method may emit; a wrong applier type throws a composition error before
                    // any node starts.
                    boolean validApplier = composerImpl.applier instanceof Applier;
                    if (!validApplier) {
                        ComposeErrors.throwCompositionError();
                        throw null;
                    }
                    // Node pattern repeated for every layout node: startNode, then createNode on
                    // the inserting pass or useNode to reuse the existing node, and then the
                    // measure policy, composition locals, key hash and modifier are set on it.
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }

                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    ComposeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
                    ComposeUpdater.set(composerImpl, currentCompositionLocalScope, setLocalMap);
                    NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    if (composerImpl.inserting || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), compoundKeyHash)) {
                        ComposeGroupHelper.updateGroup(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash);
                    }

                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    ComposeUpdater.set(composerImpl, materializeModifier, setModifier);
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    ComposeLayout emptyModifier = ComposeLayout.EMPTY;
                    ComposeModifier m = androidx.compose.foundation.layout.a.s(boxScope.a(emptyModifier, topStart), 0.0f, p0.bottomPadding, 0.0f, 0.0f, 13);
                    ColumnArrangement top = Arrangements.TOP;
                    ComposeHorizontalAlignment start = ComposeAlignments.START;
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnLayoutFactory.measurePolicy(top, start, composerImpl, 0);
                    int compoundKeyHash2 = composerImpl.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalScope2 = composerImpl.currentCompositionLocalScope();
                    ComposeModifier materializedB = CoreUtils.materialize(composerImpl, m);
                    if (!validApplier) {
                        ComposeErrors.throwCompositionError();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }

                    ComposeUpdater.set(composerImpl, columnMeasurePolicy, setMeasurePolicy);
                    ComposeUpdater.set(composerImpl, currentCompositionLocalScope2, setLocalMap);
                    if (composerImpl.inserting || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), compoundKeyHash2)) {
                        ComposeGroupHelper.updateGroup(compoundKeyHash2, composerImpl, compoundKeyHash2, setKeyHash);
                    }

                    ComposeUpdater.set(composerImpl, materializedB, setModifier);
                    ComposeModifier materializedC = LayoutModifiers.weight(androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0f), 1.0f);
                    composerImpl.startReplaceableGroup(-727496364);
                    Object rememberedValue11 = composerImpl.rememberedValue();
                    // Setter functions are reused from the slot when present; otherwise
                    // ComposeRemember.createSetter builds one bound to durationState. The player
                    // reports duration through it, and the slider range and labels read that
                    // state.
                    Function1 function1 = (Function1) (rememberedValue11 == empty ? ComposeRemember.createSetter(durationState, 1, composerImpl) : rememberedValue11);
                    Object rememberedValue12 = ComposeRemember.rememberCached(composerImpl, false, -727493459);
                    if (rememberedValue12 == empty) {
                        // ValueChangeHandler mode 0 is created once over the dragging, position
                        // and seek-target states; renderPlayer receives it and sends position
                        // reports through it, which are dropped while a drag is active.
                        rememberedValue12 = new ValueChangeHandler(draggingState, positionState, seekTargetState, 0);
                        composerImpl.updateRememberedValue(rememberedValue12);
                    }

                    Function1 function13 = (Function1) rememberedValue12;
                    composerImpl.endBlock(false);
                    // These state values are read during composition, so a change to any of them
                    // makes this scope recompose with fresh arguments for the player.
                    boolean dragging = (Boolean) draggingState.getValue();
                    Integer seekTarget = (Integer) seekTargetState.getValue();
                    PlayerStatus status = (PlayerStatus) statusState.getValue();
                    ResizeMode resizeMode = (ResizeMode) resizeModeState.getValue();
                    composerImpl.startReplaceableGroup(-727477162);
                    Object rememberedValue13 = composerImpl.rememberedValue();
                    Function1 function12 = (Function1) (rememberedValue13 == empty ? ComposeRemember.createSetter(controlsVisibleState, 4, composerImpl) : rememberedValue13);
                    composerImpl.endBlock(false);
                    composerImpl.startReplaceableGroup(-727475333);
                    // The toggle wrapper is rebuilt when the config instance changes or the toggle
                    // slot holds the changed code: 57344 isolates bits 13-15, and 16384 is the
                    // changed value written above, while 8192 keeps the old CallbackChain. The
                    // non-short-circuit | makes changedInstance run on every pass, which keeps the
                    // slot reads in a fixed order.
                    boolean toggleChanged = composerImpl.changedInstance(p0) | (i & 57344) == 16384;
                    Object rememberedValue14 = composerImpl.rememberedValue();
                    if (toggleChanged || rememberedValue14 == empty) {
                        rememberedValue14 = new CallbackChain(p0, producer, 0);
                        composerImpl.updateRememberedValue(rememberedValue14);
                    }

                    Producer onToggle = (Producer) rememberedValue14;
                    composerImpl.endBlock(false);
                    boolean isLocked = p0.isLocked;
                    float volume = ((Number) volumeState.getValue()).floatValue();
                    // shifted moves every slot down one position; masking with 896 (bits 7-9) then
                    // picks what sat at bits 10-12 in i, so urlFlags carries the isPlaying slot.
                    int shifted = i >> 3;
                    int urlFlags = shifted & 896;
                    // renderPlayer receives the url slot unchanged (i & 112, bits 4-6) and the
                    // isPlaying slot at bits 7-9, matching url and isPlaying as its second and
                    // third arguments after the modifier.
                    ComposeUpdater.renderPlayer(materializedC, url, isPlaying, false, function1, function13, dragging, seekTarget, status, resizeMode, function12, onToggle, isLocked, volume, composerImpl, i & 112 | 224256 | urlFlags, 6);
                    composerImpl.startReplaceableGroup(-727462414);
                    // The overlay column is emitted only when p0.showOverlay is set; the
                    // surrounding replaceable group lets the composer add or drop it as that value
                    // flips.
                    if (p0.showOverlay) {
                        ComposeModifier overlayModifier = androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0f);
                        ColumnMeasurePolicy overlayPolicy = ColumnLayoutFactory.measurePolicy(top, start, composerImpl, 0);
                        int compoundKeyHash3 = composerImpl.compoundKeyHash;
                        CompositionLocalMap currentCompositionLocalScope3 = composerImpl.currentCompositionLocalScope();
                        ComposeModifier materializedB_2 = CoreUtils.materialize(composerImpl, overlayModifier);
                        if (!validApplier) {
                            ComposeErrors.throwCompositionError();
                            throw null;
                        }
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }

                        ComposeUpdater.set(composerImpl, overlayPolicy, setMeasurePolicy);
                        ComposeUpdater.set(composerImpl, currentCompositionLocalScope3, setLocalMap);
                        if (composerImpl.inserting || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), compoundKeyHash3)) {
                            ComposeGroupHelper.updateGroup(compoundKeyHash3, composerImpl, compoundKeyHash3, setKeyHash);
                        }

                        ComposeUpdater.set(composerImpl, materializedB_2, setModifier);
                        // spacing is 10 and is reused for the gaps above and below the overlay and
                        // for the item spacing of the seek row.
                        float spacing = 10;
                        androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.e(emptyModifier, spacing), composerImpl);
                        composerImpl.startReplaceableGroup(-2105129227);
                        // The seek row needs a non-blank url and p0.showSeekBar, while a blank url
                        // shows the live label below instead, so the two never appear together.
                        if (!ComposeUpdater.isBlank(url) && p0.showSeekBar) {
                            ComposeModifier medianWidth = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0f), 16, 0.0f, 2);
                            ComposeVerticalAlignment composeVerticalAlignment = ComposeAlignments.CENTER_VERTICALLY;
                            RowMeasurePolicy rowMeasurePolicy = RowLayoutFactory.measurePolicy(Arrangements.spacedBy(spacing), composeVerticalAlignment, composerImpl, 54);
                            int compoundKeyHash5 = composerImpl.compoundKeyHash;
                            CompositionLocalMap currentCompositionLocalScope5 = composerImpl.currentCompositionLocalScope();
                            ComposeModifier materializedB_5 = CoreUtils.materialize(composerImpl, medianWidth);
                            if (!validApplier) {
                                ComposeErrors.throwCompositionError();
                                throw null;
                            }
                            composerImpl.startNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(constructor);
                            } else {
                                composerImpl.useNode();
                            }

                            ComposeUpdater.set(composerImpl, rowMeasurePolicy, setMeasurePolicy);
                            ComposeUpdater.set(composerImpl, currentCompositionLocalScope5, setLocalMap);
                            if (composerImpl.inserting || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), compoundKeyHash5)) {
                                ComposeGroupHelper.updateGroup(compoundKeyHash5, composerImpl, compoundKeyHash5, setKeyHash);
                            }

                            ComposeUpdater.set(composerImpl, materializedB_5, setModifier);
                            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                            composerImpl.startReplaceableGroup(508513391);
                            boolean showTitle = p0.showTitle;
                            // showTitle is read once and guards both time labels, so the position
                            // and duration texts appear or vanish together around the slider.
                            if (showTitle) {
                                Texts.text(CoreUtils.formatDuration(((Number) positionState.getValue()).intValue()), emptyModifier, p0.titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p0.titleStyle, composerImpl, 48, 0, 65528);
                            }

                            composerImpl.endBlock(false);
                            ComposeModifier sliderModifier = androidx.compose.foundation.layout.d_2.e(RowScopes.weight(rowScope, emptyModifier, 1.0f), 25);
                            // The slider works in floats over 0 to duration; while duration still
                            // holds its initial 0 the range is 0..0. For example, position 4500
                            // with duration 90000 puts the thumb at 5% of the track.
                            float position = ((Number) positionState.getValue()).intValue();
                            float duration = ((Number) durationState.getValue()).intValue();
                            FloatRange range = new FloatRange(0.0f, duration);
                            SliderDefaults sliderDefaults = SliderDefaults.INSTANCE;
                            long thumbColor = p0.sliderThumbColor;
                            long inactiveColor = p0.sliderInactiveColor;
                            SliderColors sliderColors = SliderDefaults.colors(thumbColor, p0.sliderActiveColor, inactiveColor, composerImpl);
                            // SliderChangeHandler also gets positionState; both handlers share
                            // seekRequest, draggingState and seekTargetState with each other and
                            // with ValueChangeHandler.
                            Sliders.slider(position, new SliderChangeHandler(seekRequest, draggingState, seekTargetState, positionState, 0), sliderModifier, false, range, 0,
                                    new SeekCommit(seekRequest, draggingState, seekTargetState, 1), sliderColors, null, composerImpl, 0, 296);
                            composerImpl.startReplaceableGroup(508570059);
                            if (showTitle) {
                                Texts.text(CoreUtils.formatDuration(((Number) durationState.getValue()).intValue()), emptyModifier, p0.titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p0.titleStyle, composerImpl, 48, 0, 65528);
                            }

                            composerImpl.endBlock(false);
                            // endBlock(true) pairs with the startNode of the seek row, while the
                            // endBlock(false) calls close replaceable groups.
                            composerImpl.endBlock(true);
                        }

                        composerImpl.endBlock(false);
                        composerImpl.startReplaceableGroup(-2105044508);
                        if (ComposeUpdater.isBlank(url)) {
                            // (i >> 6) & 14 moves the config slot from bits 7-9 down to bits 1-3,
                            // the slot of LiveLabel's first argument.
                            ComposeHelpers.LiveLabel(p0, composerImpl, (i >> 6) & 14);
                        }

                        composerImpl.endBlock(false);
                        boolean controlsVisible = (Boolean) controlsVisibleState.getValue();
                        int intValue = ((Number) positionState.getValue()).intValue();
                        int intValue2 = ((Number) durationState.getValue()).intValue();
                        float floatValue = ((Number) volumeState.getValue()).floatValue();
                        composerImpl.startReplaceableGroup(-2105028557);
                        Object rememberedValue15 = composerImpl.rememberedValue();
                        // Setters for the seek-target, volume and dragging states are remembered
                        // like those above, and ToggleActions over menuVisibleState is created
                        // once; PlaybackControls receives them, so its edits land in states this
                        // method owns.
                        Function1 onSeekTargetChange = (Function1) (rememberedValue15 == empty ? ComposeRemember.createSetter(seekTargetState, 5, composerImpl) : rememberedValue15);
                        Object rememberedValue16 = ComposeRemember.rememberCached(composerImpl, false, -2105024848);
                        Function1 onVolumeChange = (Function1) (rememberedValue16 == empty ? ComposeRemember.createSetter(volumeState, 6, composerImpl) : rememberedValue16);
                        Object rememberedValue17 = ComposeRemember.rememberCached(composerImpl, false, -2105022926);
                        Function1 onDraggingChange = (Function1) (rememberedValue17 == empty ? ComposeRemember.createSetter(draggingState, 7, composerImpl) : rememberedValue17);
                        Object rememberedValue18 = ComposeRemember.rememberCached(composerImpl, false, -2105020591);
                        if (rememberedValue18 == empty) {
                            rememberedValue18 = new ToggleActions(menuVisibleState, 2);
                            composerImpl.updateRememberedValue(rememberedValue18);
                        }

                        Producer onMenuToggle = (Producer) rememberedValue18;
                        composerImpl.endBlock(false);
                        // The controls get the raw producer rather than the CallbackChain wrapper,
                        // so their toggle is not gated by isLocked and does not run onFinish. The
                        // flag word moves url from bits 4-6 to 1-3, config from 7-9 to 4-6 and
                        // isPlaying to 7-9, and shifts the toggle slot left by 9 from bits 13-15
                        // into bits 22-24 (29360128), the slot of the eighth parameter.
                        ComposeHelpers.PlaybackControls(url, p0, isPlaying, controlsVisible, intValue, intValue2, floatValue, producer, onSeekTargetChange, onVolumeChange, onDraggingChange, onMenuToggle,
                                composerImpl, shifted & 14 | 905969664 | shifted & 112 | urlFlags | i << 9 & 29360128, 54);
                        androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.d_2.e(emptyModifier, spacing), composerImpl);
                        composerImpl.endBlock(true);
                    }

                    // These two closes end the overlay's replaceable group and the column node, so
                    // the tabs box that follows is a sibling of the column inside the outer box.
                    composerImpl.endBlock(false);
                    composerImpl.endBlock(true);
                    // The tabs box is centered in the outer box and shows AnimatedTabs over the
                    // status and menu-visible states, with setters through which the tabs can
                    // change both.
                    ComposeModifier tabsModifier = boxScope.a(emptyModifier, ComposeAlignments.CENTER);
                    MeasurePolicy boxPolicy2 = BoxLayoutFactory.measurePolicy(topStart, false);
                    int compoundKeyHash4 = composerImpl.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalScope4 = composerImpl.currentCompositionLocalScope();
                    ComposeModifier materializedD = CoreUtils.materialize(composerImpl, tabsModifier);
                    if (!validApplier) {
                        ComposeErrors.throwCompositionError();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }

                    ComposeUpdater.set(composerImpl, boxPolicy2, setMeasurePolicy);
                    ComposeUpdater.set(composerImpl, currentCompositionLocalScope4, setLocalMap);
                    if (composerImpl.inserting || !io.ktor.utils.io.w_2.l(composerImpl.rememberedValue(), compoundKeyHash4)) {
                        ComposeGroupHelper.updateGroup(compoundKeyHash4, composerImpl, compoundKeyHash4, setKeyHash);
                    }

                    ComposeUpdater.set(composerImpl, materializedD, setModifier);
                    PlayerStatus currentStatus = (PlayerStatus) statusState.getValue();
                    composerImpl.startReplaceableGroup(-727334665);
                    Object rememberedValue19 = composerImpl.rememberedValue();
                    Function1 onStatusChange = (Function1) (rememberedValue19 == empty ? ComposeRemember.createSetter(statusState, 2, composerImpl) : rememberedValue19);
                    composerImpl.endBlock(false);
                    boolean menuVisible = (Boolean) menuVisibleState.getValue();
                    composerImpl.startReplaceableGroup(-727330660);
                    Object rememberedValue20 = composerImpl.rememberedValue();
                    Function1 onMenuVisibleChange = (Function1) (rememberedValue20 == empty ? ComposeRemember.createSetter(menuVisibleState, 3, composerImpl) : rememberedValue20);
                    composerImpl.endBlock(false);
                    ComposeHelpers.AnimatedTabs(currentStatus, onStatusChange, menuVisible, onMenuVisibleChange, composerImpl, 3120);
                    // These closes run only on the compose branch, ending the tabs box and then
                    // the outer box; the skip branch jumps past the whole group, and both paths
                    // then reach endRestartGroup.
                    composerImpl.endBlock(true);
                    composerImpl.endBlock(true);
                }

                // Recompose later with the same arguments.
                ComposerScopeHolder scopeHolder = composerImpl.endRestartGroup();
                // A null scope holder skips the assignment; otherwise the new instance stores
                // updateChangedFlags, which already has bit 0 set.
                if (scopeHolder != null) {
                    scopeHolder.block = new VideoPlayerContent(composeModifier, url, p0, isPlaying, producer, updateChangedFlags);
                }
                return unit;
            }
            default: {
                // Mode 1 reads first as the PlayerStatus and second as a Function1, then forwards
                // every field, the composer and the bit-0-forced flags in one call; nothing is
                // remembered or laid out on this path.
                PlayerState p0 = this.playerConfig;
                PlayerStatus playerStatus = (PlayerStatus) first;
                Function1 function1 = (Function1) second;
                boolean z4 = this.flag;
                Function1 function12 = (Function1) callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                io.ktor.utils.io.w_2.h(p0, playerStatus, function1, z4, function12, composer, EffectRunner.updateChangedFlags(changedFlags | 1));
                return unit;
            }
        }
    }
}
