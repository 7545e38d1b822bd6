package ui.shape;

import app.compose.cache.LambdaCache;
import components.CoroutineUtilsKt;
import app.util.CoreUtils;
import core.SlotWriter;
import errors.ComposeErrors;
import flow.Alignments;
import app.flow.ComposeLayout;
import app.flow.ComposeModifier;
import app.function.Function2;
import app.function.Producer;
import imageload.ImageState;
import io.ktor.utils.io.w_2;
import keys.ComposerKey;
import lang.Unit;
import layout.Alignment;
import layout.BoxLayoutFactory;
import layout.ColumnLayoutFactory;
import layout.LayoutMeasurePolicy;
import layout.LayoutModifiers;
import material.MaterialSurface;
import measure.BoxMeasurePolicy;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeNodeSetter;
import node.ComposeNodeSetters;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerSentinels;
import runtime.CompositionLocalMap;
import runtime.NodeApplier;
import updater.ComposeUpdater;
import view.ComposeViewOptions;

/**
 * Content chosen by caseIndex. Default builds a compose view whose content is case 2. Case 2 wraps
 * case 1 in a Surface. Case 1 lays out the controls and status bar. Case 0 is a single switch
 * setting that hides the dialog.
 */
public final class ContentComposable implements Function2 {
    public final int caseIndex;
    public final ImageState state;

    public ContentComposable(ImageState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    /**
     * Each case returns without composing when the masked flags equal 2 and the composer is
     * skipping.
     */
    public final void composeContent(Composer composer, int changedFlags) {
        ComposerKey group = ComposerSentinels.EMPTY;
        final ComposeLayout composeLayout = ComposeLayout.Companion;
        int caseIndex = this.caseIndex;
        ImageState state = this.state;
        switch (caseIndex) {
            case 0: {
                if ((changedFlags & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The StateToggleAction is remembered and rebuilt only when state changes, so the
                // callback keeps its identity across passes.
                composerImpl.startReplaceableGroup(2030059268);
                boolean changed = composerImpl.changed(state);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == group) {
                    rememberedValue = new StateToggleAction(state, 0);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Producer producer = (Producer) rememberedValue;
                composerImpl.endReplaceableGroup(false);
                CoreUtils.renderSwitchSetting(producer, null, false, null, null, ComposableContents.Default, composerImpl, 196608, 30);
                return;
            }
            case 1: {
                if ((changedFlags & 11) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.isSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                }
                ComposeModifier c2 = androidx.compose.foundation.layout.d_2.c(composeLayout, 1.0f);
                LayoutMeasurePolicy b = ColumnLayoutFactory.columnPolicy(Alignment.START, Alignments.CENTER, composer, 0);
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // The key hash and local map are read before the node starts, then written to it
                // by the setters below.
                int i12 = composerImpl2.compoundKeyHash;
                CompositionLocalMap currentCompositionLocalMap = composerImpl2.currentCompositionLocalMap();
                ComposeModifier materialize = CoreUtils.materialize(composer, c2);
                ComposeNodeCompanion.Instance.getClass();
                ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.Constructor;
                // Nodes can be emitted only when the applier is a NodeApplier; otherwise the
                // branch stops. The inner Box reuses this result.
                boolean hasNodeApplier = composerImpl2.applier instanceof NodeApplier;
                if (!hasNodeApplier) {
                    ComposeErrors.fail();
                    throw null;
                }
                // Column node
                composerImpl2.startNode();
                // A node is created only while inserting. Later passes reuse the existing node and
                // the setters update it.
                if (composerImpl2.inserting) {
                    composerImpl2.createNode(composeNodeFactory);
                } else {
                    composerImpl2.useNode();
                }
                ComposeNodeSetter setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
                ComposeUpdater.setNodeValue(composer, b, setMeasurePolicy);
                ComposeNodeSetter setLocalMap = ComposeNodeSetters.SetLocalMap;
                ComposeUpdater.setNodeValue(composer, currentCompositionLocalMap, setLocalMap);
                ComposeNodeSetter setCompositeKeyHash = ComposeNodeSetters.SetCompositeKeyHash;
                // The key hash is written only on first insertion or when the remembered value
                // differs from it.
                if (composerImpl2.inserting || !w_2.l(composerImpl2.rememberedValue(), i12)) {
                    SlotWriter.writeNodeSlot(i12, composerImpl2, i12, setCompositeKeyHash);
                }
                ComposeNodeSetter setModifier = ComposeNodeSetters.SetModifier;
                ComposeUpdater.setNodeValue(composer, materialize, setModifier);
                // The flip and menu controls are emitted into the column before the Box, so they
                // come first among its children.
                CoroutineUtilsKt.renderFlipControl(state, composer, 0);
                CoroutineUtilsKt.renderMenuControl(state, composer, 0);
                ComposeModifier b2 = androidx.compose.ui.draw.a.b(LayoutModifiers.fillFraction(composeLayout, 1.0f));
                BoxMeasurePolicy boxPolicy = BoxLayoutFactory.boxPolicy(Alignments.TOP_START, false);
                int boxKeyHash = composerImpl2.compoundKeyHash;
                CompositionLocalMap boxLocalMap = composerImpl2.currentCompositionLocalMap();
                ComposeModifier boxMaterialize = CoreUtils.materialize(composer, b2);
                if (!hasNodeApplier) {
                    ComposeErrors.fail();
                    throw null;
                }
                // Box node holding the status bar
                composerImpl2.startNode();
                if (composerImpl2.inserting) {
                    composerImpl2.createNode(composeNodeFactory);
                } else {
                    composerImpl2.useNode();
                }
                ComposeUpdater.setNodeValue(composer, boxPolicy, setMeasurePolicy);
                ComposeUpdater.setNodeValue(composer, boxLocalMap, setLocalMap);
                if (composerImpl2.inserting || !w_2.l(composerImpl2.rememberedValue(), boxKeyHash)) {
                    SlotWriter.writeNodeSlot(boxKeyHash, composerImpl2, boxKeyHash, setCompositeKeyHash);
                }
                ComposeUpdater.setNodeValue(composer, boxMaterialize, setModifier);
                CoroutineUtilsKt.renderStatusBar(state, androidx.compose.foundation.layout.d_2.c(composeLayout, 1.0f), composer, 48, 0);
                // The first end closes the Box and the second closes the Column. Dropping either
                // leaves a startNode unbalanced.
                composerImpl2.endReplaceableGroup(true);
                composerImpl2.endReplaceableGroup(true);
                return;
            }
            case 2:
                if ((changedFlags & 11) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    if (composerImpl3.isSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return;
                    }
                }
                // The Surface gets case 1 as its content. The cached lambda key must stay fixed
                // for this call site.
                MaterialSurface.Surface(androidx.compose.foundation.layout.d_2.c(composeLayout, 1.0f), null, 0L, 0L, 0.0f, 0.0f, null, LambdaCache.cachedLambda(-163776540, new ContentComposable(state, 1), composer), composer, 12582918, 126);
                return;
            default: {
                if ((changedFlags & 11) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer;
                    if (composerImpl4.isSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return;
                    }
                }
                ComposerImpl composerImpl4 = (ComposerImpl) composer;
                composerImpl4.startReplaceableGroup(-1823207225);
                boolean changed2 = composerImpl4.changed(state);
                Object rememberedValue2 = composerImpl4.rememberedValue();
                if (changed2 || rememberedValue2 == group) {
                    // StateToggleAction has no case 3, so this falls to its default, which hides
                    // the dialog and refreshes.
                    rememberedValue2 = new StateToggleAction(state, 3);
                    composerImpl4.updateRememberedValue(rememberedValue2);
                }
                Producer producer2 = (Producer) rememberedValue2;
                composerImpl4.endReplaceableGroup(false);
                composerImpl4.startReplaceableGroup(183576741);
                // A new options object is built on every pass rather than remembered.
                ComposeViewOptions composeViewOptions = new ComposeViewOptions(false, false, 1, false, false);
                composerImpl4.endReplaceableGroup(false);
                // The view's content is case 2, which in turn nests case 1.
                CoreUtils.setupComposeView(producer2, composeViewOptions, LambdaCache.cachedLambda(-1175209591, new ContentComposable(state, 2), composerImpl4), composerImpl4, 384, 0);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch makes the same call, because composeContent does the case selection itself.
        switch (this.caseIndex) {
            case 0:
                composeContent((Composer) composerArg, ((Number) changedArg).intValue());
                break;
            case 1:
                composeContent((Composer) composerArg, ((Number) changedArg).intValue());
                break;
            case 2:
                composeContent((Composer) composerArg, ((Number) changedArg).intValue());
                break;
            default:
                composeContent((Composer) composerArg, ((Number) changedArg).intValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
