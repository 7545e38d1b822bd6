package app.home

class StartupCoroutine(
  private val owner: HomeModel
) : suspend () -> Unit {
  /**
   * Runs the three fetches in sequence; each finishes before the next starts.
   */
  suspend fun run() {
    owner.fetchRemote()
    owner.fetchPrimary()
    owner.fetchSecondary()
  }

  /** The block the model's load runs between its loading and idle states. */
  override suspend fun invoke() = run()
}
