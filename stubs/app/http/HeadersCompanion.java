// Stand-in under an invented name used by the app's Java files (ListContent kind 6): ktor's
// Headers companion as the compiled code reads it, here its empty Headers.
package app.http;

import io.ktor.http.Headers;

public final class HeadersCompanion {
    public static final Headers INSTANCE = Headers.Companion.getEmpty();

    private HeadersCompanion() {
    }
}
