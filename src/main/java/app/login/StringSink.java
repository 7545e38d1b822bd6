package app.login;

import kotlin.jvm.internal.Lambda;

import app.function.Function1;

import io.ktor.utils.io.w_2;

import kotlin.Unit;

/**
 * Takes a string and rejects null through the check. Whatever the content, the result is always
 * Unit.
 */
public final class StringSink extends Lambda<Object> implements Function1 {
    public static final StringSink INSTANCE = new StringSink(1);

    @Override // app.function.Function1
    public final Object invoke(Object obj) {
        w_2.u((String) obj, "it");
        return Unit.INSTANCE;
    }

    public StringSink(int i) {
        super(i);
    }
}
