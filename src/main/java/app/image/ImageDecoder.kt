/*
 * Turns the bytes that E.f_2.E0 yields for a channel into an image, choosing the format by kind.
 * Kind 0 decodes a raster bitmap with BitmapFactory. Any other kind parses the text as an XML
 * Element and builds an ImageVector from its size and viewport attributes, then hands the builder
 * to Y_2.b0. a() returns the class fixed at construction.
 */
package app.image

import N5.Y_2

import android.graphics.BitmapFactory

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector

import io.ktor.utils.io.u_2

import kotlin.reflect.KClass

import org.w3c.dom.Element

import x8.x_2

class ImageDecoder(val kind: Int) : y6.a {

    // Every kind other than 1 reports a bitmap as its output class.
    val targetClass: KClass<*> = if (kind != 1) ImageBitmap::class else ImageVector::class

    override fun a(): KClass<*> = targetClass

    override suspend fun b(
        channel: u_2,
        config: x6.e_2
    ): Any {
        // Only kind 0 takes the bitmap path; every other value falls through to the vector branch.
        return when (kind) {
            // A null result from decodeByteArray becomes an IllegalArgumentException whose message
            // carries the byte count and the bytes as text.
            0 -> E.f_2.E0(channel).let { bytes ->
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    ?: throw IllegalArgumentException("Failed to decode ${bytes.size} bytes to a bitmap. Decoded bytes:\n${String(bytes)}\n")
            }.asImageBitmap()
            else -> E.f_2.E0(channel).let { bytes ->
                (x_2.c.b(x8.h_2.a_2, String(bytes)) as Element).let { document ->
                    val density = config.c
                    // Missing viewport values fall back to 0f when the builder is created.
                    val viewportWidth = Y_2.s(document, "viewportWidth")
                    val viewportHeight = Y_2.s(document, "viewportHeight")
                    // Width and height both pass through K0.c_2.y1 together with the density taken
                    // from config.c.
                    val width = K0.c_2.y1(Y_2.s(document, "width"), density)
                    val height = K0.c_2.y1(Y_2.s(document, "height"), density)
                    // Each decode creates a new parser state, so nothing carries over between
                    // images.
                    val parserState = unnamed.b_2(0)
                    ImageVector.Builder(
                        defaultWidth = width,
                        defaultHeight = height,
                        viewportWidth = viewportWidth?.toFloat() ?: 0f,
                        viewportHeight = viewportHeight?.toFloat() ?: 0f
                    ).let { imageVectorBuilder ->
                        Y_2.b0(document, imageVectorBuilder, parserState)
                        // Building comes after Y_2.b0 has been given the builder, so everything it
                        // adds is included in the result.
                        imageVectorBuilder.build()
                    }
                }
            }
        }
    }
}
