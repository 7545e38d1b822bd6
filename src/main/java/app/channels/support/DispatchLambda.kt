/*
 * Packs many small callbacks into one Function1 class: kind picks the branch and payload holds the
 * object that branch works on. Each branch casts p1 and payload to the types it needs, so pairing
 * a kind with the wrong payload fails at the cast. The branches cover validator setup, job
 * completion, hex formatting, recursion-safe toString pieces, serial descriptor building, XML
 * namespace lookups and error flagging. Some return Unit, others return a computed value, and kind
 * 8 always throws.
 */
package app.channels.support

import app.text.hex
import java.io.IOException
import java.nio.ByteBuffer
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CompletableJob

/**
 * Any kind outside 0 to 22 reaches the else branch, which expects an IOException.
 */
class DispatchLambda(@JvmField val kind: Int, @JvmField val payload: Any?) : Lambda<Any?>(1),
    Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val config = p1 as ResponseValidatorConfig
                // Copies expectSuccess from the client config before adding a
                // ResponseValidatorLambda with kind 2 and no payload.
                config.expectSuccess = (payload as app.client.ClientConfig).expectSuccess
                config.validators.add(ResponseValidatorLambda(2, null))
                return Unit
            }
            
            1 -> {
                val cause = p1 as Throwable?
                val holder = payload as app.runtime.Holder
                val job = holder.task as CompletableJob
                // A null cause completes the job normally, and a non-null cause completes it
                // exceptionally.
                if (cause == null) {
                    job.complete()
                } else {
                    job.completeExceptionally(cause)
                }
                return Unit
            }
            
            2 -> {
                // Only checks the type of p1; nothing is read from it.
                p1 as ByteBuffer
                return Unit
            }
            
            3 -> {
                (payload as java.lang.StringBuilder).append((p1 as Number).toByte().hex())
                return Unit
            }
            
            4 -> {
                val it = p1 as Throwable?
                (payload as io.ktor.utils.io.q_2).j(it)
                return Unit
            }
            
            5 -> {
                val it = p1 as Throwable?
                if (it != null) {
                    (payload as io.ktor.utils.io.jvm.javaio.c_2).b.resumeWith(Result.failure(it))
                }
                return Unit
            }
            
            6 -> {
                // Printing the collection itself as a placeholder keeps toString from recursing
                // into itself.
                val result = if (p1 === (payload as AbstractCollection<*>)) "(this Collection)" else p1.toString()
                return result
            }
            
            7 -> {
                val entry = p1 as Map.Entry<*, *>
                val thisRef = payload as AbstractMap<*, *>
                val kString =
                    if (entry.key === thisRef) "(this Map)" else java.lang.String.valueOf(entry.key)
                val vString =
                    if (entry.value === thisRef) "(this Map)" else java.lang.String.valueOf(entry.value)
                // A key "a" whose value is the map itself gives "a=(this Map)".
                val result = (((kString) + '=') + vString)
                return result
            }
            
            8 -> {
                app.util.TypeChecks.verify(p1)
                // If verify returns normally, this branch still throws.
                throw NullPointerException()
            }
            
            9 -> {
                val index = (p1 as Number).toInt()
                return (payload as app.text.GroupCollection).get(index)
            }
            
            10 -> {
                // The range includes both ends, so 1..3 on "kotlin" gives "otl".
                return (payload as CharSequence).substring(p1 as IntRange)
            }
            
            11 -> {
                val data = p1
                val registry = payload as app.events.CallbackRegistry
                // Each handler gets the same data together with its own entry's argument.
                for (callbackEntry in registry.entries) {
                    (callbackEntry.handler as app.events.Callback).call(data, callbackEntry.argument)
                }
                return Unit
            }
            
            12 -> {
                // Returns a negative, zero or positive value as the pair's first string sorts
                // before, equal to or after payload.
                return compareValues(
                    (p1 as Pair<*, *>).first as String,
                    payload as Comparable<*>
                )
            }
            
            13 -> {
                val builder = p1 as app.serial.DescriptorBuilder
                val serializer = payload as app.serial.Polymorphic<*>
                // With a type whose simpleName is Shape, the value element is named
                // kotlinx.serialization.Polymorphic<Shape>.
                builder.descriptor("type", app.serial.StringSerializer.descriptor)
                val valueDescriptor = app.serial.buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<" + serializer.type.simpleName + '>',
                    app.serial.SerialKind.CONTEXTUAL
                )
                builder.descriptor("value", valueDescriptor)
                builder.annotations = serializer.annotations
                return Unit
            }
            
            14 -> {
                val index = (p1 as Number).toInt()
                val descriptor = payload as app.serial.Descriptor
                // Produces text such as "id: " followed by that element's serialName.
                return ((descriptor.elementNames[index] + ": ") +
                        descriptor.elementDescriptors[index].serialName())
            }
            
            15 -> {
                val builder = p1 as app.serial.DescriptorBuilder
                val annotations = (payload as app.serial.AnnotatedSerializer).annotations
                builder.annotations = annotations
                return Unit
            }
            
            16 -> {
                val index = (p1 as Number).toInt()
                val descriptor = payload as app.serial.StructDescriptorTable
                return ((descriptor.elementNames[index] + ": ") +
                        descriptor.elementDescriptor(index).serialName())
            }
            
            17 -> {
                val builder = p1 as app.serial.DescriptorBuilder
                val triple = payload as app.serial.TripleHolder
                builder.descriptor("first", triple.firstSerializer.descriptor)
                builder.descriptor("second", triple.secondSerializer.descriptor)
                builder.descriptor("third", triple.thirdSerializer.descriptor)
                return Unit
            }
            
            18 -> {
                val node = p1 as app.xml.Node
                val stack = payload as app.xml.NamespaceStack
                // last() throws NoSuchElementException when names is empty.
                stack.push(stack.names.last() as String, node)
                return Unit
            }
            
            19 -> {
                p1 as List<*>
                // The list is only type-checked; the result is always the captured serializer.
                return payload as app.serial.Serializer
            }
            
            20 -> {
                return (payload as app.xml.Table).prefixAt((p1 as Number).toInt())
            }
            
            21 -> {
                return (payload as app.xml.XmlReader).namespacePrefixAt((p1 as Number).toInt())
            }
            
            22 -> {
                val prefix = p1 as String
                val table = (payload as app.xml.Holder).table
                // last entry whose prefix matches; true when no namespace is bound to it
                val index = (0 until table.entries.size / 2).lastOrNull { prefix == table.prefixAt(it) }
                // An unmatched prefix also yields null here, so it returns true as well.
                return (if (index != null) table.namespaceAt(index) else null) == null
            }
            
            else -> {
                p1 as IOException
                val bytes = app.io.ByteConstants.sharedBytes
                (payload as app.io.ErrorTrackingStream).hasErrors = true
                return Unit
            }
        }
    }
}
