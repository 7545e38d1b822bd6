// Stand-in under an invented name used by the app's Java files (the title bars' restart lambdas):
// Kotlin's Unit, handed on to kotlin.Unit.
package core;

public final class Unit {
    private Unit() {
    }

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
