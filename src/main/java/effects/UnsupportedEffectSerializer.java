/*
 * Serializer for UnsupportedLayerEffect with four elements: 0 "ef" the effects list, 1 "nm" the
 * name, 2 "ix" the index and 3 "en" the visible flag. b always writes element 0 and writes the
 * others only when B allows it or the value differs from the constructor default: null name, null
 * index, visible true. c reads the elements either in order or by index, builds a bit mask of
 * those present, and passes it to the UnsupportedLayerEffect constructor, which fills in the
 * defaults. The descriptor is built once in the static block and both directions use it.
 */
package effects;

import i8.H_2;
import i8.O_2;
import i8.j0_2;
import i8.l0_2;
import i8.w0_2;

import java.util.List;

public final class UnsupportedEffectSerializer implements H_2 {
    public static final UnsupportedEffectSerializer INSTANCE;
    public static final l0_2 descriptor;

    static {
        UnsupportedEffectSerializer serializer = new UnsupportedEffectSerializer();
        INSTANCE = serializer;
        // 4 is the element count. The order of the m calls below gives elements 0 to 3, matching
        // the indices used in b and c.
        l0_2 table = new l0_2("io.github.alexzhirkevich.compottie.internal.effects.LayerEffect.UnsupportedEffect", serializer, 4);
        table.m("ef", false);
        table.m("nm", true);
        table.m("ix", true);
        table.m("en", true);
        A.d_2.x("ty", 8, table);
        descriptor = table;
    }

    @Override
    public final g8.g_2 a() {
        return descriptor;
    }

    @Override
    public final void b(h8.e_2 encoder, Object obj) {
        UnsupportedLayerEffect value = (UnsupportedLayerEffect) obj;
        io.ktor.utils.io.w_2.u(encoder, "encoder");
        io.ktor.utils.io.w_2.u(value, "value");
        h8.c_2 output = encoder.b(descriptor);
        f8.b_2[] serializers = UnsupportedLayerEffect.childSerializers;
        // Element 0 is written every time, because the constructor rejects a mask without bit 1.
        output.E(descriptor, 0, serializers[0], value.effects);
        // A null name is left out unless B(descriptor, 1) is true, and it decodes back to null
        // because its bit stays clear.
        if (output.B(descriptor, 1) || value.name != null) {
            output.S(descriptor, 1, w0_2.a, value.name);
        }
        if (output.B(descriptor, 2) || value.index != null) {
            output.S(descriptor, 2, O_2.a, value.index);
        }
        // visible is written only when B is true or when it is false, since an absent element 3
        // decodes to true.
        if (output.B(descriptor, 3) || !value.visible) {
            output.E(descriptor, 3, serializers[3], value.visible);
        }
        output.d(descriptor);
    }

    @Override
    public final Object c(h8.d_2 decoder) {
        int mask;
        boolean visible;
        Integer index;
        String name;
        List effects;
        io.ktor.utils.io.w_2.u(decoder, "decoder");
        h8.b_2 input = decoder.b(descriptor);
        f8.b_2[] serializers = UnsupportedLayerEffect.childSerializers;
        // When x() is true, all four elements are read in order, and mask 15 (binary 1111) marks
        // every element as present.
        if (input.x()) {
            effects = (List) input.i(descriptor, 0, serializers[0], null);
            name = (String) input.f(descriptor, 1, w0_2.a, null);
            index = (Integer) input.f(descriptor, 2, O_2.a, null);
            visible = ((Boolean) input.i(descriptor, 3, serializers[3], Boolean.FALSE)).booleanValue();
            mask = 15;
        } else {
            effects = null;
            name = null;
            index = null;
            mask = 0;
            visible = false;
            boolean reading = true;
            while (reading) {
                // The switch treats -1 from o0 as the end of input and 0 to 3 as elements. Any
                // other value throws f8.p_2.
                int elementIndex = input.o0(descriptor);
                switch (elementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The value read so far is passed back in, so when an element repeats, the
                        // value read last is kept.
                        effects = (List) input.i(descriptor, 0, serializers[0], effects);
                        // Each element sets its own bit (1, 2, 4 or 8). For example, input with
                        // only "ef" and "nm" gives mask 3, so index becomes null and visible
                        // becomes true.
                        mask |= 1;
                        break;
                    case 1:
                        name = (String) input.f(descriptor, 1, w0_2.a, name);
                        mask |= 2;
                        break;
                    case 2:
                        index = (Integer) input.f(descriptor, 2, O_2.a, index);
                        mask |= 4;
                        break;
                    case 3:
                        visible = ((Boolean) input.i(descriptor, 3, serializers[3], Boolean.valueOf(visible))).booleanValue();
                        mask |= 8;
                        break;
                    default:
                        throw new f8.p_2(elementIndex);
                }
            }
        }
        input.d(descriptor);
        // Absent elements are resolved in the constructor from the mask, and a missing "ef" fails
        // there.
        return new UnsupportedLayerEffect(mask, effects, name, index, visible);
    }

    @Override
    public final f8.b_2[] d() {
        f8.b_2[] serializers = UnsupportedLayerEffect.childSerializers;
        // The name and index serializers are passed through S8.a.K, while elements 0 and 3 use the
        // prebuilt childSerializers.
        return new f8.b_2[]{serializers[0], S8.a.K(w0_2.a), S8.a.K(O_2.a), serializers[3]};
    }

    @Override
    public final f8.b_2[] e() {
        return j0_2.b;
    }
}
