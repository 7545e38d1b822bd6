// Stand-in under an invented name used by the app's Java files (ListContent kinds 11-13): the
// animation state Compottie's expressions read (the Lottie player's copy is not built).
package app.expression;

public final class ExpressionState {
    public float progress;
}
