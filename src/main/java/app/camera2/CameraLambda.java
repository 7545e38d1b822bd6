/*
 * A no-argument action whose behaviour is fixed by kind at construction, with the three Object
 * fields cast to different types for each kind. Kind 0 moves a millisecond position back by the
 * player's step of seconds, clamped at zero, and holds a flag state true during the update. Kind 1
 * launches a capture coroutine in the given scope. Any other kind checks camera permission, plus
 * storage permission before Android 10. It then either creates a new MediaStore image entry and
 * launches the camera with its Uri, or asks for the missing permissions.
 */
package app.camera2;

import coroutines.CoroutineScope;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import app.camera.CameraManager;
import app.camera.CaptureLambda;
import app.compose.CameraLauncher;
import app.function.Producer;
import app.util.CoreUtils;
import builders.Builders;
import permissions.ActivityPermissions;
import core.Unit;
import runtime.ComposeState;
import runtime.MutableComposeState;
import unnamed.SnackbarHostState;
import player.PlayerState;

public final class CameraLambda implements Producer {

  /**
   * Chooses the branch in invoke. The first constructor fixes it at 0, and the second takes it
   * from the caller.
   */
  public final int kind;

  // The meaning of the three object fields depends on kind.
  public final Object context;

  /**
   * Used by every branch: as a Boolean busy flag for kind 0, as a state handed to the capture
   * coroutine for kind 1, and as the holder of the photo Uri otherwise.
   */
  public final ComposeState uriState;

  public final Object resolver;

  public final Object launcher;

  public CameraLambda(PlayerState viewModel, ComposeState uriState, ComposeState remainingState, ComposeState resultState) {
    kind = 0;
    this.context = viewModel;
    this.uriState = uriState;
    this.resolver = remainingState;
    this.launcher = resultState;
  }

  @Override
  public final Object invoke() {
    ComposeState uriState = this.uriState;
    Unit instance = Unit.instance;
    if (kind == 0) {
      PlayerState viewModel = (PlayerState) context;
      MutableComposeState remainingState = (MutableComposeState) resolver;
      ComposeState resultState = (ComposeState) launcher;
      uriState.setValue(true);
      int remaining = ((Number) remainingState.getValue()).intValue();
      // Example: with 15000 ms remaining and seconds of 10, the result is 15000 - 10000 = 5000.
      // With 8000 remaining it would be -2000, so 0 is stored instead.
      int step = viewModel.seconds * 1000;
      int shifted = remaining - step;
      if (shifted < 0) {
        resultState.setValue(0);
      } else {
        resultState.setValue(shifted);
      }

      // The flag is cleared only after the result is stored, so it stays true for the whole
      // update.
      uriState.setValue(false);
    } else if (kind == 1) {
      CoroutineScope scope = (CoroutineScope) context;
      SnackbarHostState snackbarHostState = (SnackbarHostState) resolver;
      CameraManager cameraManager = (CameraManager) launcher;
      Builders.launch(scope, null, null, new CaptureLambda(snackbarHostState, cameraManager, uriState, null), 3);
    } else {
      Context context = (Context) this.context;
      ContentResolver contentResolver = (ContentResolver) resolver;
      CameraLauncher cameraLauncher = (CameraLauncher) launcher;
      io.ktor.utils.io.w_2.u(context, "$context");
      io.ktor.utils.io.w_2.u(contentResolver, "$contentResolver");
      io.ktor.utils.io.w_2.u(cameraLauncher, "$cameraLauncher");
      io.ktor.utils.io.w_2.u(uriState, "$tempPhotoUri$delegate");
      int sdkInt = Build.VERSION.SDK_INT;
      int cameraPermission = CoreUtils.checkSelfPermission(context, "android.permission.CAMERA");
      boolean granted;
      // From Android 10 on, storage permission is not needed to insert into MediaStore.
      if (sdkInt >= 29) {
        if (cameraPermission == 0) {
          granted = true;
        } else {
          granted = false;
        }
      } else if (cameraPermission == 0
              && CoreUtils.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0
      ) {
        granted = true;
      } else {
        granted = false;
      }

      if (granted) {
        ContentValues values = new ContentValues();
        StringBuilder sb = new StringBuilder();
        sb.append("IMG_");
        sb.append(System.currentTimeMillis());
        sb.append(".jpg");
        values.put("_display_name", sb.toString());
        values.put("mime_type", "image/jpeg");
        // date_added is stored in seconds, while datetaken stays in milliseconds.
        values.put("date_added", System.currentTimeMillis() / (long) 1000);
        values.put("datetaken", System.currentTimeMillis());
        // The inserted Uri is kept in the shared state so that it outlives this call. If insert
        // yields null, the camera is not launched.
        uriState.setValue(contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values));
        if ((Uri) uriState.getValue() != null) {
          Uri uri = (Uri) uriState.getValue();
          io.ktor.utils.io.w_2.t(uri, "rememberImageCaptureManager$lambda$1(...)");
          cameraLauncher.launch(uri);
        }
      } else {
        String[] requested;
        if (sdkInt >= 29) {
          requested = new String[]{"android.permission.CAMERA"};
        } else {
          requested = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
        }

        // Only the permissions needed at this SDK level are requested, with request code 10. Here
        // context must be an Activity, or the cast fails.
        ActivityPermissions.requestPermissions((Activity) context, requested, 10);
      }
    }

    return instance;
  }

  /**
   * Used for kind 1 and the camera kind. Its argument order differs from the first constructor, so
   * each argument must match the type its kind casts to.
   */
  public CameraLambda(Object context, Object resolver, Object launcher, ComposeState uriState, int kind) {
    this.kind = kind;
    this.context = context;
    this.resolver = resolver;
    this.launcher = launcher;
    this.uriState = uriState;
  }
}
