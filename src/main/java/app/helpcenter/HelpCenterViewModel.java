/*
 * Keeps the help-center screen state in stateFlow2, which starts as a HelpCenterState with an
 * empty message, next to the HelpCenterRepository handed to the constructor.
 */
package app.helpcenter;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.network.api.HelpCenterRepository;
import app.ui.content.BaseViewModel;

public final class HelpCenterViewModel extends BaseViewModel {
    public final HelpCenterRepository resources;
    public final MutableStateFlow<HelpCenterState> stateFlow2;

    public HelpCenterViewModel(HelpCenterRepository resources) {
        this.resources = resources;
        this.stateFlow2 = StateFlowKt.MutableStateFlow(new HelpCenterState(""));
    }
}
