package app.content

import org.koin.dsl.module

object ContentModule {
    @JvmField
    val module = module {
    }
}
