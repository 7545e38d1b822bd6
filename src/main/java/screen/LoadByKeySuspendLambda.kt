package screen

import io.ktor.utils.io.w_2

class LoadByKeySuspendLambda(private val model: ContentScreenModel, private val key: String) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = model.keyedLoader.a(key)
        // Uses handler indices 2 and 3, distinct from the unkeyed loader's 0 and 1.
        w_2.i0(result, LoadResultHandler(model, 2), LoadResultHandler(model, 3))
    }
}
