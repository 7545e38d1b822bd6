package app.content

import app.di.DiModuleInit
import org.koin.core.module.Module
import org.koin.dsl.module

/** The recipe detail's model (DiModuleInit case 19). */
object ContentModule {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val module = module(moduleDeclaration = DiModuleInit(19) as Module.() -> Unit)
}
