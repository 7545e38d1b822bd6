// Stand-in for the device's camera and photo gallery as the image picker reaches them (Android's
// activity results, not served for the JVM): each hands back a plain picture of one colour.
package app.picker

import android.graphics.Bitmap

object DeviceImages {
    /** Colours of the pictures handed back: the camera's, then the gallery's. */
    var colors = intArrayOf(0xFFE6B48C.toInt(), 0xFF3F7D2C.toInt())

    /** The camera's capture. */
    fun capture(): Bitmap = picture(colors[0])

    /** The picture chosen in the gallery. */
    fun gallery(): Bitmap = picture(colors[1])

    private fun picture(color: Int): Bitmap = Bitmap.createBitmap(IntArray(96 * 96) { color }, 96, 96, Bitmap.Config.ARGB_8888)
}
