// Stand-in under an invented name used by the app's Java files (ListContent kind 12): an animated
// Lottie property, its value at an animation state (the Lottie player's copy is not built).
package app.animation.keyframe;

import app.expression.ExpressionState;

public interface AnimatableProperty {
    Object value(ExpressionState state);
}
