/*
 * Declares the recipe calls as a repository of untyped Results and carries them out by building
 * one request object per call and awaiting its execute. HomeFeedMapper serves the two feed calls,
 * and RecipeQuerySource serves the three lookups by id or query. Image recognition goes through
 * ApiRequest with the raw bytes.
 */
package app.recipes.remote

import api.ApiClient
import app.network.api.ApiRequest

/** The recipe calls. */
interface RecipeRepository {
    /**
     * Every success value is untyped, so callers cast it; SearchViewModel casts search results to
     * a list.
     */
    suspend fun getCategories(): Result<Any?>
    suspend fun getHomeFeed(): Result<Any?>
    suspend fun getRecipeDetail(id: String): Result<Any?>
    suspend fun getRecipesByCategory(id: String): Result<Any?>
    suspend fun searchRecipes(query: String): Result<Any?>
    suspend fun recognize(image: ByteArray): Result<Any?>
}

/** The recipe calls through [apiClient]'s client. */
class RecipeApi(@JvmField val apiClient: ApiClient) : RecipeRepository {
    /**
     * The trailing number picks which request the shared builder makes, and each builder also gets
     * this RecipeApi.
     */
    override suspend fun getCategories() = HomeFeedMapper(this, 0).execute()
    override suspend fun getHomeFeed() = HomeFeedMapper(this, 1).execute()
    override suspend fun getRecipeDetail(id: String) = RecipeQuerySource(this, id, 0).execute()
    override suspend fun getRecipesByCategory(id: String) = RecipeQuerySource(this, id, 1).execute()
    override suspend fun searchRecipes(query: String) = RecipeQuerySource(this, query, 2).execute()
    override suspend fun recognize(image: ByteArray) = ApiRequest(this, 2, image).execute()
}
