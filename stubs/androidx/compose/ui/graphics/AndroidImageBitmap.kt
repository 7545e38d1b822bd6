// Stand-in for Compose for Android's ImageBitmap.asAndroidBitmap and Bitmap.asImageBitmap (Android-only;
// Compose Multiplatform's ImageBitmap is Skia-backed): copies the pixels between the two.
@file:JvmName("AndroidImageBitmap_androidKt")

package androidx.compose.ui.graphics

import android.graphics.Bitmap

/** An ARGB_8888 android Bitmap holding this image's pixels. */
fun ImageBitmap.asAndroidBitmap(): Bitmap {
    val pixels = IntArray(width * height)
    readPixels(pixels)
    return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
}

/** This android Bitmap's pixels as a Compose ImageBitmap (Compose for Android's Bitmap.asImageBitmap). */
fun Bitmap.asImageBitmap(): ImageBitmap {
    val pixels = IntArray(width * height)
    getPixels(pixels, 0, width, 0, 0, width, height)
    val bitmap = org.jetbrains.skia.Bitmap()
    bitmap.allocN32Pixels(width, height)
    val bytes = java.nio.ByteBuffer.allocate(pixels.size * 4).order(java.nio.ByteOrder.LITTLE_ENDIAN)
    bytes.asIntBuffer().put(pixels)
    bitmap.installPixels(bytes.array())
    return bitmap.asComposeImageBitmap()
}
