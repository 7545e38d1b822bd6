/*
 * Immutable player state for a loaded video: its id, total duration, current time, playing flag
 * and playback status. copy builds a new state from an existing one, taking each of the last four
 * fields either from that state or from its own argument according to a bit mask. equals compares
 * all five fields, with the two durations going through DurationValues.isEqual and the status
 * compared with ==, and hashCode and toString cover the same five fields.
 */
package app.player;

import androidx.datastore.preferences.protobuf.Q_2;

import hashing.HashCombiner;

import io.ktor.utils.io.w_2;

import time.DurationValues;

/**
 * State: a video is loaded, with its timing and playback status.
 */
public final class PlayingState extends PlayerState
{
    public final String videoId;
    public final long totalDuration;
    public final long currentTime;
    public final boolean isPlaying;
    public final PlaybackStatus playbackStatus;
    public PlayingState(String videoId, long totalDuration, long currentTime, boolean isPlaying, PlaybackStatus playbackStatus) {
        super();
        w_2.u(videoId, "videoId");
        w_2.u(playbackStatus, "playbackStatus");
        this.videoId = videoId;
        this.totalDuration = totalDuration;
        this.currentTime = currentTime;
        this.isPlaying = isPlaying;
        this.playbackStatus = playbackStatus;
    }

    /**
     * A set bit keeps the state's value and a clear bit takes the argument: 0x2 totalDuration, 0x4
     * currentTime, 0x8 isPlaying, 0x10 playbackStatus. Example: mask 0x1C with totalDuration D
     * returns the same time, flag and status but duration D, while mask 0 takes all four
     * arguments.
     */
    public static PlayingState copy(PlayingState state, long totalDuration, long currentTime, boolean isPlaying, PlaybackStatus playbackStatus, int mask) {
        String videoId;
        long totalDuration2;
        long currentTime2;
        boolean isPlaying2;
        PlaybackStatus playbackStatus2;
        // No replacement id is taken, so the copy keeps the state's videoId whatever the mask.
        videoId = state.videoId;
        if ((mask & 0x2) != 0) {
            totalDuration2 = state.totalDuration;
        } else {
            totalDuration2 = totalDuration;
        }
        if ((mask & 0x4) != 0) {
            currentTime2 = state.currentTime;
        } else {
            currentTime2 = currentTime;
        }
        if ((mask & 0x8) != 0) {
            isPlaying2 = state.isPlaying;
        } else {
            isPlaying2 = isPlaying;
        }
        if ((mask & 0x10) != 0) {
            playbackStatus2 = state.playbackStatus;
        } else {
            playbackStatus2 = playbackStatus;
        }
        PlayingState ps= new PlayingState(videoId, totalDuration2, currentTime2, isPlaying2, playbackStatus2);
        return ps;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlayingState)) {
            return false;
        }
        PlayingState ps = (PlayingState) o;
        String videoId = ps.videoId;
        if (!w_2.l(this.videoId, videoId)) {
            return false;
        }
        if (!DurationValues.isEqual(totalDuration, ps.totalDuration)) {
            return false;
        }
        if (!DurationValues.isEqual(currentTime, ps.currentTime)) {
            return false;
        }
        if (isPlaying != ps.isPlaying) {
            return false;
        }
        if (playbackStatus != ps.playbackStatus) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int w = DurationValues.initTrigger;
        // Starts from videoId.hashCode() * 31, threads that through Q_2.c with totalDuration and
        // then with currentTime, then through HashCombiner.mixBoolean with isPlaying, and adds
        // playbackStatus.hashCode() last.
        return playbackStatus.hashCode() + HashCombiner.mixBoolean(isPlaying, Q_2.c(currentTime, Q_2.c(totalDuration, videoId.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        String res = "PlayingState(videoId=" + videoId + ", totalDuration=";
        long total = totalDuration;
        String tmp = res + DurationValues.format(total) + ", currentTime=";
        long current = this.currentTime;
        // Both durations print through DurationValues.format, and isPlaying prints as true or
        // false.
        String tmp2 = tmp + DurationValues.format(current) + ", isPlaying=" + isPlaying + ", playbackStatus=" + playbackStatus + ")";
        return tmp2;
    }
}
