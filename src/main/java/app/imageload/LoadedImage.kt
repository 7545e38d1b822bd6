// The picture the image picker's camera or gallery hands back, written from its readers
// (app/imagepicker): the tree holds no class for it.
package app.imageload

import android.graphics.Bitmap

/** A picked picture; [bitmap] is null when it could not be read. */
class LoadedImage(@JvmField val bitmap: Bitmap?)
