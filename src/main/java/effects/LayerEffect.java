/*
 * Abstract base for layer effects, which subclasses fill with visibility, an optional index and
 * name, and a list of child effects. Each instance builds two EffectMapFactory objects over
 * itself, kind 0 in byName and kind 1 in byIndex, so lookups by name and by index read that child
 * list. The annotation names "ty" as the discriminator.
 */
package effects;

import java.util.List;

@f8.i_2
@j8.i_2(discriminator = "ty")
public abstract class LayerEffect {
    public static final EffectSerializerHolder Companion = new EffectSerializerHolder();
    public static final l7.f_2 serializerLazy = Y6.k_2.Q0(l7.g_2.PUBLICATION, new d5.h_2(15));
    public final l7.m_2 byName;
    public final l7.m_2 byIndex;

    public LayerEffect() {
        this.byName = new l7.m_2(new EffectMapFactory(this, 0));
        this.byIndex = new l7.m_2(new EffectMapFactory(this, 1));
    }

    public abstract boolean getVisible();

    public abstract Integer getIndex();

    public abstract String getName();

    public abstract List getEffects();
}
