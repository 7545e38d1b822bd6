/*
 * Holds the state for resuming a suspended call: invokeSuspend records the resumed value, sets the
 * top bit of label, and re-enters LayerUtils.drawLayer with this continuation and null for its
 * other two arguments.
 */
package app.imageload;

import continuation.ContinuationImpl;
import coroutine.core.Continuation;
import graphics.BitmapImage;
import graphics.BoundsHolder;

public final class CropContinuation extends ContinuationImpl {
    public BitmapImage matrixState;
    public BoundsHolder bounds;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LayerUtils.drawLayer(null, null, this);
    }

    public CropContinuation(Continuation continuation) {
        super(continuation);
    }
}
