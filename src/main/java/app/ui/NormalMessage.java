/*
 * An immutable message with a type, title, optional description, action title and action, and a
 * display duration. Equality, hashing and toString are all built from these six fields, and the
 * duration is also stored in the base class.
 */
package app.ui;

import androidx.datastore.preferences.protobuf.Q_2;

import kotlin.jvm.functions.Function0;

import io.ktor.utils.io.w_2;

import unnamed.MessageDuration;

public final class NormalMessage extends Message {
    public final MessageType type;
    public final String title;
    public final String description;
    public final String actionTitle;
    public final Function0 action;
    /**
     * Holds the same reference that is passed to super as displayDuration.
     */
    public final MessageDuration duration;

    public NormalMessage(MessageType type, String title, String description, String actionTitle, Function0 action, MessageDuration duration) {
        super(duration);
        // Checks type before any field is assigned.
        w_2.u(type, "type");
        this.type = type;
        this.title = title;
        this.description = description;
        this.actionTitle = actionTitle;
        this.action = action;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NormalMessage)) {
            return false;
        }
        NormalMessage normalMessage = (NormalMessage) obj;
        MessageType otherType = normalMessage.type;
        // Types are compared by identity, not with equals.
        if (this.type != otherType) {
            return false;
        }
        if (!w_2.l(this.title, normalMessage.title)) {
            return false;
        }
        if (!w_2.l(this.description, normalMessage.description)) {
            return false;
        }
        if (!w_2.l(this.actionTitle, normalMessage.actionTitle)) {
            return false;
        }
        if (!w_2.l(this.action, normalMessage.action)) {
            return false;
        }
        // Durations are compared by identity as well.
        return this.duration == normalMessage.duration;
    }

    @Override
    public final int hashCode() {
        // Each field folds into the hash with factor 31, and type leads the sum. A null type
        // throws NullPointerException here.
        int titleHash = Q_2.e(this.title, this.type.hashCode() * 31, 31);
        String str = this.description;
        // A null description or action title contributes 0 instead of throwing.
        int iHashCode = (titleHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.actionTitle;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Function0 callback = this.action;
        // duration is dereferenced directly, so a null duration makes hashCode throw
        // NullPointerException.
        return this.duration.hashCode() + ((iHashCode2 + (callback != null ? callback.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "Normal(type=" + this.type + ", title=" + this.title + ", description=" + this.description + ", actionTitle=" + this.actionTitle + ", action=" + this.action + ", duration=" + this.duration + ")";
    }
}
