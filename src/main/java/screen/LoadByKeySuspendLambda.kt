/*
 * Fetches the review for key; success goes to LoadResultHandler code 2, failure's message or empty
 * text to code 3.
 */
package screen

class LoadByKeySuspendLambda(private val model: ContentScreenModel, private val key: String) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = model.repository.fetchReview(key)
        result.fold(LoadResultHandler(model, 2)) { LoadResultHandler(model, 3)(it.message.orEmpty()) }
    }
}
