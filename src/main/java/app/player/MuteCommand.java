/*
 * Command without arguments whose script is always mute();, shared through INSTANCE.
 */
package app.player;

public final class MuteCommand implements PlayerCommand
{
    public static final MuteCommand INSTANCE;
    static {
        INSTANCE = new MuteCommand();
    }

    @Override
    public final String toScript() {
        return "mute();";
    }
}
