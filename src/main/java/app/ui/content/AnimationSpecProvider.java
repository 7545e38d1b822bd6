package app.ui.content;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

import app.navigation.event.NavigationEvent;
import app.screen.transition.TransitionSpec;

import io.ktor.utils.io.CommonUi;

import kotlin.Pair;

public final class AnimationSpecProvider implements TransitionSpec {
    @Override // app.screen.transition.TransitionSpec
    public final EnterTransition createFloatSpec(NavigationEvent lastEvent) {
        Pair pair;
        CommonUi.checkNotNull(lastEvent, "lastEvent");
        // Branching on the ordinal ties behaviour to the declaration order of NavigationEvent;
        // reordering its constants changes which event scales down.
        switch (lastEvent.ordinal()) {
            case 2:
                pair = AnimationScales.scaleDown;
                break;
            default:
                pair = AnimationScales.scaleUp;
                break;
        }
        // Entering uses the first value of the pair as its starting scale; the second is read and
        // discarded.
        float floatValue = ((Number) pair.getFirst()).floatValue();
        ((Number) pair.getSecond()).floatValue();
        return EnterExitTransitionKt.scaleIn(null, floatValue, 5);
    }

    @Override // app.screen.transition.TransitionSpec
    public final ExitTransition createFloatVectorSpec(NavigationEvent lastEvent) {
        Pair pair;
        CommonUi.checkNotNull(lastEvent, "lastEvent");
        switch (lastEvent.ordinal()) {
            case 2:
                pair = AnimationScales.scaleDown;
                break;
            default:
                pair = AnimationScales.scaleUp;
                break;
        }
        ((Number) pair.getFirst()).floatValue();
        // Exiting uses the second value as its end scale and ignores the first.
        return EnterExitTransitionKt.scaleOut(((Number) pair.getSecond()).floatValue(), 5);
    }
}
