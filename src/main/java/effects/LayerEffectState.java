/*
 * Mutable cache kept between LayerEffectRenderer.apply calls: the last paint, plus the blur
 * radius, fill filter with its color, and tint filter with its hash that were last applied.
 */
package effects;

public final class LayerEffectState {
    public Float blurRadius;
    public L0.h_2 lastPaint;
    public L0.v_2 lastFilterColor;
    public L0.w_2 lastFilter;
    public Integer lastHash;
    public L0.w_2 lastHashFilter;
}
