// Stand-in under another name used by the app's files: kotlinx.serialization's plugin exceptions.
package compose;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ComposeUpdater {
    private ComposeUpdater() {
    }

    /** throwMissingFieldException: names the required fields missing from seenMask. */
    public static void failMissingField(int seenMask, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seenMask, goldenMask, descriptor);
    }
}
