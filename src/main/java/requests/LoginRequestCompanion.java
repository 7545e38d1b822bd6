/*
 * Returns LoginRequestSerializer.INSTANCE, the shared serializer built in that class's static
 * initializer.
 */
package requests;

import kotlinx.serialization.KSerializer;

public final class LoginRequestCompanion {
    public final KSerializer serializer() {
        return LoginRequestSerializer.INSTANCE;
    }
}
