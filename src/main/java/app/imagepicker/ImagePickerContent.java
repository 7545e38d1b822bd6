/*
 * Holds every argument of one ImagePicker.showPickerDialog call and replays that call each time j
 * is invoked. The first argument of j is passed on as the composer. The second is cast to Integer
 * and otherwise ignored. The captured fields go through as stored, except changed.
 */
package app.imagepicker;

import app.imageload.ImageLoader;

import app.picker.ImagePicker;

import io.ktor.utils.io.w_2;

import l7.y_2;

import s0.o_2;
import s0.t_2;

public final class ImagePickerContent implements z7.e_2 {
    public final ImageLoader state;
    public final boolean allowGallery;
    public final boolean allowCamera;
    public final boolean showDialog;
    public final boolean showRationale;
    public final z7.c_2 imagePickerDialogHandler;
    public final z7.c_2 selectedImageCallback;
    /**
     * Passed to t_2.p only after its lowest bit is forced on, while flags is passed on exactly as
     * stored.
     */
    public final int changed;
    public final int flags;

    public ImagePickerContent(final ImageLoader state, final boolean allowGallery, final boolean allowCamera, final boolean showDialog, final boolean showRationale, final z7.c_2 imagePickerDialogHandler, final z7.c_2 selectedImageCallback, final int changed, final int flags) {
        this.state = state;
        this.allowGallery = allowGallery;
        this.allowCamera = allowCamera;
        this.showDialog = showDialog;
        this.showRationale = showRationale;
        this.imagePickerDialogHandler = imagePickerDialogHandler;
        this.selectedImageCallback = selectedImageCallback;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object j(final Object o, final Object o2) {
        final ImageLoader state = this.state;
        final boolean allowGallery = this.allowGallery;
        final boolean allowCamera = this.allowCamera;
        final boolean showDialog = this.showDialog;
        final boolean showRationale = this.showRationale;
        final int flags = this.flags;
        final o_2 composer = (o_2)o;
        ((Integer)o2).intValue();
        final z7.c_2 function1 = this.imagePickerDialogHandler;
        w_2.u(function1, "$imagePickerDialogHandler");
        final z7.c_2 function2 = this.selectedImageCallback;
        w_2.u(function2, "$selectedImageCallback");
        ImagePicker.showPickerDialog(state, allowGallery, allowCamera, showDialog, showRationale, function1, function2, composer, t_2.p(this.changed | 0x1), flags);
        // Always returns y_2.a, so the dialog call's side effects are the only result.
        return y_2.a;
    }
}
