package app.resource.camera

import app.resource.ResourceSet
import app.ui.content.ResourceEntryProvider

/** The camera module's drawables, each built on first read (ResourceEntryProvider kinds 1–3). */
object CameraDrawables : ResourceSet {
    @JvmField val ic_camera_capture = lazy(ResourceEntryProvider(1))
    @JvmField val ic_camera_information = lazy(ResourceEntryProvider(2))
    @JvmField val ic_camera_information_close = lazy(ResourceEntryProvider(3))
}
