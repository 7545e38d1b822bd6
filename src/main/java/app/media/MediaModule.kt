/*
 * A Koin module that builds a new CameraState, from an injected dependency, on each request.
 */
package app.media

import app.camera.CameraState
import org.koin.dsl.module

object MediaModule {
    @JvmField
    val module = module {
        factory { CameraState(get()) }
    }
}
