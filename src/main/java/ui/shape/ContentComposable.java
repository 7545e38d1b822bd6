/*
 * Builds one of four composable bodies, chosen by caseIndex, over the same ImageState. The default
 * body opens a Dialog. Its dismiss action is a remembered StateToggleAction(state, 3) and its
 * content is a ContentComposable with index 2. That body draws a full-size Surface holding index
 * 1. Index 1 lays out a Column with the flip control, the menu control and a weighted, clipped Box
 * that contains the status bar. Index 0 stands apart: a switch setting whose action is
 * StateToggleAction(state, 0). invoke unboxes its arguments and hands them to composeContent.
 */
package ui.shape;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.Dialog_skikoKt;
import app.compose.cache.LambdaCache;
import components.CoroutineUtilsKt;
import app.util.CoreUtils;
import app.function.Function2;
import app.function.Producer;
import app.imageload.ImageState;
import io.ktor.utils.io.w_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import material.MaterialSurface;
import core.SlotWriter;
import errors.ComposeErrors;
import updater.ComposeUpdater;
import node.ComposeNodeCompanion;

public final class ContentComposable implements Function2 {
    /**
     * Selects the body that composeContent emits: 0 the switch setting, 1 the column layout, 2 the
     * surface, and any other value the dialog.
     */
    public final int caseIndex;
    public final ImageState state;

    public ContentComposable(ImageState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    public final void composeContent(Composer composer, int changedFlags) {
        // This is the value rememberedValue returns for a slot never written. Comparing with it
        // tells whether the action is being created for the first time.
        Object group = Composer.Companion.getEmpty();
        final Modifier composeLayout = Modifier.Companion;
        int caseIndex = this.caseIndex;
        ImageState state = this.state;
        switch (caseIndex) {
            case 0: {
                // Every case runs this test before doing any work. The body is skipped only when
                // the flags masked with 11 equal 2 and the composer is skipping.
                if ((changedFlags & 11) == 2) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Composer composerImpl = composer;
                // The replaceable group gives the remembered action its own slot, so it survives
                // recompositions of this body.
                composerImpl.startReplaceableGroup(2030059268);
                boolean changed = composerImpl.changed(state);
                Object rememberedValue = composerImpl.rememberedValue();
                // The action is rebuilt when state differs from the last composition or when the
                // slot is still empty, so a new ImageState never reaches an action built for an
                // old one.
                if (changed || rememberedValue == group) {
                    rememberedValue = new StateToggleAction(state, 0);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Producer producer = (Producer) rememberedValue;
                composerImpl.endReplaceableGroup();
                CoreUtils.renderSwitchSetting(producer, null, false, null, null, ComposableContents.Default, composerImpl, 196608, 30);
                return;
            }
            case 1: {
                if ((changedFlags & 11) == 2) {
                    Composer composerImpl2 = composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                }
                Modifier c2 = androidx.compose.foundation.layout.d_2.c(composeLayout, 1.0f);
                // Children stack from the top and are centred horizontally.
                MeasurePolicy b = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 0);
                Composer composerImpl2 = composer;
                // The key hash and the composition locals are captured before the node is started,
                // then written into it after creation.
                int i12 = composerImpl2.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap = composerImpl2.getCurrentCompositionLocalMap();
                Modifier materialize = ComposedModifierKt.materializeModifier(composer, c2);
                ComposeNodeCompanion.Instance.getClass();
                Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                // Nodes can be emitted only through an Applier. Otherwise ComposeErrors.fail is
                // called and throw null leaves the method before startNode runs.
                boolean hasNodeApplier = composerImpl2.getApplier() instanceof Applier;
                if (!hasNodeApplier) {
                    ComposeErrors.fail();
                    throw null;
                }
                // Column node
                composerImpl2.startNode();
                // While inserting, a fresh layout node is made from the factory. On recomposition
                // the existing node is reused and only the properties set below are applied to it.
                if (composerImpl2.getInserting()) {
                    composerImpl2.createNode(composeNodeFactory);
                } else {
                    composerImpl2.useNode();
                }
                kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                // Each property goes through its node setter in a fixed order: measure policy,
                // then composition locals, then key hash, then modifier.
                ComposeUpdater.setNodeValue(composer, b, setMeasurePolicy);
                kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeUpdater.setNodeValue(composer, currentCompositionLocalMap, setLocalMap);
                kotlin.jvm.functions.Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only on first insertion or when it differs from the
                // remembered value, which avoids a write on every recomposition.
                if (composerImpl2.getInserting() || !w_2.l(composerImpl2.rememberedValue(), i12)) {
                    SlotWriter.writeNodeSlot(i12, composerImpl2, i12, setCompositeKeyHash);
                }
                kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeUpdater.setNodeValue(composer, materialize, setModifier);
                // The flip and menu controls become the first two column children, placed above
                // the box.
                CoroutineUtilsKt.renderFlipControl(state, composer, 0);
                CoroutineUtilsKt.renderMenuControl(state, composer, 0);
                // A weight of 1 with fill set to true lets the box take the height left after the
                // two controls. clipToBounds stops the status bar from drawing outside that area.
                Modifier b2 = ClipKt.clipToBounds(ColumnScopeInstance.INSTANCE.weight(composeLayout, 1.0f, true));
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int boxKeyHash = composerImpl2.getCompoundKeyHash();
                CompositionLocalMap boxLocalMap = composerImpl2.getCurrentCompositionLocalMap();
                Modifier boxMaterialize = ComposedModifierKt.materializeModifier(composer, b2);
                // The applier check made for the column is reused here rather than evaluated
                // again.
                if (!hasNodeApplier) {
                    ComposeErrors.fail();
                    throw null;
                }
                // Box node holding the status bar
                composerImpl2.startNode();
                if (composerImpl2.getInserting()) {
                    composerImpl2.createNode(composeNodeFactory);
                } else {
                    composerImpl2.useNode();
                }
                ComposeUpdater.setNodeValue(composer, boxPolicy, setMeasurePolicy);
                ComposeUpdater.setNodeValue(composer, boxLocalMap, setLocalMap);
                if (composerImpl2.getInserting() || !w_2.l(composerImpl2.rememberedValue(), boxKeyHash)) {
                    SlotWriter.writeNodeSlot(boxKeyHash, composerImpl2, boxKeyHash, setCompositeKeyHash);
                }
                ComposeUpdater.setNodeValue(composer, boxMaterialize, setModifier);
                CoroutineUtilsKt.renderStatusBar(state, androidx.compose.foundation.layout.d_2.c(composeLayout, 1.0f), composer, 48, 0);
                // The first endNode closes the box and the second closes the column. The order
                // must mirror the two startNode calls.
                composerImpl2.endNode();
                composerImpl2.endNode();
                return;
            }
            case 2:
                if ((changedFlags & 11) == 2) {
                    Composer composerImpl3 = composer;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return;
                    }
                }
                // The surface content is ContentComposable index 1, wrapped by LambdaCache under a
                // fixed key, so the column body becomes the surface's child.
                MaterialSurface.Surface(androidx.compose.foundation.layout.d_2.c(composeLayout, 1.0f), null, 0L, 0L, 0.0f, 0.0f, null, LambdaCache.cachedLambda(-163776540, new ContentComposable(state, 1), composer), composer, 12582918, 126);
                return;
            default: {
                if ((changedFlags & 11) == 2) {
                    Composer composerImpl4 = composer;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return;
                    }
                }
                Composer composerImpl4 = composer;
                composerImpl4.startReplaceableGroup(-1823207225);
                boolean changed2 = composerImpl4.changed(state);
                Object rememberedValue2 = composerImpl4.rememberedValue();
                if (changed2 || rememberedValue2 == group) {
                    // Index 3 falls into the default branch of StateToggleAction. That branch sets
                    // confirmed to false and runs the refresher, the same effect as index 0.
                    rememberedValue2 = new StateToggleAction(state, 3);
                    composerImpl4.updateRememberedValue(rememberedValue2);
                }
                Producer producer2 = (Producer) rememberedValue2;
                composerImpl4.endReplaceableGroup();
                composerImpl4.startReplaceableGroup(183576741);
                // The dialog properties are built inside their own replaceable group, with all
                // three flags false.
                DialogProperties composeViewOptions = new DialogProperties(false, false, false);
                composerImpl4.endReplaceableGroup();
                // The remembered producer serves as the dialog's dismiss callback. The content is
                // ContentComposable index 2, remembered under a fixed key.
                Dialog_skikoKt.Dialog((Function0) producer2, composeViewOptions, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1175209591, true, new ContentComposable(state, 2), composerImpl4, 54), composerImpl4, 384, 0);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch makes the same call, so caseIndex matters only inside composeContent. The
        // method always returns Unit.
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
