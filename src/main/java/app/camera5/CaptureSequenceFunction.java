/*
 * Builds and starts one capture sequence from the controller's capture pipeline and returns a
 * future for its outcome. A CaptureRun collects the pipeline's template, executor, controller and
 * quirks with a new AeOverride, and its task list is filled here: a focus task on stage 0, and a
 * torch or pre-capture task when the pipeline has a flash. When the list is not empty, the run
 * waits for a capture result (only if the combined task needs one), then runs PreCaptureStep and
 * ChainStep. SubmitStep then sends the capture, and a TaskRunnable on the combined task runs once
 * the chain finishes.
 */
package app.camera5;

import async.FutureResult;
import futures.AsyncFunction;
import futures.FutureChain;
import futures.Futures;
import steps.ChainStep;
import tasks.TaskRunnable;
import workarounds.AeOverride;

import java.util.List;

// combine multiple async capture
public final class CaptureSequenceFunction implements AsyncFunction {
   public final CameraController context;
   public final List extraActions;
   /**
    * Only stage 0 adds a FocusTask to the run.
    */
   public final int stage;
   public final int requestId;
   /**
    * A value of 1 forces the torch path when the pipeline has a flash.
    */
   public final int flashFlag;

   public CaptureSequenceFunction(
         CameraController context,
         List extraActions,
         int stage,
         int requestId,
         int flashFlag
   ) {
      this.context = context;
      this.extraActions = extraActions;
      this.stage = stage;
      this.requestId = requestId;
      this.flashFlag = flashFlag;
   }

   @Override
   public FutureResult apply(Object input) {
      final var pipeline = context.capturePipeline;
      final var controller = pipeline.controller;
      final AeOverride executor = new AeOverride(pipeline.scheduler, 1);
      final var captureExt = new CaptureRun(pipeline.template, pipeline.executor, pipeline.controller, pipeline.quirks, executor);

      final var tasks = captureExt.tasks;

      if (stage == 0) tasks.add(new FocusTask(controller));

      if (pipeline.hasFlash) {
         // The torch path is chosen when torch-as-flash is enabled, the template is 3, or
         // flashFlag is 1. For example, template 3 with flashFlag 0 still uses TorchTask; any
         // other combination uses PreCaptureTask.
         if (pipeline.torchFlash.enabled || pipeline.template == 3 || flashFlag == 1) {
            tasks.add(new TorchTask(controller, requestId, pipeline.executor));
         } else {
            tasks.add(new PreCaptureTask(controller, requestId, executor));
         }
      }

      // This starts as an already-completed future, so with no tasks the submit step runs at once.
      FutureResult futureBlock = Futures.immediateFuture(null);

      final var focusLock = captureExt.combinedTask;
      if (!tasks.isEmpty()) {
         FutureResult af;
         // A ResultWaiter is registered as a result listener only here, and its future gates the
         // pre-capture step.
         if (focusLock.needsCaptureResult()) {
            final var token = new ResultWaiter(0L, null);
            captureExt.controller.addResultListener(token);
            af = token.future;
         } else {
            af = Futures.immediateFuture(null);
         }
         futureBlock = Futures.transformAsync(
               Futures.transformAsync(FutureChain.from(af), new PreCaptureStep(captureExt, requestId), captureExt.executor),
               new ChainStep(0, captureExt), captureExt.executor);
      }

      // capture
      final var chain = Futures.transformAsync(
            FutureChain.from(futureBlock),
            new SubmitStep(captureExt, extraActions, requestId),
            captureExt.executor
      );
      chain.addListener(new TaskRunnable(5, focusLock), captureExt.executor);
      // Cancelling the returned future does not cancel the underlying chain.
      return Futures.nonCancellationPropagating(chain);
   }
}
