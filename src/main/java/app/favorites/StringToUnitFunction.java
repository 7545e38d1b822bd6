package app.favorites;

import app.function.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import io.ktor.utils.io.w_2;

public final class StringToUnitFunction extends Lambda<Object> implements Function1 {
    public static final StringToUnitFunction STRING_TO_UNIT = new StringToUnitFunction(0);
    public static final StringToUnitFunction NULL_RESULT = new StringToUnitFunction(1);
    public final int kind;

    public StringToUnitFunction(int kind) {
        super(1);
        this.kind = kind;
    }

    /**
     * Kind 0 rejects a null string and always returns Unit. Any other kind ignores
     * its argument and returns null.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                w_2.u((String) obj, "it");
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
