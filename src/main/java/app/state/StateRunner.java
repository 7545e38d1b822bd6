/*
 * Runs dispatched blocks on one dedicated thread and waits for each. run wraps the block in a
 * BlockTask, submits it to a single-thread executor and blocks on get. It then returns an Ok value
 * or rethrows a Thrown throwable unchanged.
 */
package app.state;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.lang.UnreachableError;

import unnamed.DispatchLambda;

public final class StateRunner {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final Object run(DispatchLambda dispatch) {
        try {
            BlockTask task = new BlockTask(dispatch);
            Result result = (Result) executor.submit(task).get();
            if (result instanceof Ok) {
                return ((Ok) result).value;
            }
            if (result instanceof Thrown) {
                throw ((Thrown) result).throwable;
            }
            throw new UnreachableError();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
