/*
 * Stores a label, a size, two color values, a click callback and flags, and on invoke replays them
 * into ComposeUpdater.textButton with the given composer. The second argument is unboxed as an
 * Integer and discarded. The flags reach the callee with their lowest bit set after
 * EffectRunner.updateChangedFlags.
 */
package app.delay;

import screens.ComposeUpdater;

import app.function.Function2;
import app.function.Producer;

import lang.Unit;

import runtime.Composer;
import runtime.EffectRunner;

public final class TextContent implements app.function.Function2 {
    public final String text;
    public final float size;
    public final long colorValue;
    public final long backgroundValue;
    public final Producer onClick;
    public final int flags;

    public TextContent(String text, float size, long colorValue, long backgroundValue, Producer onClick, int flags) {
        this.text = text;
        this.size = size;
        this.colorValue = colorValue;
        this.backgroundValue = backgroundValue;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg, Object additionalArg) {
        String text = this.text;
        float size = this.size;
        long colorValue = this.colorValue;
        long backgroundValue = this.backgroundValue;
        Producer onClick = this.onClick;
        int flags = this.flags;
        Composer composer = (Composer) arg;
        ((Integer) additionalArg).intValue();
        // Nothing is kept between calls, so each invoke issues the same button with the same
        // stored values.
        ComposeUpdater.textButton(text, size, colorValue, backgroundValue, onClick, composer, EffectRunner.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
