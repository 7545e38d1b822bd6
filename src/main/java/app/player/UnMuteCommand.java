/*
 * Command without arguments whose script is always unMute();, shared through INSTANCE.
 */
package app.player;

public final class UnMuteCommand implements PlayerCommand
{
    public static final UnMuteCommand INSTANCE;
    static {
        INSTANCE = new UnMuteCommand();
    }

    @Override
    public final String toScript() {
        return "unMute();";
    }
}
