package app.ui.content;

public abstract class AnimationScales {
    public static final l7.h_2 scaleUp;
    public static final l7.h_2 scaleDown;
    
    static {
        // scaleDown holds the same two values as scaleUp, in reverse order.
        scaleUp = new l7.h_2(Float.valueOf(1.1f), Float.valueOf(0.95f));
        scaleDown = new l7.h_2(Float.valueOf(0.95f), Float.valueOf(1.1f));
    }
}
