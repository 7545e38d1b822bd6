/*
 * Lazy message producer that puts an expected literal next to the input text found from a given
 * start.
 */
package app.parse;

import app.function.Producer;

import app.lambdas.ArityFunction;

public final class UnexpectedText extends ArityFunction implements Producer {
    public final LiteralMatcher expected;
    public final CharSequence input;
    public final int length;
    public final int start;

    public UnexpectedText(LiteralMatcher literalMatcher, String str, int i, int i2) {
        super(0);
        this.expected = literalMatcher;
        this.input = str;
        this.start = i;
        this.length = i2;
    }

    @Override
    public final Object invoke() {
        String str = this.expected.text;
        CharSequence charSequence = this.input;
        int i = this.start;
        // The end index is start + length + 1, so the excerpt is one character longer than length;
        // start 2 and length 3 cover indices 2 through 5. subSequence needs that end within the
        // input.
        int i2 = this.length + i + 1;
        StringBuilder sb = new StringBuilder();
        sb.append("Expected ");
        sb.append(str);
        sb.append(" but got ");
        sb.append(charSequence.subSequence(i, i2).toString());
        return sb.toString();
    }
}
