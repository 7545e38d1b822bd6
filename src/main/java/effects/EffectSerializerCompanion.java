/*
 * Returns the one shared UnsupportedEffectSerializer, which serves UnsupportedLayerEffect through
 * its Companion.
 */
package effects;

public final class EffectSerializerCompanion {
    public final f8.b_2 serializer() {
        return UnsupportedEffectSerializer.INSTANCE;
    }
}
