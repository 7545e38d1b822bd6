/*
 * Runs one deferred action, picked by caseIndex, over callbacks for camera listeners, camera
 * sessions, surface preview, processor nodes, font loading, lifecycle observers, playback
 * analytics and WebView scripts. The constructor captures up to three arguments, and each case
 * casts only the ones it uses to the types it needs. Cases 15 and 11 share one branch, and 2 or
 * any unlisted index reaches the script-evaluation default.
 */
package app.camera5;

import android.hardware.camera2.CameraCaptureSession;
import android.util.Pair;
import android.view.Surface;
import android.view.SurfaceView;
import android.webkit.ValueCallback;

import analytics.PeriodQueue;
import analytics.PlaybackCollector;
import collections.FrozenLists;
import collections.ListSource;
import compat.SessionCallbacks;
import compat.StateCallbackWrapper;
import core.Errors;
import core.Logger;
import core.SurfaceRequest;
import drm.EventTarget;
import drm.SessionEventListener;
import emoji.BackgroundLoader;
import fonts.FontLoader;
import fonts.LoadCallbackAdapter;
import graphics.Transactions;
import holders.ErrorHolder;
import holders.Holder;
import impl.CameraCallback;
import impl.StateObserver;
import loading.LoadCallback;
import media.TrackFormat;
import output.PendingOutput;
import platform.SyncGroups;
import player.PlayerImpl;
import player.PlayerSession;
import player.QueueUpdate;
import player.ReuseEvaluation;
import preview.SurfaceViewImpl;
import processing.OutputSurface;
import processing.ProcessorNode;
import processing.SurfaceReleaseListener;
import render.FormatListener;
import results.ResultCallback;
import source.LoadData;
import source.PeriodId;
import source.SourceEventListener;
import source.SourceEventTarget;
import structures.LinkedEntry;
import surface.SurfaceControls;
import util.Assertions;
import video.SurfaceSyncHelper;
import web.ScriptRunner;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

// Runs one of several small tasks, selected by caseIndex, on three captured arguments.
public final class DispatchRunnable implements Runnable {
   /**
    * Selects the switch branch. A value with no case of its own, such as 2, runs the default
    * branch, which evaluates a script in a WebView.
    */
   public final int caseIndex;
   /**
    * The meaning of the three arguments depends on caseIndex; an argument of the wrong type for
    * the chosen case fails with ClassCastException when run() executes.
    */
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;

   /**
    * The three objects come first and the case index comes last.
    */
   public DispatchRunnable(Object a, Object b, Object c, int from) {
      caseIndex = from;
      firstArg = a;
      secondArg = b;
      thirdArg = c;
   }

   @Override
   public void run() {
      switch (caseIndex) {
         case 0 -> {
            final var a = (CameraController) firstArg;
            final var b = (Executor) secondArg;
            final var c = (CameraCallback) thirdArg;
            // Case 0 registers the callback in two places that must stay in step: the listener set
            // holds c, and the map records b as the executor for c.
            final var listenerSet = a.callbacks;
            ((Set) listenerSet.listeners).add(c);
            Map allListeners = (Map) listenerSet.executors;
            allListeners.put(c, b);
         }
         case 1 -> {
            final var a = (StateCallbackWrapper) firstArg;
            final var b = (CameraCaptureSession) secondArg;
            final var c = (Surface) thirdArg;
            SessionCallbacks.onSurfacePrepared(a.wrapped, b, c);
         }
         case 4 -> {
            final var a = (ProcessorNode) firstArg;
            final var b = (Runnable) secondArg;
            final var c = (Runnable) thirdArg;
            // Case 4 runs the first runnable if the node is already released and the second
            // otherwise.
            if (a.released) b.run();
            else c.run();
         }
         case 5 -> {
            // rethrow never returns normally
            Errors.rethrow(((ErrorHolder) firstArg).error);
            throw null;
         }
         case 6 -> {
            final var a = (OutputDispatcher) firstArg;
            final var b = (OutputSurface) secondArg;
            final var c = (Map.Entry) thirdArg;
            a.dispatch(b, c);
         }
         case 7 -> {
            final var a = (SurfaceViewImpl) firstArg;
            final var b = (SurfaceRequest) secondArg;
            final var c = (SurfaceReleaseListener) thirdArg;
            final var t = a.requestCallback;
            // Any pending work on the request callback is cancelled before the new request is
            // looked at.
            t.cancelPending();
            // When skipNext is set, the flag is used up on this single request. The request is
            // told that no surface will be provided and its completer finishes with null, so the
            // next request takes the normal path.
            if (t.skipNext) {
               t.skipNext = false;
               b.willNotProvideSurface();
               b.completer.set(null);
            } else {
               t.request = b;
               t.releaseListener = c;
               t.targetSize = b.resolution;
               // The fields are reset before tryToComplete so the new request starts with no
               // surface marked as provided.
               t.surfaceProvided = false;
               if (!t.tryToComplete()) {
                  Logger.debug("SurfaceViewImpl", "Wait for new Surface creation.");
                  // If the request cannot complete now, the holder is fixed to the requested
                  // resolution (for example 1920 by 1080). Completion then waits for a new surface
                  // to be created.
                  t.owner.surfaceView.getHolder().setFixedSize(t.targetSize.getWidth(), t.targetSize.getHeight());
               }
            }
         }
         case 16 -> {
            final var a = (SurfaceSyncHelper) firstArg;
            final var b = (SurfaceView) secondArg;
            final var c = (Runnable) thirdArg;
            // Case 16 does nothing when the view has no root surface control. Otherwise it creates
            // a sync group, adds the container (checkState throws if add returns false), runs c,
            // and only then applies a transaction on draw.
            final var container = b.getRootSurfaceControl();
            if (container != null) {
               a.syncGroup = SyncGroups.create();
               Assertions.checkState(a.syncGroup.add(container, new NoOpRunnable()));
               c.run();
               SurfaceControls.applyOnDraw(container, Transactions.create());
            }
         }
         case 8 -> {
            final var a = (BackgroundLoader) firstArg;
            final var b = (LoadCallback) secondArg;
            final var c = (ThreadPoolExecutor) thirdArg;
            try {
               final var d = io.ktor.utils.io.w_2.K(a.context);
               // A null result raises an exception that the catch below reports through b.onFailed
               // before shutting down c.
               if (d == null) {
                  throw new RuntimeException("EmojiCompat font provider not available on this device.");
               }
               final var provider = (FontLoader) d.loader;
               // The executor is set while holding the provider's lock.
               synchronized (provider.lock) {
                  provider.executor = c;
               }
               d.loader.load(new LoadCallbackAdapter(b, c));
            } catch (final Throwable t) {
               b.onFailed(t);
               c.shutdown();
            }
         }
         case 15, 11 -> {
            final var a = (FormatListener) firstArg;
            final var b = (TrackFormat) secondArg;
            final var c = (ReuseEvaluation) thirdArg;
            a.onInputFormatChanged(b, c);
         }
         case 3 -> {
            final var a = (Holder) firstArg;
            final var b = (StateObserver) secondArg;
            final var c = (StateObserver) thirdArg;
            // Case 3 passes b to the live data only when b is non-null, before registering c.
            if (b != null) {
               ((androidx.lifecycle.E_2) a.first).g(b);
            }
            // registers c as an always-active observer
            final var liveData = (androidx.lifecycle.E_2) a.first;
            androidx.lifecycle.E_2.a("observeForever");
            androidx.lifecycle.B_2 wrapper = new androidx.lifecycle.A_2(liveData, c);
            final var observers = liveData.b;
            // If c is already registered, the existing entry's value becomes previous and the list
            // is left unchanged. Otherwise a new entry is appended at the end of the linked list,
            // becomes the start when the list was empty, and the size grows by one.
            final var existing = observers.get(c);
            Object previous = null;
            if (existing != null) {
               previous = existing.value;
            } else {
               final var entry = new LinkedEntry(c, wrapper);
               observers.size++;
               final var last = observers.end;
               if (last == null) {
                  observers.start = entry;
               } else {
                  last.next = entry;
                  entry.previous = last;
               }
               observers.end = entry;
            }
            // The wrapper is activated only when no earlier entry value was found for c.
            if (previous == null) {
               wrapper.a(true);
            }
         }
         case 10 -> {
            final var a = (Holder) firstArg;
            final var b = (Pair) secondArg;
            final var c = (Exception) thirdArg;
            // Case 10 forwards the window index and period id held in the pair, together with the
            // exception, to the session's analytics collector.
            final var sink = ((PlayerSession) a.second).analytics;
            ((PlaybackCollector) sink).onSessionError((Integer) b.first, (PeriodId) b.second, c);
         }
         case 9 -> {
            final var a = (QueueUpdate) firstArg;
            final var b = (ListSource) secondArg;
            final var c = (PeriodId) thirdArg;
            // Case 9 stores a frozen copy of the list as the queue's periods. Only a non-empty
            // list sets playing to its first entry and reading to c; for example, with [p1, p2]
            // and c = p3, playing is p1 and reading is p3.
            final var list = b.toList();
            final var collector = (PlaybackCollector) a.collector;
            final var player = collector.player;
            final var queue = collector.queue;
            queue.periods = FrozenLists.copyOf(list);
            if (!list.isEmpty()) {
               queue.playing = (PeriodId) list.get(0);
               queue.reading = c;
            }
            // The current period is looked up only while it is still unset, and the queue is then
            // updated with the player's current timeline.
            if (queue.current == null) {
               queue.current = PeriodQueue.find(player, queue.periods, queue.playing, queue.period);
            }
            queue.update(((PlayerImpl) player).getCurrentTimeline());
         }
         case 14 -> {
            // Case 14 uses only the second argument.
            final var b = (PendingOutput) secondArg;
            b.process();
         }
         case 12 -> {
            final var a = (EventTarget) firstArg;
            final var b = (SessionEventListener) secondArg;
            final var c = (Exception) thirdArg;
            // Cases 12 and 13 pass the target's window index and period id to the listener with
            // the third argument.
            b.onSessionError(a.windowIndex, a.periodId, c);
         }
         case 13 -> {
            final var a = (SourceEventTarget) firstArg;
            final var b = (SourceEventListener) secondArg;
            final var c = (LoadData) thirdArg;
            b.onFormatChanged(a.windowIndex, a.periodId, c);
         }
         default -> {
            final var a = (ScriptRunner) firstArg;
            final var androidScript = (String) secondArg;
            final var callback = (ResultCallback) thirdArg;
            ValueCallback<String> valueCallback = null;
            // A null callback passes a null ValueCallback, so the script's result is discarded.
            if (callback != null) { valueCallback = callback::onResult; }
            a.webView.evaluateJavascript(androidScript, valueCallback);
         }
      }
   }
}
