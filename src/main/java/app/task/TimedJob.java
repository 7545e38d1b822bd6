/*
 * Job variant that always passes priority 1 to Job, requires a payload and adds a delay in
 * milliseconds.
 */
package app.task;

import java.util.Objects;

import app.payload.Payload;

public abstract class TimedJob
        extends Job {

    public final long delayMillis;

    public TimedJob(TaskHolder holder, Dispatcher dispatcher, Payload payload, int mode, Object tag, long startTime, long deadline, long delayMillis) {
        super(holder, dispatcher, 1, payload, mode, tag, startTime, deadline);
        // The check runs only after super has returned, so a null payload throws after Job has
        // already drawn a serialId.
        Objects.requireNonNull(payload);
        this.delayMillis = delayMillis;
    }
}
