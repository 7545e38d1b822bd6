/*
 * Builds the screen model koin asks for, chosen by the fixed index. Each get() resolves a
 * constructor argument from the scope by its type.
 */
package app.di

import app.favorites.FavoritesViewModel
import app.helpcenter.HelpCenterViewModel
import app.history.HistoryScreenModel
import app.home.HomeModel
import app.password.ChangePasswordViewModel
import app.profile.ProfileViewModel
import app.recipe.DetailViewModel
import app.startup.StartupModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The koin definitions of DiModuleInit's module cases (16 to 23): [index] selects the model built from the scope. */
class ModelFactory(private val index: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = with(scope) {
        // Only 0 to 4 and 26 to 28 are matched; any other index builds FavoritesViewModel.
        when (index) {
            // This ProfileViewModel is the profile2 one, not the imported app.profile class of
            // index 28.
            0 -> app.profile2.ProfileViewModel(get(), get())
            1 -> HelpCenterViewModel(get())
            2 -> DetailViewModel(get(), get(), get())
            3 -> HistoryScreenModel(get())
            4 -> StartupModel(get())
            26 -> ChangePasswordViewModel(get())
            27 -> HomeModel(get(), get())
            28 -> ProfileViewModel(get())
            else -> FavoritesViewModel(get())
        }
    }
}
