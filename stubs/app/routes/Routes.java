// Stand-in under an invented name used by the app's Java files (ListContent kind 5): the screen
// registered for a route, handed on to voyager's ScreenRegistry.
package app.routes;

import cafe.adriel.voyager.core.registry.ScreenProvider;
import cafe.adriel.voyager.core.registry.ScreenRegistry;
import cafe.adriel.voyager.core.screen.Screen;

public final class Routes {
    public static final Routes INSTANCE = new Routes();

    private Routes() {
    }

    public static Screen destinationOf(ScreenProvider route) {
        return ScreenRegistry.INSTANCE.get(route);
    }
}
