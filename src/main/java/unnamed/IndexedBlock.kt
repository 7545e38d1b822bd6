package unnamed

import app.onboarding.OnboardModel
import app.startup.StartupModel
import org.koin.core.module.Module

/**
 * The declarations of the modules that FeatureFlags (13 to 15) and PreviewFlags (16 and 17)
 * build; index selects which one [call] writes into the module it is given.
 */
class IndexedBlock(private val index: Int) {
    fun call(module: Module) {
        when (index) {
            15 -> {
                module.factory { StartupModel(get()) }
                module.factory { OnboardModel(get()) }
                // The API client comes in through AuthApi; until one is bound the models get null.
                module.factory { app.login.LoginViewModel(getOrNull()) }
                module.factory { app.account.LoginViewModel(getOrNull()) }
            }
        }
    }
}
