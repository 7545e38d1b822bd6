// Stand-in for the camera library's capture result (an Android/iOS library, not served for the JVM).
package app.photo

/** What a capture gave: the photo's bytes, or why there is none. */
sealed class CaptureResult {
    class Success(val bytes: ByteArray) : CaptureResult()

    class Error(val exception: Exception) : CaptureResult()
}
