// Stand-in under a scrambled name used by the app's files: ktor client helper functions, handed on
// to the real ktor client, and Compose's awaitEachGesture and detectTransformGestures (the image
// cropper's gesture jobs); Compose's AnimatedVisibility (ReviewContent).
package K0

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import io.ktor.client.request.forms.FormBuilder
import io.ktor.client.request.forms.formData
import io.ktor.client.request.header
import io.ktor.http.HeaderValue
import io.ktor.http.HttpMessageBuilder
import io.ktor.http.parseHeaderValue

object c_2 {
    /** formData { block }: the parts the block appends to a FormBuilder. */
    @JvmStatic fun Y0(block: Function1<FormBuilder, *>): ArrayList<Any?> = ArrayList(formData { block(this) })

    /** header(key, value) on a request builder. */
    @JvmStatic fun j1(builder: HttpMessageBuilder, key: String, value: Any?) = builder.header(key, value)

    /** parseHeaderValue: the values of a header, an empty list for null. */
    @JvmStatic fun A1(text: String?): List<HeaderValue> = parseHeaderValue(text)

    /** awaitEachGesture(block). */
    suspend fun G0(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) = scope.awaitEachGesture(block)

    /** detectTransformGestures: the gesture body [body] repeated for each gesture. */
    suspend fun G0(scope: PointerInputScope, body: W.o1_2) = scope.detectTransformGestures(body.panZoomLock, body.onGesture)

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    @JvmStatic fun s(visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Function3<*, *, *, *>?, composer: Composer, changed: Int, defaults: Int) =
        Visibility.show(visible, modifier, enter, exit, label, content, composer, changed, defaults)
}
