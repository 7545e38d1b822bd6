/*
 * Restartable two-argument composable body that calls one of four composable functions again with
 * its captured arguments, chosen by kind. Kind 0 draws a label with a message, kind 1 passes a
 * list and an action callback on, and kind 2 draws a buttons row. Any other kind draws the
 * image-load state content. Each call passes the stored flags with bit 0 set, along with
 * flagsExtra unchanged.
 */
package app.ui.compose;

import app.flow.ComposeModifier;
import app.function.Function1;
import app.function.Function2;
import app.imageload.ImageLoadState;
import app.lang.Unit;
import app.runtime.Composer;
import app.runtime.EffectRunner;
import app.updater.ComposeUpdater;
import app.util.CoroutineUtilsKt;

import java.util.List;

public final class DialogContent implements Function2 {
    /**
     * Values 0 to 2 select specific bodies; every other value, including the 3 fixed by the second
     * constructor, selects the image-state branch.
     */
    public final int kind;
    public final Object contextHolder;
    public final Object callback;
    /**
     * The changed flags from the first call; invoke ORs in 1 before passing them on.
     */
    public final int flags;
    public final int flagsExtra;

    public DialogContent(int flags, int flagsExtra, int kind, Object contextHolder, Object callback) {
        this.kind = kind;
        this.contextHolder = contextHolder;
        this.callback = callback;
        this.flags = flags;
        this.flagsExtra = flagsExtra;
    }

    public DialogContent(ImageLoadState state, ComposeModifier modifier, int flags, int flagsExtra) {
        // The modifier becomes contextHolder and the state becomes callback, which is the order in
        // which the default branch casts them back.
        this(flags, flagsExtra, 3, modifier, state);
    }


    @Override
    public Object invoke(Object p0, Object p1) {
        Composer comp = (Composer) p0;
        // Bit 0 is always set on what the called function receives, e.g. stored flags 6 go in as 7
        // and stored flags 7 stay 7.
        int restartFlag = EffectRunner.updateChangedFlags(flags | 1);
        ComposeModifier modifier;

        switch (kind) {
            case 0:
                modifier = (ComposeModifier) contextHolder;
                String message = (String) callback;
                ((Integer) p1).intValue();
                ComposeUpdater.label(modifier, message, comp, restartFlag, flagsExtra);

                break;
            case 1: {
                List items = (List) contextHolder;
                Function1 onAction = (Function1) callback;
                ((Integer) p1).intValue();
                io.ktor.utils.io.w_2.d(items, onAction, comp, restartFlag, flagsExtra);

                break;
            } case 2: {
                modifier = (ComposeModifier) contextHolder;
                Function2 buttons = (Function2) callback;
                ((Integer) p1).intValue();
                CoroutineUtilsKt.buttonsRow(modifier, buttons, comp, restartFlag, flagsExtra);

                break;
            } default: {
                modifier = (ComposeModifier) contextHolder;
                ImageLoadState state = (ImageLoadState) callback;
                ((Integer) p1).intValue();
                // Here the state comes first and the modifier second, unlike the argument order in
                // the other branches.
                CoroutineUtilsKt.stateContent(state, modifier, comp, restartFlag, flagsExtra);
                break;
            }
        }


        return Unit.INSTANCE;
    }
}
