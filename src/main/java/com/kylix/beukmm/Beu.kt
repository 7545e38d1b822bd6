package com.kylix.beukmm

import android.app.Application
import app.camera2.ConfigurationBlock
import app.di.AppTheme
import app.ui.compose.ListContent
import cafe.adriel.voyager.core.registry.ScreenRegistry
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin

/** The application: starts koin with itself as the Context (ListContent kind 4) and the app's modules, and registers its screens (AppTheme's route registrations). */
class Beu : Application() {
    override fun onCreate() {
        super.onCreate()
        val declaration = ConfigurationBlock(2, ListContent(4, this))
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
