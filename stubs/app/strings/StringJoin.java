// Stand-in under an invented name used by the app's Java files (the recipe card): a number and a
// suffix joined, the string concatenation it compiles from.
package app.strings;

public final class StringJoin {
    private StringJoin() {
    }

    public static String concat(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
