package app.imagepicker;

import O7.E_2;

import android.graphics.Bitmap;

import app.ui.cards.LoadedImage;

import l7.y_2;

import s0.l0_2;

public final class ImageSelectCoroutine extends r7.i_2 implements z7.e_2 {
    public final boolean fromGallery;
    public final LoadedImage selectedImage;
    public final l0_2 selectedImageState;
    public final z7.c_2 selectedImageCallback;

    public ImageSelectCoroutine(final boolean fromGallery, final LoadedImage selectedImage, final l0_2 selectedImageState, final z7.c_2 selectedImageCallback, final p7.e_2 continuation) {
        super(2, continuation);
        this.fromGallery = fromGallery;
        this.selectedImage = selectedImage;
        this.selectedImageState = selectedImageState;
        this.selectedImageCallback = selectedImageCallback;
    }

    @Override
    public final Object j(final Object o, final Object o2) {
        return ((ImageSelectCoroutine)this.q((E_2)o, (p7.e_2)o2)).s(y_2.a);
    }

    @Override
    public final p7.e_2 q(final Object o, final p7.e_2 continuation) {
        // All four captured values are copied, so a restarted instance behaves the same.
        return new ImageSelectCoroutine(this.fromGallery, this.selectedImage, this.selectedImageState, this.selectedImageCallback, continuation);
    }

    @Override
    public final Object s(final Object o) {
        final q7.a coroutineSingletons = q7.a.COROUTINE_SUSPENDED;
        m9.e_2.n0(o);
        final boolean fromGallery = this.fromGallery;
        final LoadedImage selectedImage = this.selectedImage;
        // The gallery path always writes the state, so a null image or bitmap replaces any earlier
        // selection with null.
        if (fromGallery) {
            Object o2 = null;
            if (selectedImage != null) {
                final Bitmap bitmap = selectedImage.bitmap;
                if (bitmap != null) {
                    o2 = new L0.g_2(bitmap);
                }
                else {
                    o2 = null;
                }
            }
            this.selectedImageState.setValue(o2);
        }
        else if (selectedImage != null) {
            final Bitmap bitmap2 = selectedImage.bitmap;
            L0.g_2 bitmapPainter;
            if (bitmap2 != null) {
                bitmapPainter = new L0.g_2(bitmap2);
            }
            else {
                bitmapPainter = null;
            }
            if (bitmapPainter != null) {
                this.selectedImageCallback.b(bitmapPainter);
            }
        }
        // Completes on first resume; nothing suspends.
        return y_2.a;
    }
}
