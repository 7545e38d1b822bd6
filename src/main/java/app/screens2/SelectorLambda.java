/*
 * Replays one of three composable calls with the given composer and the stored flags. kind picks
 * CameraView, ReviewContent.render or shapePicker; the changed argument is unboxed and discarded,
 * and the stored flags are passed instead, with the lowest bit set, through
 * EffectRunner.changedFlags. The second constructor fixes kind 2.
 */
package app.screens2;

import app.function.Function1;
import app.function.Function2;

import shapes.ShapeOption;

import app.player.ui.ComposeHelpers;

import review.ReviewContent;

import app.flow.ComposeModifier;

import io.ktor.utils.io.w_2;

import java.util.List;

import lang.Unit;

import compose.Composer;
import compose.EffectRunner;

import coroutineutils.CoroutineUtilsKt;

public final class SelectorLambda implements Function2 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Stored changed flags; invoke always sets the lowest bit before passing them on, e.g. 6
     * becomes 7 and 7 stays 7.
     */
    public final int flags;

    /**
     * flags comes first here, unlike the field order; arg1 to arg3 are cast per kind in invoke.
     */
    public SelectorLambda(int flags, int kind, Object arg1, Object arg2, Object arg3) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Unit unit = Unit.INSTANCE;
        int kindValue = this.kind;
        int flagValue = this.flags;
        Object arg2 = this.arg2;
        Object arg3 = this.arg3;
        Object arg1 = this.arg1;
        switch (kindValue) {
            case 0:
                {
                    ComposeModifier modifier = (ComposeModifier) arg1;
                    Function1 firstFunction = (Function1) arg2;
                    Function1 secondFunction = (Function1) arg3;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changed).intValue();
                    ComposeHelpers.CameraView(modifier, firstFunction, secondFunction, composer, EffectRunner.changedFlags(flagValue | 1));
                    return unit;
                }
            case 1:
                {
                    ReviewContent reviewer = (ReviewContent) arg1;
                    String first = (String) arg2;
                    String second = (String) arg3;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changed).intValue();
                    reviewer.render(first, second, composer, EffectRunner.changedFlags(flagValue | 1));
                    return unit;
                }
            default:
                {
                    // Default kind: arg1 is the shape list, arg2 the select callback and arg3 the
                    // selected option, each checked with w_2.u before the call.
                    List shapes = (List) arg1;
                    ShapeOption selected = (ShapeOption) arg3;
                    Function1 onSelect = (Function1) arg2;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changed).intValue();
                    w_2.u(shapes, "$shapes");
                    w_2.u(selected, "$selected");
                    w_2.u(onSelect, "$onSelect");
                    CoroutineUtilsKt.shapePicker(shapes, selected, onSelect, composer, EffectRunner.changedFlags(flagValue | 1));
                    return unit;
                }
        }
    }

    /**
     * Fixes kind 2 and stores onSelect in arg2 and selected in arg3, the slots the default case
     * casts them from.
     */
    public SelectorLambda(List shapes, ShapeOption selected, Function1 onSelect, int flags) {
        this.kind = 2;
        this.arg1 = shapes;
        this.arg3 = selected;
        this.arg2 = onSelect;
        this.flags = flags;
    }
}
