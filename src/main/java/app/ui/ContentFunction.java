/*
 * Restarts PaddedBox: when Compose recomposes the scope, call re-invokes it with the captured
 * values, content and modifier. It uses the composer passed as the first argument and the captured
 * change flags with bit 1 set, passed through EffectRunner.updateFlags. The default mask is
 * forwarded as it is.
 */
package app.ui;

import base.Unit;

import composer.Composer;
import composer.EffectRunner;

import functions.Callback2;

import app.flow.ComposeModifier;

import runtime.LambdaBase;

import app.player.ui.ComposeHelpers;

public final class ContentFunction extends LambdaBase implements Callback2 {
    public final float startValue;
    public final float endValue;
    /**
     * Content lambda forwarded to PaddedBox unchanged on every restart.
     */
    public final Callback2 content;
    public final ComposeModifier modifier;
    public final int changed;
    public final int defaults;

    public ContentFunction(float startValue, float endValue, Callback2 content, ComposeModifier modifier, int changed, int defaults) {
        super(2);
        this.startValue = startValue;
        this.endValue = endValue;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // Callback2
    public final Object call(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        ComposeHelpers.PaddedBox(this.startValue, this.endValue, this.content, this.modifier, (Composer) obj, EffectRunner.updateFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
