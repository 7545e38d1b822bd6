package app.network

import org.koin.dsl.module

object NetworkModule {
    @JvmField
    val module = module {
    }
}
