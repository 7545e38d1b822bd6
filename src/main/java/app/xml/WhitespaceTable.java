/*
 * Indexed by char code 0 to 32; only tab, line feed, carriage return and space are true.
 */
package app.xml;

public abstract class WhitespaceTable {
    public static final boolean[] WHITESPACE;

    static {
        boolean[] zArr = new boolean[33];
        zArr[9] = true;
        zArr[10] = true;
        zArr[13] = true;
        zArr[32] = true;
        WHITESPACE = zArr;
    }
}
