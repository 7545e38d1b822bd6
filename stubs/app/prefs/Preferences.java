// Stand-in under an invented name used by the app's Java files (ListContent kind 13): a Lottie
// expression holder with a condition, resolved against the animation state.
package app.prefs;

public final class Preferences {
    public static final PreferencesCompanion Companion = new PreferencesCompanion();

    public final Object condition;

    public Preferences(Object condition) {
        this.condition = condition;
    }
}
