// Stand-in under an invented name used by the app's Java files (ListContent kind 4): koin-android's
// androidContext module body, which declares the application as the Context single (koin-android
// is Android-only and not on the class path).
package app.di.android

import android.content.Context
import org.koin.core.module.Module

/** Kind 0: `single<Context> { context }` in the module it is applied to. */
class ModuleDeclaration(private val context: Context, private val kind: Int) {
    fun apply(module: Module) {
        module.single<Context> { context }
    }
}
