/*
 * Lists five kinds of font source; the static block passes all five values, in order, to S8.a.D.
 */
package font;

public enum FontSourceType {
    Local,
    CssUrl,
    ScriptUrl,
    FontUrl,
    Unknown;

    static {
        S8.a.D(new FontSourceType[]{Local, CssUrl, ScriptUrl, FontUrl, Unknown});
    }
}
