/*
 * Captures one of two composable calls, together with its flag words, so that the call can be
 * repeated on restart. Which constructor is used sets variant, and variant decides how firstValue
 * and secondValue are read. With variant 0 they hold the change flags and default flags for
 * K0.c_2.T. With variant 1 they hold an option value and the change flags for Y6.k_2.q.
 */
package app.ui.compose;

/** Restart lambda for two composables that take a callback and two int arguments. */
public final class OptionDialogLambda implements z7.e_2 {

    public final int variant;

    public final int firstValue;

    public final l7.e_2 callback;

    public final int secondValue;

    public OptionDialogLambda(int option, z7.f_2 callback, int changedFlags) {
        this.variant = 1;
        this.firstValue = option;
        this.callback = callback;
        this.secondValue = changedFlags;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        l7.y_2 unit = l7.y_2.a;
        int current = variant;
        int first = firstValue;
        int second = secondValue;
        l7.e_2 function = callback;
        // Each branch sets bit 0 on whichever field holds the change flags: firstValue in case 0
        // and secondValue in the default branch. For example, 6 becomes 7.
        switch (current) {
            case 0:
                {
                    z7.a action = (z7.a) function;
                    s0.o_2 composer = (s0.o_2) composerArg;
                    ((Integer) changedArg).intValue();
                    K0.c_2.T(action, composer, s0.t_2.p(first | 1), second);
                    return unit;
                }
            default:
                {
                    z7.f_2 onOption = (z7.f_2) function;
                    s0.o_2 composer = (s0.o_2) composerArg;
                    ((Integer) changedArg).intValue();
                    io.ktor.utils.io.w_2.u(onOption, "$option");
                    Y6.k_2.q(first, onOption, composer, s0.t_2.p(second | 1));
                    return unit;
                }
        }
    }

    public OptionDialogLambda(z7.a callback, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.callback = callback;
        this.firstValue = changedFlags;
        this.secondValue = defaultFlags;
    }
}
