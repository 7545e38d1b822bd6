package app.helpcenter

/**
 * Uses the message held in state at call time. The result goes to onSuccess or to onFailure.
 */
internal suspend fun HelpCenterViewModel.loadScreen() {
    val result = api.fetch(state.value.message)
    result.fold({ onSuccess(it) }, { onFailure(it) })
}
