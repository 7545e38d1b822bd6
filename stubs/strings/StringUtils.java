// Stand-in under an invented name used by the app's Java files (the register form's
// FieldValidator): a substring test, handed on to StringsKt.contains.
package strings;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
