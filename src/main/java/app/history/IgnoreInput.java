/*
 * Shared one-argument validator that passes its String to w_2.u and then returns
 * ValidationResult.VALID for every input, so it never rejects anything.
 */
package app.history;

import kotlin.jvm.functions.Function1;

import app.validation.ValidationResult;

import io.ktor.utils.io.w_2;

public final class IgnoreInput extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final IgnoreInput INSTANCE = new IgnoreInput(1);

    @Override
    public final Object invoke(Object obj) {
        w_2.u((String) obj, "it");
        return ValidationResult.VALID;
    }

    public IgnoreInput(int arity) {
        super(arity);
    }
}
