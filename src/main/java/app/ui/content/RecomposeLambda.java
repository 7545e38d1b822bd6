/*
 * Holds a snapshot of every argument to ComposeHelpers.renderSurface so the call can be replayed
 * later as a Function2 of a composer and a changed value. The constructor stores each argument
 * under a field name that differs from its parameter name. invoke reads the fields back into
 * locals named after the parameters and forwards them in renderSurface's order. Only flags and
 * mask are transformed on the way, through EffectRunner.updateFlags.
 */
package app.ui.content;

import app.animation.AnimationSpec;
import app.flow.ComposeModifier;
import app.function.Function2;
import app.function.Function3;
import app.function.Producer;
import app.player.ui.ComposeHelpers;
import app.resource.Unit;
import app.runtime.Composer;
import app.runtime.EffectRunner;
import unnamed.SnackbarHostState;

// Re-runs renderSurface with the captured arguments when the composer restarts it.
public final class RecomposeLambda implements Function2 {
    public final ComposeModifier context;
    public final Function2 initial;
    public final Function2 loading;
    public final Function2 success;
    public final SnackbarHostState scheduler;
    public final Function2 failure;
    public final int retryCount;
    public final long delayMillis2;
    public final long timeoutMillis;
    public final AnimationSpec animationSpec;
    public final UiState lifecycle;
    public final Producer onCancel;
    public final long startTime;
    public final long endTime;
    public final Function3 transition;
    public final int flags;
    public final int mask;
    public final int changed;

    /**
     * Arguments map to fields by position, for example tabIndex to retryCount, resendOtpDelay to
     * timeoutMillis and totalDuration to startTime, so any renamed field must keep the same
     * pairing or invoke will forward values into the wrong slots.
     */
    public RecomposeLambda(ComposeModifier modifier, Function2 content, Function2 contentEnter, Function2 contentHeader, SnackbarHostState snackbarHostState, Function2 errorContent, int tabIndex, long delayDuration, long resendOtpDelay, AnimationSpec contentExit, UiState uiState, Producer producer, long totalDuration, long animationDuration, Function3 transition, int flags, int mask, int changed) {
        this.context = modifier;
        this.initial = content;
        this.loading = contentEnter;
        this.success = contentHeader;
        this.scheduler = snackbarHostState;
        this.failure = errorContent;
        this.retryCount = tabIndex;
        this.delayMillis2 = delayDuration;
        this.timeoutMillis = resendOtpDelay;
        this.animationSpec = contentExit;
        this.lifecycle = uiState;
        this.onCancel = producer;
        this.startTime = totalDuration;
        this.endTime = animationDuration;
        this.transition = transition;
        this.flags = flags;
        this.mask = mask;
        this.changed = changed;
    }

    /**
     * composerArg must be a Composer and changedArg an Integer, or the casts throw; a null
     * changedArg throws on unboxing.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeModifier modifier = this.context;
        Function2 content = this.initial;
        Function2 contentEnter = this.loading;
        Function2 contentHeader = this.success;
        SnackbarHostState snackbarHostState = this.scheduler;
        Function2 errorContent = this.failure;
        int tabIndex = this.retryCount;
        long delayDuration = this.delayMillis2;
        long resendOtpDelay = this.timeoutMillis;
        AnimationSpec contentExit = this.animationSpec;
        UiState uiState = this.lifecycle;
        Producer producer = this.onCancel;
        long totalDuration = this.startTime;
        long animationDuration = this.endTime;
        Function3 transition = this.transition;
        int changed = this.changed;
        // The unboxed changedArg value on the next line is discarded, so renderSurface receives
        // the stored changed field instead.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // flags gets bit 0 set before updateFlags, so flags 6 goes in as 7 and 7 stays 7, while
        // mask passes through updateFlags unchanged and changed passes raw.
        ComposeHelpers.renderSurface(modifier, content, contentEnter, contentHeader, snackbarHostState, errorContent, tabIndex, delayDuration, resendOtpDelay, contentExit, uiState, producer, totalDuration, animationDuration, transition, composer, EffectRunner.updateFlags(this.flags | 1), EffectRunner.updateFlags(this.mask), changed);
        return Unit.INSTANCE;
    }
}
