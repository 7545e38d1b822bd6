/*
 * Holds a full argument set for ComposeHelpers.PlaybackControls and replays that call when invoked
 * with a Composer, so the controls can be composed again with unchanged inputs. The first invoke
 * argument must be a Composer and the second an Integer whose value is not used. Bit 0 is forced
 * on in changedFlags, and then both flag words pass through EffectRunner.updateChangedFlags.
 */
package app.camera2;

import app.player.ui.ComposeHelpers;

import runtime.Composer;
import runtime.EffectRunner;

import player.PlayerState;

import lang.Unit;

import app.function.Function1;
import app.function.Function2;
import app.function.Producer;

public final class VideoControlsContent implements Function2 {

    public final String url;
    public final PlayerState playerConfig;
    public final boolean isPlaying;
    public final boolean controlsVisible;
    public final int position;
    public final int duration;
    public final float volume;
    public final Producer onPauseToggle;
    public final Function1 onSeekTargetChange;
    public final Function1 onVolumeChange;
    public final Function1 onDraggingChange;
    public final Producer onMenuToggle;
    /**
     * Packed flag words handed to PlaybackControls as its last two arguments; they are stored raw
     * and adjusted only inside invoke.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public VideoControlsContent(String str, PlayerState playerState, boolean z4, boolean z6, int i, int i2, float f, Producer producer, Function1 function1,
            Function1 function12, Function1 function13, Producer producer2, int i3, int i4) {
        this.url = str;
        this.playerConfig = playerState;
        this.isPlaying = z4;
        this.controlsVisible = z6;
        this.position = i;
        this.duration = i2;
        this.volume = f;
        this.onPauseToggle = producer;
        this.onSeekTargetChange = function1;
        this.onVolumeChange = function12;
        this.onDraggingChange = function13;
        this.onMenuToggle = producer2;
        this.changedFlags = i3;
        this.defaultFlags = i4;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The arguments follow PlaybackControls' parameter order, so the stored fields must stay
        // aligned with that order if either side changes.
        ComposeHelpers.PlaybackControls(this.url, this.playerConfig, this.isPlaying, this.controlsVisible, this.position, this.duration, this.volume, this.onPauseToggle,
                this.onSeekTargetChange, this.onVolumeChange, this.onDraggingChange, this.onMenuToggle, composer,
                EffectRunner.updateChangedFlags(this.changedFlags | 1), EffectRunner.updateChangedFlags(this.defaultFlags));
        return Unit.INSTANCE;
    }
}
