/*
 * Applies one of three edits to an ImageStateImpl when invoked, chosen by caseIndex. Index 0 and
 * any value other than 1 or 2 set confirmed to false, while index 2 sets it to true; in each of
 * these cases the refresher is called afterwards. Index 1 restores the initial transformation, the
 * default shape and the default aspect, and sets visibleState to false.
 */
package ui.shape;

import app.function.Producer;
import app.imageload.CropShape;
import app.imageload.ImageState;
import app.imageload.ImageStateImpl;
import io.ktor.utils.io.w_2;
import kotlin.Unit;

public final class StateToggleAction implements Producer {
    public final int caseIndex;
    public final ImageState state;

    public StateToggleAction(ImageState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                w_2.u(this.state, "$state");
                ((ImageStateImpl) this.state).confirmed.setValue(Boolean.FALSE);
                ((ImageStateImpl) this.state).refresher.invoke();
                break;
            case 1:
                w_2.u(this.state, "$state");
                // The cast means any ImageState that is not an ImageStateImpl throws
                // ClassCastException.
                ImageStateImpl imageStateImpl = (ImageStateImpl) this.state;
                // The reset writes the transformation first, then the shape, the aspect and the
                // visibility, and it does not call the refresher.
                imageStateImpl.setTransformation(imageStateImpl.initialTransform);
                ImageState imageState = this.state;
                CropShape shapeType = ((ImageStateImpl) imageState).defaultShape;
                w_2.u(shapeType, "<set-?>");
                ((ImageStateImpl) imageState).shapeState.setValue(shapeType);
                ((ImageStateImpl) this.state).aspectState.setValue(((ImageStateImpl) this.state).defaultAspect);
                ((ImageStateImpl) this.state).visibleState.setValue(Boolean.FALSE);
                break;
            case 2:
                w_2.u(this.state, "$state");
                ((ImageStateImpl) this.state).confirmed.setValue(Boolean.TRUE);
                ((ImageStateImpl) this.state).refresher.invoke();
                break;
            default:
                w_2.u(this.state, "$state");
                ((ImageStateImpl) this.state).confirmed.setValue(Boolean.FALSE);
                ((ImageStateImpl) this.state).refresher.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
