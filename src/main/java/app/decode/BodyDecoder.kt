/*
 * Acts as a collector that deserializes the same channel with each emitted converter or extension
 * and forwards every decoded result, null included, to parser.
 */
package app.decode

import io.ktor.serialization.ContentConverter
import io.ktor.serialization.kotlinx.KotlinxSerializationExtension
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector

class BodyDecoder(
    private val parser: FlowCollector<Any?>,
    private val charset: Charset,
    private val typeInfo: TypeInfo,
    private val channel: ByteReadChannel,
    private val variant: Int
) : FlowCollector<Any?> {
    // Variant 0 decodes each emitted converter, any other variant each emitted serialization extension.
    override suspend fun emit(value: Any?) {
        val decoded = when (variant) {
            // A value of the wrong type for the variant throws ClassCastException before the
            // channel is touched.
            0 -> (value as ContentConverter).deserialize(charset, typeInfo, channel)
            else -> (value as KotlinxSerializationExtension).deserialize(charset, typeInfo, channel)
        }
        // Emission suspends until parser has taken the decoded value.
        parser.emit(decoded)
    }
}
