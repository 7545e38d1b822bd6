/*
 * Pairs an input position with a producer that builds the failure message when invoked.
 */
package app.parse;

import app.function.Producer;

public final class FailureAt {
    public final Producer error;
    public final int position;

    public FailureAt(int i, Producer producer) {
        this.position = i;
        this.error = producer;
    }
}
