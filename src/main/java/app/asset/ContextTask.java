/*
 * Runs AssetInstaller.install with a new TaskExecutor and the default name. In mode 0 it first
 * moves itself onto a new single-thread pool as mode 1, so the caller never blocks on the install.
 */
package app.asset;

import android.content.Context;

import exec.TaskExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ContextTask implements Runnable {
    public final int mode;
    public final Context context;

    public ContextTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        Context context = this.context;
        switch (mode) {
            case 0:
                // Hands the work to a single background thread running mode 1.
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                threadPoolExecutor.execute(new ContextTask(context, 1));
                return;
            default:
                AssetInstaller.install(context, new TaskExecutor(6), AssetInstaller.DEFAULT_NAME, false);
                return;
        }
    }
}
