/*
 * Shared one-argument function turning a FailureAt into text such as position 4: 'Expected sign
 * but got x'. It invokes the failure's producer here, so the message text is built only at this
 * point.
 */
package app.parse;

import androidx.datastore.preferences.protobuf.Q_2;

import app.function.UnaryFunction;

import app.lambdas.ArityFunction;

import io.ktor.utils.io.w_2;

public final class PositionedMessage extends ArityFunction implements UnaryFunction {
    public static final PositionedMessage INSTANCE = new PositionedMessage(1);

    @Override
    public final Object invoke(Object obj) {
        FailureAt failureAt = (FailureAt) obj;
        w_2.u(failureAt, "it");
        return Q_2.m(new StringBuilder("position ").append(failureAt.position).append(": '"), (String) failureAt.error.invoke(), '\'');
    }

    public PositionedMessage(int i) {
        super(i);
    }
}
