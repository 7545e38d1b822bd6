/*
 * Runs once as a coroutine body and sets a shared Compose flag to false unless the player state
 * holds an error. invoke builds a fresh instance bound to the completion through create and calls
 * its invokeSuspend directly. Nothing suspends, so Unit is returned at once.
 */
package app.camera2;

import app.function.Function2;
import app.logging.ResultsKt;
import coroutine.core.Continuation;
import core.Unit;
import coroutines.CoroutineScope;
import intrinsics.CoroutineSingletons;
import suspending.SuspendLambda;
import runtime.ComposeState;
import player.PlayerState;

public final class ResetIfUnsetCoroutine extends SuspendLambda implements Function2 {

  public final PlayerState $viewModel;
  public final ComposeState $enabledState;

  public ResetIfUnsetCoroutine(PlayerState viewModel, ComposeState enabledState, Continuation continuation) {
    super(2, continuation);
    this.$viewModel = viewModel;
    this.$enabledState = enabledState;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    ResetIfUnsetCoroutine lambda = (ResetIfUnsetCoroutine) create((CoroutineScope) scope, (Continuation) completion);
    Unit unit = Unit.instance;
    lambda.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    // The copy keeps the same player state and flag state and binds only the new continuation.
    return new ResetIfUnsetCoroutine($viewModel, $enabledState, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultsKt.checkResult(result);
    // A non-null error leaves the flag untouched, whatever its current value.
    if ($viewModel.error == null) {
      $enabledState.setValue(false);
    }

    return Unit.instance;
  }
}
