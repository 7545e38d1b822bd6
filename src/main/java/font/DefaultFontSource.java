/*
 * Two shared instances, first and second, of a font source and resolver that adds no members of
 * its own.
 */
package font;

public final class DefaultFontSource implements FontSource, FontResolver {
    public static final DefaultFontSource first = new DefaultFontSource();
    public static final DefaultFontSource second = new DefaultFontSource();
}
