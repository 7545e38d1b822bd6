/*
 * Builds the composed Modifier that attaches crop gestures to a layout. It derives a touch radius
 * from screen density, the configured radius and the state's current scale, and remembers it until
 * either the scale or the radius changes. It then builds a CropPathRecorder and a CropDragHandler
 * over the same CropState. These go, with a CropCallbacks, through remembered mutable states into
 * a pointer-input job.
 */
package app.imageload;

import java.util.List;

import androidx.compose.ui.Modifier;
import app.function.Function1;
import app.function.Function3;
import app.functions.Locals;
import app.player.ui.FloatRect;
import app.util.CoreUtils;
import kotlin.Unit;
import input.PointerInputs;
import io.ktor.utils.io.w_2;
import androidx.compose.runtime.Composer;
import runtime.ComposerSentinels;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;

public final class CropStateFactory implements Function3 {
    public final CropState state;
    public final float initialScale;
    public final List paths;
    public final FloatRect bounds;
    public final Function1 onResult;
    public final CropSnapshot current;
    public final Function1 onUpdate;

    @Override // app.function.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        w_2.u(modifier, "$this$composed");
        Composer composerImpl = composer;
        // Each startReplaceGroup here is closed by a matching endReplaceGroup in reverse order. An
        // unmatched call would leave the composer's groups unbalanced.
        composerImpl.startReplaceGroup(1054367597);
        composerImpl.startReplaceGroup(-1516876253);
        Density density = (Density) composerImpl.consume(Locals.LocalDensity);
        CropState cropState = this.state;
        float scale = ((Number) cropState.scale.getValue()).floatValue();
        composerImpl.startReplaceGroup(-494265666);
        float radius = this.initialScale;
        boolean radiusChanged = composerImpl.changed(radius);
        boolean changed = composerImpl.changed(scale) | radiusChanged;
        Object rememberedValue = composerImpl.rememberedValue();
        if (changed || rememberedValue == ComposerSentinels.EMPTY) {
            // Dividing by the scale shrinks the radius as the scale grows: density 2, radius 24
            // and scale 1.5 give 32. A scale of 0 gives an infinite radius.
            rememberedValue = Float.valueOf(density.getDensity() * radius / ((Number) cropState.scale.getValue()).floatValue());
            composerImpl.updateRememberedValue(rememberedValue);
        }
        float touchRadius = ((Number) rememberedValue).floatValue();
        composerImpl.endReplaceGroup();
        composerImpl.endReplaceGroup();
        CropState q = this.state;
        CropPathRecorder cropPathRecorder = new CropPathRecorder(q, q);
        // The handler receives the radius squared to match its squared-distance test, so 32
        // becomes 1024.
        CropDragHandler cropDragHandler = new CropDragHandler(q, this.paths, this.bounds, touchRadius * touchRadius, this.onResult, this.current, q, this.onUpdate, this.onResult);
        composerImpl.startReplaceGroup(799412);
        // A new recorder and handler are built on every composition and reach the pointer job only
        // through these state holders.
        MutableState recorderState = CoreUtils.rememberMutableState(cropPathRecorder, composerImpl);
        MutableState handlerState = CoreUtils.rememberMutableState(cropDragHandler, composerImpl);
        MutableState callbacksState = CoreUtils.rememberMutableState(new CropCallbacks(), composerImpl);
        CropStateHolder cropStateHolder = new CropStateHolder(recorderState, handlerState, callbacksState);
        composerImpl.endReplaceGroup();
        // The key Unit.INSTANCE never changes between compositions.
        Modifier pointerModifier = PointerInputs.pointerInput(modifier, Unit.INSTANCE, new LayerStateJob(cropStateHolder, null));
        composerImpl.endReplaceGroup();
        return pointerModifier;
    }

    public CropStateFactory(CropState cropState, float f, List list, FloatRect floatRect, Function1 function1, CropSnapshot cropSnapshot, Function1 function12) {
        this.state = cropState;
        this.initialScale = f;
        this.paths = list;
        this.bounds = floatRect;
        this.onResult = function1;
        this.current = cropSnapshot;
        this.onUpdate = function12;
    }
}
