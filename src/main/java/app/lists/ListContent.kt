package app.lists

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.history.HistoryScreen
import app.history.HistoryScreenModel
import app.history.ReviewComposeLambda
import app.history.ReviewItemsContent
import app.history.ReviewScaffoldContent

/** The review list by [kind] (2, the only one called): the rating, the review text, the pictures and the submit button. */
class ListContent(val model: HistoryScreenModel, val state: State<*>, val screen: HistoryScreen, val kind: Int) : app.function.Function1 {
    override fun invoke(p1: Any?): Any {
        val scope = p1 as LazyListScope
        scope.item { ReviewComposeLambda(model, 0).invoke(this, currentComposer, 0) }
        scope.item { ReviewItemsContent(model, state, 0).invoke(this, currentComposer, 0) }
        scope.item { ReviewItemsContent(model, state, 1).invoke(this, currentComposer, 0) }
        scope.item { ReviewScaffoldContent(model, screen, state).invoke(this, currentComposer, 0) }
        return Unit
    }
}
