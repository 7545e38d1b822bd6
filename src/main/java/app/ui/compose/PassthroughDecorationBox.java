/*
 * Decoration box that adds nothing around the field. It only invokes innerTextField with the
 * composer, unless the call can be skipped.
 */
package app.ui.compose;

public final class PassthroughDecorationBox implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public static final PassthroughDecorationBox instance = new PassthroughDecorationBox();

    @Override
    public final Object invoke(Object innerTextFieldArg, Object composerArg, Object changedArg) {
        kotlin.jvm.functions.Function2 innerTextField = (kotlin.jvm.functions.Function2) innerTextFieldArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        io.ktor.utils.io.w_2.u(innerTextField, "innerTextField");
        // If the bits valued 2 and 4 are both unset, changedInstance chooses 4 for a new lambda or
        // 2 for the same one.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(innerTextField) ? 4 : 2;
        }
        // Example: an incoming 16 with an unchanged lambda becomes 18, and 18 & 19 is 18, so the
        // call may skip. If it runs, 18 & 14 passes 2 to the inner field.
        if ((changed & 19) == 18) {
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        innerTextField.invoke(composer, changed & 14);
        return kotlin.Unit.INSTANCE;
    }
}
