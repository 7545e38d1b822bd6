package app.profile

import org.koin.dsl.module

object ProfileModule {
    @JvmField
    val module = module {
    }
}
