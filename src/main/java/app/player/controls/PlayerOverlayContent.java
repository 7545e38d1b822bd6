/*
 * Holds the inputs of PlayerIPlayer._PlayerOverlay and replays them when invoked with a composer,
 * so the overlay can be passed around as a two-argument function.
 */
package app.player.controls;

import composables.PlayerIPlayer;

import lang.Unit;

import runtime.Composer;
import runtime.RecomposeFlags;

public final class PlayerOverlayContent implements app.function.Function2 {
    public final playback.PlayerState playerState;
    public final int width;
    public final int height;
    public final boolean isFullscreen;
    public final app.function.Function1 onPlay;
    public final app.function.Function1 onPause;
    public final app.function.Function1 onSeek;
    public final boolean isPlaying;
    /**
     * Never used as a step size here; its only use is as the source of the changed flags in
     * invoke.
     */
    public final int seekStep;
    public final int flags;

    public PlayerOverlayContent(playback.PlayerState playerState, int width, int height, boolean isFullscreen, app.function.Function1 onPlay, app.function.Function1 onPause, app.function.Function1 onSeek, boolean isPlaying, int seekStep, int flags) {
        this.playerState = playerState;
        this.width = width;
        this.height = height;
        this.isFullscreen = isFullscreen;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onSeek = onSeek;
        this.isPlaying = isPlaying;
        this.seekStep = seekStep;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The int argument is read and dropped. seekStep, with its lowest bit set, goes through
        // updateChangedFlags as the changed flags, and flags is passed as the final argument.
        // Width and height are handed on exactly as stored.
        PlayerIPlayer._PlayerOverlay(this.playerState, this.width, this.height, this.isFullscreen, this.onPlay, this.onPause, this.onSeek, this.isPlaying, composer, RecomposeFlags.updateChangedFlags(this.seekStep | 1), this.flags);
        return Unit.INSTANCE;
    }
}
