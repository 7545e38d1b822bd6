/*
 * Moves a millisecond position forward by the player's step of seconds, capped at a maximum state,
 * and writes the outcome to a result state while a loading flag is held true.
 */
package app.camera2;

import app.function.Producer;
import core.Unit;
import runtime.ComposeState;
import player.PlayerState;

public final class ClampProgressAction implements Producer {
  public final PlayerState viewModel;
  public final ComposeState loadingState;
  public final ComposeState indexState;
  public final ComposeState maxState;
  public final ComposeState resultState;

  public ClampProgressAction(
          PlayerState viewModel,
          ComposeState loadingState,
          ComposeState indexState,
          ComposeState maxState,
          ComposeState resultState
  ) {
    this.viewModel = viewModel;
    this.loadingState = loadingState;
    this.indexState = indexState;
    this.maxState = maxState;
    this.resultState = resultState;
  }

  @Override
  public final Object invoke() {
    Boolean loading = Boolean.TRUE;
    ComposeState state = loadingState;
    state.setValue(loading);
    // Example: an index of 50000, seconds of 10 and a max of 55000 give 60000, which is over the
    // max, so 55000 is stored. With a max of 90000, 60000 stands.
    int shiftedIndex = ((Number) indexState.getValue()).intValue() + viewModel.seconds * 1000;
    ComposeState maxState = this.maxState;
    Integer result;
    // Never move past the maximum.
    if (shiftedIndex > ((Number) maxState.getValue()).intValue()) {
      result = ((Number) maxState.getValue()).intValue();
    } else {
      result = shiftedIndex;
    }

    resultState.setValue(result);
    // The flag goes back to false only after the result is written.
    state.setValue(Boolean.FALSE);
    return Unit.instance;
  }
}
