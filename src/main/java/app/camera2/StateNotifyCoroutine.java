/*
 * Runs once as a coroutine body and passes the current value of a Compose state to the player
 * state's onPlayingChanged listener when that listener is set. create copies the two captured
 * references into a new instance for the given continuation. invoke runs that instance's
 * invokeSuspend directly and returns Unit, since the body never suspends.
 */
package app.camera2;

import app.function.Function1;
import app.function.Function2;
import app.logging.ResultsKt;
import coroutine.core.Continuation;
import core.Unit;
import coroutines.CoroutineScope;
import intrinsics.CoroutineSingletons;
import suspending.SuspendLambda;
import runtime.ComposeState;
import player.PlayerState;

public final class StateNotifyCoroutine extends SuspendLambda implements Function2 {
  public final PlayerState $viewModel;
  public final ComposeState $enabledState;

  public StateNotifyCoroutine(PlayerState viewModel, ComposeState enabledState, Continuation continuation) {
    super(2, continuation);
    this.$viewModel = viewModel;
    this.$enabledState = enabledState;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    StateNotifyCoroutine lambda = (StateNotifyCoroutine) create((CoroutineScope) scope, (Continuation) completion);
    Unit unit = Unit.instance;
    lambda.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new StateNotifyCoroutine($viewModel, $enabledState, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultsKt.checkResult(result);
    // The listener is read when the body runs, so one assigned after construction is still used. A
    // null listener means nothing is sent.
    Function1 callback = $viewModel.onPlayingChanged;
    if (callback != null) {
      callback.invoke($enabledState.getValue());
    }

    return Unit.instance;
  }
}
