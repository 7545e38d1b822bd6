// Stand-in under an invented name used by the app's Java files (ActionRunner's DataStore path): an
// okio Path from a string, handed on to okio.Path.get.
package files;

public final class PathFactory {
    private PathFactory() {
    }

    public static okio.Path of(String path, boolean normalize) {
        return okio.Path.get(path, normalize);
    }
}
