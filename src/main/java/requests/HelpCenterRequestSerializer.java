/*
 * Converts HelpCenterRequest to and from kotlinx.serialization formats as a structure with one
 * required element named message. The shared instance and its descriptor are created together in
 * the static initializer and used by every method below. serialize writes the element at index 0.
 * deserialize reads it either in one sequential pass or by index lookup, records what it saw in a
 * bit mask, and hands mask and value to HelpCenterRequest's mask-checked constructor, which
 * rejects input lacking the message.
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

public final class HelpCenterRequestSerializer implements GeneratedSerializer {
    public static final HelpCenterRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE is created before the descriptor because the descriptor constructor takes the
        // serializer; the element count 1 must equal the number of addElement calls.
        HelpCenterRequestSerializer helpCenterRequestSerializer = new HelpCenterRequestSerializer();
        INSTANCE = helpCenterRequestSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.kylix.core.data.remote.requests.HelpCenterRequest", helpCenterRequestSerializer, 1);
        // false marks message as required, which is why deserialize ends with a check of bit 0.
        serialDescriptor.addElement("message", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HelpCenterRequest helpCenterRequest = (HelpCenterRequest) obj;
        w_2.u(encoder, "encoder");
        w_2.u(helpCenterRequest, "value");
        PluginGeneratedSerialDescriptor commonDesc = descriptor;
        // endStructure closes what beginStructure opened, such as the braces of a JSON object, so
        // both calls must stay paired around the element write.
        CompositeEncoder compositeEncoder = encoder.beginStructure(commonDesc);
        compositeEncoder.encodeStringElement(commonDesc, 0, helpCenterRequest.message);
        compositeEncoder.endStructure(commonDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        w_2.u(decoder, "decoder");
        PluginGeneratedSerialDescriptor commonDesc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(commonDesc);
        String message;
        int seenMask;
        // In sequential mode the format supplies every element in descriptor order, so the value
        // is read at index 0 and the mask is set to 1 without looking at indices.
        if (compositeDecoder.decodeSequentially()) {
            message = compositeDecoder.decodeStringElement(commonDesc, 0);
            seenMask = 1;
        } else {
            message = null;
            boolean reading = true;
            int decodedMask = 0;
            while (reading) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop; any index other than 0
                // throws UnknownFieldException. A repeated message key overwrites the earlier
                // value and leaves the mask at 1.
                index = compositeDecoder.decodeElementIndex(commonDesc);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    message = compositeDecoder.decodeStringElement(commonDesc, 0);
                    decodedMask |= 1;
                } else {
                    reading = false;
                }
            }
            seenMask = decodedMask;
        }
        compositeDecoder.endStructure(commonDesc);
        return new HelpCenterRequest(seenMask, message);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element serializers in index order; the array must line up with the addElement calls
        // above.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return j0_2.b;
    }
}
