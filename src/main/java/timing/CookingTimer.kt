package timing

/** The cooking session of a recipe screen: epoch milliseconds at its start (recipe loaded) and stop. */
class CookingTimer {
    @JvmField var startTime = 0L
    @JvmField var stopTime = 0L
}
