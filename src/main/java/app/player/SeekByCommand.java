/*
 * Command for a relative seek. toScript turns offset into a count in DurationUnit.SECONDS through
 * DurationValues.toLong and emits seekBy(n);, so an offset of 30 seconds gives seekBy(30);. equals
 * uses DurationValues.isEqual and the hash is Long.hashCode of the raw value.
 */
package app.player;

import kotlin.time.DurationUnit;
import time.DurationValues;

public final class SeekByCommand implements PlayerCommand
{
    public final long offset;
    public SeekByCommand(long offset) {
        this.offset = offset;
    }

    @Override
    public final String toScript() {
        int w = DurationValues.initTrigger;
        DurationUnit seconds = DurationUnit.SECONDS;
        long offset = this.offset;
        long value = DurationValues.toLong(offset, seconds);
        String script = "seekBy(" + value + ");";
        return script;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SeekByCommand)) {
            return false;
        }
        SeekByCommand sc = (SeekByCommand) o;
        if (!DurationValues.isEqual(offset, sc.offset)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int w = DurationValues.initTrigger;
        return Long.hashCode(offset);
    }

    @Override
    public final String toString() {
        // Shows the formatted duration, not the second count the script sends.
        String res = "SeekBy(offset=" + DurationValues.format(offset) + ")";
        return res;
    }
}
