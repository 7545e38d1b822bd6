package unnamed

import app.function.Function1
import app.onboarding.OnboardModel
import io.ktor.client.plugins.DefaultRequest
import org.koin.core.module.Module

/**
 * The declarations of the modules that AppDefaults (12), FeatureFlags (13 to 15) and PreviewFlags
 * (16 and 17) build; index selects which one [call] writes into the module it is given. Indices 18 to 21 are
 * the HTTP client's configuration blocks (app/network/HttpClientConfigurator), run by [invoke].
 */
class IndexedBlock(private val index: Int) : Function1 {
    fun call(module: Module) {
        when (index) {
            15 -> {
                module.factory { OnboardModel(get()) }
                module.factory { app.login.LoginViewModel(get()) }
                module.factory { app.account.LoginViewModel(get()) }
                module.factory { screen.ContentScreenModel(get()) }
                module.factory { category.CategoryScreenModel(get()) }
            }
        }
    }

    /**
     * 20 is the callback of the default request: the system property `api.base.url`, when set,
     * replaces the base URL. 18 (logging), 19 (content negotiation) and 21 (HttpSend) keep the
     * configuration as it is.
     */
    override fun invoke(obj: Any?): Any? {
        when (index) {
            20 -> System.getProperty("api.base.url")?.let { (obj as DefaultRequest.DefaultRequestBuilder).url(it) }
        }
        return Unit
    }
}
