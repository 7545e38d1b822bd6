/*
 * A Koin module that wires networking. One OkHttp-backed HttpClient is configured by
 * HttpClientConfigurator and gets an HttpSend interceptor. An ApiClient, the APIs, the services
 * and the repositories are each built once, with their dependencies resolved through get(). Some
 * are also bound to an interface type.
 */
package app.network

import api.ApiClient
import apis.HelpCenterApi
import app.animation.source.Fetcher
import app.animation.source.SourceFetcher
import app.fetch.ClientGateway
import app.fetch.FetchService
import app.network.api.HelpCenterRepository
import app.recipes.remote.RecipeApi
import app.recipes.remote.RecipeRepository
import favorite.FavoriteRepository
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.call.HttpClientCall
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.Sender
import io.ktor.client.plugins.plugin
import io.ktor.client.request.HttpRequestBuilder
import org.koin.dsl.bind
import org.koin.dsl.module
import service.FavoriteService
import service.HistoryService
import service.ProfileService

/** The HTTP client (HttpClientConfigurator, a Bearer token on every request) and the API layer over it. */
object NetworkModule {
    /**
     * The casts give the configurator and interceptor objects the lambda types that HttpClient and
     * intercept expect; the compiler cannot check them.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val module = module {
        single {
            HttpClient(OkHttp, HttpClientConfigurator(get(), 0) as HttpClientConfig<OkHttpConfig>.() -> Unit).apply {
                // apply runs on the finished client, so the interceptor wraps every request it
                // sends; Ktor installs HttpSend by default, which lets plugin() find it.
                plugin(HttpSend).intercept(HttpPipelineStage(this@single, 0) as suspend Sender.(HttpRequestBuilder) -> HttpClientCall)
            }
        }
        single { ApiClient(get(), get()) }
        // bind lets consumers ask for RecipeRepository and get this same RecipeApi instance; the
        // next two lines do the same for FetchService and Fetcher.
        single { RecipeApi(get()) } bind RecipeRepository::class
        single { ClientGateway(ProfileService(get())) } bind FetchService::class
        single { SourceFetcher(HistoryService(get())) } bind Fetcher::class
        single { FavoriteRepository(FavoriteService(get())) }
        single { HelpCenterRepository(HelpCenterApi(get())) }
    }
}
