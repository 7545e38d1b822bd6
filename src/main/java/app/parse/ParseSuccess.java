/*
 * Result of a successful parse step: the parsed value, the parser structure that produced it, and
 * an input position.
 */
package app.parse;

import io.ktor.utils.io.w_2;

public final class ParseSuccess {
    public final Object result;
    public final ParserStructure structure;
    public final int position;

    public ParseSuccess(Object obj, ParserStructure parserStructure, int i) {
        w_2.u(parserStructure, "parserStructure");
        this.result = obj;
        this.structure = parserStructure;
        this.position = i;
    }
}
