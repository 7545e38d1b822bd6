/*
 * Writes one incoming value into the captured ImageStateImpl. Index 0 stores a CropShape into
 * shapeState, index 2 stores a Boolean into visibleState, and index 1 or any other value passes
 * ImageBounds to setBounds. Because this is a one-argument callback, the value's runtime type must
 * match the branch chosen at construction.
 */
package ui.shape;

import app.function.Function1;
import geometry.ImageBounds;
import app.imageload.CropShape;
import app.imageload.ImageState;
import app.imageload.ImageStateImpl;
import io.ktor.utils.io.w_2;
import kotlin.Unit;

public final class StateUpdateLambda implements Function1 {
    public final ImageState state;
    public final int caseIndex;

    public StateUpdateLambda(ImageState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.caseIndex) {
            case 0: {
                CropShape shapeType = (CropShape) value;
                w_2.u(this.state, "$state");
                w_2.u(shapeType, "it");
                ((ImageStateImpl) this.state).shapeState.setValue(shapeType);
                return Unit.INSTANCE;
            }
            case 1: {
                // The value is cast without a check, so a value of the wrong type throws
                // ClassCastException.
                ImageBounds bounds = (ImageBounds) value;
                w_2.u(this.state, "$state");
                w_2.u(bounds, "it");
                ((ImageStateImpl) this.state).setBounds(bounds);
                return Unit.INSTANCE;
            }
            case 2: {
                // Unboxing a null value here throws NullPointerException before the state is
                // touched.
                boolean visible = (Boolean) value;
                w_2.u(this.state, "$state");
                ((ImageStateImpl) this.state).visibleState.setValue(visible);
                return Unit.INSTANCE;
            }
            default: {
                ImageBounds bounds = (ImageBounds) value;
                w_2.u(this.state, "$state");
                w_2.u(bounds, "it");
                ((ImageStateImpl) this.state).setBounds(bounds);
                return Unit.INSTANCE;
            }
        }
    }
}
