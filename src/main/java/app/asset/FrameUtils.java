/*
 * Runs a Runnable once on the next frame of the calling thread's Choreographer and ignores the
 * frame time; the calling thread needs a Looper.
 */
package app.asset;

import android.view.Choreographer;

public abstract class FrameUtils {
    public static void postFrame(final Runnable runnable) {
        Choreographer.getInstance().postFrameCallback(new Choreographer.FrameCallback() {
            @Override // android.view.Choreographer.FrameCallback
            public final void doFrame(long frameTimeNanos) {
                runnable.run();
            }
        });
    }
}
