/*
 * Returns UserRequestSerializer.INSTANCE, the shared serializer built in that class's static
 * initializer.
 */
package requests;

import kotlinx.serialization.KSerializer;

public final class UserRequestCompanion {
    public final KSerializer serializer() {
        return UserRequestSerializer.INSTANCE;
    }
}
