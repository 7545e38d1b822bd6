package app.editor

import org.koin.dsl.module

object EditorModule {
    @JvmField
    val module = module {
    }
}
