/*
 * Single-argument callback over one MutableComposeState that reads the state's current value on
 * every call instead of capturing it once. switching_field picks the use. With 0 it writes the
 * float into a property writer. With 1 and 3 it passes the argument to a function held in the
 * state and returns Unit, and with 2 it returns that function's Float result. Any other value
 * converts to pixels using the density held in the state and returns the result as a PackedSize.
 */
package app.ui.internal;

import app.composer.MutableComposeState;
import app.core.Unit;
import app.function.Function1;
import app.geometry.ValueOps;
import app.player.ui.PackedColor;
import app.lambda.Lambda;
import app.layer.PropertyScope;
import app.layer.PropertyWriter;
import app.unit.Density;
import app.unit.DensityScope;
import app.unit.PackedSize;

public final class FloatStateLambda extends Lambda implements Function1 {
    public final MutableComposeState $openAmount$delegate;
    public final int switching_field;

    @Override // app.function.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.switching_field) {
            case 0:
                PropertyWriter propertyWriter = (PropertyWriter) ((PropertyScope) obj);
                propertyWriter.setValue(((Number) this.$openAmount$delegate.getValue()).floatValue());
                return unit;
            case 1:
                float floatValue = ((Number) obj).floatValue();
                ((Function1) this.$openAmount$delegate.getValue()).invoke(Float.valueOf(floatValue));
                return unit;
            case 2:
                float floatValue2 = ((Number) obj).floatValue();
                return (Float) ((Function1) this.$openAmount$delegate.getValue()).invoke(Float.valueOf(floatValue2));
            case 3:
                ((Function1) this.$openAmount$delegate.getValue()).invoke(new PackedColor(((PackedColor) obj).packedValue));
                return unit;
            default:
                // The pixel value is the first argument to packIntPair and the second argument is
                // 0.
                PackedSize packedSize = new PackedSize(ValueOps.packIntPair(((Density) obj).toPx(((DensityScope) this.$openAmount$delegate.getValue()).density), 0));
                return packedSize;
        }
    }

    public FloatStateLambda(MutableComposeState mutableComposeState, int i8) {
        super(1);
        this.switching_field = i8;
        this.$openAmount$delegate = mutableComposeState;
    }
}
