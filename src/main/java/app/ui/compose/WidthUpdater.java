package app.ui.compose;

import app.function.Function1;
import app.lang.Unit;
import app.node.LayoutCoordinates;
import app.runtime.ComposeState;
import app.unit.Density;
import app.unit.Dp;

public final class WidthUpdater implements Function1 {
    public final int kind;

    public final Density widthProvider;
    public final ComposeState widthState;

    public WidthUpdater(Density widthProvider, ComposeState widthState, int kind) {
        this.kind = kind;
        this.widthProvider = widthProvider;
        this.widthState = widthState;
    }

    @Override
    public Object invoke(Object p0) {
        // Every kind stores the measured width, converted to dp.
        LayoutCoordinates coords = (LayoutCoordinates) p0;
        // The packed size keeps the width in its upper 32 bits. For example, packed
        // 0x0000019000000064 gives width 400.
        int width = (int)(coords.getSize() >> 32);
        Density density = widthProvider;
        float dpWidth = density.toDp(width);
        widthState.setValue(new Dp(dpWidth));
        return Unit.INSTANCE;

    }
}
