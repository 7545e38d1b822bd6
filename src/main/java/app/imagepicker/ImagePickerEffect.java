/*
 * One function object that acts as one of three callbacks, chosen by the constructor that built
 * it. The two image-selection variants take a LoadedImage. They either launch a coroutine on the
 * captured scope or hand a wrapped bitmap straight to the callback. The player variant registers
 * an ExoPlayerListener with a lifecycle owner and returns a DisposeAction built from that same
 * owner and listener. The shared fields mean different things in each variant, so each
 * constructor's parameter types decide what they hold.
 */
package app.imagepicker;

import O7.E_2;

import android.graphics.Bitmap;

import androidx.media3.exoplayer.ExoPlayer;

import app.delay.StateSetterCallback;

import app.player.ExoPlayerListener;

import app.runtime.DisposeAction;

import app.ui.cards.LoadedImage;

import io.ktor.utils.io.w_2;

import l7.y_2;

import s0.Q_2;
import s0.l0_2;

public final class ImagePickerEffect implements z7.c_2 {
    // Selects which of the three callbacks this instance runs (0 and 1: image selection, 2: player effect).
    public final int switchId;
    /**
     * Holds a coroutine scope for variants 0 and 1 and an ExoPlayer for variant 2, and the casts
     * in b rely on this.
     */
    public final Object captured;
    public final boolean flag;
    public final l0_2 selectedImage;
    /**
     * Holds the selection callback for variants 0 and 1 and the lifecycle owner for variant 2.
     */
    public final Object callback;

    public ImagePickerEffect(final E_2 coroutineScope, final boolean b, final l0_2 selectedImage, final z7.c_2 selectedImageCallback) {
        this.switchId = 0;
        this.captured = coroutineScope;
        this.flag = b;
        this.selectedImage = selectedImage;
        this.callback = selectedImageCallback;
    }

    @Override
    public final Object b(final Object o) {
        final y_2 instance = y_2.a;
        final boolean flag = this.flag;
        final int switchId = this.switchId;
        final l0_2 mutableState = this.selectedImage;
        final Object callback = this.callback;
        final Object captured = this.captured;
        switch (switchId) {
            // Only variant 2 reaches this branch, because the constructors set switchId to 0, 1 or
            // 2 and nothing else.
            default: {
                final ExoPlayer exoPlayer = (ExoPlayer) captured;
                final androidx.lifecycle.w_2 lifecycleOwner = (androidx.lifecycle.w_2) callback;
                w_2.u((Q_2) o, "$this$DisposableEffect");
                // The state is read once, so the listener starts from the state's value at this
                // moment. The StateSetterCallback built next writes back into that same state.
                final boolean booleanValue = (Boolean) mutableState.getValue();
                final StateSetterCallback stateSetterCallback = new StateSetterCallback(mutableState, 18);
                w_2.u(exoPlayer, "exoPlayer");
                final ExoPlayerListener exoPlayerListener = new ExoPlayerListener(exoPlayer, flag, booleanValue, stateSetterCallback);
                lifecycleOwner.g().a(exoPlayerListener);
                return new DisposeAction(lifecycleOwner, 12, exoPlayerListener);
            }
            case 0: {
                final E_2 coroutineScope = (E_2)captured;
                final z7.c_2 function1 = (z7.c_2)callback;
                final LoadedImage loadedImage = (LoadedImage)o;
                w_2.u(coroutineScope, "$coroutineScope");
                w_2.u(mutableState, "$selectedImage$delegate");
                w_2.u(function1, "$selectedImageCallback");
                // The work is deferred to ImageSelectCoroutine, which gets flag, the image, the
                // state and the callback. b returns y_2.a without waiting for that work.
                S8.a.U(coroutineScope, null, null, new ImageSelectCoroutine(flag, loadedImage, mutableState, function1, null), 3);
                return instance;
            }
            case 1: {
                final E_2 coroutineScope2 = (E_2)captured;
                final z7.c_2 function2 = (z7.c_2)callback;
                final LoadedImage loadedImage2 = (LoadedImage)o;
                w_2.u(coroutineScope2, "$coroutineScope");
                w_2.u(mutableState, "$selectedImage$delegate");
                w_2.u(function2, "$selectedImageCallback");
                // With flag set, loading goes to StateLoaderCoroutine on the scope. Otherwise the
                // wrap happens right here, and the callback runs only if the image and its bitmap
                // are both non-null, so a null image does nothing.
                if (flag) {
                    S8.a.U(coroutineScope2, null, null, new StateLoaderCoroutine(loadedImage2, mutableState, null), 3);
                }
                else if (loadedImage2 != null) {
                    final Bitmap bitmap = loadedImage2.bitmap;
                    L0.g_2 bitmapPainter;
                    if (bitmap != null) {
                        bitmapPainter = new L0.g_2(bitmap);
                    }
                    else {
                        bitmapPainter = null;
                    }
                    if (bitmapPainter != null) {
                        function2.b(bitmapPainter);
                    }
                }
                return instance;
            }
        }
    }

    public ImagePickerEffect(final ExoPlayer exoPlayer, final boolean b, final androidx.lifecycle.w_2 lifecycleOwner, final l0_2 selectedImage) {
        this.switchId = 2;
        this.captured = exoPlayer;
        this.flag = b;
        this.callback = lifecycleOwner;
        this.selectedImage = selectedImage;
    }

    /**
     * The flag comes before the scope in this constructor, and that order is what selects variant
     * 1 rather than variant 0 at the call site.
     */
    public ImagePickerEffect(final boolean b, final E_2 coroutineScope, final l0_2 selectedImage, final z7.c_2 selectedImageCallback) {
        this.switchId = 1;
        this.flag = b;
        this.captured = coroutineScope;
        this.selectedImage = selectedImage;
        this.callback = selectedImageCallback;
    }
}
