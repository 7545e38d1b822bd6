// Stand-in for androidx.activity.ComponentActivity (an Android-only AAR, not served for the JVM):
// a plain Activity that owns the offscreen Compose scene that setContent fills. It sends the
// scene its frames, clicks and key input, runs its coroutines on the activity's thread (as on
// Android's main thread), and reads what it shows through the semantics tree.
package androidx.activity

import android.app.Activity
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.CoroutineDispatcher
import org.jetbrains.skia.EncodedImageFormat
import org.jetbrains.skia.Image
import java.io.File
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.coroutines.CoroutineContext

open class ComponentActivity : Activity() {
    var scene: ImageComposeScene? = null
    private var frameTime = 0L

    /** Back callbacks registered by BackHandler; a back press goes to the newest one. */
    val backCallbacks = mutableListOf<() -> Unit>()

    /** As on Android, the content's composition ends with the activity. */
    override fun onDestroy() {
        scene?.close()
        scene = null
        super.onDestroy()
    }

    @Deprecated("Deprecated in Android")
    override fun onBackPressed() {
        backCallbacks.lastOrNull()?.invoke() ?: super.onBackPressed()
    }

    /**
     * The scene's dispatcher, standing in for Android's main thread: effects and the collectors of
     * state they run queue up, from any thread, and run on the activity's thread at each frame.
     */
    val mainDispatcher: CoroutineDispatcher = object : CoroutineDispatcher() {
        override fun dispatch(context: CoroutineContext, block: Runnable) {
            mainQueue.add(block)
        }
    }
    private val mainQueue = ConcurrentLinkedQueue<Runnable>()

    /**
     * Runs the queued main-thread tasks, advances the scene's clock by [millis] and draws a frame.
     * The caller closes the image: its pixels are native memory.
     */
    fun renderFrame(millis: Long = 16): Image {
        while (true) mainQueue.poll()?.run() ?: break
        frameTime += millis * 1_000_000
        return scene!!.render(frameTime)
    }

    /**
     * Draws frames for [millis] of wall time, letting effects and animations run; as on a device,
     * the scene's clock moves by the time each frame took, so a slow frame does not slow animations.
     */
    fun runFrames(millis: Long) {
        val end = System.currentTimeMillis() + millis
        var last = System.currentTimeMillis()
        while (last < end) {
            Thread.sleep(16)
            val now = System.currentTimeMillis()
            renderFrame(now - last).close()
            last = now
        }
    }

    fun saveScreen(file: File) {
        file.absoluteFile.parentFile?.mkdirs()
        renderFrame().use { file.writeBytes(it.encodeToData(EncodedImageFormat.PNG)!!.bytes) }
    }

    /** Every node of the shown tree, merged as the accessibility services see it. */
    fun nodes(): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all += node
            node.children.forEach(::walk)
        }
        scene!!.semanticsOwners.forEach { walk(it.rootSemanticsNode) }
        return all
    }

    /** The texts and descriptions on the screen, in tree order. */
    fun texts(): List<String> = nodes().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
            node.config.getOrNull(SemanticsProperties.EditableText)?.text.let { listOfNotNull(it) } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    fun findNode(text: String): SemanticsNode? = nodes().lastOrNull { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text) ||
            node.config.getOrNull(SemanticsProperties.EditableText)?.text == text
    }

    /** Presses and releases the pointer at the middle of the node showing [text]. */
    @OptIn(ExperimentalComposeUiApi::class)
    fun click(text: String) {
        val node = findNode(text) ?: error("Nothing on the screen shows \"$text\": ${texts()}")
        val center = node.boundsInRoot.center
        click(center)
    }

    fun click(position: Offset) {
        val scene = scene!!
        scene.sendPointerEvent(PointerEventType.Move, position)
        scene.sendPointerEvent(PointerEventType.Press, position)
        renderFrame().close()
        scene.sendPointerEvent(PointerEventType.Release, position)
        renderFrame().close()
    }

    /** Types [value] into the text field labelled or showing [label]. */
    fun typeInto(label: String, value: String) {
        val field = nodes().firstOrNull { node ->
            node.config.getOrNull(SemanticsActions.SetText) != null &&
                (node.config.getOrNull(SemanticsProperties.EditableText)?.text == label ||
                    node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
                    node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label))
        } ?: error("No text field \"$label\": ${texts()}")
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        renderFrame().close()
    }

    fun sendKey(event: KeyEvent): Boolean = scene!!.sendKeyEvent(event)
}
