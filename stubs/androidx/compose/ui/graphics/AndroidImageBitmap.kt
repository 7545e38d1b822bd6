// Stand-in for Compose for Android's ImageBitmap.asAndroidBitmap (Android-only; Compose Multiplatform's
// ImageBitmap is Skia-backed): copies the pixels into an android.graphics.Bitmap.
@file:JvmName("AndroidImageBitmap_androidKt")

package androidx.compose.ui.graphics

import android.graphics.Bitmap

/** An ARGB_8888 android Bitmap holding this image's pixels. */
fun ImageBitmap.asAndroidBitmap(): Bitmap {
    val pixels = IntArray(width * height)
    readPixels(pixels)
    return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
}
