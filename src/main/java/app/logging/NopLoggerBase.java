/*
 * Shared base that gives no-op loggers a toString of the runtime class name plus "(NOP)", for
 * example "app.logging.NopLogger(NOP)".
 */
package app.logging;

import java.io.Serializable;

public abstract class NopLoggerBase implements k9.a, Serializable {
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getName());
        sb.append("(NOP)");
        return sb.toString();
    }
}
