/*
 * Player event carrying a processed video id. equals returns w_2.l on the two ids, hashCode is the
 * id's String hash, and toString hands Q_2.m a builder holding VideoIdProcessed(id= plus the id
 * and a closing parenthesis.
 */
package app.player;

import androidx.datastore.preferences.protobuf.Q_2;

import io.ktor.utils.io.w_2;


/**
 * Event: Video ID processed.
 */
public final class VideoIdProcessedEvent extends PlayerEvent
{
    public final String videoId;
    public VideoIdProcessedEvent(final String videoId) {
        this.videoId = videoId;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoIdProcessedEvent)) {
            return false;
        }
        final VideoIdProcessedEvent videoIdProcessedEvent = (VideoIdProcessedEvent) obj;
        return w_2.l(videoId, videoIdProcessedEvent.videoId);
    }

    @Override
    public final int hashCode() {
        // A null id, which the constructor accepts, makes this throw NullPointerException.
        return videoId.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("VideoIdProcessed(id=");
        return Q_2.m(builder, videoId, ')');
    }
}
