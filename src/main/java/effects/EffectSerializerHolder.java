/*
 * Returns the serializer kept in LayerEffect.serializerLazy, casting the result of getValue() to
 * f8.b_2.
 */
package effects;

public final class EffectSerializerHolder {
    public final f8.b_2 serializer() {
        return (f8.b_2) LayerEffect.serializerLazy.getValue();
    }
}
