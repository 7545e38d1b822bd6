/*
 * Immutable serializable request pairing a required recipe id string with an integer time spent,
 * written and read by HistoryRequestSerializer. Equality and hashing use both fields.
 */
package requests;

import compose.ComposeUpdater;

import io.ktor.utils.io.w_2;

import kotlinx.serialization.Serializable;

@Serializable
public final class HistoryRequest {
    public static final HistoryRequestCompanion Companion = new HistoryRequestCompanion();
    public final String recipeId;
    public final int timeSpent;

    /**
     * Deserialization entry point whose parameter order (mask, timeSpent, recipeId) differs from
     * the public constructor. Mask 3 needs bits 0 and 1; a payload with only recipe_id gives mask
     * 1, and 1 & 3 = 1 fails the check.
     */
    public HistoryRequest(int seenMask, int timeSpent, String recipeId) {
        // every required field must have been decoded
        if ((seenMask & 3) == 3) {
            this.recipeId = recipeId;
            this.timeSpent = timeSpent;
        } else {
            ComposeUpdater.failMissingField(seenMask, 3, HistoryRequestSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryRequest)) {
            return false;
        }
        HistoryRequest historyRequest = (HistoryRequest) obj;
        return w_2.l(this.recipeId, historyRequest.recipeId) && this.timeSpent == historyRequest.timeSpent;
    }

    @Override
    public final int hashCode() {
        // Example: recipeId "a" (hash 97) and timeSpent 5 give 97 * 31 + 5 = 3012; a null recipeId
        // would throw NullPointerException here.
        return Integer.hashCode(this.timeSpent) + (this.recipeId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HistoryRequest(recipeId=" + this.recipeId + ", timeSpent=" + this.timeSpent + ")";
    }

    public HistoryRequest(String recipeId, int timeSpent) {
        w_2.u(recipeId, "recipeId");
        this.recipeId = recipeId;
        this.timeSpent = timeSpent;
    }
}
