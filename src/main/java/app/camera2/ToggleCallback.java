/*
 * Flips a Boolean Compose state and, when the player state has the matching listener, first tells
 * that listener the new value. Kinds 1 and 2 use onMuteChanged, and any other kind uses
 * onFullscreenChanged.
 */
package app.camera2;

import app.function.Function1;
import app.function.Producer;
import core.Unit;
import runtime.ComposeState;
import player.PlayerState;

public final class ToggleCallback implements Producer {

  public final PlayerState viewModel;
  public final ComposeState state;
  public final int kind;

  public ToggleCallback(PlayerState viewModel, ComposeState state, int kind) {
    this.viewModel = viewModel;
    this.state = state;
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    Unit instance = Unit.instance;
    if (kind == 0) {
      Function1 onFullscreenChanged = viewModel.onFullscreenChanged;
      if (onFullscreenChanged != null) {
        ComposeState state2 = state;
        // The listener receives the negated current value before the state is written, so it sees
        // the value the state is about to take. For example, a state of false sends true, then
        // stores true.
        onFullscreenChanged.invoke(Boolean.valueOf(!((Boolean) state2.getValue()).booleanValue()));
        state2.setValue(Boolean.valueOf(!((Boolean) state2.getValue()).booleanValue()));
        // Returning here stops the flip below from running a second time.
        return instance;
      }
      // Without a listener, only the state is flipped.
      ComposeState state2 = state;
      state2.setValue(Boolean.valueOf(!((Boolean) state2.getValue()).booleanValue()));
    } else if (kind == 1) {
      Function1 onMuteChanged = viewModel.onMuteChanged;
      if (onMuteChanged != null) {
        ComposeState state2 = state;
        onMuteChanged.invoke(Boolean.valueOf(!((Boolean) state2.getValue()).booleanValue()));
        state2.setValue(Boolean.valueOf(!((Boolean) state2.getValue()).booleanValue()));
        return instance;
      }
      ComposeState state2 = state;
      state2.setValue(Boolean.valueOf(!((Boolean) state2.getValue()).booleanValue()));
    } else if (kind == 2) {
      // Same sequence as kind 1: the mute listener first, then the flip.
      Function1 onMuteChanged = viewModel.onMuteChanged;
      if (onMuteChanged != null) {
        ComposeState state2 = state;
        onMuteChanged.invoke(Boolean.valueOf(!((Boolean) state2.getValue()).booleanValue()));
        state2.setValue(Boolean.valueOf(!((Boolean) state2.getValue()).booleanValue()));
        return instance;
      }
      ComposeState state2 = state;
      state2.setValue(Boolean.valueOf(!((Boolean) state2.getValue()).booleanValue()));
    } else {
      // Reached for 0's counterpart kinds, meaning any value other than 0, 1 or 2. It follows the
      // kind 0 path through onFullscreenChanged.
      Function1 onFullscreenChanged = viewModel.onFullscreenChanged;
      if (onFullscreenChanged != null) {
        ComposeState state2 = state;
        onFullscreenChanged.invoke(Boolean.valueOf(!((Boolean) state2.getValue()).booleanValue()));
        state2.setValue(Boolean.valueOf(!((Boolean) state2.getValue()).booleanValue()));
        return instance;
      }
      ComposeState state2 = state;
      state2.setValue(Boolean.valueOf(!((Boolean) state2.getValue()).booleanValue()));
    }

    return instance;
  }
}
