/*
 * Converts PasswordRequest to and from kotlinx.serialization formats as a structure with one
 * required string element named password. The static initializer builds the shared instance and
 * its descriptor, which serialize and deserialize both use. Decoding reads the element
 * sequentially or by index, notes it in bit 0 of a mask, and passes mask and value to
 * PasswordRequest's mask-checked constructor, which rejects input without a password.
 */
package requests;

import i8.j0_2;

import io.ktor.utils.io.w_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PasswordRequestSerializer implements GeneratedSerializer {
    public static final PasswordRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE is created first because the descriptor constructor takes the serializer; the
        // count 1 must match the single addElement call.
        PasswordRequestSerializer passwordRequestSerializer = new PasswordRequestSerializer();
        INSTANCE = passwordRequestSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.kylix.core.data.remote.requests.PasswordRequest", passwordRequestSerializer, 1);
        // false marks the element required, which is what the mask check in PasswordRequest
        // enforces.
        serialDescriptor.addElement("password", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PasswordRequest passwordRequest = (PasswordRequest) obj;
        w_2.u(encoder, "encoder");
        w_2.u(passwordRequest, "value");
        PluginGeneratedSerialDescriptor commonDesc = descriptor;
        // endStructure must follow the element write to close what beginStructure opened, such as
        // a JSON object's braces.
        CompositeEncoder compositeEncoder = encoder.beginStructure(commonDesc);
        compositeEncoder.encodeStringElement(commonDesc, 0, passwordRequest.password);
        compositeEncoder.endStructure(commonDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        w_2.u(decoder, "decoder");
        PluginGeneratedSerialDescriptor commonDesc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(commonDesc);
        String password;
        int seenMask;
        // Sequential mode delivers the element in descriptor order, so it is read at index 0 and
        // the mask is set to 1 directly.
        if (compositeDecoder.decodeSequentially()) {
            password = compositeDecoder.decodeStringElement(commonDesc, 0);
            seenMask = 1;
        } else {
            password = null;
            boolean reading = true;
            int decodedMask = 0;
            while (reading) {
                // -1 is DECODE_DONE and stops the loop; any other index than 0 throws
                // UnknownFieldException. A repeated password key replaces the earlier value and
                // keeps the mask at 1.
                index = compositeDecoder.decodeElementIndex(commonDesc);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    password = compositeDecoder.decodeStringElement(commonDesc, 0);
                    decodedMask |= 1;
                } else {
                    reading = false;
                }
            }
            seenMask = decodedMask;
        }
        compositeDecoder.endStructure(commonDesc);
        return new PasswordRequest(seenMask, password);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element serializers in index order, one per addElement call.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return j0_2.b;
    }
}
