package app.player

/** A command to the YouTube player page: [toScript] is the JavaScript call it runs there. */
interface PlayerCommand {
    fun toScript(): String
}
