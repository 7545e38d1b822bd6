/*
 * Coroutine body that delivers a chosen LoadedImage as an ImageBitmap. Depending on fromGallery,
 * it either writes the result into a MutableState or passes it to a callback. invoke makes a fresh
 * instance through create and runs invokeSuspend with Unit. The body never suspends, so it
 * finishes in a single step.
 */
package app.imagepicker;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

import app.imageload.LoadedImage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageSelectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean fromGallery;
    public final LoadedImage selectedImage;
    public final MutableState selectedImageState;
    /**
     * Receives the ImageBitmap only when fromGallery is false.
     */
    public final Function1 selectedImageCallback;

    public ImageSelectCoroutine(final boolean fromGallery, final LoadedImage selectedImage, final MutableState selectedImageState, final Function1 selectedImageCallback, final Continuation continuation) {
        super(2, continuation);
        this.fromGallery = fromGallery;
        this.selectedImage = selectedImage;
        this.selectedImageState = selectedImageState;
        this.selectedImageCallback = selectedImageCallback;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ImageSelectCoroutine)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ImageSelectCoroutine(this.fromGallery, this.selectedImage, this.selectedImageState, this.selectedImageCallback, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows if the resumed value carries a failure, before any state is touched.
        ResultKt.throwOnFailure(o);
        final boolean fromGallery = this.fromGallery;
        final LoadedImage selectedImage = this.selectedImage;
        // This path always writes the state, so a null image or a null bitmap clears it. For
        // example, fromGallery true with selectedImage null leaves the state holding null.
        if (fromGallery) {
            Object o2 = null;
            if (selectedImage != null) {
                final Bitmap bitmap = selectedImage.bitmap;
                if (bitmap != null) {
                    o2 = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                }
                else {
                    o2 = null;
                }
            }
            this.selectedImageState.setValue(o2);
        }
        else if (selectedImage != null) {
            final Bitmap bitmap2 = selectedImage.bitmap;
            ImageBitmap bitmapPainter;
            if (bitmap2 != null) {
                bitmapPainter = AndroidImageBitmap_androidKt.asImageBitmap(bitmap2);
            }
            else {
                bitmapPainter = null;
            }
            if (bitmapPainter != null) {
                this.selectedImageCallback.invoke(bitmapPainter);
            }
        }
        return Unit.INSTANCE;
    }
}
