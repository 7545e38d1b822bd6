/*
 * Command without arguments whose script is always playVideo();, shared through INSTANCE.
 */
package app.player;

public final class PlayCommand implements PlayerCommand
{
    public static final PlayCommand INSTANCE;
    static {
        INSTANCE = new PlayCommand();
    }

    @Override
    public final String toScript() {
        return "playVideo();";
    }
}
