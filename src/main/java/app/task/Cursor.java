/*
 * Declares a cursor read through an offset and a limit, advanced by next().
 */
package app.task;

import androidx.lifecycle.Q_2;

public interface Cursor {

    Q_2 BUFFER_POOL = new Q_2(10);

    long getOffset();

    long getLimit();

    boolean next();

}
