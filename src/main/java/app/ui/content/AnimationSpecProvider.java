/*
 * Supplies scale transitions for screen changes. Both enter and exit pick a pair of scales from
 * AnimationScales by the stack event: scaleDown for ordinal 2 and scaleUp for every other ordinal.
 * Enter uses the pair's first value as the starting scale, and exit uses the second as the ending
 * scale, so one pair describes both halves of a transition.
 */
package app.ui.content;

import androidx.compose.animation.ScaleTransitions;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

import cafe.adriel.voyager.core.stack.StackEvent;
import cafe.adriel.voyager.transitions.ScreenTransition;


import kotlin.Pair;
import io.ktor.utils.io.CommonUi;

public final class AnimationSpecProvider implements ScreenTransition {
    @Override // cafe.adriel.voyager.transitions.ScreenTransition
    public final EnterTransition enter(StackEvent lastEvent) {
        Pair pair;
        CommonUi.checkNotNull(lastEvent, "lastEvent");
        // Branching on the ordinal ties behaviour to the declaration order of StackEvent (Pop is 2);
        // reordering its constants changes which event scales down.
        switch (lastEvent.ordinal()) {
            case 2:
                pair = AnimationScales.scaleDown;
                break;
            default:
                pair = AnimationScales.scaleUp;
                break;
        }
        float floatValue = ((Number) pair.getFirst()).floatValue();
        ((Number) pair.getSecond()).floatValue();
        // The incoming screen starts at the pair's first value and animates from that scale
        // factor.
        return ScaleTransitions.scaleInFrom(floatValue);
    }

    @Override // cafe.adriel.voyager.transitions.ScreenTransition
    public final ExitTransition exit(StackEvent lastEvent) {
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
        // The outgoing screen scales to the pair's second value, so a single event yields matching
        // enter and exit animations from one pair.
        return ScaleTransitions.scaleOutTo(((Number) pair.getSecond()).floatValue());
    }
}
