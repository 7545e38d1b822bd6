package app.ui.compose;

/**
 * Icon content whose kind selects null handling. Kind 1 tolerates a null icon, while kind 0 and
 * all other kinds pass the icon to VectorPainters.remember as is.
 */
public final class IconLambda implements app.function.Function2 {
    public final int kind;
    public final vector.VectorIcon icon;
    public final long tint;

    public IconLambda(vector.VectorIcon icon, long tint, int kind) {
        this.kind = kind;
        this.icon = icon;
        this.tint = tint;
    }

    public final void render(runtime.Composer composer, int changed) {
        int kind = this.kind;
        vector.VectorIcon iconVector = this.icon;
        switch (kind) {
            case 0:
                // Skips only when the low two bits of changed equal 2 and the composer is
                // skipping. Changed 2 may skip, while 3 or 0 always draws.
                if ((changed & 3) == 2 && ((runtime.ComposerImpl) composer).isSkipping()) {
                    ((runtime.ComposerImpl) composer).skipToGroupEnd();
                    return;
                } else {
                    material.IconViews.icon(vector.VectorPainters.remember(iconVector, composer, 0), null, null, this.tint, composer, 48, 4);
                    return;
                }
            case 1:
                if ((changed & 3) == 2 && ((runtime.ComposerImpl) composer).isSkipping()) {
                    ((runtime.ComposerImpl) composer).skipToGroupEnd();
                    return;
                } else {
                    // Kind 1 draws nothing for a null icon and still returns normally.
                    if (iconVector != null) {
                        material.IconViews.icon(vector.VectorPainters.remember(iconVector, composer, 0), null, null, this.tint, composer, 48, 4);
                        return;
                    }
                    return;
                }
            default:
                if ((changed & 3) == 2 && ((runtime.ComposerImpl) composer).isSkipping()) {
                    ((runtime.ComposerImpl) composer).skipToGroupEnd();
                    return;
                } else {
                    material.IconViews.icon(vector.VectorPainters.remember(iconVector, composer, 0), null, null, this.tint, composer, 48, 4);
                    return;
                }
        }
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        core.Unit unit = core.Unit.INSTANCE;
        // Every kind goes through render, which does its own kind dispatch. obj2 must be a Number
        // or the cast fails.
        switch (this.kind) {
            case 0:
                render((runtime.Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                render((runtime.Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((runtime.Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
