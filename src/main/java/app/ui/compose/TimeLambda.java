/*
 * Keeps a start value, an end value and the caller's flags. When invoked with an app Composer, it
 * re-renders them through ComposeUpdater.renderTime, passing the flags with the lowest bit set via
 * EffectRunner.updateChangedFlags.
 */
package app.ui.compose;

import app.core.UnitValue;
import app.function.Function2;
import app.runtime.Composer;
import app.runtime.EffectRunner;
import app.updater.ComposeUpdater;

public final class TimeLambda implements Function2 {
    public final long startValue;
    public final long endValue;

    public TimeLambda(int changedFlags, long startValue, long endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.changedFlags = changedFlags;
    }

    public final int changedFlags;

    @Override // app.function.Function2
    public final Object invoke(Object composerArg, Object changed) {
        long start = this.startValue;
        long end = this.endValue;
        int flags = this.changedFlags;
        // The second argument must be an Integer or the cast throws; its value is not used.
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        ComposeUpdater.renderTime(start, end, composer, EffectRunner.updateChangedFlags(flags | 1));
        return UnitValue.INSTANCE;
    }
}
