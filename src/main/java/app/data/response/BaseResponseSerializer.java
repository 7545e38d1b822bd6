/*
 * Converts BaseResponse to and from a kotlinx.serialization format, using a serializer supplied
 * for the data field. The descriptor lists four optional elements in a fixed order, and serialize,
 * deserialize and childSerializers all address them by the indexes 0 to 3 in that order. Decoding
 * gathers the values plus a bit mask of the elements seen and hands both to the BaseResponse
 * constructor, which supplies the defaults.
 */
package app.data.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import io.ktor.utils.io.w_2;

public final class BaseResponseSerializer implements GeneratedSerializer {
    public final PluginGeneratedSerialDescriptor descriptor;
    /**
     * Serializer for the data element; the same one is used for writing and reading, and is
     * reported by childSerializers and typeParametersSerializers.
     */
    public final KSerializer dataSerializer;

    public BaseResponseSerializer(final KSerializer typeSerial0) {
        w_2.u(typeSerial0, "typeSerial0");

        // Passing this lets the descriptor get element serializers from childSerializers; the
        // count 4 must equal the number of addElement calls.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.core.data.remote.responses.BaseResponse", this, 4);
        serialDescriptor.addElement("status_code", true);
        serialDescriptor.addElement("message", true);
        serialDescriptor.addElement("count", true);
        serialDescriptor.addElement("data", true);

        this.descriptor = serialDescriptor;
        this.dataSerializer = typeSerial0;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        BaseResponse response = (BaseResponse) value;
        w_2.u(encoder, "encoder");
        w_2.u(response, "value");

        PluginGeneratedSerialDescriptor serialDesc = this.descriptor;

        CompositeEncoder output = encoder.beginStructure(serialDesc);
        BaseResponseSerializerFactory factory = BaseResponse.Companion;

        // Fields holding their default value are only written when the format asks for it
        if (output.shouldEncodeElementDefault(serialDesc, 0) || response.statusCode != 0) {
            output.encodeIntElement(serialDesc, 0, response.statusCode);
        }

        // With statusCode 0 and message "", both checks fail for a format that does not ask for
        // defaults, so neither element appears in the output.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !w_2.l(response.message, "")) {
            output.encodeStringElement(serialDesc, 1, response.message);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 2) || response.count != 0) {
            output.encodeIntElement(serialDesc, 2, response.count);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 3) || response.data != null) {
            // A null data value is written only when defaults are requested, and then goes through
            // the nullable path with dataSerializer.
            output.encodeNullableSerializableElement(serialDesc, 3, this.dataSerializer, response.data);
        }

        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        w_2.u(decoder, "decoder");

        PluginGeneratedSerialDescriptor serialDesc = this.descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);

        String message = null;
        Object anObject = null;

        // index receives the status_code value, element 0; message and anObject start as null and
        // are replaced by defaults in the constructor if never read.
        int index = 0;
        int count = 0;
        // Bit set of the fields that were read
        int mask = 0;

        // Sequential mode reads all four elements in descriptor order without asking for indexes,
        // so the mask is set to 15, covering every bit from 1 to 8.
        if (input.decodeSequentially()) {
            index = input.decodeIntElement(serialDesc, 0);
            message = input.decodeStringElement(serialDesc, 1);
            count = input.decodeIntElement(serialDesc, 2);
            anObject = input.decodeNullableSerializableElement(serialDesc, 3, this.dataSerializer, null);
            mask = 15;
        }
        else {
            boolean canRead = true;

            while (canRead) {
                // -1 ends the loop. Any index above 3 throws UnknownFieldException.
                int fieldIndex = input.decodeElementIndex(serialDesc);
                switch (fieldIndex) {
                    case -1 -> canRead = false;
                    case 0 -> {
                        index = input.decodeIntElement(serialDesc, 0);
                        mask |= 1;
                    }
                    case 1 -> {
                        message = input.decodeStringElement(serialDesc, 1);
                        mask |= 2;
                    }
                    case 2 -> {
                        count = input.decodeIntElement(serialDesc, 2);
                        mask |= 4;
                    }
                    case 3 -> {
                        // The value read so far is passed back in as the old value, so a repeated
                        // data element is decoded with it rather than from null.
                        anObject = input.decodeNullableSerializableElement(serialDesc, 3, this.dataSerializer, anObject);
                        mask |= 8;
                    }

                    default -> throw new UnknownFieldException(fieldIndex);
                }
            }
        }

        input.endStructure(serialDesc);

        // Example: input holding only message and data leaves mask at 10 (2 | 8), so the
        // constructor sets statusCode and count to 0.
        return new BaseResponse(mask, index, message, count, anObject);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions must stay in step with the descriptor's element indexes; the fourth
        // entry is dataSerializer passed through S8.a.K.
        KSerializer tSerial0 = this.dataSerializer;
        // The element serializers are listed in descriptor order: IntSerializer for both int fields
        // and StringSerializer for message.
        return new KSerializer[] { IntSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, S8.a.K(tSerial0) };
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        KSerializer tSerial0 = this.dataSerializer;
        // Returns only the data serializer given to the constructor.
        return new KSerializer[] { tSerial0 };
    }
}
