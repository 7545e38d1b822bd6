/*
 * Callback chosen by kind that feeds results into its FavoritesViewModel: kind 0 takes a list and
 * publishes it as a new FavoriteState, and any other kind passes a string to showError. Both paths
 * return Unit.
 */
package app.favorites;

import app.function.Function1;

import io.ktor.utils.io.w_2;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FavoritesAction implements Function1 {
    public final int kind;
    public final FavoritesViewModel owner;

    public FavoritesAction(FavoritesViewModel favoritesViewModel, int kind) {
        this.kind = kind;
        this.owner = favoritesViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                FavoritesViewModel favoritesViewModel = this.owner;
                List list = (List) obj;
                MutableStateFlow state = favoritesViewModel.favoritesState;
                ((FavoriteState) state.getValue()).getClass();
                w_2.u(list, "favorites");
                // A new FavoriteState replaces the current value instead of changing the old one.
                state.setValue(new FavoriteState(list));
                break;
            default:
                this.owner.showError((String) obj);
                break;
        }
        return unit;
    }
}
