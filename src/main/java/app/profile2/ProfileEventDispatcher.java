/*
 * Lifecycle observer that starts a load when it sees OnResumeEvent and ignores every other event.
 * kind, fixed at construction, picks which view model type is expected and which suspend lambda is
 * passed to load.
 */
package app.profile2;

import app.favorites.FavoritesSuspendLambda;
import app.favorites.FavoritesViewModel;
import app.lifecycle.LifecycleObserver;
import app.lifecycle.OnResumeEvent;
import app.ui.content.BaseViewModel;
import app.event.ValueOps;

import io.ktor.utils.io.w_2;

import screen.LoadSuspendLambda;
import screen.ContentScreenModel;

public final class ProfileEventDispatcher implements LifecycleObserver {
    public final int kind;
    public final BaseViewModel viewModel;
    public ProfileEventDispatcher(BaseViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
    /**
     * Each resume builds a new lambda bound to the same view model, so every resume issues another
     * load call.
     */
    public final void dispatch(ValueOps event) {
        OnResumeEvent resume = OnResumeEvent.INSTANCE;
        switch (kind) {
            case 0:
                if (w_2.l(event, resume)) {
                    // kind decides the cast. 0 needs a ProfileViewModel, 1 a FavoritesViewModel,
                    // any other value a ContentScreenModel. A mismatch throws ClassCastException.
                    ProfileViewModel profileViewModel = (ProfileViewModel) viewModel;
                    profileViewModel.load(new SessionRestoreLambda(profileViewModel, null));
                }
                return;
            case 1:
                if (w_2.l(event, resume)) {
                    FavoritesViewModel favoritesViewModel = (FavoritesViewModel) viewModel;
                    favoritesViewModel.load(new FavoritesSuspendLambda(favoritesViewModel, null));
                }
                return;
            // Any kind other than 0 or 1 lands here.
            default:
                if (w_2.l(event, resume)) {
                    ContentScreenModel screenModel = (ContentScreenModel) viewModel;
                    screenModel.load(new LoadSuspendLambda(screenModel, null));
                }
                return;
        }
    }
}
