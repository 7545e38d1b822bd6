/*
 * A Koin module that builds a new SearchViewModel on each request, from the registered
 * RecipeRepository.
 */
package app.search

import org.koin.dsl.module

object SearchModule {
    @JvmField
    val module = module {
        factory { SearchViewModel(get()) }
    }
}
