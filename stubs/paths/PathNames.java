// Stand-in under an invented name used by the app's Java files (ActionRunner's DataStore path):
// okio's directory separator, handed on to okio.Path.
package paths;

public final class PathNames {
    private PathNames() {
    }

    public static final String separator = okio.Path.DIRECTORY_SEPARATOR;
}
