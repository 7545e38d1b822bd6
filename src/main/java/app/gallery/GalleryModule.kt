package app.gallery

import org.koin.dsl.module

object GalleryModule {
    @JvmField
    val module = module {
    }
}
