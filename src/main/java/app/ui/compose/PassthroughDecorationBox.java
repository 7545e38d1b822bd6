package app.ui.compose;

/**
 * Adds nothing around the field. It only invokes innerTextField, using the same change bits and
 * skip rule as TextFieldDecorationBox.
 */
public final class PassthroughDecorationBox implements z7.f_2 {
    public static final PassthroughDecorationBox instance = new PassthroughDecorationBox();

    @Override
    public final Object h(Object innerTextFieldArg, Object composerArg, Object changedArg) {
        z7.e_2 innerTextField = (z7.e_2) innerTextFieldArg;
        s0.o_2 composer = (s0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        io.ktor.utils.io.w_2.u(innerTextField, "innerTextField");
        if ((changed & 6) == 0) {
            changed |= ((s0.s_2) composer).i(innerTextField) ? 4 : 2;
        }
        if ((changed & 19) == 18) {
            s0.s_2 composerImpl = (s0.s_2) composer;
            if (composerImpl.A()) {
                composerImpl.P();
                return l7.y_2.a;
            }
        }
        // Mask 14 forwards just bits 1 to 3 of changed.
        innerTextField.j(composer, changed & 14);
        return l7.y_2.a;
    }
}
