/*
 * Repeats one of eleven composable calls on restart, chosen by earlyReturn: 0 to 9 or the default.
 * The constructors store three arguments, the change flags and the default flags. j casts the
 * three arguments to the types its branch needs, sets bit 0 of the stored change flags, wraps them
 * with s0.t_2.p and passes the default flags unchanged. The change value passed into j is unboxed
 * but not used.
 */
package app.ui.compose;

/**
 * Restart lambda that calls one of several composables again with the caller's
 * change flags. {@link #earlyReturn} picks the composable.
 */
public final class ScreenContentLambda implements z7.e_2 {

    /**
     * Values 0 to 9 select a fixed call, and any other value takes the default branch.
     */
    public final int earlyReturn;

    /**
     * An E0.q_2 in most branches, but a String in case 5 and an S4.c_2 in case 7.
     */
    public final Object firstArg;

    public final Object secondArg;

    public final Object thirdArg;

    /**
     * Sent on with bit 0 set, so a stored 8 goes out as 9.
     */
    public final int changedFlags;

    public final int defaultFlags;

    /**
     * Used where the first argument is an E0.q_2. The second and third arguments are kept as
     * Object and cast in j.
     */
    public ScreenContentLambda(E0.q_2 modifier, Object secondArg, Object thirdArg, int changedFlags, int defaultFlags, int earlyReturn) {
        this.earlyReturn = earlyReturn;
        this.firstArg = modifier;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        l7.y_2 unit = l7.y_2.a;
        int variant = earlyReturn;
        int changed = changedFlags;
        Object second = secondArg;
        Object third = thirdArg;
        Object first = firstArg;
        switch (variant) {
            case 0:
                {
                    E0.q_2 modifier = (E0.q_2) first;
                    L0.J_2 image = (L0.J_2) second;
                    z7.a action = (z7.a) third;
                    int defaults = defaultFlags;
                    // Every branch casts the composer argument to s0.o_2 the same way, so any
                    // other composer type fails with a cast error.
                    s0.o_2 composer = (s0.o_2) composerArg;
                    ((Integer) changedArg).intValue();
                    K0.c_2.F(modifier, image, action, composer, s0.t_2.p(changed | 1), defaults);
                    return unit;
                }
            case 1:
                {
                    E0.q_2 modifier = (E0.q_2) first;
                    String text = (String) second;
                    z7.c_2 callback = (z7.c_2) third;
                    int defaults = defaultFlags;
                    s0.o_2 composer = (s0.o_2) composerArg;
                    ((Integer) changedArg).intValue();
                    D.r_2.m(modifier, text, callback, composer, s0.t_2.p(changed | 1), defaults);
                    return unit;
                }
            case 2:
                {
                    E0.q_2 modifier = (E0.q_2) first;
                    String text = (String) second;
                    W3.c_2 value = (W3.c_2) third;
                    int defaults = defaultFlags;
                    s0.o_2 composer = (s0.o_2) composerArg;
                    ((Integer) changedArg).intValue();
                    D.r_2.r(modifier, text, value, composer, s0.t_2.p(changed | 1), defaults);
                    return unit;
                }
            case 3:
                {
                    E0.q_2 modifier = (E0.q_2) first;
                    c4.v_2 value = (c4.v_2) second;
                    z7.c_2 callback = (z7.c_2) third;
                    int defaults = defaultFlags;
                    s0.o_2 composer = (s0.o_2) composerArg;
                    ((Integer) changedArg).intValue();
                    K0.c_2.q0(modifier, value, callback, composer, s0.t_2.p(changed | 1), defaults);
                    return unit;
                }
            case 4:
                {
                    E0.q_2 modifier = (E0.q_2) first;
                    z7.c_2 firstCallback = (z7.c_2) second;
                    z7.c_2 secondCallback = (z7.c_2) third;
                    int defaults = defaultFlags;
                    s0.o_2 composer = (s0.o_2) composerArg;
                    ((Integer) changedArg).intValue();
                    // This call takes the wrapped flags and the defaults first, then the composer,
                    // the modifier and both callbacks.
                    K0.c_2.w(s0.t_2.p(changed | 1), defaults, composer, modifier, firstCallback, secondCallback);
                    return unit;
                }
            case 5:
                {
                    String text = (String) first;
                    // Here and in case 7, the third argument is passed before the second to the
                    // called function.
                    z7.a firstAction = (z7.a) third;
                    z7.a secondAction = (z7.a) second;
                    int defaults = defaultFlags;
                    s0.o_2 composer = (s0.o_2) composerArg;
                    ((Integer) changedArg).intValue();
                    D.r_2.p(text, firstAction, secondAction, composer, s0.t_2.p(changed | 1), defaults);
                    return unit;
                }
            case 6:
                {
                    E0.q_2 modifier = (E0.q_2) first;
                    S4.a value = (S4.a) second;
                    z7.e_2 content = (z7.e_2) third;
                    int defaults = defaultFlags;
                    s0.o_2 composer = (s0.o_2) composerArg;
                    ((Integer) changedArg).intValue();
                    G7.m_2.f(modifier, value, content, composer, s0.t_2.p(changed | 1), defaults);
                    return unit;
                }
            case 7:
                {
                    S4.c_2 value = (S4.c_2) first;
                    z7.a firstAction = (z7.a) third;
                    z7.a secondAction = (z7.a) second;
                    int defaults = defaultFlags;
                    s0.o_2 composer = (s0.o_2) composerArg;
                    ((Integer) changedArg).intValue();
                    K0.c_2.E(value, firstAction, secondAction, composer, s0.t_2.p(changed | 1), defaults);
                    return unit;
                }
            case 8:
                {
                    E0.q_2 modifier = (E0.q_2) first;
                    S4.c_2 value = (S4.c_2) second;
                    z7.a action = (z7.a) third;
                    int defaults = defaultFlags;
                    s0.o_2 composer = (s0.o_2) composerArg;
                    ((Integer) changedArg).intValue();
                    K0.c_2.d0(modifier, value, action, composer, s0.t_2.p(changed | 1), defaults);
                    return unit;
                }
            case 9:
                {
                    E0.q_2 modifier = (E0.q_2) first;
                    u5.c_2 value = (u5.c_2) second;
                    z7.a action = (z7.a) third;
                    int defaults = defaultFlags;
                    s0.o_2 composer = (s0.o_2) composerArg;
                    ((Integer) changedArg).intValue();
                    D.r_2.l(modifier, value, action, composer, s0.t_2.p(changed | 1), defaults);
                    return unit;
                }
            default:
                {
                    // The default branch reads the second argument as the content and the third as
                    // the action, and passes the action before the content.
                    E0.q_2 modifier = (E0.q_2) first;
                    z7.a action = (z7.a) third;
                    z7.f_2 content = (z7.f_2) second;
                    int defaults = defaultFlags;
                    s0.o_2 composer = (s0.o_2) composerArg;
                    ((Integer) changedArg).intValue();
                    S8.a.e(modifier, action, content, composer, s0.t_2.p(changed | 1), defaults);
                    return unit;
                }
        }
    }

    /**
     * Parameters come in the order first, third, second, and each is stored under its own name.
     * The third must be a z7.a and the second an l7.e_2.
     */
    public ScreenContentLambda(Object firstArg, z7.a thirdArg, l7.e_2 secondArg, int changedFlags, int defaultFlags, int earlyReturn) {
        this.earlyReturn = earlyReturn;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
