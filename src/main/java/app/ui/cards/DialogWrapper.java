/*
 * Captures the arguments of one dialog call and, when invoked with a Composer, forwards them to
 * CoroutineUtilsKt.dialog and returns Unit.INSTANCE.
 */
package app.ui.cards;

import app.function.Function2;
import app.function.Producer;

import dialogs.CoroutineUtilsKt;

import base.Unit;

import runtime.Composer;
import runtime.EffectRunner;

public final class DialogWrapper implements Function2 {
    /**
     * Passed to dialog as its first two arguments, in this order.
     */
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final Producer onDismissRequest;
    public final Producer onPrimary;
    public final Producer onSecondary;
    public final int changedFlags;
    public final int defaultFlags;

    public DialogWrapper(boolean bl, boolean bl2, Producer producer, Producer producer2, Producer producer3, int n, int n2) {
        this.primaryFlag = bl;
        this.secondaryFlag = bl2;
        this.onDismissRequest = producer;
        this.onPrimary = producer2;
        this.onSecondary = producer3;
        this.changedFlags = n;
        this.defaultFlags = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        boolean bl = this.primaryFlag;
        boolean bl2 = this.secondaryFlag;
        Producer producer = this.onPrimary;
        Producer producer2 = this.onSecondary;
        int n = this.defaultFlags;
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        Producer producer3 = this.onDismissRequest;
        io.ktor.utils.io.w_2.u(producer3, "$onDismissRequest");
        // The int argument of invoke is ignored; changedFlags with bit 1 set goes through
        // EffectRunner.updateFlags, defaultFlags passes unchanged, and the primary and secondary
        // producers keep their constructor order.
        CoroutineUtilsKt.dialog(bl, bl2, producer3, producer, producer2, composer, EffectRunner.updateFlags(this.changedFlags | 1), n);
        return Unit.INSTANCE;
    }
}
