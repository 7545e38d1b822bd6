/*
 * Submits the current message through resources and hands the outcome to the view model's state
 * lambdas.
 */
package app.helpcenter

import kotlin.coroutines.Continuation

internal suspend fun HelpCenterViewModel.loadScreen() {
    val result = resources.submit(stateFlow2.value.message)
    // A null failure message becomes an empty string.
    result.fold({ HelpCenterStateLambda(this, 1).invoke(it) }, { HelpCenterStateLambda(this, 2).invoke(it.message.orEmpty()) })
}

/** The coroutine the send button starts through [HelpCenterViewModel.load]. */
internal class ScreenLoadContinuation(private val viewModel: HelpCenterViewModel, completion: Continuation<*>? = null) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loadScreen()
}
