/*
 * Receives an optional PlayerSettings, hands a non-null one to secondCallback, and then always
 * calls callback with false; both caseIndex branches do exactly this.
 */
package app.camera2;

import app.function.Function1;
import app.player.PlayerSettings;
import kotlin.Unit;

public final class NullableResultCallback implements Function1 {
    public final int caseIndex;
    public NullableResultCallback(Function1 function1, Function1 function12, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = function1;
        this.secondCallback = function12;
    }
    public final Function1 callback;
    public final Function1 secondCallback;
    @Override
    public final Object invoke(Object o1) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        Function1 callback = this.callback;
        Function1 secondCallback = this.secondCallback;
        switch (i) {
            case 0:
                PlayerSettings playerSettings = (PlayerSettings) o1;
                // A null argument skips secondCallback but still reaches the false report below,
                // so the flag is cleared whether or not a value arrived.
                if (playerSettings != null) {
                    secondCallback.invoke(playerSettings);
                }
                // This call runs after secondCallback, so the settings are delivered before
                // callback sees false.
                callback.invoke(Boolean.FALSE);
                return unit;
            default:
                PlayerSettings playerSettings2 = (PlayerSettings) o1;
                if (playerSettings2 != null) {
                    secondCallback.invoke(playerSettings2);
                }
                callback.invoke(Boolean.FALSE);
                return unit;
        }
    }
}
