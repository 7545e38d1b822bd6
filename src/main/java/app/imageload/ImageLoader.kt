/*
 * Runs a single image load as a sequence of steps: prepare a source, wait for the user to confirm
 * it, then save it. Status and image are published through Compose state. statusState shows the
 * current phase, and imageState holds the prepared image that the UI confirms against.
 */
package app.imageload

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.withContext

internal class ImageLoader {
    /**
     * Null whenever no prepared image is waiting; loadImage clears it at the start of every load.
     */
    val imageState = mutableStateOf<ImageStateImpl?>(null)
    val imageFlow = snapshotFlow(LoaderAction(this, 0))
    val statusState = mutableStateOf<ImageStatus?>(null)

    /**
     * Returns ImageLoadingError, LoadCancelled, ImageSavingError or ImageSavingResult depending on
     * which step stops the load.
     */
    suspend fun loadImage(target: Any, loader: ImageProducer): LoadingResult {
        imageState.value = null
        val source = try {
            setStatus(ImageStatus.PreparingImage)
            loader()
        } finally {
            setStatus(null)
        }
        if (source == null) {
            return ImageError.ImageLoadingError
        }
        val preparedImage = ImageStateImpl(source, LoaderAction(this, 1))
        imageState.value = preparedImage
        // Runs the image flow through the prepared image's check until it completes.
        imageFlow.takeWhile(AwaitConfirmation(preparedImage)).collect()
        // The collection may end without confirmation, for example when the image is dismissed,
        // and that case returns LoadCancelled.
        if (!preparedImage.confirmed.value) {
            return LoadCancelled
        }
        try {
            setStatus(ImageStatus.SavingImageResult)
            // The save runs on the IO dispatcher, and a null result is reported as a saving error.
            val value = withContext(Dispatchers.IO, SaveImageCoroutine(preparedImage, target))
            return if (value == null) ImageError.ImageSavingError else ImageSavingResult(value)
        } finally {
            setStatus(null)
        }
    }

    fun setStatus(value: ImageStatus?) {
        statusState.value = value
    }
}
