/*
 * Command for an absolute seek. toScript turns position into a count in DurationUnit.SECONDS
 * through DurationValues.toLong and emits seekTo(n);, so a position of 90 seconds gives
 * seekTo(90);. equals uses DurationValues.isEqual and the hash is Long.hashCode of the raw value.
 */
package app.player;

import kotlin.time.DurationUnit;
import time.DurationValues;

public final class SeekToCommand implements PlayerCommand
{
    public final long position;
    public SeekToCommand(long position) {
        this.position = position;
    }

    @Override
    public final String toScript() {
        int w = DurationValues.initTrigger;
        DurationUnit seconds = DurationUnit.SECONDS;
        long position = this.position;
        long value = DurationValues.toLong(position, seconds);
        String script = "seekTo(" + value + ");";
        return script;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SeekToCommand)) {
            return false;
        }
        SeekToCommand tc = (SeekToCommand) o;
        if (!DurationValues.isEqual(position, tc.position)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int w = DurationValues.initTrigger;
        return Long.hashCode(position);
    }

    @Override
    public final String toString() {
        // Shows the formatted duration, not the second count the script sends.
        String res = "SeekTo(position=" + DurationValues.format(position) + ")";
        return res;
    }
}
