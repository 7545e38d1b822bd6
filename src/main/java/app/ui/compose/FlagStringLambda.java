package app.ui.compose;

/** Restart lambda for two composables that take a modifier, a flag and a text. */
public final class FlagStringLambda implements z7.e_2 {

    /**
     * 0 calls D.r_2.n, and any other value calls E.f_2.q with the same arguments.
     */
    public final int variant;

    public final E0.q_2 modifier;

    public final boolean flag;

    public final String text;

    public final int changedFlags;

    public final int defaultFlags;

    public FlagStringLambda(E0.q_2 modifier, boolean flag, String text, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.flag = flag;
        this.text = text;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * changedArg must be an Integer, but its value is unused. The stored changedFlags are sent
     * with bit 0 set, so 0 becomes 1, and defaultFlags are sent unchanged.
     */
    @Override
    public final Object j(Object composerArg, Object changedArg) {
        l7.y_2 unit = l7.y_2.a;
        int current = variant;
        int changed = changedFlags;
        switch (current) {
            case 0:
                {
                    E0.q_2 modifier = this.modifier;
                    boolean flag = this.flag;
                    String text = this.text;
                    int defaults = defaultFlags;
                    s0.o_2 composer = (s0.o_2) composerArg;
                    ((Integer) changedArg).intValue();
                    D.r_2.n(modifier, flag, text, composer, s0.t_2.p(changed | 1), defaults);
                    return unit;
                }
            default:
                {
                    E0.q_2 modifier = this.modifier;
                    boolean flag = this.flag;
                    String text = this.text;
                    int defaults = defaultFlags;
                    s0.o_2 composer = (s0.o_2) composerArg;
                    ((Integer) changedArg).intValue();
                    E.f_2.q(modifier, flag, text, composer, s0.t_2.p(changed | 1), defaults);
                    return unit;
                }
        }
    }
}
