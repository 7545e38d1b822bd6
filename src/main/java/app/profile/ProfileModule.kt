package app.profile

import app.di.DiModuleInit
import org.koin.core.module.Module
import org.koin.dsl.module

/** The tab and profile-menu models: home, edit profile, favourites, the profile tab, help center (DiModuleInit case 17). */
object ProfileModule {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val module = module(moduleDeclaration = DiModuleInit(17) as Module.() -> Unit)
}
