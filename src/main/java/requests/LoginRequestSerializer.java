/*
 * Converts LoginRequest to and from kotlinx.serialization formats as a structure of two required
 * string elements, identifier and password. The static initializer builds the shared instance and
 * the descriptor that every method reads. serialize writes the two strings at indices 0 and 1;
 * deserialize reads them sequentially or by index, sets one mask bit per element seen, and passes
 * the mask to LoginRequest's mask-checked constructor, which rejects input missing either element.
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

public final class LoginRequestSerializer implements GeneratedSerializer {
    public static final LoginRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE must exist before the descriptor, which takes the serializer; the count 2 must
        // equal the number of addElement calls.
        LoginRequestSerializer loginRequestSerializer = new LoginRequestSerializer();
        INSTANCE = loginRequestSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.kylix.core.data.remote.requests.LoginRequest", loginRequestSerializer, 2);
        // addElement order fixes indices 0 and 1, and false marks each element required, so
        // decoding demands both mask bits.
        serialDescriptor.addElement("identifier", false);
        serialDescriptor.addElement("password", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LoginRequest loginRequest = (LoginRequest) obj;
        w_2.u(encoder, "encoder");
        w_2.u(loginRequest, "value");
        PluginGeneratedSerialDescriptor commonDesc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(commonDesc);
        compositeEncoder.encodeStringElement(commonDesc, 0, loginRequest.identifier);
        compositeEncoder.encodeStringElement(commonDesc, 1, loginRequest.password);
        compositeEncoder.endStructure(commonDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        w_2.u(decoder, "decoder");
        PluginGeneratedSerialDescriptor commonDesc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(commonDesc);
        String identifier;
        String password;
        int seenMask;
        // Sequential mode guarantees both elements in descriptor order, so they are read directly
        // and the mask is set to 3.
        if (compositeDecoder.decodeSequentially()) {
            identifier = compositeDecoder.decodeStringElement(commonDesc, 0);
            password = compositeDecoder.decodeStringElement(commonDesc, 1);
            seenMask = 3;
        } else {
            seenMask = 0;
            boolean reading = true;
            identifier = null;
            password = null;
            // Reads elements in whatever order the format reports them until DECODE_DONE (-1); a
            // repeated key overwrites the earlier value without changing the mask, and an
            // unrecognized index throws UnknownFieldException.
            while (reading) {
                index = compositeDecoder.decodeElementIndex(commonDesc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        password = compositeDecoder.decodeStringElement(commonDesc, 1);
                        seenMask |= 2;
                    } else {
                        identifier = compositeDecoder.decodeStringElement(commonDesc, 0);
                        seenMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
        }
        // endStructure runs before the object is built, so a missing element is reported only
        // after the whole structure has been consumed.
        compositeDecoder.endStructure(commonDesc);
        return new LoginRequest(seenMask, identifier, password);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer serves both elements; the array length must equal the descriptor's
        // element count of 2.
        KSerializer kSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{kSerializer, kSerializer};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return j0_2.b;
    }
}
