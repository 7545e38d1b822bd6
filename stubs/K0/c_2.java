// Stand-in under a scrambled name used by the app's files: ktor client helper functions, handed on
// to the real ktor client.
package K0;

import io.ktor.client.request.UtilsKt;
import io.ktor.client.request.forms.FormBuilder;
import io.ktor.client.request.forms.FormDslKt;
import io.ktor.http.HeaderValue;
import io.ktor.http.HttpHeaderValueParserKt;
import io.ktor.http.HttpMessageBuilder;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class c_2 {
    private c_2() {
    }

    /** formData { block }: the parts the block appends to a FormBuilder. */
    public static ArrayList Y0(Function1<? super FormBuilder, ?> block) {
        return new ArrayList(FormDslKt.formData((Function1<? super FormBuilder, Unit>) block));
    }

    /** header(key, value) on a request builder. */
    public static void j1(HttpMessageBuilder builder, String key, Object value) {
        UtilsKt.header(builder, key, value);
    }

    /** parseHeaderValue: the values of a header, an empty list for null. */
    public static List<HeaderValue> A1(String text) {
        return HttpHeaderValueParserKt.parseHeaderValue(text);
    }
}
