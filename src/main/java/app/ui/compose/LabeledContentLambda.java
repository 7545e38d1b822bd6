/*
 * Replays a labelled-content composable with the arguments captured at its first call. invoke
 * ignores the incoming int, takes the Composer, and calls ComposeUpdater.labeledContent with every
 * stored field. The flags get their lowest bit set and pass through
 * EffectRunner.updateChangedFlags, while changedFlags is passed unchanged as the last argument.
 */
package app.ui.compose;

public final class LabeledContentLambda implements app.function.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String label;
    public final long color;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final long iconColor;
    public final long textColor;
    public final app.function.Producer onClick;
    public final app.function.Function2 content;
    public final int flags;
    public final int changedFlags;

    public LabeledContentLambda(androidx.compose.ui.Modifier modifier, String label, long color, androidx.compose.ui.graphics.vector.ImageVector icon, long iconColor, long textColor, app.function.Producer onClick, app.function.Function2 content, int flags, int changedFlags) {
        this.modifier = modifier;
        this.label = label;
        this.color = color;
        this.icon = icon;
        this.iconColor = iconColor;
        this.textColor = textColor;
        this.onClick = onClick;
        this.content = content;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets bit 0: flags 6 become 7, and 7 stays 7, so the replay always runs with
        // that bit set.
        int changed = this.flags | 1;
        app.function.Function2 function2 = this.content;
        updater.ComposeUpdater.labeledContent(this.modifier, this.label, this.color, this.icon, this.iconColor, this.textColor, this.onClick, function2, composer, runtime.EffectRunner.updateChangedFlags(changed), this.changedFlags);
        return core.Unit.INSTANCE;
    }
}
