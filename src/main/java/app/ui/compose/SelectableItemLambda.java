/*
 * Replays a selectable-item composable with the arguments captured at its first call. invoke
 * ignores the incoming int, takes the Composer, and calls items.ValueOps.selectableItem with every
 * stored field in constructor order, placing the Composer between padding and the flags. The field
 * named icon holds a Modifier and is passed in third position.
 */
package app.ui.compose;

public final class SelectableItemLambda implements app.function.Function2 {
    public final String label;
    public final long color;
    public final androidx.compose.ui.Modifier icon;
    public final long iconTint;
    public final org.jetbrains.compose.resources.DrawableResource trailingIcon;
    public final long contentColor;
    public final app.function.Producer onClick;
    public final app.function.Producer onLongClick;
    public final long padding;
    public final int flags;
    public final int changedFlags;

    public SelectableItemLambda(String label, long color, androidx.compose.ui.Modifier icon, long iconTint, org.jetbrains.compose.resources.DrawableResource trailingIcon, long contentColor, app.function.Producer onClick, app.function.Producer onLongClick, long padding, int flags, int changedFlags) {
        this.label = label;
        this.color = color;
        this.icon = icon;
        this.iconTint = iconTint;
        this.trailingIcon = trailingIcon;
        this.contentColor = contentColor;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.padding = padding;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the lowest bit: flags 4 become 5, and 5 stays 5. The result then passes
        // through EffectRunner.updateChangedFlags, while changedFlags goes through unchanged.
        int changed = this.flags | 1;
        app.function.Producer producer = this.onLongClick;
        items.ValueOps.selectableItem(this.label, this.color, this.icon, this.iconTint, this.trailingIcon, this.contentColor, this.onClick, producer, this.padding, composer, runtime.EffectRunner.updateChangedFlags(changed), this.changedFlags);
        return core.Unit.INSTANCE;
    }
}
