package app.editor

import app.history.HistoryScreenModel
import org.koin.dsl.module
import screen.ContentScreenModel

object EditorModule {
    @JvmField
    val module = module {
        factory { HistoryScreenModel(get()) }
        factory { ContentScreenModel(get()) }
    }
}
