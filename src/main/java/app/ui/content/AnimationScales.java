/*
 * Two shared float pairs built once at class load: scaleUp is (1.1, 0.95) and scaleDown is the
 * reverse.
 */
package app.ui.content;

public abstract class AnimationScales {
    public static final kotlin.Pair scaleUp;
    public static final kotlin.Pair scaleDown;
    
    static {
        scaleUp = new kotlin.Pair(Float.valueOf(1.1f), Float.valueOf(0.95f));
        scaleDown = new kotlin.Pair(Float.valueOf(0.95f), Float.valueOf(1.1f));
    }
}
