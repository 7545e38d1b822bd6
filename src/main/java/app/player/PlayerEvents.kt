package app.player

/** What the YouTube player page reports (the events in this package extend it). */
abstract class PlayerEvent

/** The player's state: [SimpleState] (idle, ready), [PlayingState], [ErrorState]. */
abstract class PlayerState

/** The page's playback states, under the names the page sends ([stateName]). */
enum class PlaybackStatus(val stateName: String) {
    NOT_STARTED("UNSTARTED"),
    FINISHED("ENDED"),
    PLAYING("PLAYING"),
    PAUSED("PAUSED"),
    BUFFERING("BUFFERING"),
    CUED("CUED"),
}

/** The page's events, under the names it sends them by ([eventName], the ytplayer:// host). */
enum class EnhancedBaseModule(val eventName: String) {
    Ready("onReady"),
    Error("onError"),
    Time("onTime"),
    Status("onStateChange"),
    Duration("onDuration"),
    VideoId("onVideoId"),
}
