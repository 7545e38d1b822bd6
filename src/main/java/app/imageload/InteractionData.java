/*
 * Mutable record of one pointer interaction. It holds the tracked pointer's id, its first, current
 * and next positions, the current and largest pointer counts, and whether the interaction became a
 * drag or a zoom. Equality, hashing and text cover every field, including isTap, which the only
 * constructor sets to false.
 */
package app.imageload;

import app.activity.BoolHash;
import app.player.ui.PackedColor;
import hashing.IntHash;
import input.IdOps;

public final class InteractionData {
    public final boolean isTap;
    /**
     * Until they are written, dragId holds -1 and each of the three positions holds the same
     * shared constant.
     */
    public long dragId = -1;
    public long firstPos = 9205357640488583168L;
    public long pos = 9205357640488583168L;
    public long nextPos = 9205357640488583168L;
    public int pointers = 0;
    public int maxPointers = 0;
    public boolean isDrag = false;
    public boolean isZoom = false;

    public InteractionData() {
        this.isTap = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InteractionData)) {
            return false;
        }
        InteractionData interactionData = (InteractionData) obj;
        // Ids and packed positions are compared through IdOps.equalsId and
        // PackedColor.equalsPacked. Counts and flags are compared directly, and any difference
        // makes the records unequal.
        if (!IdOps.equalsId(this.dragId, interactionData.dragId) || !PackedColor.equalsPacked(this.firstPos, interactionData.firstPos) || !PackedColor.equalsPacked(this.pos, interactionData.pos) || !PackedColor.equalsPacked(this.nextPos, interactionData.nextPos) || this.pointers != interactionData.pointers || this.maxPointers != interactionData.maxPointers || this.isDrag != interactionData.isDrag || this.isZoom != interactionData.isZoom || this.isTap != interactionData.isTap) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isTap) + BoolHash.combine(this.isZoom, BoolHash.combine(this.isDrag, IntHash.combine(this.maxPointers, IntHash.combine(this.pointers, androidx.datastore.preferences.protobuf.Q_2.c(this.nextPos, androidx.datastore.preferences.protobuf.Q_2.c(this.pos, androidx.datastore.preferences.protobuf.Q_2.c(this.firstPos, Long.hashCode(this.dragId) * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "InteractionData(dragId=" + IdOps.format(this.dragId) + ", firstPos=" + PackedColor.formatPacked(this.firstPos) + ", pos=" + PackedColor.formatPacked(this.pos) + ", nextPos=" + PackedColor.formatPacked(this.nextPos) + ", pointers=" + this.pointers + ", maxPointers=" + this.maxPointers + ", isDrag=" + this.isDrag + ", isZoom=" + this.isZoom + ", isTap=" + this.isTap + ")";
    }
}
