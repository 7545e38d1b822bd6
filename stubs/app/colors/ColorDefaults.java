// Stand-in under an invented name used by the app's Java files (ListContent kind 13): the value of
// a Lottie expression at an animation state: a Boolean stands as it is, a function of the state is
// applied to it.
package app.colors;

import app.expression.ExpressionState;

import kotlin.jvm.functions.Function1;

public final class ColorDefaults {
    private ColorDefaults() {
    }

    public static Object resolve(Object owner, ExpressionState state, Object expression) {
        return expression instanceof Function1 ? ((Function1) expression).invoke(state) : expression;
    }
}
