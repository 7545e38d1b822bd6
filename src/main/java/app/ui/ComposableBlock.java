/*
 * A two-mode restart lambda. Mode 0 is a full composable body: it builds per-parameter change
 * flags, skips work when nothing changed, and otherwise remembers a content lambda and calls
 * PaddedBox. It then registers a new mode-0 instance as its own restart scope. Any other mode
 * re-runs GradientPanel with the captured message and values. call sends both modes to render.
 */
package app.ui;

import base.Unit;

import checks.Unused;

import composer.Composer;
import composer.ComposerImpl;
import composer.ComposerScopeHolder;
import composer.EffectRunner;

import functions.Callback0;
import functions.Callback2;

import app.compose.cache.ComposableLambda;
import app.compose.cache.LambdaCache;

import material.IndexedContent;

import app.flow.ComposeLayout;
import app.flow.ComposeModifier;

import runtime.LambdaBase;

import app.player.ui.ComposeHelpers;

public final class ComposableBlock extends LambdaBase implements Callback2 {
    public final int mode;
    public final Message message;
    public final float startValue;
    public final float endValue;
    public final Callback0 onClick;
    public final ComposeModifier modifier;
    public final int changed;
    public final int defaults;

    public ComposableBlock(Message message, float startValue, float endValue, Callback0 onClick, ComposeModifier modifier, int changed, int defaults, int mode) {
        super(2);
        this.mode = mode;
        this.message = message;
        this.startValue = startValue;
        this.endValue = endValue;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    public final void render(Composer composer, int i) {
        int i2 = this.mode;
        int i3 = this.changed;
        Message message = this.message;
        switch (i2) {
            case 0:
                Unused.consume(message);
                float startValue = this.startValue;
                float endValue = this.endValue;
                Callback0 action = this.onClick;
                int p = EffectRunner.updateFlags(i3 | 1);
                int i4 = this.defaults;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startRestartGroup(-192164843);
                int i5 = p;
                // Each parameter takes a 3-bit slot of the flags. A defaulted one adds 6 shifted
                // into its slot, a changed one adds 4, and an unchanged one adds 2. Example:
                // startValue's slot starts at bit 4, so unchanged adds 16.
                if ((i4 & 1) != 0) {
                    i5 |= 6;
                } else if ((p & 14) == 0) {
                    i5 |= composerImpl.changed(null) ? 4 : 2;
                }
                if ((i4 & 2) != 0) {
                    i5 |= 48;
                } else if ((p & 112) == 0) {
                    i5 |= composerImpl.changedFloat(startValue) ? 32 : 16;
                }
                if ((i4 & 4) != 0) {
                    i5 |= 384;
                } else if ((p & 896) == 0) {
                    i5 |= composerImpl.changedFloat(endValue) ? 256 : 128;
                }
                if ((i4 & 8) != 0) {
                    i5 |= 3072;
                } else if ((p & 7168) == 0) {
                    i5 |= composerImpl.changedInstance(action) ? 2048 : 1024;
                }
                boolean z = (i4 & 16) != 0;
                ComposeModifier current = this.modifier;
                if (z) {
                    i5 |= 24576;
                } else if ((p & 57344) == 0) {
                    i5 |= composerImpl.changed(current) ? 16384 : 8192;
                }
                // If all five slots report unchanged, they add 2 + 16 + 128 + 1024 + 8192 = 9362.
                // With nothing else set in the masked bits, the test passes and the body is
                // skipped while the composer is skipping.
                if ((i5 & 46811) == 9362 && composerImpl.isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // When the default bit for the modifier is set, ComposeLayout.INSTANCE
                    // replaces the captured modifier.
                    ComposeModifier resolved = (i4 & 16) != 0 ? ComposeLayout.INSTANCE : current;
                    ComposableLambda content = LambdaCache.rememberLambda(composerImpl, -326290858, new IndexedContent(null, action, i5, 11));
                    // The shift by 3 moves startValue's flags into slot 0, endValue's into slot 1
                    // and the modifier's into slot 3 (mask 7168). The fixed 384 fills slot 2, the
                    // content slot, in place of the action's flags.
                    int i6 = i5 >> 3;
                    ComposeHelpers.PaddedBox(startValue, endValue, content, resolved, composerImpl, (i6 & 14) | 384 | (i6 & 112) | (i6 & 7168), 0);
                    // The resolved modifier is kept so the restart scope below captures it rather
                    // than the original.
                    current = resolved;
                }
                ComposerScopeHolder scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    // When the group can restart, a new mode-0 instance holding the same values is
                    // stored as its update scope. The message is replaced by null.
                    scope.updateScope = new ComposableBlock(null, startValue, endValue, action, current, p, i4, 0);
                    return;
                }
                return;
            default:
                // The message must be a NormalMessage, or the cast throws ClassCastException.
                ComposeHelpers.GradientPanel((NormalMessage) message, this.startValue, this.endValue, this.onClick, this.modifier, composer, EffectRunner.updateFlags(i3 | 1), this.defaults);
                return;
        }
    }

    @Override // Callback2
    public final Object call(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        switch (i) {
            case 0:
                // Both branches are the same because render switches on mode itself.
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
