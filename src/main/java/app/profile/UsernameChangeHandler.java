/*
 * Stateless singleton one-argument lambda that casts its argument to String and always returns
 * FieldStatus.DEFAULT, whatever the text.
 */
package app.profile;

import app.form.FieldStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import io.ktor.utils.io.w_2;

public final class UsernameChangeHandler extends Lambda implements Function1 {
    public static final UsernameChangeHandler INSTANCE = new UsernameChangeHandler(1);

    @Override // app.function.Function1
    public final Object invoke(Object obj) {
        w_2.u((String) obj, "it");
        return FieldStatus.DEFAULT;
    }

    /**
     * The value handed to Lambda is its arity, here one argument.
     */
    public UsernameChangeHandler(int i) {
        super(i);
    }
}
