/*
 * Checks that an input span equals a fixed string. It returns null on a match and otherwise a
 * ParseFailure naming the literal.
 */
package app.parse;

import io.ktor.utils.io.w_2;

public final class LiteralParser extends ParserBase {
    public final String literal;

    public LiteralParser(String str) {
        // The literal's length is passed to the base as the span length.
        super(Integer.valueOf(str.length()), "the predefined string ".concat(str));
        this.literal = str;
    }

    @Override
    public final ParseError parse(int start, int end, String input, ParseContext context) {
        w_2.u(input, "input");
        String substring = input.subSequence(start, end).toString();
        if (w_2.l(substring, this.literal)) {
            return null;
        }
        return new ParseFailure(this.literal);
    }
}
