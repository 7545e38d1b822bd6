package app.content

import app.recipe.DetailViewModel
import app.category.CategoryScreenModel
import app.home.HomeModel
import org.koin.dsl.module

object ContentModule {
    @JvmField
    val module = module {
        factory { DetailViewModel(get(), get(), get()) }
        factory { HomeModel(get(), get()) }
        factory { CategoryScreenModel(get()) }
    }
}
