package app.bridge;

import collections.SetUtils;

import java.util.Set;

/**
 * Operator characters; a line ending with one of them continues on the next line.
 */
public abstract class OperatorChars {

    /**
     * A statement whose last non-space character is in this set continues on the next line.
     */
    public static final Set OPERATORS = SetUtils.setOf(new Character[]{'=', '+', '-', '*', '/'});
}
