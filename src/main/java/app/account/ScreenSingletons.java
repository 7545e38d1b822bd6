/*
 * Builds one ComposableLambda around RegisterButtonContent.INSTANCE under a fixed key when the
 * class loads, so every use shares that instance.
 */
package app.account;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ScreenSingletons {
    public static final ComposableLambda registerButtonLambda;

    static {
        registerButtonLambda = ComposableLambdaKt.composableLambdaInstance(-452720213, false, RegisterButtonContent.INSTANCE);
    }
}
