/*
 * Draws the eye icon of a password field from a RegisterState snapshot: kind 0 reads
 * isPasswordVisible and any other kind isConfirmPasswordVisible. When the flag is true, the
 * VisibilityOff icon with "Hide password" is shown; otherwise the Visibility icon with "Show
 * password". Both are tinted swatchEighteen. The state is captured at construction, so the icon
 * only changes when a new instance is built with newer state.
 */
package app.account;

import app.function.Function2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VisibilityKt;
import androidx.compose.material.icons.filled.VisibilityOffKt;

import kotlin.Unit;

import material.IconKt;

import app.ui.palette.ThemeColors;

import androidx.compose.runtime.Composer;

public final class PasswordVisibilityToggle implements Function2 {
    public final int kind;
    public final RegisterState state;

    public PasswordVisibilityToggle(RegisterState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    public final void renderToggle(Composer composer, int i) {
        int kind = this.kind;
        RegisterState state = this.state;
        switch (kind) {
            case 0:
                // Skips redrawing when the low two change-flag bits equal 2 and the composer can
                // skip.
                if ((i & 3) != 2 || !((Composer) composer).getSkipping()) {
                    // The icon and its content description are chosen by the same flag, so they
                    // always agree: text already visible offers to hide it.
                    IconKt.Icon(state.isPasswordVisible ? VisibilityOffKt.getVisibilityOff(Icons.Filled.INSTANCE) : VisibilityKt.getVisibility(Icons.Filled.INSTANCE), state.isPasswordVisible ? "Hide password" : "Show password", null, ThemeColors.swatchEighteen, composer, 0, 4);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                break;
            default:
                if ((i & 3) != 2 || !((Composer) composer).getSkipping()) {
                    IconKt.Icon(state.isConfirmPasswordVisible ? VisibilityOffKt.getVisibilityOff(Icons.Filled.INSTANCE) : VisibilityKt.getVisibility(Icons.Filled.INSTANCE), state.isConfirmPasswordVisible ? "Hide password" : "Show password", null, ThemeColors.swatchEighteen, composer, 0, 4);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        switch (this.kind) {
            case 0:
                renderToggle((Composer) obj, ((Number) obj2).intValue());
                unit = Unit.INSTANCE;
                break;
            default:
                renderToggle((Composer) obj, ((Number) obj2).intValue());
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
