/*
 * Turns the LoadedImage captured at construction into an L0.g_2 that wraps its bitmap. It gives
 * null when either the image or its bitmap is null. j builds a fresh copy through q and runs s on
 * that copy, so every call starts from the same captured image.
 */
package app.imagepicker;

import O7.E_2;

import android.graphics.Bitmap;

import app.ui.cards.LoadedImage;

import l7.y_2;

public final class BitmapLoadCoroutine extends r7.i_2 implements z7.e_2 {
    public final LoadedImage selectedImage;

    public BitmapLoadCoroutine(final LoadedImage selectedImage, final p7.e_2 continuation) {
        super(2, continuation);
        this.selectedImage = selectedImage;
    }

    @Override
    public final Object j(final Object o, final Object o2) {
        return ((BitmapLoadCoroutine)this.q((E_2)o, (p7.e_2)o2)).s(y_2.a);
    }

    @Override
    public final p7.e_2 q(final Object o, final p7.e_2 continuation) {
        return new BitmapLoadCoroutine(this.selectedImage, continuation);
    }

    @Override
    public final Object s(final Object o) {
        final q7.a coroutineSingletons = q7.a.COROUTINE_SUSPENDED;
        m9.e_2.n0(o);
        final LoadedImage selectedImage = this.selectedImage;
        Object o2;
        // A null image and an image without a bitmap both give null, so callers cannot tell the
        // two cases apart.
        if (selectedImage != null) {
            final Bitmap bitmap = selectedImage.bitmap;
            if (bitmap != null) {
                o2 = new L0.g_2(bitmap);
            }
            else {
                o2 = null;
            }
        }
        else {
            o2 = null;
        }
        return o2;
    }
}
