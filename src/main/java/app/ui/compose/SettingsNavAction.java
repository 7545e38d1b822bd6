package app.ui.compose;

import app.destination.Destination;
import app.favorites.FavoritesScreen;
import app.function.Producer;
import app.helpcenter.ScreenContent;
import app.history.HistoryScreen;
import app.lang.Unit;
import app.lang.UnreachableError;
import app.model.ListEntry;
import app.navigation.ScreenNavigator;
import app.privacy.PrivacyScreen;
import app.profile.ContentScreen;
import app.runtime.StateHolder;
import app.screen.EmptyNavigator;
import app.settings.SettingsItem;

/**
 * What host, target and payload hold depends on kind. The constructor takes target first, not
 * host.
 */
public final class SettingsNavAction implements Producer {
    public final int kind;
    public final Object host;
    public final Object target;
    public final Object payload;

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
            // For kind 0, host holds the selected entry and payload holds a flag. The entry is set
            // before the flag turns true.
            case 0:
                ((StateHolder) host).setValue((ListEntry) target);
                ((StateHolder) payload).setValue(Boolean.TRUE);
                break;
            default:
                // Branches on the item type's ordinal, so reordering that enum changes which
                // screen opens.
                switch (((SettingsItem) target).type.ordinal()) {
                    case 0:
                        ((ScreenNavigator) host).push(new ContentScreen());
                        break;
                    // Type 1 pushes the destination passed as payload instead of building a new
                    // screen.
                    case 1:
                        ((ScreenNavigator) host).push((Destination) payload);
                        break;
                    case 2:
                        ((ScreenNavigator) host).push(new HistoryScreen());
                        break;
                    case 3:
                        ((ScreenNavigator) host).push(new FavoritesScreen());
                        break;
                    case 4:
                        ((ScreenNavigator) host).push(new PrivacyScreen("Privacy Policy", "https://app-host.example/api/privacy-policy"));
                        break;
                    case 5:
                        ((ScreenNavigator) host).push(new EmptyNavigator("Terms and Conditions", "https://app-host.example/api/terms-and-conditions"));
                        break;
                    case 6:
                        ((ScreenNavigator) host).push(new ScreenContent());
                        break;
                    // Any ordinal above 6 throws UnreachableError.
                    default:
                        throw new UnreachableError();
                }
                break;
        }
    }

    /**
     * Every kind runs execute and returns Unit.
     */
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
