package app.camera

import app.recipes.remote.RecipeApi
import app.ui.content.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import model.Recognition
import state.ResultState

/** The camera tab's model: a photo goes to POST recognition through [api]; [ui] is the request state. */
class CameraState(@JvmField val api: RecipeApi) : BaseViewModel() {
    val capture = MutableStateFlow(ResultState())
    val ui = state

    /** A new capture hides the last result. */
    fun onCaptureStarted() = capture.update { it.copy(isLoading = false) }

    /** The photo's upload starts (CameraScreen's effect on bytes). */
    fun onImageResult(bytes: ByteArray) {
        setLoading()
        capture.update { it.copy(bytes = bytes) }
    }

    fun onUploadSuccess(result: Any?) {
        val recognition = result as Recognition
        setIdle()
        capture.update {
            it.copy(isLoading = true, errorMessage = recognition.name, items = recognition.recipes, historyId = recognition.historyId)
        }
    }

    fun onUploadFailure(error: Throwable) {
        setIdle()
        capture.update { it.copy(isLoading = true, errorMessage = error.message.orEmpty(), items = emptyList(), historyId = null) }
    }
}
