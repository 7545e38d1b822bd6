/*
 * View model that keeps the favorites in a state flow and reloads them by passing a suspend lambda
 * to the base class load; FavoritesAction kind 0 writes new lists into that flow.
 */
package app.favorites;

import favorite.FavoriteRepository;
import app.ui.content.BaseViewModel;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FavoritesViewModel extends BaseViewModel {

    public final FavoriteRepository repository;
    /**
     * Starts with an empty list so observers have a value before any load completes.
     */
    public final MutableStateFlow favoritesState = StateFlowKt.MutableStateFlow(new FavoriteState(CollectionsKt.emptyList()));

    public FavoritesViewModel(FavoriteRepository repository) {
        this.repository = repository;
    }

    /** Loads the favourites again (GET favorites). */
    public final void refresh() {
        load(new FavoritesSuspendLambda(this, null));
    }
}
