/*
 * Defers a ComposeUpdater.playerSkipButton call, with a stored player state, playing flag and skip
 * handler, until it is invoked with a composer.
 */
package app.player.controls;

import helpers.ComposeUpdater;

import lang.Unit;

import runtime.Composer;
import runtime.RecomposeFlags;

public final class PlayerSkipContent implements app.function.Function2 {
    public final playback.PlayerState playerState;
    public final boolean isPlaying;
    public final functions.Function0 onSkip;
    public final int flags;

    public PlayerSkipContent(playback.PlayerState playerState, boolean isPlaying, functions.Function0 onSkip, int flags) {
        this.playerState = playerState;
        this.isPlaying = isPlaying;
        this.onSkip = onSkip;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags, with the lowest bit set, go through updateChangedFlags; the int passed
        // to invoke is ignored.
        int changedFlags = RecomposeFlags.updateChangedFlags(this.flags | 1);
        ComposeUpdater.playerSkipButton(this.playerState, this.isPlaying, this.onSkip, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
