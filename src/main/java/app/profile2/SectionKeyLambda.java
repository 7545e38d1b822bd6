package app.profile2;

import A7.i_2;

import io.ktor.utils.io.w_2;

public final class SectionKeyLambda extends i_2 implements z7.c_2 {

    public static final SectionKeyLambda INSTANCE = new SectionKeyLambda(0);
    public static final SectionKeyLambda INSTANCE_1 = new SectionKeyLambda(1);

    public final int kind;

    public SectionKeyLambda(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object b(Object it) {
        switch (kind) {
            case 0: {
                w_2.u((String) it, "it");
                return N3.a.a;
            }
            default:
                return null;
        }
    }
}
