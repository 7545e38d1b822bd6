package network

import app.data.response.BaseResponse
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.KSerializer
import app.setup.SetupLambda
import kotlinx.serialization.json.Json

/**
 * One API call: [createCall] sends the request, the body is decoded with [responseSerializer] as a
 * BaseResponse; a status_code outside 2xx fails with its message, otherwise the data is saved with
 * [saveResponse] and returned as mapped by [mapResponse]. Any failure ends in Result.failure, whose
 * message is the error the UI shows.
 */
abstract class CoroutineUtilsKt {
    abstract suspend fun createCall(): HttpResponse

    abstract fun responseSerializer(responseJson: String): KSerializer<*>

    open suspend fun mapResponse(response: Any?): Any? = response

    open suspend fun saveResponse(response: Any?): Any? = Unit

    suspend fun execute(): Result<Any?> = try {
        val text = createCall().bodyAsText()
        @Suppress("UNCHECKED_CAST")
        val response = json.decodeFromString(responseSerializer(text) as KSerializer<BaseResponse>, text)
        if (response.statusCode !in 200..299) throw IllegalStateException(response.message)
        saveResponse(response.data)
        Result.success(mapResponse(response.data))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    private companion object {
        val json = Json(builderAction = SetupLambda(22))
    }
}
