/*
 * Mutable holder of collected items plus a flag marking the list finished.
 */
package app.parse;

import java.util.ArrayList;
import java.util.List;

public final class ListBuilder {
    public final List items = new ArrayList();
    public boolean finished = false;
}
