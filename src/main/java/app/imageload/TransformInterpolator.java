/*
 * Animation step that writes into target the transformation a given fraction of the way from start
 * to end. The angle is interpolated and then rounded to whole degrees, while scale and pivot are
 * interpolated per component through lerpPacked.
 */
package app.imageload;

import app.function.Function2;
import kotlin.Unit;
import geometry.ValueOps;
import androidx.compose.runtime.MutableState;
import app.logging.ResultsKt;

public final class TransformInterpolator implements Function2 {
    public final ImageTransformation end;
    public final MutableState target;
    public final ImageTransformation start;

    public TransformInterpolator(MutableState mutableState, ImageTransformation imageTransformation, ImageTransformation imageTransformation2) {
        this.target = mutableState;
        this.start = imageTransformation;
        this.end = imageTransformation2;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        ImageTransformation imageTransformation;
        float floatValue = (Float) obj;
        ((Float) obj2).floatValue();
        ImageTransformation from = this.start;
        // A fraction of exactly 0 or 1 yields start or end itself, so the animation ends on the
        // exact value with no rounding.
        if (floatValue == 0.0f) {
            imageTransformation = from;
        } else {
            imageTransformation = this.end;
            if (floatValue == 1.0f) {
            } else {
                ImageTransformation identity = ImageTransformation.IDENTITY;
                int i = from.angleDeg;
                // A start of 350 and an end of 10 give -340 here, which the next line turns into
                // +20, so a fraction of 0.5 yields 360. Angles are not wrapped back into the range
                // 0 to 359.
                int i2 = (imageTransformation.angleDeg - i) % 360;
                // The angle turns the shorter way around the circle.
                imageTransformation = new ImageTransformation(ResultsKt.roundToInt(i + (((i2 * 2) % 360) - i2) * floatValue), ValueOps.lerpPacked(floatValue, from.scale, imageTransformation.scale), ValueOps.lerpPacked(floatValue, from.pivotRel, imageTransformation.pivotRel));
            }
        }
        this.target.setValue(imageTransformation);
        return Unit.INSTANCE;
    }
}
