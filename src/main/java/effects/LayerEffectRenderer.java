/*
 * Applies a layer's effects to a paint for one frame. apply walks the list from layer.j() from the
 * end and, depending on each effect's type, sets a blur mask filter or a color filter on the
 * paint. LayerEffectState keeps the paint and the values last applied between calls, so a filter
 * is rebuilt only when the paint or the computed value changes. m6.c_2 drives blur, m6.z_2 a fill
 * color filter and K_2 a tint color filter. m6.f_2 and UnsupportedLayerEffect are passed over, and
 * any other type throws.
 */
package effects;

import W5.D0_2;
import W5.E0_2;

import android.graphics.BlurMaskFilter;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import java.util.List;

public final class LayerEffectRenderer {
    public final p6.c_2 layer;

    public LayerEffectRenderer(p6.c_2 layer) {
        this.layer = layer;
    }

    public final void apply(L0.h_2 paint, V5.e_2 animationState, LayerEffectState effectState) {
        io.ktor.utils.io.w_2.u(paint, "paint");
        io.ktor.utils.io.w_2.u(effectState, "effectState");
        List effects = this.layer.j();
        // effects are applied from the last one to the first
        for (int i = effects.size() - 1; i >= 0; i--) {
            LayerEffect layerEffect = (LayerEffect) effects.get(i);
            // Both are reset for each effect. factor scales alpha, and its starting value of 1
            // leaves alpha unchanged.
            float factor = 1.0f;
            int colorHash = 0;
            if (layerEffect instanceof m6.c_2) {
                // The result of f2(0, d) is used only when it is an m6.s_2; anything else leaves
                // radiusObject null, and no blur is set for this effect.
                Object radiusObject = m7.r_2.f2(0, ((m6.c_2) layerEffect).d);
                if (!(radiusObject instanceof m6.s_2)) {
                    radiusObject = null;
                }
                m6.s_2 radiusValue = (m6.s_2) radiusObject;
                D0_2 radiusAnimation = radiusValue != null ? radiusValue.a : null;
                if (radiusAnimation != null) {
                    Float radius = ((Number) radiusAnimation.c(animationState)).floatValue();
                    // Only strictly positive radii go on. 0, negative values and NaN, for which >
                    // is false, leave the mask filter as it is.
                    if (!(radius.floatValue() > 0.0f)) {
                        radius = null;
                    }
                    if (radius != null) {
                        float blurRadius = radius.floatValue();
                        Float lastRadius;
                        // Skipped when this same paint already got exactly this radius. A
                        // different paint, no stored radius or a changed radius all rebuild the
                        // filter.
                        if (paint != effectState.lastPaint || (lastRadius = effectState.blurRadius) == null || blurRadius != lastRadius.floatValue()) {
                            Matrix sharedMatrix = q6.h_2.a;
                            Paint nativePaint = paint.a_2;
                            if (blurRadius > 0.0f) {
                                // The radius is multiplied by q6.h_2.b before the BlurMaskFilter
                                // is built with NORMAL style, so a radius of 4 gives 4 × b.
                                nativePaint.setMaskFilter(new BlurMaskFilter(q6.h_2.b * blurRadius, BlurMaskFilter.Blur.NORMAL));
                            } else {
                                nativePaint.setMaskFilter(null);
                            }
                            // Stored so that the next call with the same paint and radius skips
                            // the rebuild.
                            effectState.blurRadius = blurRadius;
                        }
                    }
                }
            } else {
                L0.p_2 colorFilters = L0.p_2.a_2;
                if (layerEffect instanceof m6.z_2) {
                    m6.z_2 fillEffect = (m6.z_2) layerEffect;
                    // The color comes from f2(2, d) and is used only when it is an m6.o_2.
                    // Otherwise color stays null and a null filter is applied.
                    Object colorObject = m7.r_2.f2(2, fillEffect.d);
                    if (!(colorObject instanceof m6.o_2)) {
                        colorObject = null;
                    }
                    m6.o_2 colorValue = (m6.o_2) colorObject;
                    E0_2 colorAnimation = colorValue != null ? colorValue.a : null;
                    L0.v_2 color;
                    if (colorAnimation != null) {
                        long argb = ((L0.v_2) colorAnimation.c(animationState)).a_2;
                        float alpha = L0.v_2.d(argb);
                        Object opacityObject = m7.r_2.f2(6, fillEffect.d);
                        if (!(opacityObject instanceof m6.s_2)) {
                            opacityObject = null;
                        }
                        m6.s_2 opacityValue = (m6.s_2) opacityObject;
                        D0_2 opacityAnimation = opacityValue != null ? opacityValue.a : null;
                        if (opacityAnimation != null) {
                            // The opacity from f2(6, d) goes through B with bounds 0 and 1 and
                            // becomes factor. alpha * factor, for example 0.8 × 0.5 = 0.4, is then
                            // passed with argb to L0.v_2.b to make the filter color.
                            factor = io.ktor.utils.io.w_2.B(((Number) opacityAnimation.c(animationState)).floatValue(), 0.0f, 1.0f);
                        }
                        color = new L0.v_2(L0.v_2.b(argb, alpha * factor));
                    } else {
                        color = null;
                    }
                    // The cached filter is reused when the paint is the one from the last call and
                    // l matches color against lastFilterColor. Otherwise a new filter is built.
                    if (paint == effectState.lastPaint && io.ktor.utils.io.w_2.l(effectState.lastFilterColor, color)) {
                        paint.g(effectState.lastFilter);
                    } else {
                        L0.o_2 filter = null;
                        if (color != null) {
                            long argb = color.a_2;
                            ColorFilter nativeFilter;
                            // On API 29 and above the native filter comes from colorFilters.a.
                            // Older versions build a PorterDuffColorFilter from the converted
                            // color and mode 5.
                            if (Build.VERSION.SDK_INT >= 29) {
                                nativeFilter = colorFilters.a(argb, 5);
                            } else {
                                int colorInt = androidx.compose.ui.graphics.a.G(argb);
                                PorterDuff.Mode mode = androidx.compose.ui.graphics.a.J(5);
                                nativeFilter = new PorterDuffColorFilter(colorInt, mode);
                            }
                            filter = new L0.o_2(argb, 5, nativeFilter);
                        }
                        paint.g(filter);
                        // What is cached is paint.d after the call to g, not the local filter.
                        effectState.lastFilter = paint.d;
                        effectState.lastFilterColor = color;
                    }
                } else if (layerEffect instanceof effects.K_2) {
                    effects.K_2 tintEffect = (effects.K_2) layerEffect;
                    Object amountObject = m7.r_2.f2(2, tintEffect.d);
                    if (!(amountObject instanceof m6.s_2)) {
                        amountObject = null;
                    }
                    m6.s_2 amountValue = (m6.s_2) amountObject;
                    W5.D_2 amountAnimation = amountValue != null ? amountValue.a : null;
                    if (amountAnimation != null) {
                        // The amount from f2(2, d) goes through t0 and then B with bounds 0 and 1,
                        // and scales the alpha of both tint colors below.
                        factor = io.ktor.utils.io.w_2.B(io.ktor.utils.io.w_2.t0(amountAnimation, animationState), 0.0f, 1.0f);
                    }
                    List values = tintEffect.d;
                    // Position 0 of d gives blackColor, and position 1 gives whiteColor. When the
                    // black value is absent, blackColor falls back to L0.v_2.b, and when the white
                    // value is absent, whiteColor stays null.
                    Object blackObject = m7.r_2.f2(0, values);
                    if (!(blackObject instanceof m6.o_2)) {
                        blackObject = null;
                    }
                    m6.o_2 blackValue = (m6.o_2) blackObject;
                    E0_2 blackAnimation = blackValue != null ? blackValue.a : null;
                    long blackColor;
                    if (blackAnimation != null) {
                        long argb = ((L0.v_2) blackAnimation.c(animationState)).a_2;
                        blackColor = L0.v_2.b(argb, L0.v_2.d(argb) * factor);
                    } else {
                        blackColor = L0.v_2.b;
                    }
                    Object whiteObject = m7.r_2.f2(1, values);
                    if (!(whiteObject instanceof m6.o_2)) {
                        whiteObject = null;
                    }
                    m6.o_2 whiteValue = (m6.o_2) whiteObject;
                    E0_2 whiteAnimation = whiteValue != null ? whiteValue.a : null;
                    L0.v_2 whiteColor;
                    if (whiteAnimation != null) {
                        long argb = ((L0.v_2) whiteAnimation.c(animationState)).a_2;
                        whiteColor = new L0.v_2(L0.v_2.b(argb, L0.v_2.d(argb) * factor));
                    } else {
                        whiteColor = null;
                    }
                    // The paint is changed only when the channels of blackColor read by h, g and e
                    // are all 0; otherwise this effect leaves the paint alone.
                    if (L0.v_2.h(blackColor) == 0.0f && L0.v_2.g(blackColor) == 0.0f && L0.v_2.e(blackColor) == 0.0f) {
                        if (whiteColor != null) {
                            // The cache key is Long.hashCode of the white color, or 0 when there
                            // is none.
                            colorHash = Long.hashCode(whiteColor.a_2);
                        }
                        Integer lastHash;
                        L0.w_2 lastHashFilter;
                        // Reuse needs the same paint as the last call, a stored hash equal to
                        // colorHash and a non-null cached filter. A cached null filter never
                        // passes this test, so that case is rebuilt each time.
                        if (paint == effectState.lastPaint && (lastHash = effectState.lastHash) != null && colorHash == lastHash.intValue()
                                && (lastHashFilter = effectState.lastHashFilter) != null) {
                            paint.g(lastHashFilter);
                        } else {
                            L0.o_2 filter;
                            if (whiteColor != null) {
                                long argb = whiteColor.a_2;
                                ColorFilter nativeFilter;
                                if (Build.VERSION.SDK_INT >= 29) {
                                    // Built the same way as the fill filter, but with mode 13.
                                    nativeFilter = colorFilters.a(argb, 13);
                                } else {
                                    int colorInt = androidx.compose.ui.graphics.a.G(argb);
                                    PorterDuff.Mode mode = androidx.compose.ui.graphics.a.J(13);
                                    nativeFilter = new PorterDuffColorFilter(colorInt, mode);
                                }
                                filter = new L0.o_2(argb, 13, nativeFilter);
                            } else {
                                filter = null;
                            }
                            paint.g(filter);
                            effectState.lastHash = colorHash;
                            effectState.lastHashFilter = paint.d;
                        }
                    }
                } else if (!(layerEffect instanceof m6.f_2) && !(layerEffect instanceof UnsupportedLayerEffect)) {
                    throw new l7.x_2();
                }
            }
        }
        // This is set only after the loop, so every cache check in a call compares with the paint
        // from the previous call, not with effects handled earlier in the same call.
        effectState.lastPaint = paint;
    }
}
