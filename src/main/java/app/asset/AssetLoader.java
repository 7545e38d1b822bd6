/*
 * Keeps what one asset load needs: a listener for outcomes, an executor, the target file and name,
 * and a byte array that the constructor picks by the running Android SDK level. openAsset opens a
 * packaged asset as a stream and tells the listener when the platform refuses it for being
 * compressed. post hands a message code and payload to the executor, wrapped in a DispatchRunnable
 * together with this loader.
 */
package app.asset;

import android.content.res.AssetManager;
import android.os.Build;

import exec.TaskExecutor;

import tasks.DispatchRunnable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetLoader {
    public AssetEntry[] buffers;
    public boolean closed = false;
    public final LoadListener listener;
    public final Executor executor;
    public final File file;
    public byte[] header;
    public final String fileName;
    public final byte[] sdkKey;

    public AssetLoader(AssetManager assetManager, TaskExecutor executor, LoadListener loadListener, String fileName, File file) {
        this.executor = executor;
        this.listener = loadListener;
        this.fileName = fileName;
        this.file = file;
        // Version-specific bytes; stays null outside SDK 24..34.
        byte[] versionBytes = null;
        // Some versions share an array: 25 uses the 24 array, 29 and 30 use the 28 array, and 32
        // to 34 use the 31 array, so SDK_INT 30 selects SDK_28. Levels below 24 match no case.
        if (Build.VERSION.SDK_INT <= 34) {
            switch (Build.VERSION.SDK_INT) {
                case 24:
                case 25:
                    versionBytes = AssetInstaller.SDK_24;
                    break;
                case 26:
                    versionBytes = AssetInstaller.SDK_26;
                    break;
                case 27:
                    versionBytes = AssetInstaller.SDK_27;
                    break;
                case 28:
                case 29:
                case 30:
                    versionBytes = AssetInstaller.SDK_28;
                    break;
                case 31:
                case 32:
                case 33:
                case 34:
                    versionBytes = AssetInstaller.SDK_31;
                    break;
            }
        }
        this.sdkKey = versionBytes;
    }

    /**
     * Returns null instead of throwing when the asset cannot be opened through a file descriptor,
     * so callers must check for null; other IOExceptions propagate.
     */
    public final FileInputStream openAsset(AssetManager assetManager, String assetName) throws IOException {
        try {
            return assetManager.openFd(assetName).createInputStream();
        } catch (FileNotFoundException fileNotFoundException) {
            String message = fileNotFoundException.getMessage();
            // openFd works only on assets stored uncompressed, and the platform reports a
            // compressed entry with a FileNotFoundException whose message contains "compressed";
            // only that case reaches the listener, while a plainly missing asset just yields null.
            if (message != null && message.contains("compressed")) {
                this.listener.onCompressedAsset();
            }
            return null;
        }
    }

    public final void post(int what, Serializable serializable) {
        // The runnable runs on whatever thread the executor uses, not on the caller's thread.
        this.executor.execute(new DispatchRunnable(this, what, serializable, 7));
    }
}
