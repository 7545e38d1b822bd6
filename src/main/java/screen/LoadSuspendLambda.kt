/*
 * Fetches from the model's repository; success goes to LoadResultHandler code 0, and failure
 * passes its message, or empty text when null, to code 1.
 */
package screen

import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
class LoadSuspendLambda(private val model: ContentScreenModel, completion: Continuation<*>? = null) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = model.repository.fetch()
        result.fold(LoadResultHandler(model, 0)) { LoadResultHandler(model, 1)(it.message.orEmpty()) }
    }
}
