/*
 * Base for keys pairing a Float value with a reassignable easing curve.
 */
package app.runtime;

public abstract class BaseKey {
    public final Object value;
    public EasingCurve link;

    public BaseKey(Float f, EasingCurve easingCurve) {
        this.value = f;
        this.link = easingCurve;
    }
}
