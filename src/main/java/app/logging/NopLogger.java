/*
 * Singleton that ignores every c, d and b call and names itself "NOP"; DelegatingLogger hands out
 * INSTANCE when useNop is set.
 */
package app.logging;

public final class NopLogger extends NopLoggerBase {
    public static final NopLogger INSTANCE;

    @Override
    public final void c(String message) {
    }

    @Override
    public final void d(String message) {
    }

    @Override
    public final void b() {
    }

    static {
        INSTANCE = new NopLogger();
    }

    @Override
    public final String getName() {
        return "NOP";
    }
}
