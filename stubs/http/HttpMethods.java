// Stand-in under an invented name used by the app's Java files (ApiRequest): ktor's request
// methods, handed on to HttpMethod.Companion.
package http;

import io.ktor.http.HttpMethod;

public final class HttpMethods {
    private HttpMethods() {
    }

    public static final HttpMethod GET = HttpMethod.Companion.getGet();
    public static final HttpMethod POST = HttpMethod.Companion.getPost();
    public static final HttpMethod PUT = HttpMethod.Companion.getPut();
}
