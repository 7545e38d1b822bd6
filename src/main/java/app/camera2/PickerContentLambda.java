/*
 * Composable content that draws either the player toolbar or the video player from one set of
 * Compose states. invoke skips its body when the composer reports nothing to redo. Otherwise,
 * whether label is null picks the widget. It then derives the modifier, reads the loading, error
 * and enabled flags, and builds the callbacks the widget takes. Callbacks are kept in remembered
 * slots inside their own groups, so they persist across runs. Only the ToggleCallback is rebuilt
 * when the player state changes.
 */
package app.camera2;

import ref.MutableFlag;
import app.flow.ComposeLayout;
import app.flow.ComposeModifier;
import app.function.Function2;
import app.function.Producer;
import app.player.ui.ComposeHelpers;
import app.ui.compose.ToggleActions;
import core.Unit;
import toolbar.ComposeUpdater;
import keys.ComposerKey;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerSentinels;
import runtime.ComposeState;
import player.PlayerDefaults;
import player.PlayerState;

public final class PickerContentLambda implements Function2 {

  public final String label;
  public final String description;
  /**
   * Receives the Boolean sent through the widget's one-argument callback, by way of a FlagSetter
   * made on each run.
   */
  public final MutableFlag callbackHolder;
  public final ComposeModifier modifierSource;
  public final PlayerState viewModel;
  /**
   * Drives both the choice of modifier and the ninth widget argument, and is handed to a
   * remembered ToggleActions.
   */
  public final ComposeState enabledState;
  public final ComposeState loadingState;
  public final ComposeState hasErrorState;

  public PickerContentLambda(
          String label,
          ComposeModifier modifierSource,
          String description,
          PlayerState viewModel,
          ComposeState enabledState,
          ComposeState loadingState,
          ComposeState hasErrorState,
          MutableFlag callbackHolder
  ) {
    this.label = label;
    this.modifierSource = modifierSource;
    this.description = description;
    this.viewModel = viewModel;
    this.enabledState = enabledState;
    this.loadingState = loadingState;
    this.hasErrorState = hasErrorState;
    this.callbackHolder = callbackHolder;
  }

  @Override
  public final Object invoke(Object composerObj, Object intObj) {
    Composer composer = (Composer) composerObj;
    // When the low two bits of the int are 2 and the composer is skipping, the whole body is
    // passed over with skipToGroupEnd.
    if ((((Number) intObj).intValue() & 3) == 2 && ((ComposerImpl) composer).isSkipping()) {
      ((ComposerImpl) composer).skipToGroupEnd();
    } else {
      ComposerKey emptyKey = ComposerSentinels.EMPTY;
      ComposerImpl composerImpl;
      ComposeModifier modifier;
      // Without a label the toolbar is shown with the description; otherwise the video player with the label.
      if (label == null) {
        composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(999047781);
        int maxSyntheticDownloadFailuresPerMinute = PlayerDefaults.DEFAULT_VALUE;
        composerImpl.startGroup(999740321);
        // When enabledState is true, the modifier from d_2.c on the layout companion with 1.0F
        // replaces the one passed in. Otherwise modifierSource is used as is.
        modifier = ((Boolean) enabledState.getValue()).booleanValue()
                ? androidx.compose.foundation.layout.d_2.c(ComposeLayout.companion, 1.0F)
                : modifierSource;
        String label = description;
        PlayerState model = viewModel;
        boolean isEnabledNow = ((Boolean) loadingState.getValue()).booleanValue();
        composerImpl.startGroup(1417738317);
        // Checking changed(viewModel) rebuilds the ToggleCallback when a different player state
        // arrives, so it never calls the listener of an old one. Otherwise the remembered instance
        // is reused. Kind 1 routes the toggle to onMuteChanged and flips loadingState.
        boolean hasChanged = composerImpl.changed(viewModel);
        Object current = composerImpl.rememberedValue();
        if (hasChanged || current == emptyKey) {
          current = new ToggleCallback(viewModel, loadingState, 1);
          composerImpl.updateRememberedValue(current);
        }
        Producer onToggleCallback = (Producer) current;
        composerImpl.endGroup(false);
        boolean isFull = ((Boolean) hasErrorState.getValue()).booleanValue();
        composerImpl.startGroup(1417748141);
        Object current2 = composerImpl.rememberedValue();
        // Only the empty sentinel triggers creation, so this callback is built once for its slot
        // and keeps the state reference it first captured.
        if (current2 == emptyKey) {
          current2 = new ToggleActions(hasErrorState, 3);
          composerImpl.updateRememberedValue(current2);
        }
        Producer onFullToggle = (Producer) current2;
        composerImpl.endGroup(false);
        // Not remembered: a new FlagSetter is made on every run, holding nothing but the shared
        // flag it writes to.
        FlagSetter fullCallback = new FlagSetter(callbackHolder, 0);
        boolean isHovered = ((Boolean) enabledState.getValue()).booleanValue();
        composerImpl.startGroup(1417757697);
        Object current3 = composerImpl.rememberedValue();
        if (current3 == emptyKey) {
          current3 = new ToggleActions(enabledState, 4);
          composerImpl.updateRememberedValue(current3);
        }
        Producer onHoverToggle = (Producer) current3;
        composerImpl.endGroup(false);
        ComposeUpdater.PlayerToolbar(
                modifier,
                label,
                model,
                isEnabledNow,
                onToggleCallback,
                isFull,
                onFullToggle,
                fullCallback,
                isHovered,
                onHoverToggle,
                composerImpl,
                806879232
        );
        // Closes the second group opened in this branch. The endGroup after the if closes the
        // first one, so the toolbar branch leaves the group stack balanced just as the
        // single-group video branch does.
        composerImpl.endGroup(false);
      } else {
        composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(1000932612);
        modifier = ((Boolean) enabledState.getValue()).booleanValue()
                ? androidx.compose.foundation.layout.d_2.c(ComposeLayout.companion, 1.0F)
                : modifierSource;
        String label = this.label;
        PlayerState model = viewModel;
        boolean isEnabledNow = ((Boolean) loadingState.getValue()).booleanValue();
        composerImpl.startGroup(1417774285);
        boolean hasChanged = composerImpl.changed(viewModel);
        Object current = composerImpl.rememberedValue();
        if (hasChanged || current == emptyKey) {
          // Kind 2 also sends the flipped value to onMuteChanged and toggles loadingState. The
          // remembered slots here sit under different group keys from the toolbar branch.
          current = new ToggleCallback(viewModel, loadingState, 2);
          composerImpl.updateRememberedValue(current);
        }
        Producer onToggleCallback = (Producer) current;
        composerImpl.endGroup(false);
        boolean isFull = ((Boolean) hasErrorState.getValue()).booleanValue();
        composerImpl.startGroup(1417784065);
        Object current2 = composerImpl.rememberedValue();
        if (current2 == emptyKey) {
          current2 = new ToggleActions(hasErrorState, 5);
          composerImpl.updateRememberedValue(current2);
        }
        Producer onFullToggle = (Producer) current2;
        composerImpl.endGroup(false);
        FlagSetter fullCallback = new FlagSetter(callbackHolder, 1);
        boolean isHovered = ((Boolean) enabledState.getValue()).booleanValue();
        composerImpl.startGroup(1417792256);
        Object current3 = composerImpl.rememberedValue();
        if (current3 == emptyKey) {
          current3 = new ToggleActions(enabledState, 6);
          composerImpl.updateRememberedValue(current3);
        }
        Producer onHoverToggle = (Producer) current3;
        composerImpl.endGroup(false);
        ComposeHelpers.VideoPlayer(
                modifier,
                label,
                model,
                isEnabledNow,
                onToggleCallback,
                isFull,
                onFullToggle,
                fullCallback,
                isHovered,
                onHoverToggle,
                composerImpl,
                806879232
        );
      }
      // Closes the outer group opened by whichever branch ran.
      composerImpl.endGroup(false);
    }
    return Unit.instance;
  }
}
