/*
 * Adapts HomeTab.Content to a two-argument function taking a Composer and an Integer, calling
 * Content on the captured tab with the captured changed flags. index selects a branch, but both
 * branches make the same call.
 */
package app.home;

import app.function.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import app.runtime.EffectRunner;

public final class HomeComposable implements Function2 {
    public final int index;
    public final HomeTab action;
    public final int changed;

    public HomeComposable(HomeTab action, int changed, int index) {
        this.index = index;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object input, Object value) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        HomeTab action = this.action;
        int changed = this.changed;
        switch (index) {
            case 0:
                {
                    Composer composer = (Composer) input;
                    ((Integer) value).intValue();
                    // changed | 1 sets the lowest bit before EffectRunner.updateChangedFlags
                    // receives the value; with changed 4, the value passed in is 5.
                    action.Content(composer, EffectRunner.updateChangedFlags(changed | 1));
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) input;
                    ((Integer) value).intValue();
                    action.Content(composer, EffectRunner.updateChangedFlags(changed | 1));
                    return unit;
                }
        }
    }
}
