/*
 * Returns PasswordRequestSerializer.INSTANCE, the shared serializer built in that class's static
 * initializer.
 */
package requests;

import kotlinx.serialization.KSerializer;

public final class PasswordRequestCompanion {
    public final KSerializer serializer() {
        return PasswordRequestSerializer.INSTANCE;
    }
}
