/*
 * Shared one-argument function with two instances. Kind 0 casts its argument to String and always
 * returns ScreenModelStore.INSTANCE, while INSTANCE_1 and any other kind return null for every
 * input.
 */
package app.profile2;

import kotlin.jvm.internal.Lambda;

import io.ktor.utils.io.w_2;

public final class SectionKeyLambda extends Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {

    public static final SectionKeyLambda INSTANCE = new SectionKeyLambda(0);
    public static final SectionKeyLambda INSTANCE_1 = new SectionKeyLambda(1);

    public final int kind;

    public SectionKeyLambda(int kind) {
        // Arity 1 matches the single argument of invoke.
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object it) {
        switch (kind) {
            case 0: {
                w_2.u((String) it, "it");
                return cafe.adriel.voyager.core.model.ScreenModelStore.INSTANCE;
            }
            default:
                return null;
        }
    }
}
