// Stand-in under an invented name used by the app's Java files (FoodCard): a number and a suffix
// joined, the string concatenation it compiles from.
package strings;

public final class StringJoins {
    private StringJoins() {
    }

    public static String build(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
