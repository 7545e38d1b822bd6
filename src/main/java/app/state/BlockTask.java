/*
 * Callable that runs a producer block and turns its outcome into a value: the return value becomes
 * Ok and any Throwable becomes Thrown. A failure therefore crosses the executor as data for
 * StateRunner.run to unpack.
 */
package app.state;

import app.function.Producer;

import io.ktor.utils.io.w_2;

import java.util.concurrent.Callable;

import unnamed.DispatchLambda;

public final class BlockTask implements Callable {

    public final Producer block;

    public BlockTask(DispatchLambda block) {
        this.block = block;
    }

    @Override
    public final Object call() {
        Producer block = this.block;
        w_2.u(block, "$block");
        Result result;
        try {
            result = new Ok(block.invoke());
        } catch (Throwable throwable) {
            result = new Thrown(throwable);
        }
        return result;
    }
}
