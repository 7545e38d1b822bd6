/*
 * Checked exception carrying a parse error message.
 */
package app.parse;

public final class ParseException extends Exception {
    public ParseException(String str) {
        super(str);
    }
}
