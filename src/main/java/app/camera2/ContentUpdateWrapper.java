/*
 * Holds every argument of one call to either PlayerToolbar or VideoPlayer, so that the same call
 * can be made again later with a new composer. When Compose calls invoke, it passes a composer and
 * an Integer. The stored changed flags get bit 0 set and go through updateChangedFlags before
 * being forwarded. Kind 0 repeats the toolbar call, and every other kind repeats the video player
 * call, always with the ten captured values in the same order.
 */
package app.camera2;

import app.flow.ComposeModifier;
import app.function.Function1;
import app.function.Function2;
import app.function.Producer;
import app.player.ui.ComposeHelpers;
import core.Unit;
import toolbar.ComposeUpdater;
import runtime.EffectRunner;
import runtime.Composer;
import player.PlayerState;

public final class ContentUpdateWrapper implements Function2 {
  public final ComposeModifier modifierSource;
  public final String label;
  public final PlayerState viewModel;
  public final boolean flag;
  public final Producer onClick;
  public final boolean enabled;
  public final Producer onLongClick;
  public final Function1 onChange;
  public final boolean checked;
  public final Producer onToggle;
  /**
   * The changed bits from the first call. invoke ORs in 1 before forwarding them.
   */
  public final int changedFlags;
  public final int kind;

  public ContentUpdateWrapper(
          ComposeModifier modifierSource,
          String label,
          PlayerState viewModel,
          boolean flag,
          Producer onClick,
          boolean enabled,
          Producer onLongClick,
          Function1 onChange,
          boolean checked,
          Producer onToggle,
          int changedFlags,
          int kind
  ) {
    this.modifierSource = modifierSource;
    this.label = label;
    this.viewModel = viewModel;
    this.flag = flag;
    this.onClick = onClick;
    this.enabled = enabled;
    this.onLongClick = onLongClick;
    this.onChange = onChange;
    this.checked = checked;
    this.onToggle = onToggle;
    this.changedFlags = changedFlags;
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object composerObj, Object byteObj) {
    Unit instance = Unit.instance;
    ComposeModifier modifierSource = this.modifierSource;
    String label = this.label;
    PlayerState viewModel = this.viewModel;
    boolean flag = this.flag;
    Producer onClick = this.onClick;
    boolean enabled = this.enabled;
    Producer onLongClick = this.onLongClick;
    Function1 onChange = this.onChange;
    boolean checked = this.checked;
    Producer onToggle = this.onToggle;
    Composer composer = (Composer) composerObj;
    ((Integer) byteObj).intValue();
    // Bit 0 is forced on while the other stored bits are kept; for example, stored flags of 6
    // become 6 | 1 = 7 before updateChangedFlags.
    int changed = this.changedFlags | 1;
    // Both targets take the same argument list, so only this check decides which one is drawn.
    if (kind == 0) {
      ComposeUpdater.PlayerToolbar(
              modifierSource,
              label,
              viewModel,
              flag,
              onClick,
              enabled,
              onLongClick,
              onChange,
              checked,
              onToggle,
              composer,
              EffectRunner.updateChangedFlags(changed)
      );
    } else {
      ComposeHelpers.VideoPlayer(
              modifierSource,
              label,
              viewModel,
              flag,
              onClick,
              enabled,
              onLongClick,
              onChange,
              checked,
              onToggle,
              composer,
              EffectRunner.updateChangedFlags(changed)
      );
    }

    return instance;
  }
}
