/*
 * Creates once, at class load, the composable lambda for the Update Profile button label, wrapping
 * the UpdateProfileButton singleton.
 */
package app.profile;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ProfileComposables {
    public static final ComposableLambda updateProfileButtonContent;

    static {
        UpdateProfileButton updateProfileButton = UpdateProfileButton.INSTANCE;
        updateProfileButtonContent = ComposableLambdaKt.composableLambdaInstance(526827775, false, updateProfileButton);
    }
}
