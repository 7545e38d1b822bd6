package app.media

import org.koin.dsl.module

object MediaModule {
    @JvmField
    val module = module {
    }
}
