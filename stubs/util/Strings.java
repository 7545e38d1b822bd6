// Stand-in under another name used by the app's files: the string building of generated toString
// methods.
package util;

public final class Strings {
    private Strings() {
    }

    /** Appends value and the closing text, and returns the whole string. */
    public static String finish(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
