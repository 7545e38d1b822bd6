/*
 * Maps each EventType ordinal to a switch case number: COMMENT gets 1 and all others 0, and a
 * missing COMMENT constant is caught and leaves every entry 0.
 */
package app.xml;

import nl.adaptivity.xmlutil.EventType;

public abstract class EventTypeMapping {
    public static final int[] $SwitchMap$nl$adaptivity$xmlutil$EventType;

    static {
        int[] ordinals = new int[EventType.values().length];
        try {
            ordinals[EventType.COMMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$nl$adaptivity$xmlutil$EventType = ordinals;
    }
}
