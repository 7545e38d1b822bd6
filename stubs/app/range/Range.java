// Stand-in under an invented name used by the app's Java files (ListContent kind 11): a range of
// animation progress, both ends included.
package app.range;

public final class Range {
    public final float start;
    public final float end;

    public Range(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
