package screen

import io.ktor.utils.io.w_2

class LoadSuspendLambda(private val model: ContentScreenModel) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = model.loader.a()
        // Results go to handler indices 0 and 1.
        w_2.i0(result, LoadResultHandler(model, 0), LoadResultHandler(model, 1))
    }
}
