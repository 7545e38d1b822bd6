/*
 * Serves as BaseResponse.Companion; each serializer call builds a new BaseResponseSerializer
 * around the given serializer for the data element.
 */
package app.data.response;

import io.ktor.utils.io.w_2;

public final class BaseResponseSerializerFactory {
    public final kotlinx.serialization.KSerializer serializer(final kotlinx.serialization.KSerializer typeSerial0) {
        w_2.u(typeSerial0, "typeSerial0");
        return new BaseResponseSerializer(typeSerial0);
    }

    public BaseResponseSerializerFactory() { }
}
