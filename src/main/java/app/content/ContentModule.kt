package app.content

import app.recipe.DetailViewModel
import org.koin.dsl.module

object ContentModule {
    @JvmField
    val module = module {
        factory { DetailViewModel(get(), get(), get()) }
    }
}
