package app.data.response;

import f8.p_2;

import g8.g_2;

import h8.d_2;
import h8.e_2;

import i8.H_2;
import i8.O_2;
import i8.l0_2;
import i8.w0_2;

import io.ktor.utils.io.w_2;

/**
 * Serializer for BaseResponse, generic over the serializer for its data field. Descriptor indices
 * 0 status_code, 1 message, 2 count and 3 data must match the indices used in b, c and d and the
 * mask bits.
 */
public final class BaseResponseSerializer implements H_2 {
    public final l0_2 descriptor;
    public final f8.b_2 dataSerializer;

    public BaseResponseSerializer(final f8.b_2 typeSerial0) {
        w_2.u(typeSerial0, "typeSerial0");

        l0_2 serialDescriptor = new l0_2("com.example.core.data.remote.responses.BaseResponse", this, 4);
        serialDescriptor.m("status_code", true);
        serialDescriptor.m("message", true);
        serialDescriptor.m("count", true);
        serialDescriptor.m("data", true);

        this.descriptor = serialDescriptor;
        this.dataSerializer = typeSerial0;
    }

    @Override
    public final g_2 a() {
        return this.descriptor;
    }

    @Override
    public final void b(final e_2 encoder, final Object value) {
        BaseResponse response = (BaseResponse) value;
        w_2.u(encoder, "encoder");
        w_2.u(response, "value");

        l0_2 serialDesc = this.descriptor;

        h8.c_2 output = encoder.b(serialDesc);
        BaseResponseSerializerFactory factory = BaseResponse.Companion;

        // Fields holding their default value are only written when the format asks for it
        if (output.B(serialDesc, 0) || response.statusCode != 0) {
            output.a0(0, response.statusCode, serialDesc);
        }

        // An empty message counts as the default, so "" is left out unless the format asks for
        // defaults.
        if (output.B(serialDesc, 1) || !w_2.l(response.message, "")) {
            output.e0(1, response.message, serialDesc);
        }

        if (output.B(serialDesc, 2) || response.count != 0) {
            output.a0(2, response.count, serialDesc);
        }

        // Null data is the default and is skipped the same way.
        if (output.B(serialDesc, 3) || response.data != null) {
            output.S(serialDesc, 3, this.dataSerializer, response.data);
        }

        // Ends the structure, so it must come after every field write.
        output.d(serialDesc);
    }

    @Override
    public final Object c(final d_2 decoder) {
        w_2.u(decoder, "decoder");

        l0_2 serialDesc = this.descriptor;
        h8.b_2 input = decoder.b(serialDesc);

        String message = null;
        Object anObject = null;

        int index = 0;
        int count = 0;
        // Bit set of the fields that were read
        int mask = 0;

        // This branch reads all four fields in index order. A mask of 15 is 1|2|4|8, marking every
        // field as present.
        if (input.x()) {
            index = input.l(serialDesc, 0);
            message = input.H(serialDesc, 1);
            count = input.l(serialDesc, 2);
            anObject = input.f(serialDesc, 3, this.dataSerializer, null);
            mask = 15;
        }
        else {
            boolean canRead = true;

            while (canRead) {
                // -1 ends the loop. Any index above 3 throws p_2.
                int fieldIndex = input.o0(serialDesc);
                switch (fieldIndex) {
                    case -1 -> canRead = false;
                    case 0 -> {
                        index = input.l(serialDesc, 0);
                        mask |= 1;
                    }
                    case 1 -> {
                        message = input.H(serialDesc, 1);
                        mask |= 2;
                    }
                    case 2 -> {
                        count = input.l(serialDesc, 2);
                        mask |= 4;
                    }
                    case 3 -> {
                        // The previous value is passed in, so a repeated data field is read with
                        // the earlier result as its starting value.
                        anObject = input.f(serialDesc, 3, this.dataSerializer, anObject);
                        mask |= 8;
                    }

                    default -> throw new p_2(fieldIndex);
                }
            }
        }

        input.d(serialDesc);

        // If only message and data were read, the mask is 2|8 = 10, and statusCode and count fall
        // back to 0.
        return new BaseResponse(mask, index, message, count, anObject);
    }

    @Override
    public final f8.b_2[] d() {
        f8.b_2 tSerial0 = this.dataSerializer;
        // The element serializers are listed in descriptor order: O_2 for both int fields and w0_2
        // for message.
        return new f8.b_2[] { O_2.a, w0_2.a, O_2.a, S8.a.K(tSerial0) };
    }

    @Override
    public final f8.b_2[] e() {
        // There is one entry per type parameter, here the data serializer.
        f8.b_2 tSerial0 = this.dataSerializer;
        return new f8.b_2[] { tSerial0 };
    }
}
