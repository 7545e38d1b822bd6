// Stand-in under an invented name used by the app's Java files (ListContent kind 2): a merged
// DisposableEffect result; kind 11 disposes the handle it holds.
package app.compose;

import app.lifecycle.DisposeHandle;

public final class DisposableEffectResult implements androidx.compose.runtime.DisposableEffectResult {
    private final int kind;
    private final DisposeHandle handle;

    public DisposableEffectResult(int kind, DisposeHandle handle) {
        this.kind = kind;
        this.handle = handle;
    }

    @Override
    public void dispose() {
        handle.dispose();
    }
}
