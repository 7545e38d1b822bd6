/*
 * Holds a composable lambda built once, at class load, around LoginButton.INSTANCE with a fixed
 * key and tracking turned off.
 */
package app.login;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LoginComposables {
    public static final ComposableLambda loginButtonLambda;

    static {
        LoginButton loginButton = LoginButton.INSTANCE;
        loginButtonLambda = ComposableLambdaKt.composableLambdaInstance(1890759601, false, loginButton);
    }
}
