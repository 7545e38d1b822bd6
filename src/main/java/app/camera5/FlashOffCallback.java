/*
 * Reacts to each completed capture, except in mode 0, by submitting one flash-reset request built
 * from the owning session's current state info. When the session has no state, nothing is
 * submitted.
 */
package app.camera5;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import core.Logger;
import quirks.FlashReset;

import java.util.Collections;

// Submits a flash-off request once a capture has completed (any mode other than 0).
public final class FlashOffCallback extends CameraCaptureSession.CaptureCallback {
   /**
    * Mode 0 makes the callback do nothing; every other value submits the request.
    */
   public final int mode;
   public final CaptureSession owner;

   public FlashOffCallback(final CaptureSession owner, final int mode) {
      super();
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public void onCaptureCompleted(
         final CameraCaptureSession session,
         final CaptureRequest request,
         final TotalCaptureResult result) {
      switch (mode) {
         case 0 -> {}
         default -> {
            // The null check on state and the submission run under the same lock, so both see the
            // same state.
            synchronized (owner.lock) {
               final var state = owner.state;
               if (state == null) return;
               final var info = state.info;
               Logger.debug("CaptureSession", "Submit FLASH_MODE_OFF request");
               owner.requestBuilder.getClass();
               owner.submitCaptures(Collections.singletonList(FlashReset.createRequest(info)));
            }
         }
      }
   }
}
