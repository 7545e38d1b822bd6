/*
 * Fallback LayerEffect that holds only the common fields: child effects, name, index and
 * visibility. UnsupportedEffectSerializer builds it from a decoded bit mask. The constructor
 * requires bit 1 for the effects and fills in defaults for absent bits: null name, null index and
 * visible true.
 */
package effects;

import java.lang.annotation.Annotation;
import java.util.List;

@f8.i_2
public final class UnsupportedLayerEffect extends LayerEffect {
    public static final EffectSerializerCompanion Companion = new EffectSerializerCompanion();

    /**
     * Serializers indexed like the descriptor. Slot 0 wraps an f8.g_2 over m6.w_2 with five listed
     * subclasses and their serializers, tagged "ty". Slots 1 and 2 are null, since
     * UnsupportedEffectSerializer uses w0_2.a and O_2.a for them. Slot 3 is n6.h_2, used for
     * visible.
     */
    public static final f8.b_2[] childSerializers = {new i8.d_2(new f8.g_2("io.github.alexzhirkevich.compottie.internal.effects.EffectValue",
            A7.v_2.a(m6.w_2.class),
            new G7.b_2[]{A7.v_2.a(m6.i_2.class), A7.v_2.a(m6.l_2.class), A7.v_2.a(m6.o_2.class), A7.v_2.a(m6.s_2.class),
            A7.v_2.a(m6.v_2.class)}, new f8.b_2[]{m6.g_2.a_2, m6.j_2.a_2, m6.m_2.a_2, m6.q_2.a_2, m6.t_2.a_2},
            new Annotation[]{new V5.b_2("ty", 8)}), 0), null, null, new n6.h_2()};
    public final List effects;
    public final String name;
    public final Integer index;
    public final boolean visible;

    public UnsupportedLayerEffect(int mask, List effects, String name, Integer index, boolean visible) {
        super();
        // When bit 1 is missing, r1 is called with the mask, the required bits and the descriptor,
        // and the constructor does not return normally.
        if (1 != (mask & 1)) {
            G7.m_2.r1(mask, 1, UnsupportedEffectSerializer.descriptor);
            throw null;
        }
        this.effects = effects;
        this.name = (mask & 2) == 0 ? null : name;
        this.index = (mask & 4) == 0 ? null : index;
        // A clear bit 8 means visible is true; for example, mask 1 gives visible true whatever the
        // visible argument is.
        this.visible = (mask & 8) == 0 ? true : visible;
    }

    @Override
    public final boolean getVisible() {
        return this.visible;
    }

    @Override
    public final Integer getIndex() {
        return this.index;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final List getEffects() {
        return this.effects;
    }
}
