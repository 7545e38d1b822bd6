package app.player;

import app.player.ui.ComposeHelpers;

/**
 * Event carrying no data; callers share the single INSTANCE.
 */
public final class EmptyEvent extends ComposeHelpers {
    public static final EmptyEvent INSTANCE;

    static {
        INSTANCE = new EmptyEvent();
    }
}
