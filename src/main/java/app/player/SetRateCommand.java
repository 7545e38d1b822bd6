/*
 * Command that sets the playback speed. toScript writes the float in Java's own text form, so 1.5f
 * gives setPlaybackRate(1.5); and 2f gives setPlaybackRate(2.0);.
 */
package app.player;

public final class SetRateCommand implements PlayerCommand
{
    public final float rate;
    public SetRateCommand(float rate) {
        this.rate = rate;
    }

    @Override
    public final String toScript() {
        float r = this.rate;
        return "setPlaybackRate(" + r + ");";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetRateCommand)) {
            return false;
        }
        SetRateCommand rc = (SetRateCommand) o;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Float.hashCode.
        int res = Float.compare(rate, rc.rate);
        return res == 0 ? true : false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(rate);
    }

    @Override
    public final String toString() {
        float r = rate;
        String res = "SetRate(rate=" + r + ')';
        return res;
    }
}
