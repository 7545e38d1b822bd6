/*
 * Converts RegisterRequest to and from kotlinx.serialization formats as a structure of three
 * required string elements: username, email and password. The static initializer builds the shared
 * instance and the descriptor that all methods use. serialize writes the strings at indices 0 to
 * 2. deserialize reads them sequentially or by index in any order, sets bits 1, 2 and 4 as each
 * arrives, and passes the mask to RegisterRequest's mask-checked constructor, which rejects the
 * result unless all three bits are set.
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

public final class RegisterRequestSerializer implements GeneratedSerializer {
    public static final RegisterRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serializer must exist before the descriptor, which receives it; the count 3 must
        // equal the number of addElement calls.
        RegisterRequestSerializer registerRequestSerializer = new RegisterRequestSerializer();
        INSTANCE = registerRequestSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.kylix.core.data.remote.requests.RegisterRequest", registerRequestSerializer, 3);
        // Call order fixes indices 0, 1 and 2 used throughout this class; false makes each element
        // required.
        serialDescriptor.addElement("username", false);
        serialDescriptor.addElement("email", false);
        serialDescriptor.addElement("password", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RegisterRequest registerRequest = (RegisterRequest) obj;
        w_2.u(encoder, "encoder");
        w_2.u(registerRequest, "value");
        PluginGeneratedSerialDescriptor commonDesc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(commonDesc);
        // Writes elements in index order; the indices must match those given to addElement.
        compositeEncoder.encodeStringElement(commonDesc, 0, registerRequest.username);
        compositeEncoder.encodeStringElement(commonDesc, 1, registerRequest.email);
        compositeEncoder.encodeStringElement(commonDesc, 2, registerRequest.password);
        compositeEncoder.endStructure(commonDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        w_2.u(decoder, "decoder");
        PluginGeneratedSerialDescriptor commonDesc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(commonDesc);
        String username;
        String email;
        String password;
        int seenMask;
        // Sequential mode supplies all three elements in descriptor order, so they are read
        // directly and the mask is set to 7.
        if (compositeDecoder.decodeSequentially()) {
            username = compositeDecoder.decodeStringElement(commonDesc, 0);
            email = compositeDecoder.decodeStringElement(commonDesc, 1);
            password = compositeDecoder.decodeStringElement(commonDesc, 2);
            seenMask = 7;
        } else {
            boolean reading = true;
            seenMask = 0;
            username = null;
            email = null;
            password = null;
            while (reading) {
                // The loop ends at -1 (DECODE_DONE). Example: keys password, username, email set
                // the mask to 4, 5, then 7; a repeated key overwrites its value without changing
                // the mask, and any index above 2 throws UnknownFieldException.
                index = compositeDecoder.decodeElementIndex(commonDesc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            password = compositeDecoder.decodeStringElement(commonDesc, 2);
                            seenMask |= 4;
                        } else {
                            email = compositeDecoder.decodeStringElement(commonDesc, 1);
                            seenMask |= 2;
                        }
                    } else {
                        username = compositeDecoder.decodeStringElement(commonDesc, 0);
                        seenMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
        }
        // Closes the structure before construction, so missing elements are reported only after
        // all input for it has been read.
        compositeDecoder.endStructure(commonDesc);
        return new RegisterRequest(seenMask, username, email, password);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer serves all three elements; the array length must equal the element
        // count 3.
        KSerializer kSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{kSerializer, kSerializer, kSerializer};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return j0_2.b;
    }
}
