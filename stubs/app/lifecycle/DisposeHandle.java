// Stand-in under an invented name used by the app's Java files (ListContent kind 2): a handle of
// a library not in the tree, released when the effect holding it leaves the composition.
package app.lifecycle;

public interface DisposeHandle {
    void dispose();
}
