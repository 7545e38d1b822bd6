/*
 * Renders a single Icon with a fixed tint as a two-argument composable lambda. invoke unpacks the
 * Composer and changed flags and hands them to render, where kind picks the variant. Kind 1 draws
 * nothing for a null icon, while kind 0 and every other kind draw unconditionally.
 */
package app.ui.compose;

public final class IconLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final long tint;

    public IconLambda(androidx.compose.ui.graphics.vector.ImageVector icon, long tint, int kind) {
        this.kind = kind;
        this.icon = icon;
        this.tint = tint;
    }

    /**
     * When changed & 3 equals 2 and the composer is skipping, the previous output is kept. So
     * changed 2 can skip, while 0, 1 or 3 give different low bits and redraw.
     */
    public final void render(androidx.compose.runtime.Composer composer, int changed) {
        int kind = this.kind;
        androidx.compose.ui.graphics.vector.ImageVector iconVector = this.icon;
        switch (kind) {
            case 0:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                } else {
                    // No content description is passed, so the icon is treated as decorative.
                    material.IconKt.Icon(iconVector, null, null, this.tint, composer, 48, 4);
                    return;
                }
            case 1:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                } else {
                    // Only this kind checks for a null icon; the other kinds pass the vector
                    // straight to Icon.
                    if (iconVector != null) {
                        material.IconKt.Icon(iconVector, null, null, this.tint, composer, 48, 4);
                        return;
                    }
                    return;
                }
            default:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                } else {
                    material.IconKt.Icon(iconVector, null, null, this.tint, composer, 48, 4);
                    return;
                }
        }
    }

    /**
     * Every kind takes the same path here, since the variant choice happens inside render.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                render((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                render((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
