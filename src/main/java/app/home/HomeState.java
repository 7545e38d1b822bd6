/*
 * Immutable value for the home data: a greeting and the category and recipe lists. Every update
 * goes through copy, which builds a new instance instead of changing fields. Value-based equals
 * matters because MutableStateFlow.compareAndSet compares states with equals.
 */
package app.home;

import io.ktor.utils.io.w_2;

import java.util.List;

public final class HomeState {
    public final String greet;
    public final List categories;
    public final List homeRecipes;

    public HomeState(String greet, List categories, List homeRecipes) {
        w_2.u(greet, "greet");
        w_2.u(categories, "categories");
        w_2.u(homeRecipes, "homeRecipes");
        this.greet = greet;
        this.categories = categories;
        this.homeRecipes = homeRecipes;
    }

    // Each set bit in flags keeps the current value of the matching field.
    public static HomeState copy(HomeState state, String greet, List categories, List homeRecipes, int flags) {
        // With flags 5 (1|4), greet and homeRecipes come from state and categories from the
        // argument; flags 0 takes all three arguments, and flags 7 reproduces state.
        if ((flags & 1) != 0) {
            greet = state.greet;
        }
        if ((flags & 2) != 0) {
            categories = state.categories;
        }
        if ((flags & 4) != 0) {
            homeRecipes = state.homeRecipes;
        }
        // This dereferences state, so a null state throws even when flags is 0 and no field was
        // read.
        state.getClass();
        w_2.u(greet, "greet");
        w_2.u(categories, "categories");
        w_2.u(homeRecipes, "homeRecipes");
        return new HomeState(greet, categories, homeRecipes);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeState)) {
            return false;
        }
        HomeState other = (HomeState) o;
        String greet = other.greet;
        if (!w_2.l(this.greet, greet)) {
            return false;
        }
        if (!w_2.l(categories, other.categories)) {
            return false;
        }
        if (!w_2.l(homeRecipes, other.homeRecipes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (greet * 31 + categories) * 31 + homeRecipes, the usual 31-multiplier
        // combination; int overflow simply wraps.
        int hash = this.greet.hashCode() * 31;
        int listHash = (hash + categories.hashCode()) * 31;
        return homeRecipes.hashCode() + listHash;
    }

    @Override
    public final String toString() {
        return "HomeState(greet=" + greet + ", categories=" + categories + ", homeRecipes=" + homeRecipes + ")";
    }
}
