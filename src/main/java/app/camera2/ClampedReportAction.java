/*
 * Reports a start position in milliseconds, capped at limit, to onResult, and brackets that single
 * call with onStart(true) and onStart(false) so listeners see a busy flag around it.
 */
package app.camera2;

import app.function.Function1;
import app.function.Producer;
import app.player.PlayerState;
import kotlin.Unit;

public final class ClampedReportAction implements Producer {
    public final Function1 onStart;
    public final int limit;
    public final int offset;
    public final PlayerState timings;
    public final Function1 onResult;

    public ClampedReportAction(Function1 onStart, int limit, int offset, PlayerState timings, Function1 onResult) {
        this.onStart = onStart;
        this.limit = limit;
        this.offset = offset;
        this.timings = timings;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke() {
        Boolean start = Boolean.TRUE;
        Function1 reportStart = this.onStart;
        reportStart.invoke(start);
        int offsetTime = timings.skipSeconds * 1000 + this.offset; //step in milliseconds plus offset
        Integer currentElapsed = Math.min(this.limit, offsetTime); //capped at the limit
        // With skipSeconds 10, offset 500 and limit 8000, the sum 10,500 is capped and onResult
        // receives 8000; with limit 20000, 10,500 passes through unchanged.
        onResult.invoke(currentElapsed);
        reportStart.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
