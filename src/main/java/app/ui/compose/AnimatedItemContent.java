/*
 * Composes one lazy-list item. It looks up the entry at the given index and builds a modifier from
 * itemSpacing plus a LazyLayoutAnimateItemElement item animation. It then draws a Cards.card with
 * rounded corners, whose click runs a remembered SettingsNavAction of kind 0 and whose body is an
 * ItemCardContent wrapping the content function. When the caller's changed flags and the composer
 * show nothing new, the whole body is skipped.
 */
package app.ui.compose;

import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement;

import app.animation.AnimSpec;
import app.animation.AnimSpecs;
import app.animation.AnimationTables;
import app.base.ArityLambda;
import app.compose.cache.LambdaCache;
import app.flow.ComposeLayout;
import app.flow.ComposeModifier;
import app.function.Function1;
import app.function.Function4;
import app.function.Producer;
import app.geometry.PackedOffset;
import app.lang.Unit;
import app.lazy.LayoutAnimationScope;
import app.model.ListEntry;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.ComposerSentinels;
import app.runtime.StateHolder;
import app.shape.CornerShapes;
import app.values.ValueOps;
import app.widgets.Cards;

import java.util.List;
import java.util.Map;

public final class AnimatedItemContent extends ArityLambda implements Function4 {
    public final List items;
    public final float itemSpacing;
    public final StateHolder visibleState;
    public final StateHolder transitionState;
    public final Function1 content;

    public AnimatedItemContent(List items, float itemSpacing, StateHolder visibleState, StateHolder transitionState, Function1 content) {
        super(4);
        this.items = items;
        this.itemSpacing = itemSpacing;
        this.visibleState = visibleState;
        this.transitionState = transitionState;
        this.content = content;
    }

    @Override // app.function.Function4
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LayoutAnimationScope scope = (LayoutAnimationScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bits 6 carry the scope's change state. When the caller left them at 0, the composer is
        // asked, and 4 (changed) or 2 (same) is stored.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changedInstance(scope) ? 4 : 2;
        }
        // The index is handled the same way in bits 48: 32 if it changed, 16 if it is the same.
        if ((changed & 48) == 0) {
            changed |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
        }
        // 147 masks bits 1, 2, 16 and 128. The body is skipped only when they equal 146 and the
        // composer is skipping; 146 means scope same (2), index same (16), bit 128 set and bit 1
        // clear.
        if ((changed & 147) != 146 || !((ComposerImpl) composer).isSkipping()) {
            ListEntry entry = (ListEntry) this.items.get(index);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startGroup(805819816);
            ComposeModifier modifier = androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.d_2.h(ComposeLayout.EMPTY, this.itemSpacing), 1.0f);
            Map animationTables = AnimationTables.entries;
            PackedOffset offset = new PackedOffset(ValueOps.pack(1, 1));
            AnimSpec spec = AnimSpecs.create(0.0f, 400.0f, offset, 1);
            ComposeModifier animatedModifier = modifier.then(new LazyLayoutAnimateItemElement(null, spec, null));
            composerImpl.startGroup(-528190159);
            boolean entryChanged = composerImpl.changed(entry);
            Object remembered = composerImpl.rememberedValue();
            // The click action is rebuilt only when the entry changes or nothing is remembered
            // yet. A new visibleState or transitionState on its own keeps the old action and the
            // holders it captured.
            if (entryChanged || remembered == ComposerSentinels.EMPTY) {
                remembered = new SettingsNavAction(entry, this.visibleState, this.transitionState, 0);
                composerImpl.updateRememberedValue(remembered);
            }
            Producer producer = (Producer) remembered;
            composerImpl.endGroup(false);
            Cards.card(androidx.compose.foundation.a.i(animatedModifier, false, null, producer, 7), CornerShapes.rounded(8), null, null, null, LambdaCache.cachedLambda(65940617, new ItemCardContent(entry, 0, this.content), composerImpl), composerImpl, 196608, 28);
            composerImpl.endGroup(false);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
