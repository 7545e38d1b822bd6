package state

import model.Ingredient

/**
 * What the camera tab shows: the last photo's [bytes], the granted permissions, and the result sheet,
 * shown while [isLoading], with its text in [errorMessage] (what was recognised, or why nothing was),
 * its recipes in [items] and the history the scan was kept as in [historyId].
 */
data class ResultState(
    val bytes: ByteArray? = null,
    val cameraPermissionGranted: Boolean = false,
    val storagePermissionGranted: Boolean = false,
    val isLoading: Boolean = false,
    val errorMessage: String = "",
    val items: List<Ingredient> = emptyList(),
    @JvmField val historyId: String? = null,
)
