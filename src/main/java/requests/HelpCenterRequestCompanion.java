/*
 * Returns HelpCenterRequestSerializer.INSTANCE, the shared serializer built in that class's static
 * initializer.
 */
package requests;

import kotlinx.serialization.KSerializer;

public final class HelpCenterRequestCompanion {
    public final KSerializer serializer() {
        return HelpCenterRequestSerializer.INSTANCE;
    }
}
