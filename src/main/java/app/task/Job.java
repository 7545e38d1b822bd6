/*
 * Abstract schedulable unit whose fields are all final, so the dispatcher, payload, priority,
 * mode, tag and the startTime-to-deadline window are fixed once the constructor returns.
 */
package app.task;

import app.loader.Schedulable;
import app.payload.Payload;

public abstract class Job implements Schedulable {

    public final long serialId;
    public final Dispatcher dispatcher;
    public final Payload payload;
    public final LayerTransform holder;
    public final int priority;
    public final int mode;
    public final long startTime;
    public final long deadline;
    public final Object tag;

    public Job(TaskHolder holder, Dispatcher dispatcher, int priority, Payload payload, int mode, Object tag, long startTime, long deadline) {
        // The field holds a new LayerTransform built from the given TaskHolder, not the caller's
        // TaskHolder object itself.
        this.holder = new LayerTransform(holder);
        this.dispatcher = dispatcher;
        this.priority = priority;
        this.payload = payload;
        this.mode = mode;
        this.tag = tag;
        this.startTime = startTime;
        this.deadline = deadline;
        // Assigned last, from the shared SerialIds.counter through getAndIncrement.
        this.serialId = SerialIds.counter.getAndIncrement();
    }

}
