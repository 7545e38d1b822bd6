package app.helpcenter;

import flows.Flows;
import flows.MutableFlow;

import api.HelpCenterSource;
import app.ui.content.BaseViewModel;

public final class HelpCenterViewModel extends BaseViewModel {
    public final HelpCenterSource resources;
    public final MutableFlow stateFlow2;

    public HelpCenterViewModel(HelpCenterSource resources) {
        this.resources = resources;
        // Starts with an empty message; HelpCenterStateLambda later replaces the whole state
        // through compare-and-set.
        this.stateFlow2 = Flows.mutableFlowOf(new HelpCenterState(""));
    }
}
