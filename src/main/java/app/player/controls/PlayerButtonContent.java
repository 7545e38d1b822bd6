/*
 * Wraps a ControlBar.controlBar call as a function of a composer and an int. The constructor
 * stores the player state, playing flag, icon supplier, click and long-click handlers, and the
 * enabled and visible flags, and invoke passes them straight through.
 */
package app.player.controls;

import controlbar.ControlBar;

import lang.Unit;

import runtime.Composer;
import runtime.RecomposeFlags;

public final class PlayerButtonContent implements app.function.Function2 {
    public final playback.PlayerState playerState;
    public final boolean isPlaying;
    public final functions.Function0 icon;
    public final functions.Function0 onClick;
    public final functions.Function0 onLongClick;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final int contentDescription;
    public final int flags;

    public PlayerButtonContent(playback.PlayerState playerState, boolean isPlaying, functions.Function0 icon, functions.Function0 onClick, functions.Function0 onLongClick, boolean isEnabled, boolean isVisible, int contentDescription, int flags) {
        this.playerState = playerState;
        this.isPlaying = isPlaying;
        this.icon = icon;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.contentDescription = contentDescription;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is discarded. The changed flags are the stored contentDescription with
        // its lowest bit set, run through updateChangedFlags, while flags is forwarded unchanged
        // as the last argument.
        ControlBar.controlBar(this.playerState, this.isPlaying, this.icon, this.onClick, this.onLongClick, this.isEnabled, this.isVisible, composer, RecomposeFlags.updateChangedFlags(this.contentDescription | 1), this.flags);
        return Unit.INSTANCE;
    }
}
