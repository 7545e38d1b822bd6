package app.auth

import org.koin.dsl.module

object AuthModule {
    @JvmField
    val module = module {
    }
}
