/*
 * Chooses animation specs and target values for a visibility transition from two captured objects:
 * the first serves the entering side and the second the leaving side. switching_field selects the
 * job. 0 returns the fade spec and 1 the fade alpha; 2 returns the scale spec and 3 the scale
 * factor. When a part is missing, the result falls back to
 * EnterExitTransitionKt.DefaultAlphaAndScaleSpring or to 1.
 */
package app.ui.internal;

import androidx.compose.animation.EnterExitTransitionKt;
import app.core.UnreachableError;
import app.function.Function1;
import app.lambda.Lambda;
import app.runtime.TransitionData;
import app.runtime.TransitionEffect;

public final class TransitionSpecLambda extends Lambda implements Function1 {
    public final AnimationTransition fadeSpec;
    public final AnimationSlide scaleSpec;
    public final int switching_field;

    @Override // app.function.Function1
    public final Object invoke(Object obj) {
        // Cases 0 and 2 take TransitionData and cases 1 and 3 take a VisibilityState; passing the
        // other type fails the cast.
        switch (this.switching_field) {
            case 0:
                return transitionSpec((TransitionData) obj);
            case 1:
                return targetScale((VisibilityState) obj);
            case 2:
                return transitionSpec((TransitionData) obj);
            default:
                return targetScale((VisibilityState) obj);
        }
    }

    public final TransitionEffect transitionSpec(TransitionData transitionData) {
        // Only 0 reaches the fade branch; 2, and any other value, fall to the scale branch.
        switch (this.switching_field) {
            case 0:
                VisibilityState visibilityState = VisibilityState.PreEnter;
                VisibilityState visibilityState2 = VisibilityState.Visible;
                // PreEnter to Visible uses the fade part of fadeSpec; when that part or its spec
                // is null, the default spring is used.
                if (transitionData.isTransitioningTo(visibilityState, visibilityState2)) {
                    FadeValue fadeValue = this.fadeSpec.data.fade;
                    TransitionEffect transitionEffect = fadeValue != null ? fadeValue.animationSpec : null;
                    return transitionEffect == null ? EnterExitTransitionKt.DefaultAlphaAndScaleSpring : transitionEffect;
                }
                // Any segment other than these two, such as PostExit to Visible, gets the default
                // spring.
                if (!transitionData.isTransitioningTo(visibilityState2, VisibilityState.PostExit)) {
                    return EnterExitTransitionKt.DefaultAlphaAndScaleSpring;
                }
                FadeValue fadeValue2 = this.scaleSpec.data.fade;
                TransitionEffect transitionEffect2 = fadeValue2 != null ? fadeValue2.animationSpec : null;
                return transitionEffect2 == null ? EnterExitTransitionKt.DefaultAlphaAndScaleSpring : transitionEffect2;
            default:
                VisibilityState visibilityState3 = VisibilityState.PreEnter;
                VisibilityState visibilityState4 = VisibilityState.Visible;
                if (transitionData.isTransitioningTo(visibilityState3, visibilityState4)) {
                    ScaleValue scaleValue = this.fadeSpec.data.scale;
                    TransitionEffect transitionEffect3 = scaleValue != null ? scaleValue.animationSpec : null;
                    return transitionEffect3 == null ? EnterExitTransitionKt.DefaultAlphaAndScaleSpring : transitionEffect3;
                }
                if (!transitionData.isTransitioningTo(visibilityState4, VisibilityState.PostExit)) {
                    return EnterExitTransitionKt.DefaultAlphaAndScaleSpring;
                }
                ScaleValue scaleValue2 = this.scaleSpec.data.scale;
                TransitionEffect transitionEffect4 = scaleValue2 != null ? scaleValue2.animationSpec : null;
                return transitionEffect4 == null ? EnterExitTransitionKt.DefaultAlphaAndScaleSpring : transitionEffect4;
        }
    }

    public final Float targetScale(VisibilityState visibilityState) {
        // Only 1 reads alpha; 3, and any other value, read scale.
        switch (this.switching_field) {
            case 1:
                // Ordinals follow VisibilityState order: 0 is PreEnter, 1 is Visible, 2 is
                // PostExit. For example, a fade part with alpha 0.3 on fadeSpec gives 0.3 for
                // PreEnter and 1.0 for Visible.
                int ordinal = visibilityState.ordinal();
                if (ordinal == 0) {
                    FadeValue fadeValue = this.fadeSpec.data.fade;
                    float f6 = 1.0f;
                    if (fadeValue != null) {
                        f6 = fadeValue.alpha;
                    }
                    return Float.valueOf(f6);
                }
                if (ordinal == 1) {
                    float f8 = 1.0f;
                    return Float.valueOf(f8);
                }
                if (ordinal != 2) {
                    // Any ordinal outside 0 to 2 throws; the three constants of the enum produce
                    // none.
                    throw new UnreachableError();
                }
                FadeValue fadeValue3 = this.scaleSpec.data.fade;
                float f9 = 1.0f;
                if (fadeValue3 != null) {
                    f9 = fadeValue3.alpha;
                }
                return Float.valueOf(f9);
            default:
                // Same mapping using scale: PreEnter takes the scale from fadeSpec, Visible takes
                // 1, PostExit takes the scale from scaleSpec, and each falls back to 1 when the
                // part is absent.
                int ordinal2 = visibilityState.ordinal();
                if (ordinal2 == 0) {
                    ScaleValue scaleValue = this.fadeSpec.data.scale;
                    float f10 = 1.0f;
                    if (scaleValue != null) {
                        f10 = scaleValue.scale;
                    }
                    return Float.valueOf(f10);
                }
                if (ordinal2 == 1) {
                    float f11 = 1.0f;
                    return Float.valueOf(f11);
                }
                if (ordinal2 != 2) {
                    throw new UnreachableError();
                }
                ScaleValue scaleValue3 = this.scaleSpec.data.scale;
                float f12 = 1.0f;
                if (scaleValue3 != null) {
                    f12 = scaleValue3.scale;
                }
                return Float.valueOf(f12);
        }
    }

    /**
     * In every branch the first object serves the PreEnter side and the second the PostExit side.
     */
    public TransitionSpecLambda(AnimationTransition animationTransition, AnimationSlide animationSlide, int i8) {
        super(1);
        this.switching_field = i8;
        this.fadeSpec = animationTransition;
        this.scaleSpec = animationSlide;
    }
}
