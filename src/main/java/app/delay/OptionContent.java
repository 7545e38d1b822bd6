/*
 * Wraps a PlayerState and a flag word so that a composer can later draw the state in one of two
 * ways. A variant of 0 calls AppUtils.playerStateContent, and every other value calls
 * ComposeHelpers.playerStateBadge. Both receive the stored state, the composer and the flags with
 * bit 1 forced on through EffectRunner.updateChangedFlags.
 */
package app.delay;

import app.common.AppUtils;
import app.function.Function2;
import app.player.ui.ComposeHelpers;

import lang.Unit;

import runtime.Composer;
import runtime.EffectRunner;

import model.PlayerState;

public final class OptionContent implements Function2 {
    public final int variant;
    public final PlayerState option;
    public final int flags;

    public OptionContent(PlayerState option, int flags, int variant) {
        this.variant = variant;
        this.option = option;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg, Object additionalArg) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        PlayerState option = this.option;
        int flags = this.flags;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) arg;
                    ((Integer) additionalArg).intValue();
                    AppUtils.playerStateContent(option, composer, EffectRunner.updateChangedFlags(flags | 1));
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) arg;
                    ((Integer) additionalArg).intValue();
                    ComposeHelpers.playerStateBadge(option, composer, EffectRunner.updateChangedFlags(flags | 1));
                    return unit;
                }
        }
    }
}
