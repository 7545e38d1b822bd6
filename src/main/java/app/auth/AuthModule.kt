/*
 * Wraps DiModuleInit case 16 as a koin module.
 */
package app.auth

import app.di.DiModuleInit
import org.koin.core.module.Module
import org.koin.dsl.module

/** The change-password model (DiModuleInit case 16). */
object AuthModule {
    /**
     * module() runs the block when this field is initialized.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val module = module(moduleDeclaration = DiModuleInit(16) as Module.() -> Unit)
}
