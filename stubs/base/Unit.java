// Stand-in under an invented name used by the app's Java files (the reviewer's picture lambda): Kotlin's
// Unit, handed on to kotlin.Unit.
package base;

public final class Unit {
    private Unit() {
    }

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
