package app.home

class StartupCoroutine(
  private val owner: HomeModel
) {
  /**
   * Runs the three fetches in sequence; each finishes before the next starts.
   */
  suspend fun run() {
    owner.fetchRemote()
    owner.fetchPrimary()
    owner.fetchSecondary()
  }
}
