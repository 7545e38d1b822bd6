package app.gallery

import app.di.DiModuleInit
import org.koin.core.module.Module
import org.koin.dsl.module

/** The start screen's model (DiModuleInit case 23). */
object GalleryModule {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val module = module(moduleDeclaration = DiModuleInit(23) as Module.() -> Unit)
}
