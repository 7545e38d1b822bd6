// Stand-in under an invented name used by the image cropper's aspect menu (ui/shape): Kotlin's
// Unit, handed on to kotlin.Unit.
package lang;

public final class Unit {
    private Unit() {
    }

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
