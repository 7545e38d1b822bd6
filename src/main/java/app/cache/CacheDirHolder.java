/*
 * Exposes the Android cache directory as a FilePath, resolved once when the class initializes from
 * the application context held in ValueOps, so that context must be set before this class is first
 * used.
 */
package app.cache;

import app.context.ValueOps;
import app.files.FilePath;
import app.paths.PathFactory;

import android.content.Context;

import io.ktor.utils.io.w_2;

import java.io.File;

public abstract class CacheDirHolder {
    public static final FilePath cacheDirectory;

    static {
        String separator = FilePath.SEPARATOR;
        Context context = ValueOps.applicationContext;
        if (context != null) {
            File cacheDir = context.getCacheDir();
            w_2.t(cacheDir, "getCacheDir(...)");
            cacheDirectory = PathFactory.fromFile(cacheDir);
        } else {
            w_2.S0("applicationContext");
            // Without a context the static initializer ends on throw null, which raises
            // NullPointerException and leaves the class failing to initialize.
            throw null;
        }
    }
}
