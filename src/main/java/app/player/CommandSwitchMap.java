/*
 * Builds a table that turns the position of a PlayerEventKind value into a switch case number,
 * from position 0 giving 1 up to position 5 giving 6. Each entry is written in its own try block
 * after reading PlayerEventKind.shared, so a NoSuchFieldError there leaves that slot at 0, which
 * no case number uses.
 */
package app.player;

import androidx.lifecycle.Q_2;

public abstract class CommandSwitchMap {

    public static final int[] $SwitchMap$player$PlayerEventKind;

    static {
        // Sized by allValues(), so the six fixed writes need at least six values.
        int[] mapping = new int[PlayerEventKind.allValues().length];
        try {
            Q_2 shared = PlayerEventKind.shared;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Q_2 shared = PlayerEventKind.shared;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Q_2 shared = PlayerEventKind.shared;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            Q_2 shared = PlayerEventKind.shared;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            Q_2 shared = PlayerEventKind.shared;
            mapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            Q_2 shared = PlayerEventKind.shared;
            mapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$player$PlayerEventKind = mapping;
    }
}
