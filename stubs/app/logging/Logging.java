// Stand-in under an invented name used by the app's Java files (the review's ReviewCallbacks):
// the default logger, handed on to Kermit's Logger.Companion.
package app.logging;

import co.touchlab.kermit.Logger;

public final class Logging {
    private Logging() {
    }

    public static final Logger DEFAULT = Logger.Companion;
}
