package callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

/**
 * The stacked snackbars' swipe on [offset] (a horizontal offset in pixels, showSnackbars' exit
 * offset): kind 1 is the offset the item slides out to, kind 2 the offset it is drawn at, kind 3
 * moves it by a drag's delta.
 */
class StateLambda(private val offset: MutableState<Float>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        3 -> offset.value += arg as Float
        else -> IntOffset(offset.value.roundToInt(), 0)
    }
}

/**
 * The end of a drag on the last stacked snackbar: past [DISMISS_DISTANCE] pixels it goes
 * ([onDismiss]), keeping its offset for the exit; else it goes back to [restingOffset].
 */
class SwipeEndLambda(
    private val onDismiss: () -> Unit,
    private val offset: MutableState<Float>,
    private val restingOffset: State<Float>,
) : suspend (CoroutineScope, Float) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, velocity: Float) {
        if (abs(offset.value) > DISMISS_DISTANCE) onDismiss() else offset.value = restingOffset.value
    }

    companion object {
        private const val DISMISS_DISTANCE = 200f

        /** The drag's start, which changes nothing. */
        @JvmField
        val NO_START: suspend CoroutineScope.(Offset) -> Unit = {}
    }
}
