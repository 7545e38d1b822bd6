package app.history

import androidx.compose.ui.graphics.ImageBitmap

/** The review being written: [stars] (0 = none yet), the [review] text, up to 3 [images], and whether the picture picker shows. */
data class ReviewUiState(
    @JvmField val stars: Int = 0,
    @JvmField val review: String = "",
    @JvmField val images: List<ImageBitmap> = emptyList(),
    @JvmField val showImagePicker: Boolean = false,
) {
    companion object {
        /** A copy of [state] in which each field whose bit is set in [mask] (1 stars, 2 review, 4 images, 8 showImagePicker) is kept. */
        @JvmStatic
        fun `copy$default`(state: ReviewUiState, stars: Int, review: String?, images: List<ImageBitmap>?, showImagePicker: Boolean, mask: Int) =
            ReviewUiState(
                if (mask and 1 != 0) state.stars else stars,
                if (mask and 2 != 0) state.review else review!!,
                if (mask and 4 != 0) state.images else images!!,
                if (mask and 8 != 0) state.showImagePicker else showImagePicker,
            )
    }
}
