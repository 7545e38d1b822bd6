package app.history

import app.animation.source.SourceFetcher
import app.common.AppUtils
import app.ui.content.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The review screen's model: [uiState] is the review being written; submitting it sends
 * POST histories/{id}/review through [repository], and success (the request state's isSuccess)
 * closes the screen (ReviewLoader).
 */
class HistoryScreenModel(@JvmField val repository: SourceFetcher) : BaseViewModel() {
    @JvmField
    val uiState = MutableStateFlow(ReviewUiState())

    /** Starts the review again. */
    fun reset() {
        uiState.value = ReviewUiState()
    }

    /** The picker's event (its request refused): closes the picker. */
    fun handleEvent() = uiState.update { ReviewUiState.`copy$default`(it, 0, null, null, false, 7) }

    /** A message of the picker (why no picture came) shows as an error. */
    fun handleMessage(message: String) = showError(message)

    /** Sends the review of history [historyId]: stars as the rating, the text as the comment, the pictures as JPEG. */
    @Suppress("UNCHECKED_CAST")
    fun submit(historyId: String) {
        val send: suspend () -> Unit = {
            val review = uiState.value
            repository.submitReview(historyId, review.stars, review.review, review.images.map(AppUtils::compressToJpeg))
                .fold({ setSuccess() }) { showError(it.message.orEmpty()) }
        }
        load(send as (Any?) -> Any?)
    }
}
