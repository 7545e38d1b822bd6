// Stand-in under a scrambled name used by the app's files: the Kotlin null and equality checks,
// handed on to kotlin.jvm.internal.Intrinsics.
package io.ktor.utils.io;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;
import kotlin.jvm.internal.Intrinsics;

public final class w_2 {
    private w_2() {
    }

    /** The profile tab's "User" icon, built on first use (ProfileScreen.options). */
    public static androidx.compose.ui.graphics.vector.ImageVector b;

    /** checkNotNullParameter */
    public static void u(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue */
    public static void t(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** areEqual */
    public static boolean l(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** url(urlString) on a request builder; a relative path is resolved against the base URL. */
    public static void h1(HttpRequestBuilder builder, String urlString) {
        HttpRequestKt.url(builder, urlString);
    }

    /** A result's fold: the value to onSuccess, the failure's message to onFailure (SessionRefreshLambda). */
    public static Object i0(Object outcome, kotlin.jvm.functions.Function1 onSuccess, kotlin.jvm.functions.Function1 onFailure) {
        return ResultFold.foldResult(outcome, onSuccess, onFailure);
    }

    /** The video player's speed picker (app.player.controls.SpeedPicker), width in dp. */
    public static void i(float width, model.PickerState current, kotlin.jvm.functions.Function1 onSelect, androidx.compose.runtime.Composer composer, int changed) {
        app.player.controls.SpeedPickerKt.SpeedPicker(width, current, onSelect, composer, changed);
    }

    /** The review's pictures in a row, each with its remove × (app.history.ReviewImages). */
    public static void d(java.util.List images, kotlin.jvm.functions.Function1 onRemove, androidx.compose.runtime.Composer composer, int changed, int mask) {
        app.history.ReviewImagesKt.ReviewImages(images, onRemove, null, composer, changed, mask | 4);
    }
}
