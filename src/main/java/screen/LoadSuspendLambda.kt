package screen

class LoadSuspendLambda(private val model: ContentScreenModel) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = model.loader.fetch()
        // Results go to handler indices 0 and 1.
        result.fold(LoadResultHandler(model, 0)) { LoadResultHandler(model, 1)(it.message.orEmpty()) }
    }
}
