/*
 * One Function2 class standing in for three composable calls chosen by kind: 1 calls
 * ComposeUpdater.indicator, 0 calls ComposeHelpers.PageDots, and any other value calls
 * ComposeHelpers.drawLabelPair with receiver as a PlayerState. The int passed to invoke is unboxed
 * and ignored; the stored ints supply the arguments.
 */
package app.ui.reviewer;

import app.flow.ComposeModifier;

import app.function.Function2;

import widgets.ComposeUpdater;

import app.player.ui.ComposeHelpers;

import player.PlayerState;

import base.Unit;

import runtime.Composer;
import runtime.EffectRunner;

public final class DelegatingComposable implements Function2 {
    public final int kind;
    public final Object receiver;
    public final int firstArg;
    public final int secondArg;
    public final int thirdArg;

    public DelegatingComposable(int n, int n2, int n3, int n4, Object object) {
        this.kind = n4;
        this.receiver = object;
        this.firstArg = n;
        this.secondArg = n2;
        this.thirdArg = n3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        int n = this.kind;
        int n2 = this.secondArg;
        int n3 = this.firstArg;
        int n4 = this.thirdArg;
        Object object3 = this.receiver;
        switch (n) {
            default: {
                PlayerState playerState = (PlayerState)object3;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                // Here thirdArg, with bit 1 set, becomes the flags and secondArg is an ordinary
                // argument; kinds 0 and 1 swap these roles, setting bit 1 on secondArg and passing
                // thirdArg last.
                ComposeHelpers.drawLabelPair(playerState, n3, n2, composer, EffectRunner.updateFlags(n4 | 1));
                return unit;
            }
            case 1: {
                ComposeModifier composeModifier = (ComposeModifier)object3;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                ComposeUpdater.indicator(composeModifier, n3, composer, EffectRunner.updateFlags(n2 | 1), n4);
                return unit;
            }
            // Case 0 has no body and leaves the switch, reaching the PageDots call below; receiver
            // must then be a ComposeModifier or the cast throws ClassCastException.
            case 0: 
        }
        ComposeModifier composeModifier = (ComposeModifier)object3;
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        ComposeHelpers.PageDots(composeModifier, n3, composer, EffectRunner.updateFlags(n2 | 1), n4);
        return unit;
    }
}
