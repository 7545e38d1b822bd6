package app.functions

import android.view.View
import androidx.compose.runtime.Recomposer
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs the window's recomposer. While it runs, the scale value read for the
 * application context is mirrored into the holder kept in [host].
 *
 * @param host Holder of the scale state, or of null when nothing is mirrored.
 * @param store Recomposer to run.
 * @param lifecycleOwner Lifecycle owner the observer is registered with.
 * @param observer Lifecycle observer to remove after cleanup.
 * @param view View whose application context supplies the scale value.
 */
class WindowBlurSync(
    private val host: Ref.ObjectRef<ScaleHolder?>,
    private val store: Recomposer,
    private val lifecycleOwner: LifecycleOwner,
    private val observer: WindowLifecycleObserver,
    private val view: View
) {
    /**
     * Starts mirroring the scale value and runs the recomposer until it stops.
     *
     * @param scope Coroutine scope for collection.
     */
    suspend fun run(scope: CoroutineScope) {
        // Stays null when the holder is null, so nothing is cancelled in finally.
        var job: Job? = null
        try {
            val intervalWindow = host.element
            job = if (intervalWindow != null) {
                val flow = BlurRadiusSource.flowFor(view.context.applicationContext)
                // The flow's current value is written before collection starts, so the holder
                // holds a real scale before the first recomposition.
                val initial = flow.value.toFloat()
                intervalWindow.scaleFactor.floatValue = initial
                scope.launch {
                    flow.collect { intervalWindow.scaleFactor.floatValue = it }
                }
            } else null
            // Suspends until the recomposer is closed or this coroutine is cancelled.
            store.runRecomposeAndApplyChanges()
        } finally {
            // Runs on normal exit, on error and on cancellation. It stops the collector and
            // removes the observer.
            job?.cancel()
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
