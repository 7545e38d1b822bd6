/*
 * Keyframe timeline with a single keyframe at offset 0 whose value is the whole list of
 * TrimPathSpec entries. valuesAt returns that list for any time at or after 0 and an empty list
 * before it, while indexAt gives 0 only for negative times and -1 otherwise. applyTrim resolves
 * each entry's hidden flag, start, end and offset against an ExpressionState and hands the results
 * to PathTrimmer.trim.
 */
package app.trim;

import expression.ExpressionState;

import graphics.DrawPath;

import io.ktor.utils.io.w_2;

import java.util.Collections;
import java.util.List;

import paths.PathTrimmer;

import shapes.TrimPathSpec;

import style.ColorDefaults;

import timeline.KeyframeTimeline;

import app.util.CoreUtils;

public final class TrimPathKeyframes implements KeyframeTimeline
{
    public final List keyframes;
    public TrimPathKeyframes(final List keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public int indexAt(long n) {
        return (n < 0L) ? 0 : -1;
    }

    @Override
    public long offsetAt(int n) {
        // Only index 0 exists, so any other index fails requireTrue.
        CoreUtils.requireTrue(n == 0);
        return 0L;
    }

    @Override
    public List valuesAt(long n) {
        if (n >= 0L) {
            return this.keyframes;
        }
        return Collections.emptyList();
    }

    @Override
    public int keyframeCount() {
        return 1;
    }

    // Trims the path with each entry that is not hidden, from the last entry to the first.
    public void applyTrim(final DrawPath path, final ExpressionState expressionState) {
        List list=keyframes;
        for (int index = list.size() - 1; index >= 0; --index) {
            if (!(Boolean) ColorDefaults.resolveValue(null, expressionState,((TrimPathSpec)list.get(index)).hidden)) {
                // The offset is divided by 360, so 90 becomes 0.25 and 540 becomes 1.5.
                PathTrimmer.trim(path, w_2.t0(((TrimPathSpec)list.get(index)).start, expressionState),w_2.t0(((TrimPathSpec)list.get(index)).end, expressionState),((Number)((TrimPathSpec)list.get(index)).offset.evaluate(expressionState)).floatValue()/360.0f);
            }
        }
    }
}
