/*
 * Renders one of the two eye buttons of the registration form: kind 0 serves the password field
 * and any other kind the confirm-password field. renderButton remembers a ViewModelAction that
 * flips the matching visibility flag in the view model's state. It passes that action, with a
 * cached icon lambda drawing PasswordVisibilityToggle for the same field, to
 * CoreUtils.renderSwitchSetting. invoke only forwards the Composer and flags. The RegisterState is
 * fixed per instance, so the icon reflects the state this instance was built with.
 */
package app.account;

import app.compose.cache.LambdaCache;

import app.function.Function2;
import app.function.Producer;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import app.util.CoreUtils;

public final class ActionButtonContent implements Function2 {
    public final int kind;
    public final LoginViewModel viewModel;
    /**
     * Snapshot handed on to the icon; this class only reads it.
     */
    public final RegisterState state;

    public ActionButtonContent(LoginViewModel viewModel, RegisterState state, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    /**
     * The two branches differ only in group key, ViewModelAction kind (2 for password, 3 for
     * confirm password) and PasswordVisibilityToggle kind (0 or 1).
     */
    public final void renderButton(Composer composer, int i) {
        Object empty = Composer.Companion.getEmpty();
        Modifier.Companion companion = Modifier.Companion;
        int kind = this.kind;
        RegisterState state = this.state;
        LoginViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                // Skips when the low two change-flag bits equal 2 and Compose allows skipping,
                // keeping the button drawn last time.
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    Modifier modifierPadding = androidx.compose.foundation.layout.a.o(companion, 24);
                    Composer composerImpl = composer;
                    composerImpl.startReplaceGroup(-426701673);
                    boolean changed = composerImpl.changed(viewModel);
                    Object remembered = composerImpl.rememberedValue();
                    // The toggle action is recreated only on first composition or when the view
                    // model instance changes, so clicks reach the current view model.
                    if (changed || remembered == empty) {
                        // Kind 2 negates isPasswordVisible in the view model's state flow.
                        remembered = new ViewModelAction(viewModel, 2);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Producer producer = (Producer) remembered;
                    composerImpl.endReplaceGroup();
                    // The icon lambda is cached under a fixed key per branch and draws
                    // PasswordVisibilityToggle with the matching kind. material3's IconButton
                    // now takes a shape before the content: the flags move one slot up.
                    CoreUtils.renderSwitchSetting(producer, modifierPadding, false, null, null, LambdaCache.cachedLambda(511893186, new PasswordVisibilityToggle(state, 0), composerImpl), composer, 196656, 28);
                } else {
                    composer.skipToGroupEnd();
                    return;
                }
                break;
            default:
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    Modifier modifierPadding2 = androidx.compose.foundation.layout.a.o(companion, 24);
                    Composer composerImpl2 = composer;
                    composerImpl2.startReplaceGroup(-426659106);
                    boolean changed2 = composerImpl2.changed(viewModel);
                    Object remembered2 = composerImpl2.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        // Kind 3 reaches ViewModelAction's default branch, which negates
                        // isConfirmPasswordVisible.
                        remembered2 = new ViewModelAction(viewModel, 3);
                        composerImpl2.updateRememberedValue(remembered2);
                    }
                    Producer producer2 = (Producer) remembered2;
                    composerImpl2.endReplaceGroup();
                    CoreUtils.renderSwitchSetting(producer2, modifierPadding2, false, null, null, LambdaCache.cachedLambda(-2072423263, new PasswordVisibilityToggle(state, 1), composerImpl2), composer, 196656, 28);
                } else {
                    composer.skipToGroupEnd();
                    return;
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        switch (this.kind) {
            case 0:
                renderButton((Composer) obj, ((Number) obj2).intValue());
                unit = Unit.INSTANCE;
                break;
            default:
                renderButton((Composer) obj, ((Number) obj2).intValue());
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
