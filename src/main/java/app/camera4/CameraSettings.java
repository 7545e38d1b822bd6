/*
 * Holds mutable camera settings: the constructor sets flash off, the back lens and zero rotation,
 * starts an empty listener list and leaves preview size and aspect ratio null.
 */
package app.camera4;

import android.content.Context;

import androidx.lifecycle.w_2;

import java.util.ArrayList;

import t4.c_2;
import t4.d_2;
import t4.e_2;

public final class CameraSettings implements CameraConfig {
    public t4.b_2 previewSize;
    public d_2 aspectRatio;
    public c_2 flashMode;
    public t4.a lensFacing;
    public final e_2 rotation;
    public final ArrayList listeners;
    public CameraSettings(Context context, w_2 lifecycleOwner) {
        flashMode = c_2.OFF;
        lensFacing = t4.a.BACK;
        rotation = e_2.ROTATION_0;
        listeners = new ArrayList();
    }
}
