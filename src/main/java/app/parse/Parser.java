/*
 * Parses from an index of the input. SignMatcher returns either the next index or a FailureAt.
 */
package app.parse;

public interface Parser {

    Object parse(String str, ParseContext parseContext, int i);
}
