/*
 * Builds two ComposableLambda wrappers once, during static initialisation. buttonsLambda wraps
 * CardContent, the content ButtonsContent puts inside its card, and paddedButtonLambda wraps
 * ButtonsContent itself.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ButtonsLambdas {

    public static final ComposableLambda buttonsLambda;
    public static final ComposableLambda paddedButtonLambda;
    static {
        final CardContent content = CardContent.INSTANCE;
        buttonsLambda = ComposableLambdaKt.composableLambdaInstance(338432366, false, content);
        final ButtonsContent lambda = ButtonsContent.INSTANCE;
        paddedButtonLambda = ComposableLambdaKt.composableLambdaInstance(-148440032, false, lambda);

    }
}
