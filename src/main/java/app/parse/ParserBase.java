/*
 * Base for fixed-span parsers holding an expected-text description and an optional span length.
 * LiteralParser returns null on success.
 */
package app.parse;

public abstract class ParserBase {

    public final String expected;
    public final Integer length;

    public ParserBase(Integer num, String str) {
        this.length = num;
        this.expected = str;
    }

    public abstract ParseError parse(int start, int end, String input, ParseContext context);
}
