/*
 * Holds the arguments for a composable call and replays that call when invoked with a composer.
 * Kind 0 calls PlayerComposables.MqttConnectButton and any other kind calls ValueOps.actionItem,
 * both with the stored modifier, label and action.
 */
package app.ui.compose;

import app.flow.ComposeModifier;
import app.function.Function2;
import app.function.Producer;
import app.lang.Unit;
import app.player.ui.PlayerComposables;
import app.runtime.Composer;
import app.runtime.EffectRunner;
import app.values.ValueOps;

public final class ComposableCall implements Function2 {
    public final int kind;
    public final ComposeModifier modifier;
    public final String label;
    public final Producer action;
    /**
     * Used only as changed flags: invoke passes paddingStart | 1 through
     * EffectRunner.updateChangedFlags.
     */
    public final int paddingStart;
    /**
     * Passed unchanged as the final int argument of either call.
     */
    public final int paddingEnd;

    public ComposableCall(ComposeModifier modifier, String label, Producer action, int paddingStart, int paddingEnd, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.label = label;
        this.action = action;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    @Override // app.function.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        int start = this.paddingStart;
        // Both branches read the same fields; only the composable being called differs.
        switch (kind) {
            case 0:
                ComposeModifier modifier = this.modifier;
                String label = this.label;
                Producer action = this.action;
                int end = this.paddingEnd;
                // The incoming changed value is unboxed but unused, and a non-Integer argument
                // throws ClassCastException on that unboxing.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Example: paddingStart 6 becomes 7 before updateChangedFlags sees it.
                PlayerComposables.MqttConnectButton(modifier, label, action, composer, EffectRunner.updateChangedFlags(start | 1), end);
                return unit;
            default:
                ComposeModifier modifier2 = this.modifier;
                String label2 = this.label;
                Producer action2 = this.action;
                int end2 = this.paddingEnd;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ValueOps.actionItem(modifier2, label2, action2, composer2, EffectRunner.updateChangedFlags(start | 1), end2);
                return unit;
        }
    }
}
