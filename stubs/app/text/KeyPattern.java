// Stand-in under an invented name used by the app's Java files (CacheStore): a regular
// expression, handed on to the stdlib's Regex.
package app.text;

import kotlin.text.Regex;

public final class KeyPattern {
    public final Regex regex;

    public KeyPattern(String pattern) {
        this.regex = new Regex(pattern);
    }
}
