/*
 * Two-argument callback that either renders a composable block or turns a web view holder into a
 * saveable map. For branches 0 to 2, invoke takes a Composer and a changed mask, routes them
 * through renderBlock and returns Unit. Branch 0 builds a centred box whose graphics layer follows
 * a 0-or-1 float transition, branch 1 forwards to ComposeHelpers.renderOptionalContent, and branch
 * 2 renders a screen navigator with an optional back-stack handler. Any switching_field above 2
 * takes the map path. The four Object fields are cast differently in each branch, so the
 * constructor argument order must fit the chosen branch.
 */
package app.ui.internal;

import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.LayoutKt;
import app.backstack.BackStackHandler;
import app.collections.Maps;
import app.common.ComposeUpdater;
import app.compose.cache.ComposableLambda;
import app.composer.Applier;
import app.composer.ComposeScope;
import app.composer.Composer;
import app.composer.ComposerDefaults;
import app.composer.ComposerImpl;
import app.composer.CompositionLocalMap;
import app.composer.ObservableState;
import app.core.Pair;
import app.core.Unit;
import app.flow.Alignment;
import app.flow.ComposeLayout;
import app.flow.ComposeModifier;
import app.function.Function1;
import app.function.Function2;
import app.function.Function3;
import app.function.Function4;
import app.function.Producer;
import app.player.ui.ComposeHelpers;
import app.lambda.Lambda;
import app.layout.BoxLayout;
import app.layout.MeasurePolicy;
import app.navigation.ScreenNavigatorRef;
import app.navigation.ScreenState;
import app.node.ComposeApplier;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeSetters;
import app.runtime.TransitionAnimation;
import app.runtime.TransitionEffect;
import app.runtime.TransitionSpecs;
import app.runtime.TransitionState;
import app.runtime.TransitionUtils;
import app.runtime.TypeConverter;
import app.saver.SaverScope;
import app.scaffold.ScaffoldState;
import app.support.ComposeSupport;
import app.telemetry.Telemetry;
import app.webview.ComposeErrors;
import app.webview.SavedStateHolder;
import app.webview.WebViewHolder;
import app.webview.WebViewWrapper;
import io.ktor.utils.io.Checks;
import unnamed.DispatchLambda;

import android.os.Bundle;
import android.view.View;

public final class ComposeBlockLambda extends Lambda implements Function2 {
    public final Object $backStackCount;
    public final Object $eventHandler;
    public final Object $argument;
    public final Object content;
    public final int switching_field;

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                renderBlock((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                renderBlock((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 2:
                renderBlock((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                // In this branch the four fields hold the map keys, in this order: last loaded
                // URL, page title, saved bundle, scroll position.
                SaverScope saverScope = (SaverScope) obj;
                SavedStateHolder savedStateHolder = (SavedStateHolder) obj2;
                Checks.checkNotNullParameter(saverScope, "$this$mapSaver");
                Checks.checkNotNullParameter(savedStateHolder, "it");
                ObservableState webViewState = savedStateHolder.webViewHolder;
                WebViewHolder holder = (WebViewHolder) webViewState.getValue();
                Pair scroll = null;
                Bundle bundle;
                // The bundle stays null when no holder is present or when WebView.saveState
                // returns null, so the bundle entry in the map may be null.
                if (holder != null) {
                    WebViewWrapper wrapper = (WebViewWrapper) holder;
                    bundle = new Bundle();
                    if (wrapper.webView.saveState(bundle) == null) {
                        bundle = null;
                    }
                } else {
                    bundle = null;
                }
                // The debug log receives the holder and the final bundle value, null included.
                Telemetry.debug.log(new DispatchLambda(savedStateHolder, 24, bundle));
                Pair[] pairs = new Pair[4];
                pairs[0] = new Pair((String) this.$backStackCount, (String) savedStateHolder.lastLoadedUrl.getValue());
                pairs[1] = new Pair((String) this.$eventHandler, (String) savedStateHolder.pageTitle.getValue());
                pairs[2] = new Pair((String) this.$argument, bundle);
                String scrollKey = (String) this.content;
                // The holder is read again from the state. Scroll becomes an X and Y pair such as
                // (0, 480), or stays null when there is no holder.
                WebViewHolder currentHolder = (WebViewHolder) webViewState.getValue();
                if (currentHolder != null) {
                    View view = ((WebViewWrapper) currentHolder).webView;
                    scroll = new Pair(Integer.valueOf(view.getScrollX()), Integer.valueOf(view.getScrollY()));
                }
                pairs[3] = new Pair(scrollKey, scroll);
                // The map always has exactly four entries; the values under the bundle and scroll
                // keys may be null.
                return Maps.mapOf(pairs);
        }
    }

    public final void renderBlock(Composer composer, int i8) {
        switch (this.switching_field) {
            case 0:
                // The whole group is skipped when the masked changed bits equal 2 and the composer
                // is skipping; for example, a mask of 6 gives 6 & 3 = 2. Branches 1 and 2 test
                // with mask 11 instead of 3.
                if ((i8 & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                }
                TransitionState transitionState = (TransitionState) this.$backStackCount;
                ContentEffect contentEffect = new ContentEffect(2, (TransitionEffect) this.$eventHandler);
                TypeConverter converter = TransitionSpecs.INSTANCE;
                Object currentState = transitionState.getCurrentState();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(-438678252);
                // The value is 1 when the transition's current state equals $argument and 0
                // otherwise. The target below is computed the same way, so moving into $argument
                // animates 0 to 1 and moving away from it animates 1 to 0.
                float initialValue = Checks.areEqual(currentState, this.$argument) ? 1.0f : 0.0f;
                composerImpl.endGroup(false);
                Object targetState = transitionState.state.getValue();
                composerImpl.startReplaceGroup(-438678252);
                float targetValue = Checks.areEqual(targetState, this.$argument) ? 1.0f : 0.0f;
                composerImpl.endGroup(false);
                // The per-segment spec comes from the ContentEffect built above, invoked with the
                // transition's current segment.
                TransitionAnimation transitionAnimation = TransitionUtils.updateTransition(transitionState, Float.valueOf(initialValue), Float.valueOf(targetValue), (TransitionEffect) contentEffect.invoke(transitionState.getSegment(), composerImpl, 0), converter, composerImpl);
                boolean changed = composerImpl.changed(transitionAnimation);
                Object rememberedValue = composerImpl.rememberedValue();
                // The layer lambda is rebuilt only when the animation object changes or the slot
                // is still empty, so recompositions reuse one lambda, and that lambda reads the
                // animation value each time it runs.
                if (changed || rememberedValue == ComposerDefaults.EMPTY) {
                    rememberedValue = new FloatStateLambda(transitionAnimation, 0);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                ComposeModifier r8 = GraphicsLayerModifierKt.graphicsLayer(ComposeLayout.DEFAULT, (Function1) rememberedValue);
                Function3 function3 = (Function3) this.content;
                // The groups opened from here are closed in reverse order by the four endGroup
                // calls at the end; adding or removing a start without its matching end unbalances
                // the composer.
                composerImpl.startReplaceableGroup(733328855);
                MeasurePolicy rememberBoxMeasurePolicy = BoxLayout.rememberBoxMeasurePolicy(Alignment.CENTER, composerImpl, 0);
                composerImpl.startReplaceableGroup(-1323940314);
                int i9 = composerImpl.compoundKeyHash;
                CompositionLocalMap w8 = composerImpl.currentCompositionLocalMap();
                ComposeNodeFactory factory = ComposeNodeSetters.factory;
                ComposableLambda i10 = LayoutKt.materializerOf(r8);
                // Node creation requires an Applier; without one,
                // ComposeErrors.throwIllegalComposition is called before any node is started.
                if (!(composerImpl.applier instanceof Applier)) {
                    ComposeErrors.throwIllegalComposition();
                    throw null;
                }
                composerImpl.startNode();
                // A new node is created only while inserting; on recomposition the existing node
                // is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ComposeUpdater.setValue(composerImpl, rememberBoxMeasurePolicy, ComposeNodeSetters.setMeasurePolicy);
                ComposeUpdater.setValue(composerImpl, w8, ComposeNodeSetters.setDensity);
                ComposeApplier composeApplier3 = ComposeNodeSetters.setLayoutDirection;
                // The compound key hash is written only when inserting or when the remembered
                // value differs from it.
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), Integer.valueOf(i9))) {
                    ComposeSupport.updateNode(i9, composerImpl, i9, composeApplier3);
                }
                // The materializer for the layer modifier runs before the content, and the content
                // then receives $argument inside its own replaceable group.
                i10.invoke(new ComposeScope(composerImpl), composerImpl, 0);
                composerImpl.startReplaceableGroup(2058660585);
                function3.invoke(this.$argument, composerImpl, 0);
                composerImpl.endGroup(false);
                // Only the node group closes with true; the other three close with false.
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
                composerImpl.endGroup(false);
                return;
            case 1:
                if ((i8 & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                } else {
                    // All four fields are passed straight through with a changed mask of 0.
                    ComposeHelpers.renderOptionalContent((ScaffoldState) this.$backStackCount, (Function4) this.$eventHandler, (Function2) this.$argument, (Producer) this.content, composer, 0);
                    return;
                }
            default:
                if ((i8 & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                composerImpl2.startReplaceableGroup(1185192621);
                // The back-stack handler runs only when the screen state has a back stack. The
                // surrounding replaceable group keeps this conditional call in a group of its own.
                if (((ScreenState) this.$backStackCount).hasBackStack) {
                    BackStackHandler.render((ScreenNavigatorRef) this.$eventHandler, composerImpl2, 8);
                }
                composerImpl2.endGroup(false);
                ScreenNavigatorRef navigator = (ScreenNavigatorRef) this.$eventHandler;
                // The state update runs before content is invoked; both calls use the same
                // navigator and a mask of 8.
                ComposeUpdater.updateState(navigator, (Function1) this.$argument, composerImpl2, 8);
                ((Function3) this.content).invoke(navigator, composerImpl2, 8);
                return;
        }
    }

    /**
     * Arguments are stored in order; the branch chosen by switching_field decides how each one is
     * cast later.
     */
    public ComposeBlockLambda(Object obj, Object obj2, Object obj3, Object obj4, int i8) {
        super(2);
        this.switching_field = i8;
        this.$backStackCount = obj;
        this.$eventHandler = obj2;
        this.$argument = obj3;
        this.content = obj4;
    }
}
