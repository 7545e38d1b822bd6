/*
 * Collects helpers in a companion object: Compose pieces for the recipe, navigation and player
 * screens, coroutine builders over kotlinx.coroutines internals, JSON error builders, ktor packet
 * readers and writers, Kamel memory-cache lookups, a quadratic least-squares fit and JPEG
 * compression. Calls chain inside the object: the JSON errors share abbreviateAround for their
 * input excerpts, RecipeResultSheet lists RecipeCards drawn through KamelImage and KamelImageBox,
 * TabItem renders through NavItem, writeString funnels into writeCharSequence, and fitPolynomial
 * uses dotProduct. The only mutable state used is the fast-rewind icon cached in the companion for
 * PlayerControls. The coroutine helpers instead pass a CoroutineContext along each call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "DEPRECATION_ERROR")
@file:OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class, ExperimentalSerializationApi::class)

package app.common

import kotlin.jvm.internal.iterator
import io.ktor.http.ParametersBuilderImpl
import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.util.Lsq2VelocityTracker
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.webkit.internal.ApiFeature
import app.player.PlayerConfig
import app.ui.compose.FoodCard
import app.ui.palette.ThemeColors
import cafe.adriel.voyager.navigator.tab.LocalTabNavigator
import cafe.adriel.voyager.navigator.tab.Tab
import io.kamel.core.DataSource
import io.kamel.core.Resource
import io.kamel.core.cache.Cache
import io.kamel.core.config.KamelConfig
import io.kamel.core.config.ResourceConfig
import io.kamel.core.utils.mapInput
import io.kamel.image.asyncPainterResource
import io.ktor.utils.io.ByteBufferChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.charsets.decode
import io.ktor.utils.io.charsets.encodeToImpl
import io.ktor.utils.io.core.Buffer
import io.ktor.utils.io.core.BytePacketBuilder
import io.ktor.utils.io.core.ByteReadPacket
import io.ktor.utils.io.core.Input
import io.ktor.utils.io.core.Output
import io.ktor.utils.io.core.internal.ChunkBuffer
import io.ktor.utils.io.core.internal.EmptyByteArray
import io.ktor.utils.io.internal.ReadSessionImpl
import io.ktor.utils.io.core.internal.completeReadHead
import io.ktor.utils.io.core.internal.encodeUTF8
import io.ktor.utils.io.core.internal.prepareReadFirstHead
import io.ktor.utils.io.core.internal.prepareReadNextHead
import io.ktor.utils.io.core.internal.prepareWriteHead as prepareNextWriteHead
import io.ktor.utils.io.core.readFully
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.BlockingCoroutine
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DeferredCoroutine
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.EventLoop
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobNode
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.LazyDeferredCoroutine
import kotlinx.coroutines.LazyStandaloneCoroutine
import kotlinx.coroutines.StandaloneCoroutine
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.internal.handleUncaughtCoroutineException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.intrinsics.startCoroutineCancellable
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.unboxState
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.NullableSerializer
import kotlinx.serialization.json.internal.AbstractJsonLexer
import kotlinx.serialization.json.internal.JsonDecodingException
import kotlinx.serialization.json.internal.JsonEncodingException
import nl.adaptivity.xmlutil.XmlReader
import nl.adaptivity.xmlutil.XmlWriter
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.nio.charset.Charset
import java.util.HashSet
import java.util.concurrent.locks.LockSupport
import javax.xml.namespace.QName

/**
 * Shared helpers and composables.
 */
abstract class AppUtils {

    abstract fun accept(value: Any?)

    abstract fun complete()

    companion object {
        const val ZERO = 0

        var primaryIconCache: ImageVector? = null
        var cachedImageBitmap: ImageBitmap? = null
        var cachedCanvas: Canvas? = null
        var cachedDrawScope: CanvasDrawScope? = null
        // Holds the fast-rewind icon once getFastRewindIcon has built it. It is null until the
        // first call and is then reused by every later call.
        var cachedFastRewind: ImageVector? = null
        var extraIconCache: ImageVector? = null

        // Sums a[i] * b[i] over the indices of a only, so b must be at least as long as a or the
        // loop throws an index exception, and any extra entries in b are ignored. fitPolynomial
        // relies on this when it pairs a count-long basis vector with the full ys array. Example:
        // [1, 2] · [3, 4, 99] = 3 + 8 = 11.
        fun dotProduct(
            a: FloatArray,
            b: FloatArray,
        ): Float {
            var total = 0f
            for (i in a.indices) {
                total += a[i] * b[i]
            }
            return total
        }

        // Writes a possibly-null value in one of three ways. A serializer whose descriptor already
        // admits null handles null itself, so the value goes straight to it. Otherwise a null
        // becomes encodeNull, and a non-null value is preceded by encodeNotNullMark so formats
        // that record nullability can tell the two cases apart.
        fun encodeNullableValue(
            encoder: Encoder,
            serializer: SerializationStrategy<Any?>,
            value: Any?,
        ) {
            if (serializer.descriptor.isNullable) {
                return encoder.encodeSerializableValue(serializer, value)
            }
            if (value == null) {
                return encoder.encodeNull()
            }
            encoder.encodeNotNullMark()
            encoder.encodeSerializableValue(serializer, value)
        }

        // Throws the job's CancellationException when the context carries a Job that is no longer
        // active; a context with no Job passes. withContext calls this before starting its block,
        // so a cancelled caller fails before any work begins.
        fun ensureActive(ctx: CoroutineContext) {
            ctx[Job]?.let {
                if (!it.isActive) throw it.getCancellationException()
            }
        }

        // Wraps the given array as the EnumEntries list type, keeping the array's order.
        fun <E : Enum<E>> enumEntriesOf(entries: Array<E>): kotlin.enums.EnumEntries<E> =
            kotlin.enums.EnumEntriesList(entries)

        fun sameInt(a: Int, b: Int): Boolean = a == b

        // Compares two strings ignoring the case of ASCII letters only. Identical references and
        // different lengths are decided before the loop, and equal characters pass without any
        // folding.
        fun equalsIgnoreCaseAscii(a: String, b: String): Boolean {
            if (a === b) return true
            val len = a.length
            if (len != b.length) return false
            var i = 0
            while (i < len) {
                val c1 = a[i]; val c2 = b[i]
                if (c1 != c2) {
                    // Folds both letters to 0..25; anything outside that range is not a letter
                    val folded = ((c1.code or 0x20) - 'a'.code).toChar()
                    // OR-ing 0x20 maps 'A' and 'a' to the same code, so both fold to 0 and match.
                    // Characters that are not letters fold outside 0..25. '[' (91) and '{' (123)
                    // both give 123 - 97 = 26, which fails the range test even though the folds
                    // are equal. '@' gives -1, which as a Char becomes 0xFFFF and fails too.
                    if (folded >= '\u001a' || folded != ((c2.code or 0x20) - 'a'.code).toChar()) return false
                }
                i++
            }
            return true
        }

        // Returns true for the same reference, then compares entry sets. Two maps of different
        // implementations with the same key/value pairs are therefore equal, and a non-map is
        // never equal.
        fun mapEquals(other: Any?, map: Map<*, *>): Boolean = when {
            map === other -> true
            other is Map<*, *> -> map.entries == other.entries
            else -> false
        }

        // Builds the 24 by 24 fast-rewind vector on the first call and caches it in
        // cachedFastRewind; later calls return the same instance. PlayerControls uses it for both
        // skip buttons and mirrors it for forward.
        fun getFastRewindIcon(): ImageVector {
            if (cachedFastRewind != null) return cachedFastRewind!!
            cachedFastRewind = ImageVector.Builder(
                name = "Filled.FastRewind",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
                autoMirror = false,
            ).apply {
                path(
                    fill = SolidColor(Color.Black),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 1f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Bevel,
                    strokeLineMiter = 1f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // The path is two filled triangles, both pointing left. The first has its tip
                    // at (2.5, 12) and its back edge on x = 11 from y 6 to 18. The second starts
                    // at its tip (11.5, 12) and has its back edge on x = 20.
                    moveTo(11f, 18f); lineTo(11f, 6f)
                    lineToRelative(-8.5f, 6f)
                    lineToRelative(8.5f, 6f)
                    close()
                    moveTo(11.5f, 12f)
                    lineToRelative(8.5f, 6f)
                    lineTo(20f, 6f)
                    lineToRelative(-8.5f, 6f)
                    close()
                }
            }.build()
            return cachedFastRewind!!
        }

        // Returns the context's Job, or fails with IllegalStateException naming the context when
        // none is present.
        fun requireJob(ctx: CoroutineContext): Job =
            ctx[Job] ?: error("Current context doesn't contain Job in it: $ctx")

        // Copies the reader's current namespace URI, local name and prefix into a javax QName.
        fun toQName(reader: XmlReader): QName =
            QName(
                reader.namespaceURI,
                reader.localName,
                reader.prefix,
            )

        // Returns a serializer that accepts null. A non-nullable serializer is wrapped in
        // NullableSerializer, while one whose descriptor is already nullable is returned as is
        // through a cast, so wrapping is never doubled.
        fun toNullableSerializer(
            serializer: KSerializer<Any>,
        ): KSerializer<Any?> =
            if (!serializer.descriptor.isNullable)
                NullableSerializer(serializer)
            else serializer as KSerializer<Any?>

        // Routes an exception to the context's CoroutineExceptionHandler if one is present, and
        // otherwise to the global uncaught-exception path.
        fun handleCoroutineException(ctx: CoroutineContext, e: Throwable) {
            try {
                ctx[CoroutineExceptionHandler]?.let { return it.handleException(ctx, e) }
            } catch (t: Throwable) {
                // The handler itself failed: report both failures together
                val original = if (e === t) e else RuntimeException("Exception while trying to handle coroutine exception", t).apply { addSuppressed(e) }
                return handleUncaughtCoroutineException(ctx, original)
            }
            return handleUncaughtCoroutineException(ctx, e)
        }

        // Fails the lexer at one position before its current one, with a message naming the entity
        // (for example "object") and a hint about allowTrailingCommas. lexer.fail throws, hence
        // the Nothing return type.
        fun throwTrailingCommaError(lexer: AbstractJsonLexer, entity: String): Nothing {
            lexer.fail(
                "Trailing comma before the end of JSON $entity",
                lexer.currentPosition - 1,
                "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingCommas = true' in 'Json {}' builder to support them.",
            )
        }

        fun throwObjectTrailingComma(lexer: AbstractJsonLexer): Nothing =
            throwTrailingCommaError(lexer, "object")

        // Registers a completion handler. A JobSupport takes the JobNode directly through its
        // internal path. Any other Job gets a lambda forwarding to the node, with the node's
        // onCancelling flag deciding whether it fires when cancelling starts or at final
        // completion. invokeImmediately is true there, so an already finished job runs the handler
        // at once.
        fun invokeOnJobCompletion(
            job: Job,
            handler: JobNode,
        ): DisposableHandle {
            return if (job is JobSupport) job.invokeOnCompletionInternal(true, handler)
            else job.invokeOnCompletion(
                handler.onCancelling,
                true,
                { handler.invoke(it) },
            )
        }

        // True unless the context carries a Job that is inactive; a context with no Job counts as
        // active.
        fun isJobActive(ctx: CoroutineContext): Boolean =
            ctx[Job]?.isActive != false

        // Collects every ApiFeature whose public name equals name and fails with RuntimeException
        // when none match. It reports true as soon as any match is supported by the framework or
        // by the installed WebView, and false otherwise.
        fun isFeatureEnabled(name: String): Boolean {
            val matches = HashSet<ApiFeature>()
            for (feature in ApiFeature.values()) {
                if (feature.publicFeatureName == name) {
                    matches.add(feature)
                }
            }
            if (matches.isEmpty()) throw RuntimeException("Unknown feature $name")
            for (feature in matches) {
                if (feature.isSupportedByFramework() || feature.isSupportedByWebView()) return true
            }
            return false
        }

        // Returns an iterator over the array's elements in index order.
        fun arrayWrapper(array: Array<Any?>): Iterator<Any?> = iterator(array)

        // Builds a Deferred the way the library's async does. The scope's context is merged with
        // context. A LAZY start gets a coroutine that runs block only once it is started or
        // awaited. Any other start mode gets an active DeferredCoroutine, which start() launches
        // according to that mode.
        fun <T> async(
            scope: CoroutineScope,
            context: CoroutineContext = EmptyCoroutineContext,
            start: CoroutineStart = CoroutineStart.DEFAULT,
            block: suspend CoroutineScope.() -> T,
        ): Deferred<T> {
            val newContext = scope.newCoroutineContext(context)
            val coroutine = if (start == CoroutineStart.LAZY) {
                LazyDeferredCoroutine(newContext, block)
            } else {
                DeferredCoroutine<T>(newContext, true)
            }
            coroutine.start(start, coroutine, block)
            return coroutine
        }

        // Passes data through the config's input mappers for its runtime class and looks the
        // mapped key up in the given cache. A hit is wrapped as a success from memory; a miss
        // returns null.
        fun <T : Any> readMemoryCache(
            config: KamelConfig,
            data: Any,
            cache: Cache<Any, T>,
        ): Resource<T>? {
            val dataClass = data::class
            val value = cache[config.mapInput(data, dataClass)] ?: return null
            return Resource.Success(value, DataSource.Memory)
        }

        // Returns a cold flow that checks the bitmap memory cache under the mapped key when
        // collected and emits a memory success on a hit; on a miss it completes without emitting.
        // catch turns any exception from the lookup into a Failure emission.
        fun loadBitmapResource(
            config: KamelConfig,
            data: Any,
            resourceConfig: ResourceConfig,
        ): Flow<Resource<ImageBitmap>> {
            val dataClass = data::class
            val cache = config.imageBitmapCache
            return flow<Resource<ImageBitmap>> {
                val cached = cache[config.mapInput(data, dataClass)]
                if (cached != null) emit(Resource.Success(cached, DataSource.Memory))
            }.catch { emit(Resource.Failure(it)) }
        }

        // Same cache-only flow as loadBitmapResource, reading config.imageVectorCache.
        fun loadVectorResource(
            config: KamelConfig,
            data: Any,
            resourceConfig: ResourceConfig,
        ): Flow<Resource<ImageVector>> {
            val dataClass = data::class
            val cache = config.imageVectorCache
            return flow<Resource<ImageVector>> {
                val cached = cache[config.mapInput(data, dataClass)]
                if (cached != null) emit(Resource.Success(cached, DataSource.Memory))
            }.catch { emit(Resource.Failure(it)) }
        }

        // Same cache-only flow as loadBitmapResource, reading config.svgCache.
        fun loadSvgResource(
            config: KamelConfig,
            data: Any,
            resourceConfig: ResourceConfig,
        ): Flow<Resource<Painter>> {
            val dataClass = data::class
            val cache = config.svgCache
            return flow<Resource<Painter>> {
                val cached = cache[config.mapInput(data, dataClass)]
                if (cached != null) emit(Resource.Success(cached, DataSource.Memory))
            }.catch { emit(Resource.Failure(it)) }
        }

        // Shortens long text for error messages. Text under 200 characters comes back whole. An
        // index of -1 keeps the last 60 characters behind a "....." prefix. Any other index keeps
        // the 60-character window [index - 30, index + 30), clamped to the text, and marks each
        // side that was cut with ".....".
        fun abbreviateAround(
            index: Int,
            data: CharSequence,
        ): CharSequence {
            if (data.length < 200) return data
            if (index == -1) {
                val from = data.length - 60
                if (from <= 0) return data
                return "$OMISSION${data.subSequence(from, data.length)}"
            }
            // Example with a 300-character text. Index 100 gives start 70 and end 130, so the
            // result is "....." + characters 70..129 + ".....". Index 10 gives start -20, so there
            // is no prefix, then characters 0..39 and ".....". Index 290 gives end 320, so
            // characters 260..299 appear with no suffix.
            val start = index - 30
            val end = index + 30
            val prefix = if (start <= 0) "" else OMISSION
            val suffix = if (end >= data.length) "" else OMISSION
            return StringBuilder()
                .append(prefix)
                .append(data.subSequence(maxOf(0, start), minOf(data.length, end)).toString())
                .append(suffix)
                .toString()
        }

        // Forwards to BackHandler; while enabled is true, the system back action calls onBack.
        @Composable
        fun BackPressHandler(enabled: Boolean, onBack: () -> Unit) {
            BackHandler(enabled = enabled, onBack = onBack)
        }

        // Least-squares polynomial fit of ys against xs over the first count points, writing
        // coefficients lowest power first into results. It solves through a QR factorisation.
        // Gram-Schmidt produces the orthonormal columns Q, the triangular R holds their
        // projections, and back-substitution solves R · c = Qᵀ · y.
        fun fitPolynomial(
            xs: FloatArray,
            ys: FloatArray,
            count: Int,
            results: FloatArray,
        ) {
            if (count == 0)
                throw IllegalArgumentException("At least one point must be provided")
            // The degree is capped at 2: count 1 fits a constant, count 2 a line, and count 3 or
            // more a parabola, so results needs at least degree + 1 slots.
            val degree = minOf(2, count - 1)
            val terms = degree + 1
            // Monomials in X: each column is increasing powers of X
            val trend = Array(terms) { FloatArray(count) }
            // trend[f][p] = xs[p] to the power f, built by multiplying the previous row by x. For
            // x = 3 and degree 2 the column is 1, 3, 9.
            for (p in 0 until count) {
                trend[0][p] = 1f
                for (f in 1 until terms) trend[f][p] = trend[f - 1][p] * xs[p]
            }
            // Schmidt orthonormalization of [trend]
            val orthogonalized = Array(terms) { FloatArray(count) }
            val triangular = Array(terms) { FloatArray(terms) }
            for (i in 0 until terms) {
                // Standard Gram-Schmidt:
                val accumulator = orthogonalized[i]
                trend[i].copyInto(accumulator, endIndex = count)
                for (j in 0 until i) {
                    val basis = orthogonalized[j]
                    // Removes from the current column its component along each earlier orthonormal
                    // vector, which keeps the vectors mutually orthogonal.
                    val d = dotProduct(accumulator, basis)
                    for (p in 0 until count) accumulator[p] -= basis[p] * d
                }
                // Normalization
                val norm = kotlin.math.sqrt(dotProduct(accumulator, accumulator))
                // A column nearly dependent on earlier ones has a near-zero norm; for example,
                // when all xs are equal the x column is a multiple of the ones column. Flooring
                // the norm at EPSILON avoids dividing by zero.
                val normalized = if (norm < EPSILON) EPSILON else norm
                val invertedNorm = 1f / normalized
                for (p in 0 until count) accumulator[p] *= invertedNorm
                // Building triangular matrix
                val row = triangular[i]
                for (j in 0 until terms) {
                    // Entries below the diagonal are zero by construction; on and above it,
                    // R[i][j] is q_i · trend_j.
                    row[j] = if (j < i) 0f else dotProduct(accumulator, trend[j])
                }
            }
            // Backward substitution
            for (i in degree downTo 0) {
                // Works from the highest coefficient down. Each results[i] is q_i · y, minus the
                // higher terms already solved, divided by R[i][i]. Only the first count entries of
                // ys are read. Example: points (0, 1) and (1, 3) give results[0] = 1 and
                // results[1] = 2, the line y = 1 + 2x.
                var s = dotProduct(orthogonalized[i], ys)
                val rowI = triangular[i]
                for (j in degree downTo i + 1) {
                    s -= rowI[j] * results[j]
                }
                results[i] = s / rowI[i]
            }
        }

        // A bordered, rounded text field built on BasicTextField, with optional leading and
        // trailing icons, a placeholder and an animated error line below it. The caller's modifier
        // goes to the text field itself, not to the outer Column.
        @Composable
        fun AppTextField(
            value: String,
            onValueChange: (String) -> Unit,
            modifier: Modifier = Modifier,
            minWidth: Dp = Dp.Unspecified,
            minHeight: Dp = Dp.Unspecified,
            placeholder: String = "",
            textColor: Color = MaterialTheme.typography.bodyLarge.color,
            leadingIcon: (@Composable () -> Unit)? = null,
            trailingIcon: (@Composable () -> Unit)? = null,
            enabled: Boolean = true,
            readOnly: Boolean = false,
            keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
            keyboardActions: KeyboardActions = KeyboardActions.Default,
            singleLine: Boolean = false,
            maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
            minLines: Int = 1,
            visualTransformation: VisualTransformation = VisualTransformation.None,
            onTextLayout: (TextLayoutResult) -> Unit = {},
            interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
            cursorBrush: Brush = SolidColor(Color.Black),
            supportingText: @Composable (String) -> Unit = {},
            errorMessage: () -> String? = { null },
            onClear: () -> Unit = {},
            showError: Boolean = true,
        ) {
            // errorVisible is set back to true each time value changes. The error text shows only
            // while it and showError are both true.
            val errorVisible = remember { mutableStateOf(true) }
            LaunchedEffect(value) {
                errorVisible.value = true
            }
            Column(Modifier) {
                // The border uses swatchThree once the field holds any non-whitespace text, and
                // swatchEight while it is empty or only spaces.
                val borderColor = if (value.isNotBlank()) Color(ThemeColors.swatchThree.toULong()) else Color(ThemeColors.swatchEight.toULong())
                BasicTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = modifier
                        .fillMaxWidth()
                        .border(2.dp, SolidColor(borderColor), RoundedCornerShape(10.dp))
                        .clip(RoundedCornerShape(10.dp))
                        .background(Color(ThemeColors.swatchSeventeen.toULong()), RectangleShape)
                        .padding(16.dp)
                        .defaultMinSize(minWidth, minHeight),
                    enabled = enabled,
                    readOnly = readOnly,
                    textStyle = MaterialTheme.typography.bodyLarge,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                    maxLines = maxLines,
                    minLines = minLines,
                    visualTransformation = visualTransformation,
                    onTextLayout = onTextLayout,
                    interactionSource = interactionSource,
                    cursorBrush = cursorBrush,
                    decorationBox = { innerTextField ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            leadingIcon?.invoke()
                            Box(Modifier.weight(1f)) {
                                // The placeholder is drawn under the inner field only while the
                                // value is empty. A value of spaces hides the placeholder even
                                // though the border still uses the blank colour.
                                if (value.isEmpty()) Text(placeholder, color = textColor)
                                innerTextField()
                            }
                            trailingIcon?.invoke()
                        }
                    },
                )
                Spacer(Modifier.height(8.dp))
                // The error row animates in when errorMessage() returns non-null. Inside,
                // errorMessage is called again to read the text, with null mapped to an empty
                // string.
                AnimatedVisibility(visible = errorMessage() != null) {
                    if (showError && errorVisible.value) {
                        Text(errorMessage().orEmpty())
                    }
                }
            }
        }

        // Copies every remaining byte of the packet into a new array, walking its chain of chunk
        // buffers. An empty packet returns the shared EmptyByteArray, and a packet longer than
        // Int.MAX_VALUE bytes is refused with IllegalArgumentException.
        fun readBytesFromPacket(packet: ByteReadPacket): ByteArray {
            val size = packet.remaining
            if (size > Int.MAX_VALUE)
                throw IllegalArgumentException("Unable to convert to a ByteArray: packet is too big")
            var remaining = size.toInt()
            if (remaining == 0) return EmptyByteArray
            val result = ByteArray(remaining)
            var offset = 0
            val first = packet.prepareReadFirstHead(1)
            if (first != null) {
                var current: ChunkBuffer = first
                // Whether [current] is still held and must be released on exit
                var holdsHead = true
                try {
                    while (true) {
                        // Copies at most what the current chunk holds. With 10 bytes left and a
                        // chunk of 4 unread bytes, 4 are copied and 6 remain for the next chunk.
                        val toCopy = minOf(remaining, current.writePosition - current.readPosition)
                        current.readFully(result, offset, toCopy)
                        remaining -= toCopy
                        offset += toCopy
                        if (remaining > 0) {
                            // The flag is cleared across prepareReadNextHead, which finishes with
                            // the current chunk itself. This way the finally block completes only
                            // a chunk that is still held, including when the call returns null or
                            // throws.
                            holdsHead = false
                            current = packet.prepareReadNextHead(current) ?: break
                            holdsHead = true
                        } else {
                            break
                        }
                    }
                } finally {
                    if (holdsHead) packet.completeReadHead(current)
                }
            }
            // If the chunks run out before every counted byte was copied, the shortfall is
            // reported as an EOFException.
            if (remaining > 0)
                throw EOFException("Premature end of stream: expected $remaining bytes")
            return result
        }

        // A navigation button whose size animates from 42 dp to 48 dp when selected, while its
        // background fades over 300 ms to a 10 % tint of swatchThree. The label text appears below
        // the icon only while the item is selected.
        @Composable
        fun NavItem(
            modifier: Modifier = Modifier,
            icon: Painter,
            label: String,
            selected: Boolean,
            onClick: () -> Unit,
        ) {
            val size by animateDpAsState(if (selected) 48.dp else 42.dp, tween(300))
            val background by animateColorAsState(
                if (selected) Color(ThemeColors.swatchThree.toULong()).copy(alpha = 0.1f) else Color.Transparent,
                tween(300),
            )
            Column(
                modifier.padding(4.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                IconButton(
                    onClick = onClick,
                    modifier = Modifier.size(size).background(background, RoundedCornerShape(8.dp)),
                ) {
                    Icon(painter = icon, contentDescription = label)
                }
                AnimatedVisibility(visible = selected) {
                    Text(label)
                }
            }
        }

        // Decodes the input with a fresh decoder for the charset. Int.MAX_VALUE is the character
        // limit, so decoding stops when the input is exhausted or that many characters are
        // produced.
        fun decodeString(input: Input, charset: Charset): String {
            val decoder = charset.newDecoder()
            return decoder.decode(
                input,
                Int.MAX_VALUE,
            )
        }

        // Fades a row of playback buttons in and out with visible. Live streams show only
        // play/pause; otherwise rewind and forward buttons flank it. Every icon is tinted with the
        // player's text colour and has no content description.
        @Composable
        fun PlayerControls(
            playerConfig: PlayerConfig,
            isPlaying: Boolean,
            onPauseToggle: () -> Unit,
            onBackwardToggle: () -> Unit,
            onForwardToggle: () -> Unit,
            visible: Boolean,
            isLive: Boolean = false,
        ) {
            AnimatedVisibility(
                visible = visible,
                modifier = Modifier,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (!isLive) {
                        IconButton(onClick = onBackwardToggle) {
                            Icon(getFastRewindIcon(), contentDescription = null, tint = playerConfig.textColor)
                        }
                    }
                    IconButton(onClick = onPauseToggle) {
                        // The centre icon follows the state: Pause while playing, PlayArrow while
                        // paused.
                        Icon(if (isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow, contentDescription = null, tint = playerConfig.textColor)
                    }
                    if (!isLive) {
                        IconButton(onClick = onForwardToggle) {
                            // Forward reuses the rewind icon, mirrored horizontally by a -1
                            // x-scale.
                            Icon(
                                getFastRewindIcon(),
                                contentDescription = null,
                                modifier = Modifier.scale(-1f, 1f),
                                tint = playerConfig.textColor,
                            )
                        }
                    }
                }
            }
        }

        // Runs block on the calling thread and blocks that thread until the coroutine finishes,
        // then returns its value or throws its exception.
        fun <T> runBlocking(
            context: CoroutineContext,
            block: suspend CoroutineScope.() -> T,
        ): T {
            val currentThread = Thread.currentThread()
            val interceptor = context[ContinuationInterceptor]
            val eventLoop: EventLoop?
            var newContext: CoroutineContext
            // With no dispatcher in context, the thread's own event loop is created if needed and
            // added as the dispatcher, so the coroutine's work runs on this thread inside the loop
            // below. With a dispatcher, only an event loop already present on this thread is used,
            // and that loop may be null.
            if (interceptor == null) {
                eventLoop = ThreadLocalEventLoop.eventLoop
                newContext = GlobalScope.newCoroutineContext(context + eventLoop)
            } else {
                eventLoop = ThreadLocalEventLoop.currentOrNull()
                newContext = GlobalScope.newCoroutineContext(context)
            }
            // A context still without any interceptor at this point gets Dispatchers.Default.
            if (newContext !== Dispatchers.Default && newContext[ContinuationInterceptor] == null) {
                newContext += Dispatchers.Default
            }
            val coroutine = BlockingCoroutine<T>(newContext, currentThread, eventLoop)
            coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
            // The use count is raised for the duration of the wait, and decrementUseCount in
            // finally balances it on every exit, including exceptions.
            eventLoop?.incrementUseCount(false)
            try {
                while (true) {
                    // An interrupt of the waiting thread cancels the coroutine with an
                    // InterruptedException and rethrows that exception to the caller.
                    if (Thread.interrupted()) {
                        val cause = InterruptedException()
                        coroutine.cancelCoroutine(cause)
                        throw cause
                    }
                    // processNextEvent runs a queued task and returns how long the loop may sleep
                    // before its next one. With no event loop, the thread parks with no timeout
                    // until it is unparked.
                    val parkNanos = eventLoop?.processNextEvent() ?: Long.MAX_VALUE
                    if (coroutine.isCompleted) break
                    LockSupport.parkNanos(coroutine, parkNanos)
                }
            } finally {
                eventLoop?.decrementUseCount(false)
            }
            // A CompletedExceptionally state means block threw, so its cause is rethrown; any
            // other state is the result value.
            val state = coroutine.state.unboxState()
            (state as? CompletedExceptionally)?.let { throw it.cause }
            @Suppress("UNCHECKED_CAST")
            return state as T
        }

        /** The review's add-picture box: 120 high, a dotted border (4 wide, dashes of 10 on and 10 off) in the primary colour, [content] inside, [onClick] on a tap. */
        @JvmStatic
        @Composable
        fun dottedBorderRectangle(modifier: Modifier? = Modifier, onClick: () -> Any?, content: @Composable BoxScope.() -> Unit) {
            // A null modifier falls back to a plain Modifier before the full width and fixed
            // height are added.
            val primary = Color(ThemeColors.swatchThree.toULong())
            Box(
                (modifier ?: Modifier).fillMaxWidth().height(120.dp)
                    .drawBehind {
                        // Dash lengths are converted from dp at draw time, so the on/off pattern
                        // keeps its size across screen densities; phase 0 starts on a dash.
                        val dash = PathEffect.dashPathEffect(floatArrayOf(10.dp.toPx(), 10.dp.toPx()), 0f)
                        drawRect(primary, style = Stroke(4.dp.toPx(), pathEffect = dash))
                    }
                    .semantics { contentDescription = "Add picture" }
                    .clickable { onClick() },
                content = content,
            )
        }

        // A full-width, 200 dp tall clickable area with 16 dp vertical padding. The Canvas paints
        // a black backdrop filling the box before content, so content draws on top of it.
        @Composable
        fun PlayerSurface(
            modifier: Modifier = Modifier,
            onClick: () -> Unit = {},
            content: @Composable BoxScope.() -> Unit,
        ) {
            Box(
                modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .height(200.dp)
                    .background(Color.Transparent, RectangleShape)
                    .clickable { onClick() },
                contentAlignment = Alignment.TopStart,
            ) {
                Canvas(Modifier.matchParentSize()) {
                    drawRect(Color.Black)
                }
                content()
            }
        }

        // Starts the XML document, passing version and encoding through and null for the
        // standalone flag.
        fun startDocument(writer: XmlWriter, version: String? = null, encoding: String? = null) {
            writer.startDocument(version, encoding, null)
        }

        // Builds, but does not throw, the encoding error for NaN or infinity. The current output
        // is cut to its last 60 characters once it reaches 200.
        fun nonFiniteNumberError(value: Number, output: String): JsonEncodingException {
            return JsonEncodingException(
                "Unexpected special floating-point value $value. By default, non-finite floating point values are prohibited " +
                        "because they do not conform JSON specification. " +
                        "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\n" +
                        "Current output: ${abbreviateAround(-1, output)}"
            )
        }

        // Fails decoding through the lexer with the non-finite message and the
        // allowSpecialFloatingPointValues hint. lexer.fail throws, so this never returns.
        fun throwNonFiniteDecoded(lexer: AbstractJsonLexer, result: Number): Nothing {
            lexer.fail(
                "Unexpected special floating-point value $result. By default, non-finite floating point values are prohibited because they do not conform JSON specification",
                hint = "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'",
            )
        }

        // Builds the error for a map key whose descriptor kind is neither primitive nor enum. The
        // message names the key's serial name and kind and points to allowStructuredMapKeys.
        fun invalidMapKeyError(keyDescriptor: SerialDescriptor): JsonEncodingException {
            return JsonEncodingException(
                "Value of type '${keyDescriptor.serialName}' can't be used in JSON as a key in the map. " +
                        "It should have either primitive or enum kind, " +
                        "but its kind is '${keyDescriptor.kind}'.\n" +
                        "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays."
            )
        }

        // Flattens an Offset to [x, y] and a Color to its [red, green, blue, alpha] components,
        // each as a List of Float. Any other value is returned unchanged.
        @JvmStatic
        fun toFloatArrayValue(value: Any): Any = when (value) {
            is Offset -> listOf(value.x, value.y)
            is Color -> listOf(value.red, value.green, value.blue, value.alpha)
            else -> value
        }

        // A new CompletableJob with no parent, so its failure or cancellation does not propagate
        // to any other job.
        fun createJob(): CompletableJob = Job(null)

        // Encodes the image as JPEG, aiming for fewer than MAX_BYTES. The full-size bitmap is
        // tried once at quality 50. If the result is still too big, the bitmap is halved in each
        // dimension (1000 by 800 becomes 500 by 400) and re-encoded from quality 100 downward
        // until one fits.
        fun compressToJpeg(image: ImageBitmap): ByteArray {
            val bitmap = image.asAndroidBitmap()
            val format = Bitmap.CompressFormat.JPEG
            val stream = ByteArrayOutputStream()

            // 1. First attempt at medium quality
            bitmap.compress(format, 50, stream)
            var data = stream.toByteArray()

            // 2. If it fits, no scaling needed
            if (data.size < MAX_BYTES) {
                return data
            }

            // 3. If too big, scale down to half size once
            stream.reset()
            val scaledBitmap = Bitmap.createScaledBitmap(
                bitmap,
                Math.round(bitmap.width * .5).toInt(),
                Math.round(bitmap.height * .5).toInt(),
                true,
            )

            // 4. Lower the quality step by step until the result fits
            var quality = 100
            do {
                stream.reset()
                scaledBitmap.compress(format, quality, stream)
                data = stream.toByteArray()

                if (data.size < MAX_BYTES) {
                    return data
                }

                // Quality runs 100, 90, and so on down to 10, then drops to 0, which ends the
                // loop. If even quality 10 of the half-size bitmap is too big, that last encoding
                // is returned anyway.
                quality -= if (quality < 10) 2 else 10
            } while (quality > 0)

            return data
        }

        // A negative offset means the position is unknown, so the message is used alone, without
        // the offset prefix.
        fun unexpectedTokenError(offset: Int, message: String): JsonDecodingException {
            return JsonDecodingException(
                if (offset >= 0) "Unexpected JSON token at offset $offset: $message" else message
            )
        }

        // Lower-cases only A to Z. It scans for the first upper-case letter and, if there is none,
        // returns the same String instance without copying. Otherwise it converts, in a copy,
        // every character from that point on. Example: "aBc" finds 'B' at index 1 and yields
        // "abc"; non-ASCII letters are left as they are.
        fun toLowerCaseAscii(s: String): String {
            val len = s.length
            for (i in 0 until len) {
                val ch = s[i]
                if (ch in 'A'..'Z') {
                    val chars = s.toCharArray()
                    for (j in i until len) {
                        val c = chars[j]
                        if (c in 'A'..'Z') {
                            // XOR with AsciiCaseMask flips bit 0x20, so 'B' (0x42) becomes 'b'
                            // (0x62).
                            chars[j] = (c.code xor AsciiCaseMask).toChar()
                        }
                    }
                    return String(chars)
                }
            }
            return s
        }

        // Appends the input to the message, abbreviated around the failing offset. An offset of -1
        // keeps the input's tail instead.
        fun unexpectedTokenWithInput(offset: Int, message: String, input: CharSequence): JsonDecodingException {
            return unexpectedTokenError(offset, message + "\nJSON input: " + abbreviateAround(offset, input))
        }

        // Mirror of toLowerCaseAscii for a to z. "ABC" comes back as the same instance, while
        // "aBc" becomes "ABC".
        fun toUpperCaseAscii(s: String): String {
            val len = s.length
            for (i in 0 until len) {
                val ch = s[i]
                if (ch in 'a'..'z') {
                    val chars = s.toCharArray()
                    for (j in i until len) {
                        val c = chars[j]
                        if (c in 'a'..'z') {
                            chars[j] = (c.code xor AsciiCaseMask).toChar()
                        }
                    }
                    return String(chars)
                }
            }
            return s
        }

        // Shows a painter resource through KamelImageBox. On success an Image fills the box with
        // the given alignment, scale, alpha and filter, while loading and failure go to the
        // optional slots.
        @Composable
        fun KamelImage(
            resource: Resource<Painter>,
            contentDescription: String?,
            modifier: Modifier = Modifier,
            alignment: Alignment = Alignment.Center,
            contentScale: ContentScale = ContentScale.Fit,
            alpha: Float = 1f,
            colorFilter: ColorFilter? = null,
            onLoading: (@Composable BoxScope.(Float) -> Unit)? = null,
            onFailure: (@Composable BoxScope.(Throwable) -> Unit)? = null,
            contentAlignment: Alignment = Alignment.Center,
            animationSpec: FiniteAnimationSpec<Float>? = null,
        ) {
            KamelImageBox(
                resource = resource,
                modifier = modifier,
                contentAlignment = contentAlignment,
                animationSpec = animationSpec,
                onLoading = onLoading,
                onFailure = onFailure,
                onSuccess = { painter ->
                    Image(
                        painter = painter,
                        contentDescription = contentDescription,
                        modifier = Modifier.fillMaxSize(),
                        alignment = alignment,
                        contentScale = contentScale,
                        alpha = alpha,
                        colorFilter = colorFilter,
                    )
                },
            )
        }

        // Same wording as nonFiniteNumberError, but returned as a plain string and naming the map
        // key that held the value.
        fun nonFiniteKeyMessage(number: Number, key: String, output: String): String {
            return "Unexpected special floating-point value $number with key $key" +
                    ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. " +
                    "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\n" +
                    "Current output: ${abbreviateAround(-1, output)}"
        }

        // Chooses what to draw inside a Box for each resource state. With an animationSpec the
        // states crossfade into each other; without one, the current state is drawn directly. A
        // null onLoading or onFailure draws nothing for that state.
        @Composable
        fun KamelImageBox(
            resource: Resource<Painter>,
            modifier: Modifier = Modifier,
            contentAlignment: Alignment = Alignment.Center,
            animationSpec: FiniteAnimationSpec<Float>? = null,
            onLoading: (@Composable BoxScope.(Float) -> Unit)? = null,
            onFailure: (@Composable BoxScope.(Throwable) -> Unit)? = null,
            onSuccess: @Composable BoxScope.(Painter) -> Unit,
        ) {
            Box(modifier, contentAlignment = contentAlignment) {
                // The Box's scope is kept in a local so that each callback receives it as its
                // receiver, including inside Crossfade's content.
                val boxScope = this
                if (animationSpec != null) {
                    Crossfade(targetState = resource, animationSpec = animationSpec) { state ->
                        when (state) {
                            is Resource.Loading -> onLoading?.invoke(boxScope, state.progress)
                            is Resource.Success -> onSuccess(boxScope, state.value)
                            is Resource.Failure -> onFailure?.invoke(boxScope, state.exception)
                        }
                    }
                } else {
                    when (resource) {
                        is Resource.Loading -> onLoading?.invoke(boxScope, resource.progress)
                        is Resource.Success -> onSuccess(boxScope, resource.value)
                        is Resource.Failure -> onFailure?.invoke(boxScope, resource.exception)
                    }
                }
            }
        }

        // Wraps the element serializer as a serializer for a List of that element type.
        fun listSerializer(elementSerializer: KSerializer<Any?>): KSerializer<List<Any?>> {
            return ListSerializer(elementSerializer)
        }

        // Runs block in context merged onto the caller's context, suspending until it completes.
        // It picks one of three start paths by comparing the merged context with the caller's.
        suspend fun <T> withContext(
            context: CoroutineContext,
            block: suspend CoroutineScope.() -> T,
        ): T = suspendCoroutineUninterceptedOrReturn { uCont ->
            val oldContext = uCont.context
            // Copyable thread context elements need newCoroutineContext to merge with the caller's context;
            // a plain + would lose them.
            val newContext = oldContext.newCoroutineContext(context)
            // Fails before starting anything if the merged context's job is already cancelled.
            ensureActive(newContext)
            // Nothing changed, so block runs directly in the caller's frame, without dispatch.
            if (newContext === oldContext) {
                val coroutine = ScopeCoroutine(newContext, uCont)
                return@suspendCoroutineUninterceptedOrReturn coroutine.startUndispatchedOrReturn(coroutine, block)
            }
            // Same dispatcher but other elements differ. The block still starts undispatched, but
            // thread-context elements are installed for its start and restored afterwards in
            // finally.
            if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
                val coroutine = UndispatchedCoroutine(newContext, uCont)
                val oldValue = updateThreadContext(coroutine.context, null)
                try {
                    return@suspendCoroutineUninterceptedOrReturn coroutine.startUndispatchedOrReturn(coroutine, block)
                } finally {
                    restoreThreadContext(coroutine.context, oldValue)
                }
            }
            // Different dispatcher: block is started through the new dispatcher. getResult either
            // returns a result that is already available or reports suspension to the caller.
            val coroutine = DispatchedCoroutine(newContext, uCont)
            block.startCoroutineCancellable(coroutine, coroutine)
            coroutine.getResult()
        }

        // Overlays a "Live" badge in the bottom-start corner, lifted by the player's
        // bottomPadding. It shows a 10 dp red dot and the label on a 20 % black rounded pill,
        // using the player's text colour and style.
        @Composable
        fun LiveBadge(playerConfig: PlayerConfig) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                Column(
                    Modifier
                        .align(Alignment.BottomStart)
                        .padding(bottom = playerConfig.bottomPadding),
                ) {
                    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                        Row(
                            Modifier
                                .background(Color.Black.copy(alpha = 0.2f), RoundedCornerShape(3.dp))
                                .padding(horizontal = 8.dp, vertical = 4.dp),
                            horizontalArrangement = Arrangement.spacedBy(5.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Box(Modifier.size(10.dp).background(Color.Red, CircleShape))
                            Text(
                                "Live",
                                Modifier.padding(end = 6.dp),
                                color = playerConfig.textColor,
                                style = playerConfig.textStyle,
                            )
                        }
                    }
                }
            }
        }

        // Suspends on await(desiredSize), then requests a chunk of desiredSize bytes, falling back
        // to a request for at least one byte. Null means not even one byte could be had.
        suspend fun requestChunk(session: ReadSessionImpl, desiredSize: Int): ChunkBuffer? {
            session.await(desiredSize)
            return session.request(desiredSize) ?: session.request(1)
        }

        // A parameters builder with an initial capacity of DEFAULT_CAPACITY, which is 8.
        fun newValuesBuilder(): ParametersBuilderImpl {
            return ParametersBuilderImpl(DEFAULT_CAPACITY)
        }

        // Writes source[startIndex, endIndex) to output in the given charset. UTF-8 is encoded
        // straight into the output's chunk buffers and returns from inside the loop, so the
        // encoder below runs only for other charsets.
        fun writeCharSequence(
            output: Output,
            source: CharSequence,
            startIndex: Int,
            endIndex: Int,
            charset: Charset,
        ) {
            // Fast-path UTF-8
            if (charset === Charsets.UTF_8) {
                var chunk = output.prepareNextWriteHead(1, null)
                var pos = startIndex
                try {
                    while (true) {
                        // encodeUTF8 fills the current chunk between its write position and its
                        // limit, and packs its progress into one Int.
                        val packed = chunk.memory.encodeUTF8(
                            source,
                            pos,
                            endIndex,
                            chunk.writePosition,
                            chunk.limit,
                        ).value
                        // High 16 bits: characters consumed, low 16 bits: bytes written
                        val charsProcessed = (packed ushr 16) and 0xFFFF
                        pos += charsProcessed

                        // Example: packed 0x00030005 means 3 characters were consumed and 5 bytes
                        // written, as for "aéé" (1 + 2 + 2 bytes). Those 5 bytes are committed to
                        // the chunk.
                        val len = packed and 0xFFFF
                        chunk.commitWritten(len)

                        // Size of the next chunk to request, 0 when all characters are written
                        val status = when {
                            // No progress while characters remain means the chunk had too little
                            // room for the next character, so a chunk with at least 8 free bytes
                            // is requested. Otherwise 1 byte is enough to continue.
                            charsProcessed == 0 && pos < endIndex -> 8
                            pos < endIndex -> 1
                            else -> 0
                        }

                        // Zero means every character has been written.
                        if (status <= 0) return

                        chunk = output.prepareNextWriteHead(status, chunk)
                    }
                } finally {
                    // afterHeadWrite runs on every exit, including when encoding throws, so the
                    // output completes its bookkeeping for the last chunk it handed out.
                    output.afterHeadWrite()
                }
            }

            // Non-UTF-8 fallback using JVM encoder
            val encoder = charset.newEncoder()
            encoder.encodeToImpl(
                output,
                source,
                startIndex,
                endIndex,
            )
        }

        // A modal bottom sheet with rounded top corners. It lists result as a header, then one
        // RecipeCard per recipe. Dismissing the sheet calls onDismiss, and tapping a card passes
        // its recipe to onRecipeClick.
        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        fun RecipeResultSheet(
            modifier: Modifier = Modifier,
            sheetState: SheetState,
            result: String,
            recipes: List<model.Ingredient>,
            onRecipeClick: (model.Ingredient) -> Unit = {},
            onDismiss: () -> Unit = {},
        ) {
            val navigationPadding = WindowInsets.navigationBars.asPaddingValues()
            ModalBottomSheet(
                onDismissRequest = onDismiss,
                modifier = modifier,
                sheetState = sheetState,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                containerColor = Color(ThemeColors.swatchSeventeen.toULong()),
            ) {
                // The navigation-bar inset is applied as content padding, so the last card can be
                // scrolled clear of the bar.
                LazyColumn(contentPadding = navigationPadding) {
                    item { Text(result) }
                    items(recipes) { recipe ->
                        RecipeCard(Modifier.padding(horizontal = 16.dp), recipe.imageUrl, recipe.difficulty, recipe.title, recipe.cookingTime, recipe.rating, recipe.calories) { onRecipeClick(recipe) }
                    }
                }
            }
        }

        // Writes the whole string as UTF-8, which takes writeCharSequence's fast path.
        fun writeString(builder: BytePacketBuilder, s: String) = writeCharSequence(builder, s, 0, s.length, Charsets.UTF_8)

        // A clickable, elevated card showing the recipe image cropped to 160 dp high above five
        // text lines: name, difficulty, cooking time, rating and calories. The numbers are printed
        // with toString.
        @Composable
        fun RecipeCard(
            modifier: Modifier = Modifier,
            imageUrl: String,
            difficulty: String,
            foodName: String,
            cookingTime: Long,
            rating: Double,
            calories: Int,
            onClick: () -> Unit = {},
        ) {
            // asyncPainterResource loads the image from imageUrl and yields a Resource that moves
            // from loading to success or failure, and KamelImage renders it. No loading or failure
            // content is passed, so those states draw nothing.
            val painterResource = asyncPainterResource(data = imageUrl)
            Card(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
                    .clickable { onClick() },
                shape = RoundedCornerShape(4.dp),
                colors = CardDefaults.cardColors(containerColor = Color(ThemeColors.swatchSeventeen.toULong())),
                elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
            ) {
                Column {
                    KamelImage(
                        resource = painterResource,
                        contentDescription = foodName,
                        modifier = Modifier.fillMaxWidth().height(160.dp),
                        contentScale = ContentScale.Crop,
                    )
                    Text(foodName)
                    Text(difficulty)
                    Text(cookingTime.toString())
                    Text(rating.toString())
                    Text(calories.toString())
                }
            }
        }

        /**
         * A food's card (restarted by ImageTextLambda): [FoodCard] with the picture at [imageUrl]
         * beside its texts, in a card that runs [onClick] when tapped.
         */
        @Composable
        fun FoodItemCard(
            modifier: Modifier = Modifier, imageUrl: String, title: String, tag: String, favoriteCount: Long,
            rating: Double, cookTime: Int, onClick: () -> Any?,
        ) {
            // The image is requested by URL through Kamel, and the card's onClick overload makes
            // the whole card tappable.
            val image = asyncPainterResource(data = imageUrl)
            Card(
                onClick = { onClick() },
                modifier = modifier,
                shape = RoundedCornerShape(4.dp),
                colors = CardDefaults.cardColors(containerColor = Color(ThemeColors.swatchSeventeen.toULong())),
                elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
            ) { cardContent(FoodCard(image, title, tag, favoriteCount, rating, cookTime)) }
        }

        // One navigation entry for a Voyager tab. It takes an equal share of the row and is
        // selected when the navigator's current tab has the same key. Clicking it makes this tab
        // the current one.
        @Composable
        fun RowScope.TabItem(tab: Tab) {
            val tabNavigator = LocalTabNavigator.current
            val modifier = Modifier.weight(1f).align(Alignment.CenterVertically)
            // A tab without an icon fails here with IllegalStateException.
            val icon = checkNotNull(tab.options.icon)
            val title = tab.options.title
            val selected = tabNavigator.current.key == tab.key
            // The click lambda is remembered per navigator and tab, so recompositions hand NavItem
            // the same instance.
            val onClick = remember(tabNavigator, tab) { { tabNavigator.current = tab } }
            NavItem(modifier, icon, title, selected, onClick)
        }

        // Feeds one pointer event into the velocity tracker. A down event starts a fresh gesture.
        // Any event that is not an up adds its batched historical positions in order, then its
        // current position. The last-move timestamp is updated on every event, including down and
        // up.
        fun addPointerInputChange(tracker: VelocityTracker, event: PointerInputChange) {
            // The x/y trackers (private) and the last-move time live in the platform tracker.
            val platform = tracker.platformVelocityTracker as Lsq2VelocityTracker
            if (event.changedToDownIgnoreConsumed()) {
                tracker.resetTracking()
            }
            val uptime = event.uptimeMillis
            if (!event.changedToUpIgnoreConsumed()) {
                val historical = event.historical
                for (i in historical.indices) {
                    val change = historical[i]
                    tracker.addPosition(change.uptimeMillis, change.position)
                }
                val position = event.position
                tracker.addPosition(uptime, position)
            }
            // Drop stale samples when the pointer lifts long after the last move
            if (event.changedToUpIgnoreConsumed() && uptime - platform.lastMoveEventTimeStamp > 40L) {
                tracker.resetTracking()
            }
            platform.lastMoveEventTimeStamp = uptime
        }

        // Same shape as async but returns a plain Job. A LAZY start gives a coroutine that runs
        // block only once it is started or joined, and other modes give a StandaloneCoroutine
        // started according to the mode.
        fun launch(
            scope: CoroutineScope,
            context: CoroutineContext = EmptyCoroutineContext,
            start: CoroutineStart = CoroutineStart.DEFAULT,
            block: suspend CoroutineScope.() -> Unit,
        ): Job {
            val newContext = scope.newCoroutineContext(context)
            val coroutine = if (start == CoroutineStart.LAZY) {
                LazyStandaloneCoroutine(newContext, block)
            } else {
                StandaloneCoroutine(newContext, true)
            }
            coroutine.start(start, coroutine, block)
            return coroutine
        }

        // Runs the undelivered-element handler. If the handler threw, the wrapped failure is
        // reported through handleCoroutineException rather than rethrown.
        fun <E> deliverUndelivered(handler: (E) -> Unit, element: E, ctx: CoroutineContext) {
            val undeliveredException: Throwable? = callUndeliveredHandler(handler, element, null)
            if (undeliveredException != null) {
                handleCoroutineException(ctx, undeliveredException)
            }
        }

        // Runs handler on element and merges any failure into ex. With no prior exception, or when
        // ex was caused by this same throwable, a new UndeliveredElementException is returned;
        // otherwise the throwable is added to ex as suppressed. If handler does not throw, ex is
        // returned unchanged, possibly null, which lets callers chain it across several elements.
        fun <E> callUndeliveredHandler(handler: (E) -> Unit, element: E, ex: UndeliveredElementException?): UndeliveredElementException? {
            try {
                handler(element)
            } catch (t: Throwable) {
                if (ex == null || ex.cause === t) {
                    return UndeliveredElementException("Exception in undelivered element handler for $element", t)
                }
                ex.addSuppressed(t)
            }
            return ex
        }

        // Cancels with no cause, then suspends until the job has fully completed, children
        // included.
        suspend fun cancelAndJoin(job: Job) {
            job.cancel(null)
            return job.join()
        }

        // Returns null for a null handler. Otherwise it returns a dynamic proxy that implements
        // only the given type and is defined in AppUtils's class loader, with every call going to
        // handler; the type must be an interface for Proxy to accept it.
        fun <T> createProxy(c2: Class<T>, handler: InvocationHandler?): T? {
            if (handler == null) return null
            return c2.cast(
                Proxy.newProxyInstance(
                    AppUtils::class.java.classLoader,
                    arrayOf<Class<*>>(c2),
                    handler
                )
            )
        }

        // Example: checkNonNegative(-1, "count") throws IllegalArgumentException with "count
        // cannot be negative but was: -1"; zero passes.
        fun checkNonNegative(value: Int, s: String) {
            if (value < 0) {
                throw IllegalArgumentException("$s cannot be negative but was: $value")
            }
        }

        // Only ChunkBuffer instances are accepted, and the channel must be a ByteBufferChannel or
        // the cast throws. After the write the buffer goes back to ChunkBuffer.Pool, so the caller
        // must not use it afterwards.
        suspend fun writeChunkAndRelease(channel: ByteWriteChannel, buffer: Buffer) {
            if (buffer !is ChunkBuffer) {
                throw UnsupportedOperationException("Only ChunkBuffer instance is supported.")
            }
            (channel as ByteBufferChannel).writeFully(buffer)
            buffer.release(ChunkBuffer.Pool)
        }

        // Marks text that abbreviateAround has cut off.
        private const val OMISSION = "....."

        private const val DEFAULT_CAPACITY = 8

        // The bit that separates ASCII upper-case from lower-case letters.
        private const val AsciiCaseMask = 0x20

        // Size limit for compressToJpeg, 150 × 1024 = 153,600 bytes; a result must be strictly
        // below it.
        private const val MAX_BYTES = 150 * 1024

        // Floor for column norms in fitPolynomial's Gram-Schmidt step.
        private const val EPSILON = 1.0e-6f
    }
}
