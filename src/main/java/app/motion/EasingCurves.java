/*
 * Holds three shared cubic Bézier easing curves, each built once as a final static field that
 * animation code can reuse.
 */
package app.motion;

import app.runtime.CubicBezierEasing;

public abstract class EasingCurves {
	public static final CubicBezierEasing standard = new CubicBezierEasing(0.33F, 0.0F, 0.667F, 1.0F);
	public static final CubicBezierEasing emphasized = new CubicBezierEasing(0.167F, 0.167F, 0.667F, 1.0F);
	public static final CubicBezierEasing decelerate = new CubicBezierEasing(0.333F, 0.0F, 0.833F, 0.833F);
}
