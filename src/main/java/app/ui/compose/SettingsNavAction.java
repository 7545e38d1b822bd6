/*
 * A no-argument Producer used as a click action. Kind 0 stores target into the host state and true
 * into the payload state. Every other kind reads target as a SettingsItem and pushes a screen onto
 * the host Navigator, chosen by the ordinal of the item's type. invoke runs execute for either
 * kind and returns Unit.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;
import app.function.Producer;
import app.helpcenter.ScreenContent;
import app.navigation.FavoritesScreenProvider;
import app.navigation.HistoryScreenProvider;
import app.profile.ContentScreen;
import app.screen.EmptyNavigator;
import app.settings.SettingsItem;
import cafe.adriel.voyager.core.registry.ScreenRegistry;
import cafe.adriel.voyager.core.screen.Screen;
import cafe.adriel.voyager.navigator.Navigator;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class SettingsNavAction implements Producer {
    public final int kind;
    public final Object host;
    public final Object target;
    public final Object payload;

    /**
     * Parameters arrive as target, host, payload, kind. AnimatedItemContent passes its entry,
     * visibleState and transitionState in that order, with kind 0.
     */
    public SettingsNavAction(Object target, Object host, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.host = host;
        this.payload = payload;
    }

    public final void execute() {
        int kind = this.kind;
        Object payload = this.payload;
        Object host = this.host;
        Object target = this.target;
        switch (kind) {
            // host receives the target before payload is set to true, so the target is already
            // stored when the flag changes.
            case 0:
                ((MutableState) host).setValue(target);
                ((MutableState) payload).setValue(Boolean.TRUE);
                break;
            default:
                // Choosing by ordinal ties each branch to the declaration order of the type's
                // constants; reordering those constants changes which screen opens.
                switch (((SettingsItem) target).type.ordinal()) {
                    case 0:
                        ((Navigator) host).push(new ContentScreen());
                        break;
                    // payload has to be a Screen only on this branch; the other branches ignore
                    // it.
                    case 1:
                        ((Navigator) host).push((Screen) payload);
                        break;
                    // The history and favourites lists are registered by their own module.
                    case 2:
                        ((Navigator) host).push(ScreenRegistry.INSTANCE.get(HistoryScreenProvider.INSTANCE));
                        break;
                    case 3:
                        ((Navigator) host).push(ScreenRegistry.INSTANCE.get(FavoritesScreenProvider.INSTANCE));
                        break;
                    // Ordinals 4 and 5 push the same EmptyNavigator type, differing only in the
                    // title and address passed to it.
                    case 4:
                        ((Navigator) host).push(new EmptyNavigator("Privacy Policy", "https://app-host.example/api/privacy-policy"));
                        break;
                    case 5:
                        ((Navigator) host).push(new EmptyNavigator("Terms and Conditions", "https://app-host.example/api/terms-and-conditions"));
                        break;
                    case 6:
                        ((Navigator) host).push(new ScreenContent());
                        break;
                    // Any ordinal above 6 throws NoWhenBranchMatchedException.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
        }
    }

    @Override // app.function.Producer
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }
}
