// Stands in for: the app's REST backend (https://api.app.example/api/), not served anywhere.
// This file: its ingredient recognition, a deterministic colour match instead of a model.
package server

import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import javax.imageio.ImageIO
import kotlin.math.sqrt

/**
 * The rule: decode the image (JDK ImageIO: JPEG, PNG, GIF, BMP), average the RGB of its pixels (a
 * grid of at most ~10 000 samples), and rank the seeded ingredients by Euclidean RGB distance
 * between that average and their `color`. The nearest is recognised; the second nearest too when
 * its distance is at most 1.5 times the nearest's plus 1 (an ambiguous picture). Ties keep seed
 * order. Bytes that do not decode as an image map to one ingredient: the first two bytes of their
 * SHA-256 as an unsigned number, modulo the ingredient count.
 */
object Recognizer {
    class Match(val ingredients: List<Ingredient>, val description: String)

    fun match(bytes: ByteArray, catalogue: List<Ingredient>): Match {
        require(catalogue.isNotEmpty()) { "the seed has no ingredients" }
        val average = averageColor(bytes)
        if (average == null) {
            val hash = MessageDigest.getInstance("SHA-256").digest(bytes)
            val pick = catalogue[((hash[0].toInt() and 0xff) shl 8 or (hash[1].toInt() and 0xff)) % catalogue.size]
            return Match(listOf(pick), "Not a decodable image; matched by its SHA-256 to ${pick.name}")
        }
        val ranked = catalogue.map { it to distance(average, rgb(it.color)) }.sortedBy { it.second }
        val picked = ranked.take(2).filterIndexed { i, (_, d) -> i == 0 || d <= ranked[0].second * 1.5 + 1 }
        val names = picked.joinToString(", ") { (ing, d) -> "${ing.name} ${ing.color} (distance ${"%.1f".format(d)})" }
        return Match(picked.map { it.first }, "Average colour ${hex(average)}; nearest: $names")
    }

    /** The average 0xRRGGBB of a decodable image, else null. */
    fun averageColor(bytes: ByteArray): Int? {
        val image = runCatching { ImageIO.read(ByteArrayInputStream(bytes)) }.getOrNull() ?: return null
        val step = maxOf(1, sqrt(image.width.toDouble() * image.height / 10_000).toInt())
        var r = 0L; var g = 0L; var b = 0L; var n = 0L
        for (y in 0 until image.height step step) for (x in 0 until image.width step step) {
            val p = image.getRGB(x, y)
            r += p shr 16 and 0xff; g += p shr 8 and 0xff; b += p and 0xff; n++
        }
        if (n == 0L) return null
        return ((r / n).toInt() shl 16) or ((g / n).toInt() shl 8) or (b / n).toInt()
    }

    /** A 64×64 PNG of one colour (#rrggbb): the placeholder picture of a seeded recipe. */
    fun solidPng(color: String): ByteArray {
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until 64) for (x in 0 until 64) image.setRGB(x, y, rgb(color))
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun rgb(hex: String) = hex.removePrefix("#").toInt(16)
    private fun hex(rgb: Int) = "#%06x".format(rgb)

    private fun distance(a: Int, b: Int): Double {
        fun d(shift: Int) = ((a shr shift and 0xff) - (b shr shift and 0xff)).toDouble()
        return sqrt(d(16) * d(16) + d(8) * d(8) + d(0) * d(0))
    }
}
