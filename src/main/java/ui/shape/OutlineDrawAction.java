/*
 * Draws the captured path as a stroke of strokeWidth, in the colour currently held by colorState.
 * The colour is read on every invocation rather than at construction, so a change to the state
 * appears on the next draw without a new action.
 */
package ui.shape;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import draw.DrawScopeUtils;
import draw.StrokeStyle;
import app.function.Function1;
import graphics.ComposeColor;
import graphics.ComposePath;
import io.ktor.utils.io.w_2;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class OutlineDrawAction implements Function1 {
    public final ComposePath path;
    public final float strokeWidth;
    public final MutableState colorState;

    public OutlineDrawAction(ComposePath path, float strokeWidth, MutableState colorState) {
        this.path = path;
        this.strokeWidth = strokeWidth;
        this.colorState = colorState;
    }

    @Override
    public final Object invoke(Object drawScope) {
        DrawScope drawScope2 = (DrawScope) drawScope;
        w_2.u(this.path, "$path");
        w_2.u(this.colorState, "$color$delegate");
        w_2.u(drawScope2, "$this$onDrawWithContent");
        // The colour is handed to drawPath as the packed long stored in ComposeColor.
        DrawScopeUtils.drawPath(drawScope2, this.path, ((ComposeColor) this.colorState.getValue()).packedValue, new StrokeStyle(this.strokeWidth, 0.0f, 0, 0, null, 30), 52);
        return Unit.INSTANCE;
    }
}
