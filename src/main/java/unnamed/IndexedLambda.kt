package unnamed

import app.ui.Message
import app.ui.NormalMessage

/** A stacked snackbar's action (kind 25, AnimatedVisibilityContent): runs the message's action, then dismisses it. */
class IndexedLambda(private val onDismiss: () -> Unit, private val kind: Int, private val message: Message) : () -> Unit {
    override fun invoke() {
        (message as? NormalMessage)?.action?.invoke()
        onDismiss()
    }
}
