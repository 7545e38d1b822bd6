/*
 * Handles four menu actions on an ImageState, and each one first closes both the shape and the
 * aspect selection menus. Indexes 0 and 1 turn the transformation by 90 degrees, one in each
 * direction, and store a copy that carries the new angle. Index 2 and any other value pick
 * portrait or landscape by testing whether the current angle is an even or odd multiple of 90; the
 * two make opposite choices. Every branch casts state to ImageStateImpl.
 */
package ui.shape;

import app.function.Producer;
import app.imageload.ImageState;
import app.imageload.ImageStateImpl;
import app.imageload.ImageTransformation;
import io.ktor.utils.io.w_2;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import updater.ComposeUpdater;

public final class RotationMenuAction implements Producer {
    /**
     * Selects the action: 0 turns by -90, 1 turns by +90, 2 switches orientation with portrait for
     * even multiples, and any other value switches with landscape for even multiples.
     */
    public final int caseIndex;
    public final MutableState aspectMenuState;
    public final MutableState shapeMenuState;
    public final ImageState state;

    public RotationMenuAction(ImageState state, MutableState shapeMenuState, MutableState aspectMenuState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.shapeMenuState = shapeMenuState;
        this.aspectMenuState = aspectMenuState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                w_2.u(this.state, "$state");
                w_2.u(this.shapeMenuState, "$shapeSelectionMenu$delegate");
                w_2.u(this.aspectMenuState, "$aspectSelectionMenu$delegate");
                this.shapeMenuState.setValue(Boolean.FALSE);
                this.aspectMenuState.setValue(Boolean.FALSE);
                ImageStateImpl imageState = (ImageStateImpl) this.state;
                ImageTransformation transformation = imageState.getTransformation();
                // Rotate by -90 degrees and wrap the angle into -179..180
                int angle = ((imageState.getTransformation().angleDeg - 90) % 360 + 360) % 360;
                // Only the angle is supplied to copy$default, and the resulting transformation
                // replaces the current one.
                imageState.setTransformation(ImageTransformation.copy$default(transformation, angle > 180 ? angle - 360 : angle, 0L, 6));
                break;
            case 1:
                w_2.u(this.state, "$state");
                w_2.u(this.shapeMenuState, "$shapeSelectionMenu$delegate");
                w_2.u(this.aspectMenuState, "$aspectSelectionMenu$delegate");
                this.shapeMenuState.setValue(Boolean.FALSE);
                this.aspectMenuState.setValue(Boolean.FALSE);
                ImageStateImpl imageState2 = (ImageStateImpl) this.state;
                ImageTransformation transformation2 = imageState2.getTransformation();
                // Rotate by +90 degrees and wrap the angle into -179..180
                int angle2 = ((imageState2.getTransformation().angleDeg + 90) % 360 + 360) % 360;
                imageState2.setTransformation(ImageTransformation.copy$default(transformation2, angle2 > 180 ? angle2 - 360 : angle2, 0L, 6));
                break;
            case 2:
                w_2.u(this.state, "$state");
                w_2.u(this.shapeMenuState, "$shapeSelectionMenu$delegate");
                w_2.u(this.aspectMenuState, "$aspectSelectionMenu$delegate");
                this.shapeMenuState.setValue(Boolean.FALSE);
                this.aspectMenuState.setValue(Boolean.FALSE);
                // Integer division decides the branch. An angle of 90 gives 1, which is odd, so
                // landscape is chosen. Angles of 0 and 180 give even results, so portrait is
                // chosen. An angle of -90 gives -1, whose remainder is -1 rather than 0, so it
                // also goes to landscape.
                if (((ImageStateImpl) this.state).getTransformation().angleDeg / 90 % 2 == 0) {
                    ComposeUpdater.setPortrait(this.state);
                } else {
                    ComposeUpdater.setLandscape(this.state);
                }
                break;
            default:
                w_2.u(this.state, "$state");
                w_2.u(this.shapeMenuState, "$shapeSelectionMenu$delegate");
                w_2.u(this.aspectMenuState, "$aspectSelectionMenu$delegate");
                this.shapeMenuState.setValue(Boolean.FALSE);
                this.aspectMenuState.setValue(Boolean.FALSE);
                // The same parity test with the outcomes swapped: an angle of 0 picks landscape
                // and an angle of 90 picks portrait.
                if (((ImageStateImpl) this.state).getTransformation().angleDeg / 90 % 2 == 0) {
                    ComposeUpdater.setLandscape(this.state);
                } else {
                    ComposeUpdater.setPortrait(this.state);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
