package com.kylix.beukmm

import android.app.Application
import android.content.Context
import app.camera2.ConfigurationBlock
import app.di.AppTheme
import cafe.adriel.voyager.core.registry.ScreenRegistry
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.dsl.module

/** The application: starts koin with the app's modules and registers its screens (AppTheme's route registrations). */
class Beu : Application() {
    override fun onCreate() {
        super.onCreate()
        val context = module { single<Context> { this@Beu } }
        val declaration = ConfigurationBlock(2) { (it as KoinApplication).modules(context) }
        @Suppress("UNCHECKED_CAST")
        startKoin(declaration as KoinApplication.() -> Unit)
        ScreenRegistry {
            AppTheme.defaultStyle(this)
            AppTheme.compactStyle(this)
            AppTheme.mediumStyle(this)
            AppTheme.largeStyle(this)
            AppTheme.xlargeStyle(this)
            AppTheme.xxlargeStyle(this)
            AppTheme.maxStyle(this)
        }
    }
}
