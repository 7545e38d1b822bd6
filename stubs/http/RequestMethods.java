// Stand-in under an invented name used by the app's Java files (the recipe queries): ktor's GET
// method, handed on to HttpMethod.Companion.
package http;

import io.ktor.http.HttpMethod;

public final class RequestMethods {
    private RequestMethods() {
    }

    public static final HttpMethod GET = HttpMethod.Companion.getGet();
}
