package app.favorites;

import app.collections.EmptyList;
import app.data.FavoritesRepository;
import app.flow.StateFlowImpl;
import app.flow.StateFlows;
import app.ui.content.BaseViewModel;

public final class FavoritesViewModel extends BaseViewModel {

    public final FavoritesRepository repository;
    /**
     * The first observed state is an empty list, not null.
     */
    public final StateFlowImpl favoritesState = StateFlows.create(new FavoriteState(EmptyList.INSTANCE));

    public FavoritesViewModel(FavoritesRepository repository) {
        this.repository = repository;
    }
}
