package app.model;

/**
 * One choice of a list, as ActionCallbacks kinds 1 and 2 read it: the value handed on when it is
 * picked. Written from those callers; the tree holds no list that builds one.
 */
public final class Option {
    public final Object value;

    public Option(Object value) {
        this.value = value;
    }
}
