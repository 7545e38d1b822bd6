/*
 * Re-invokes one of two composables with the arguments captured at construction, and takes the
 * composer and an int from the caller. caseIndex 0 calls AnimatedTabs.SettingsSelector with region
 * treated as a PlayerSettings. Any other value calls ComposeHelpers.checkRegionLock with region
 * treated as a Region. Both branches pass onRegion, flag and onLock through and derive the change
 * flags from the stored flags.
 */
package app.camera2;

import app.player.ui.ComposeHelpers;
import app.function.Function1;
import app.function.Function2;
import app.player.PlayerSettings;
import app.player.ui.AnimatedTabs;
import app.player.ui.Region;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import io.ktor.utils.io.Checks;
import kotlin.Unit;

public final class RegionLockAction implements Function2 {
    public final int caseIndex;
    /**
     * This field is typed Object because its class depends on caseIndex; a value of the wrong
     * class makes the cast in invoke throw ClassCastException.
     */
    public final Object region;
    public final Function1 onRegion;
    public final boolean flag;
    public final Function1 onLock;
    public final int flags;

    public RegionLockAction(Object region, Function1 onRegion, boolean flag, Function1 onLock, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.region = region;
        this.onRegion = onRegion;
        this.flag = flag;
        this.onLock = onLock;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.onLock;
        int i = this.flags;
        switch (this.caseIndex) {
            case 0:
                PlayerSettings playerSettings = (PlayerSettings) this.region;
                Function1 function12 = this.onRegion;
                boolean zBooleanValue = this.flag;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // flags | 1 sets the low bit before updateChangedFlags processes the value; for
                // example, stored flags of 6 become 7.
                AnimatedTabs.SettingsSelector(playerSettings, function12, zBooleanValue, function1, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            default:
                Region region = (Region) this.region;
                boolean regionLockActive = this.flag;
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                Checks.checkNotNullParameter(region, "$region");
                Function1 onRegion = this.onRegion;
                Checks.checkNotNullParameter(onRegion, "$onRegion");
                Checks.checkNotNullParameter(function1, "$onLock");
                ComposeHelpers.checkRegionLock(region, onRegion, regionLockActive, function1, composer21, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
        }
    }
}
