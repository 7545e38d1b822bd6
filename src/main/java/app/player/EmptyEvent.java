/*
 * Player event with no data, reused through the static INSTANCE.
 */
package app.player;


public final class EmptyEvent extends PlayerEvent {
    public static final EmptyEvent INSTANCE;

    static {
        INSTANCE = new EmptyEvent();
    }
}
