/*
 * Returns RegisterRequestSerializer.INSTANCE, the shared serializer built in that class's static
 * initializer.
 */
package requests;

import kotlinx.serialization.KSerializer;

public final class RegisterRequestCompanion {
    public final KSerializer serializer() {
        return RegisterRequestSerializer.INSTANCE;
    }
}
