/*
 * Command without arguments whose script is always pauseVideo();, shared through INSTANCE.
 */
package app.player;

public final class PauseCommand implements PlayerCommand
{
    public static final PauseCommand INSTANCE;
    static {
        INSTANCE = new PauseCommand();
    }
    @Override
    public final String toScript() {
        return "pauseVideo();";
    }
}
