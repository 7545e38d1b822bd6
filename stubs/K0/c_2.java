// Stand-in under a scrambled name used by the app's files: ktor client helper functions, handed on
// to the real ktor client; Compose's AnimatedVisibility.
package K0;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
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
import kotlin.jvm.functions.Function3;

public final class c_2 {
    private c_2() {
    }

    /** formData { block }: the parts the block appends to a FormBuilder. */
    public static ArrayList Y0(Function1<? super FormBuilder, Unit> block) {
        return new ArrayList(FormDslKt.formData(block));
    }

    /** header(key, value) on a request builder. */
    public static void j1(HttpMessageBuilder builder, String key, Object value) {
        UtilsKt.header(builder, key, value);
    }

    /** parseHeaderValue: the values of a header, an empty list for null. */
    public static List<HeaderValue> A1(String text) {
        return HttpHeaderValueParserKt.parseHeaderValue(text);
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    public static void s(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label, Function3 content,
            Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }
}
