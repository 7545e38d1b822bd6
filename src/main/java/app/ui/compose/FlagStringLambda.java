/*
 * Holds the arguments of one renderCheckboxRow call so that Compose can repeat that call when its
 * scope restarts. The constructor captures the modifier, flag, text and both flag words, and
 * invoke casts the composer argument and calls renderCheckboxRow again with the captured values.
 */
package app.ui.compose;

/** Restart lambda for two composables that take a modifier, a flag and a text. */
public final class FlagStringLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final int variant;

    public final androidx.compose.ui.Modifier modifier;

    public final boolean flag;

    public final String text;

    /**
     * Change bits of the original call. invoke sets bit 0 before passing them through
     * updateChangedFlags, so a stored 4 goes in as 5.
     */
    public final int changedFlags;

    /**
     * Passed on unchanged as the last argument of renderCheckboxRow.
     */
    public final int defaultFlags;

    public FlagStringLambda(androidx.compose.ui.Modifier modifier, boolean flag, String text, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.flag = flag;
        this.text = text;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int current = variant;
        int changed = changedFlags;
        // Both branches make the same call with the same captured values, so variant does not
        // alter what runs.
        switch (current) {
            case 0:
                {
                    androidx.compose.ui.Modifier modifier = this.modifier;
                    boolean flag = this.flag;
                    String text = this.text;
                    int defaults = defaultFlags;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // The change value given to invoke is unboxed on the line above and then
                    // dropped. The flags sent on come from changedFlags instead.
                    app.util.CoreUtils.renderCheckboxRow(modifier, flag, text, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return unit;
                }
            default:
                {
                    androidx.compose.ui.Modifier modifier = this.modifier;
                    boolean flag = this.flag;
                    String text = this.text;
                    int defaults = defaultFlags;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    app.util.CoreUtils.renderCheckboxRow(modifier, flag, text, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return unit;
                }
        }
    }
}
