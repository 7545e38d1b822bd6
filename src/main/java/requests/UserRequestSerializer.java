/*
 * Converts UserRequest to and from kotlinx.serialization formats as a four-element structure:
 * username, name, phone_number and a nullable email. The static initializer builds the shared
 * instance and the descriptor all methods use. serialize writes three plain strings and the email
 * through a nullable serializer. deserialize reads the elements sequentially or by index, sets
 * mask bits 1, 2, 4 and 8 as they arrive, and passes the mask to UserRequest's mask-checked
 * constructor, which needs all four bits, so the email key must be present even when its value is
 * null.
 */
package requests;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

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

public final class UserRequestSerializer implements GeneratedSerializer {
    public static final UserRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE is created before the descriptor, which takes the serializer; the count 4 must
        // equal the number of addElement calls.
        UserRequestSerializer userRequestSerializer = new UserRequestSerializer();
        INSTANCE = userRequestSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.kylix.core.data.remote.requests.UserRequest", userRequestSerializer, 4);
        serialDescriptor.addElement("username", false);
        serialDescriptor.addElement("name", false);
        // phone_number is the encoded name for phoneNumber; false on email makes the key required
        // even though its value may be null.
        serialDescriptor.addElement("phone_number", false);
        serialDescriptor.addElement("email", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserRequest userRequest = (UserRequest) obj;
        w_2.u(encoder, "encoder");
        w_2.u(userRequest, "value");
        PluginGeneratedSerialDescriptor commonDesc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(commonDesc);
        compositeEncoder.encodeStringElement(commonDesc, 0, userRequest.username);
        compositeEncoder.encodeStringElement(commonDesc, 1, userRequest.name);
        compositeEncoder.encodeStringElement(commonDesc, 2, userRequest.phoneNumber);
        // Email uses the nullable element call with StringSerializer so a null value can be
        // written; the other three use plain string writes.
        compositeEncoder.encodeNullableSerializableElement(commonDesc, 3, StringSerializer.INSTANCE, userRequest.email);
        compositeEncoder.endStructure(commonDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        w_2.u(decoder, "decoder");
        PluginGeneratedSerialDescriptor commonDesc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(commonDesc);
        String username = null;
        String name;
        String phoneNumber;
        String email;
        int seenMask;
        // Sequential mode supplies all four elements in descriptor order, so they are read
        // directly and the mask is set to 15; null is passed as the previous email value.
        if (compositeDecoder.decodeSequentially()) {
            username = compositeDecoder.decodeStringElement(commonDesc, 0);
            name = compositeDecoder.decodeStringElement(commonDesc, 1);
            phoneNumber = compositeDecoder.decodeStringElement(commonDesc, 2);
            email = (String) compositeDecoder.decodeNullableSerializableElement(commonDesc, 3, StringSerializer.INSTANCE, null);
            seenMask = 15;
        } else {
            boolean reading = true;
            seenMask = 0;
            name = null;
            phoneNumber = null;
            email = null;
            while (reading) {
                // The loop ends at -1 (DECODE_DONE). Example: keys email, username, name,
                // phone_number set the mask to 8, 9, 11, then 15; any index above 3 throws
                // UnknownFieldException.
                index = compositeDecoder.decodeElementIndex(commonDesc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                // The email read so far is passed as the previous value; an
                                // explicit null still sets bit 3, so null counts as present.
                                email = (String) compositeDecoder.decodeNullableSerializableElement(commonDesc, 3, StringSerializer.INSTANCE, email);
                                seenMask |= 8;
                            } else {
                                phoneNumber = compositeDecoder.decodeStringElement(commonDesc, 2);
                                seenMask |= 4;
                            }
                        } else {
                            name = compositeDecoder.decodeStringElement(commonDesc, 1);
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
        // Closes the structure before construction, so a missing key is reported only after the
        // structure is fully read.
        compositeDecoder.endStructure(commonDesc);
        return new UserRequest(seenMask, username, name, phoneNumber, email);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer kSerializer = StringSerializer.INSTANCE;
        // Order matches element indices. Only the email entry is wrapped with
        // BuiltinSerializersKt.getNullable.
        return new KSerializer[]{kSerializer, kSerializer, kSerializer, BuiltinSerializersKt.getNullable(kSerializer)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return j0_2.b;
    }
}
