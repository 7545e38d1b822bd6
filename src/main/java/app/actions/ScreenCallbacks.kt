package app.actions

import app.function.Producer
import app.history.HistoryScreen
import app.history.HistoryScreenModel

/** The review screen's actions by [kind]: 6 sends the review of [screen]'s history (the only kind called). */
class ScreenCallbacks(val model: HistoryScreenModel, val kind: Int, val screen: HistoryScreen) : Producer {
    override fun invoke(): Any {
        if (kind == 6) model.submit(screen.historyId)
        return Unit
    }
}
