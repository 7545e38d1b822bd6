/*
 * Ordinals 0 to 2 are switched on directly by TransitionSpecLambda, so the constant order matters.
 */
package app.ui.internal;

public enum VisibilityState {
    PreEnter,
    Visible,
    PostExit
}
