/*
 * Wraps the SendButtonContent singleton once, when the class loads, into a ComposableLambda with a
 * fixed key and tracking off, exposed as sendButtonLambda.
 */
package app.helpcenter;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SendButtonComposable {
    public static final ComposableLambda sendButtonLambda;

    static {
        SendButtonContent content = SendButtonContent.INSTANCE;
        sendButtonLambda = ComposableLambdaKt.composableLambdaInstance(-478762169, false, content);
    }
}
