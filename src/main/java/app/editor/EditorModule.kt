package app.editor

import app.di.DiModuleInit
import org.koin.core.module.Module
import org.koin.dsl.module

/** The review screen's model (DiModuleInit case 22). */
object EditorModule {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val module = module(moduleDeclaration = DiModuleInit(22) as Module.() -> Unit)
}
