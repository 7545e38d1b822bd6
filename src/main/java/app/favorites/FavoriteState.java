/*
 * Holds the favorites list as one state value; hashCode and toString come from the list, and
 * equals accepts only another FavoriteState.
 */
package app.favorites;

import io.ktor.utils.io.w_2;

import java.util.List;

public final class FavoriteState {
    public final List favorites;

    public FavoriteState(List list) {
        w_2.u(list, "favorites");
        // Stored by reference, so later changes to the list show up in hashCode and toString.
        this.favorites = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteState)) {
            return false;
        }
        return w_2.l(this.favorites, ((FavoriteState) obj).favorites);
    }

    @Override
    public final int hashCode() {
        return this.favorites.hashCode();
    }

    @Override
    public final String toString() {
        return "FavoriteState(favorites=" + this.favorites + ")";
    }
}
