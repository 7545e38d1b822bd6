// Stand-in under an invented name used by the app's Java files (DispatchLambda): a child path of a
// directory, handed on to FilesKt.resolve.
package files;

import java.io.File;
import kotlin.io.FilesKt;

public final class FileUtils {
    private FileUtils() {
    }

    public static File resolve(File directory, String relative) {
        return FilesKt.resolve(directory, relative);
    }
}
