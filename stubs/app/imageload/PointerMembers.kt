@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
// Stand-in for the members of Compose's pointer types as the image cropper's gesture jobs call them
// under scrambled names: a change's id (a), position (c) and pressed (d) on the Longs they compile
// to, an event's changes (a), and the scope's awaitPointerEvent (a).
package app.imageload

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

internal val PointerInputChange.a get() = id.value
internal val PointerInputChange.c get() = position.packedValue
internal val PointerInputChange.d get() = pressed
internal val PointerEvent.a get() = changes

internal suspend fun AwaitPointerEventScope.a(pass: PointerEventPass) = awaitPointerEvent(pass)
