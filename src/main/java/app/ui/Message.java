/*
 * Abstract base that stores how long a message is displayed.
 */
package app.ui;

import unnamed.MessageDuration;

public abstract class Message {
    public final MessageDuration displayDuration;

    public Message(MessageDuration displayDuration) {
        this.displayDuration = displayDuration;
    }
}
