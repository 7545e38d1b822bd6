/*
 * Runs a zero-argument callback whose behaviour depends on kind, reading its three Object slots as
 * different types in each branch. Kinds 0 and 1 write two MutableState values. Kind 2 calls two
 * Function1 callbacks, kind 3 starts a session refresh on a ProfileViewModel, and kind 4 runs one
 * of two Producers depending on a flag. Every other kind computes a crop rectangle. Each branch
 * casts its slots, so slots of the wrong type for a kind throw ClassCastException when invoke
 * runs, and every call returns Unit.INSTANCE.
 */
package app.ui.compose;

import cafe.adriel.voyager.core.screen.Screen;
import app.model.Option;
import androidx.compose.ui.geometry.Rect;
import app.function.Function1;
import app.function.Producer;
import kotlin.Unit;
import app.model.FlagHolder;
import cafe.adriel.voyager.navigator.Navigator;
import app.profile2.SessionRefreshLambda;
import app.profile2.ProfileViewModel;
import app.imageload.ImageCrop;
import app.player.ui.ComposeHelpers;
import androidx.compose.runtime.MutableState;

public final class ActionCallbacks implements Producer {

    /**
     * Selects the branch in invoke; negative values and values above 4 all reach the crop branch.
     */
    public final int kind;
    public final Object payload;
    public final Object stateA;
    public final Object stateB;

    public ActionCallbacks(Object payload, Object stateA, Object stateB, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                String value = (String) payload;
                MutableState a = (MutableState) stateA;
                MutableState b = (MutableState) stateB;
                a.setValue(value);
                b.setValue(true);
                break;
            }
            case 1: {
                Option option = (Option) payload;
                MutableState a = (MutableState) stateA;
                MutableState b = (MutableState) stateB;
                // The first state is cleared before the option's value goes into the second; kind
                // 2 follows the same order through its two callbacks.
                a.setValue(false);
                b.setValue(option.value);
                break;
            }
            case 2: {
                Function1 onDismiss = (Function1) payload;
                Function1 onConfirm = (Function1) stateA;
                Option option = (Option) stateB;
                onDismiss.invoke(false);
                onConfirm.invoke(option.value);
                break;
            }
            case 3: {
                ProfileViewModel refresher = (ProfileViewModel) payload;
                Navigator navigator = (Navigator) stateA;
                Screen authState = (Screen) stateB;
                // A new effect and refresh lambda are built on every call and handed to launch,
                // with the view model captured in the lambda as well.
                app.login.LoginEffect effect = new app.login.LoginEffect(navigator, authState, 1);
                refresher.launch(new SessionRefreshLambda(refresher, effect, null));
                break;
            }
            case 4: {
                FlagHolder holder = (FlagHolder) payload;
                Producer matchFn = (Producer) stateA;
                Producer fallbackFn = (Producer) stateB;
                // The flag is read when the callback runs, so the choice follows its current
                // value.
                if (holder.enabled) {
                    matchFn.invoke();
                } else {
                    fallbackFn.invoke();
                }
                break;
            }
            default: {
                Function1 onRegion = (Function1) payload;
                Rect region = ((geometry.ImageBounds) stateA).rect;
                app.imageload.ImageSize aspect = (app.imageload.ImageSize) stateB;
                // Width over height in float division, e.g. a 1600 by 900 image gives about 1.78;
                // a zero height gives infinity or NaN instead of an exception.
                float apectFactor = (float) aspect.width / aspect.height;
                // The larger side of the region becomes the height of the candidate rectangle,
                // e.g. a 300 by 200 region gives 300 and a width of about 533 at 1.78.
                float regionSize = Math.max(region.getWidth(), region.getHeight());
                // The candidate, anchored at the origin, is first constrained to the region and
                // then aligned to it, and the callback receives the result.
                onRegion.invoke(ImageCrop.align(ImageCrop.constrain(
                        new Rect(0f, 0f, apectFactor * regionSize, regionSize), region), region));
                break;
            }
        }


        return Unit.INSTANCE;
    }
}
