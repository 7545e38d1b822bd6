/*
 * Captures every argument of one AppUtils.ValueTextField call and replays that call each time j is
 * invoked with a composer. The constructor only stores its parameters. j reads them back into
 * locals and passes them to ValueTextField in the same order, followed by the composer and four
 * flag words. No field changes after construction, so repeated calls compose the same field from
 * the same inputs.
 */
package app.ui.compose;

import app.common.AppUtils;
import g0.Z_2;
import g0.a0_2;

/**
 * Every field is final, so composing the field with any different input needs a new instance.
 */
public final class OutlinedTextFieldContent implements z7.e_2 {
    public final String text;
    public final z7.c_2 onValueChange;
    public final E0.q_2 modifier;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final String placeholder;
    public final long color;
    public final z7.e_2 leadingIcon;
    public final z7.e_2 trailingIcon;
    public final boolean enabled;
    public final boolean readOnly;
    public final a0_2 keyboardOptions;
    public final Z_2 keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final p1.Q_2 visualTransformation;
    public final z7.c_2 onTextLayout;
    public final Y.j_2 interactionSource;
    public final L0.r_2 cursorBrush;
    public final z7.f_2 decorationBox;
    public final z7.a prefix;
    public final z7.a suffix;
    /**
     * visible is the last value argument to ValueTextField and comes just before the composer.
     */
    public final boolean visible;
    /**
     * The first three flag words pass through s0.t_2.p, the first with its lowest bit forced on.
     * defaultFlags is passed unchanged.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;
    public final int defaultFlags;

    /**
     * Parameters follow ValueTextField's argument order, and the two must stay in step. Swapping
     * two parameters of the same type, such as the two paddings or maxLines and minLines, would
     * still compile but pass wrong values.
     */
    public OutlinedTextFieldContent(
            String text,
            z7.c_2 onValueChange,
            E0.q_2 modifier,
            float horizontalPadding,
            float verticalPadding,
            String placeholder,
            long color,
            z7.e_2 leadingIcon,
            z7.e_2 trailingIcon,
            boolean enabled,
            boolean readOnly,
            a0_2 keyboardOptions,
            Z_2 keyboardActions,
            boolean singleLine,
            int maxLines,
            int minLines,
            p1.Q_2 visualTransformation,
            z7.c_2 onTextLayout,
            Y.j_2 interactionSource,
            L0.r_2 cursorBrush,
            z7.f_2 decorationBox,
            z7.a prefix,
            z7.a suffix,
            boolean visible,
            int changedFlags,
            int changedFlags2,
            int changedFlags3,
            int defaultFlags) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.placeholder = placeholder;
        this.color = color;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.prefix = prefix;
        this.suffix = suffix;
        this.visible = visible;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        String text = this.text;
        z7.c_2 onValueChange = this.onValueChange;
        E0.q_2 modifier = this.modifier;
        float horizontalPadding = this.horizontalPadding;
        float verticalPadding = this.verticalPadding;
        String placeholder = this.placeholder;
        long color = this.color;
        z7.e_2 leadingIcon = this.leadingIcon;
        z7.e_2 trailingIcon = this.trailingIcon;
        boolean enabled = this.enabled;
        boolean readOnly = this.readOnly;
        a0_2 keyboardOptions = this.keyboardOptions;
        Z_2 keyboardActions = this.keyboardActions;
        boolean singleLine = this.singleLine;
        int maxLines = this.maxLines;
        int minLines = this.minLines;
        p1.Q_2 visualTransformation = this.visualTransformation;
        z7.c_2 onTextLayout = this.onTextLayout;
        Y.j_2 interactionSource = this.interactionSource;
        L0.r_2 cursorBrush = this.cursorBrush;
        z7.f_2 decorationBox = this.decorationBox;
        z7.a prefix = this.prefix;
        z7.a suffix = this.suffix;
        boolean visible = this.visible;
        // composerArg must be an s0.o_2 and changedArg an Integer. Any other Number type throws
        // ClassCastException, and the unboxed value is discarded.
        s0.o_2 composer = (s0.o_2) composerArg;
        ((Integer) changedArg).intValue();
        // Every argument comes from fields, so the composer is the only input that varies between
        // calls to j.
        AppUtils.ValueTextField(
                text,
                onValueChange,
                modifier,
                horizontalPadding,
                verticalPadding,
                placeholder,
                color,
                leadingIcon,
                trailingIcon,
                enabled,
                readOnly,
                keyboardOptions,
                keyboardActions,
                singleLine,
                maxLines,
                minLines,
                visualTransformation,
                onTextLayout,
                interactionSource,
                cursorBrush,
                decorationBox,
                prefix,
                suffix,
                visible,
                composer,
                s0.t_2.p(this.changedFlags | 1),
                s0.t_2.p(this.changedFlags2),
                s0.t_2.p(this.changedFlags3),
                this.defaultFlags);
        // Returns l7.y_2.a whatever ValueTextField did.
        return l7.y_2.a;
    }
}
