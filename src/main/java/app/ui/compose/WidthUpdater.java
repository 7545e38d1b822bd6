/*
 * Reads the width of the given layout coordinates and scales it through the captured Density. The
 * result, wrapped by stubs.UnitsKt.dp, is written into the MutableState, so anything that reads
 * that state sees the latest width.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WidthUpdater implements Function1 {
    public final int kind;

    /**
     * Captured once at construction and used only to scale the measured width.
     */
    public final Density widthProvider;
    public final MutableState widthState;

    public WidthUpdater(Density widthProvider, MutableState widthState, int kind) {
        this.kind = kind;
        this.widthProvider = widthProvider;
        this.widthState = widthState;
    }

    @Override
    public Object invoke(Object p0) {
        // Every kind stores the measured width, converted to dp.
        LayoutCoordinates coords = (LayoutCoordinates) p0;
        int width = stubs.UnitsKt.width(coords);
        Density density = widthProvider;
        float dpWidth = w1.a.s0(density, width);
        // The state is written on every call, even when the width has not changed.
        widthState.setValue(stubs.UnitsKt.dp(dpWidth));
        return Unit.INSTANCE;

    }
}
