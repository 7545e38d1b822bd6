// Stand-in under an invented name used by the app's Java files (ListContent kind 13): the
// companion of Preferences.
package app.prefs;

public final class PreferencesCompanion {
}
