/*
 * Three shared instances, FIRST, SECOND and THIRD, hold kinds 0, 1 and 2. Invoking one casts its
 * argument to h1.v_2. Kinds 0 and 1 both call h1.t_2.e with 0, and kind 2 sets the value keyed by
 * h1.r_2.m to Boolean.TRUE through key.a. The outer switch only routes to one of three identical
 * inner switches, so the effect depends on kind alone and the return value is always Unit.
 */
package ui.scaffold;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Applies a semantics property to the receiver; the variant is chosen by kind.
public final class ScaffoldLambda extends Lambda implements Function1 {
    public final int kind;
    /**
     * Shared instances let callers reuse one object per kind instead of allocating a new lambda
     * each time.
     */
    public static final ScaffoldLambda FIRST = new ScaffoldLambda(0);
    public static final ScaffoldLambda SECOND = new ScaffoldLambda(1);
    public static final ScaffoldLambda THIRD = new ScaffoldLambda(2);

    public ScaffoldLambda(int k) {
        super(1);
        this.kind = k;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        // Kinds 0 and 1 return from their own arms. Every other kind falls through to the switch
        // below and reaches its default arm.
        switch (kind) {
            case 0:
                h1.v_2 semantics = (h1.v_2) obj;
                switch (this.kind) {
                    case 0:
                        h1.t_2.e(semantics, 0);
                        break;
                    case 1:
                        h1.t_2.e(semantics, 0);
                        break;
                    default:
                        G7.h_2[] properties = h1.t_2.a;
                        h1.u_2 key = h1.r_2.m;
                        G7.h_2 property = h1.t_2.a[5];
                        // This is the only branch that does not call h1.t_2.e. It marks the
                        // receiver's key as TRUE instead.
                        key.a(semantics, Boolean.TRUE);
                        break;
                }
                return unit;
            case 1:
                h1.v_2 receiver = (h1.v_2) obj;
                switch (this.kind) {
                    case 0:
                        h1.t_2.e(receiver, 0);
                        break;
                    case 1:
                        h1.t_2.e(receiver, 0);
                        break;
                    default:
                        G7.h_2[] properties = h1.t_2.a;
                        h1.u_2 key = h1.r_2.m;
                        G7.h_2 property = h1.t_2.a[5];
                        key.a(receiver, Boolean.TRUE);
                        break;
                }
                return unit;
        }
        h1.v_2 target = (h1.v_2) obj;
        switch (kind) {
            case 0:
                h1.t_2.e(target, 0);
                break;
            case 1:
                h1.t_2.e(target, 0);
                break;
            default:
                G7.h_2[] properties = h1.t_2.a;
                h1.u_2 key = h1.r_2.m;
                G7.h_2 property = h1.t_2.a[5];
                key.a(target, Boolean.TRUE);
                break;
        }
        return unit;
    }
}
