// Stand-in for androidx.webkit's ApiFeature (an Android-only library that Maven Central does not
// serve): the stand-in WebView offers no optional features, so the set of features is empty.
package androidx.webkit.internal

abstract class ApiFeature(val publicFeatureName: String) {
    abstract fun isSupportedByFramework(): Boolean

    fun isSupportedByWebView(): Boolean = false

    companion object {
        /** Every feature this WebView knows: none. */
        @JvmStatic
        fun values(): Set<ApiFeature> = emptySet()
    }
}
