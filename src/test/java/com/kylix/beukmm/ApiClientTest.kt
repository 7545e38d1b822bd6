package com.kylix.beukmm

import api.ApiClient
import app.animation.source.SourceFetcher
import app.fetch.ClientGateway
import app.recipes.remote.RecipeApi
import kotlinx.coroutines.runBlocking
import model.Category
import model.History
import model.ProfileData
import model.RecipeDetail
import model.RecipeSummary
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import server.BackendServer
import storage.TokenStorage
import storage.fetchToken

/** The app's HTTP client and API layer against the stub server: failures, token saving and clearing, decoding. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    @After
    fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    @Test
    fun registerLoginAndAuthenticatedCalls() = runBlocking {
        System.setProperty("api.base.url", "http://127.0.0.1:${BackendServer.start(0)}/api/")
        val koin = GlobalContext.get()
        val api = koin.get<ApiClient>()
        val tokens = koin.get<TokenStorage>()

        assertEquals("Invalid username/email or password", api.login("nobody1", "Password1!").exceptionOrNull()?.message)
        assertTrue(api.register("tester1", "tester1@mail.test", "Secret#123").isSuccess)
        assertTrue(tokens.fetchToken().isNotEmpty())
        assertTrue(api.logout().isSuccess)
        assertEquals("", tokens.fetchToken())
        assertEquals("Unauthorized", koin.get<ClientGateway>().fetchPrimary().exceptionOrNull()?.message)

        assertTrue(api.login("tester1@mail.test", "Secret#123").isSuccess)
        assertEquals("tester1", (koin.get<ClientGateway>().fetchPrimary().getOrThrow() as ProfileData).name)
        val recipes = koin.get<RecipeApi>()
        assertTrue((recipes.getCategories().getOrThrow() as List<*>).all { it is Category })
        val first = (recipes.getHomeFeed().getOrThrow() as List<*>).first() as RecipeSummary
        assertEquals(first.title, (recipes.getRecipeDetail(first.id).getOrThrow() as RecipeDetail).title)
        val histories = koin.get<SourceFetcher>()
        val historyId = histories.fetchItem(first.id, 90).getOrThrow()
        assertEquals(historyId, ((histories.fetch().getOrThrow() as List<*>).first() as History).id)
    }
}
