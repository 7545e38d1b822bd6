/*
 * Converts HistoryRequest to and from kotlinx.serialization formats as a two-element structure
 * whose encoded names are recipe_id and spend_time. The static initializer creates the shared
 * instance and the descriptor that serialize and deserialize both use. Decoding tracks each
 * element read in a bit mask, bit 0 for recipe_id and bit 1 for spend_time, and passes it to
 * HistoryRequest's mask-checked constructor, which rejects the result unless both bits are set.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class HistoryRequestSerializer implements GeneratedSerializer {
    public static final HistoryRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        HistoryRequestSerializer historyRequestSerializer = new HistoryRequestSerializer();
        INSTANCE = historyRequestSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.kylix.core.data.remote.requests.HistoryRequest", historyRequestSerializer, 2);
        // These element names, not the Java field names, appear in encoded output; their order
        // fixes indices 0 and 1, which serialize, deserialize and childSerializers all rely on,
        // and false marks both as required.
        serialDescriptor.addElement("recipe_id", false);
        serialDescriptor.addElement("spend_time", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HistoryRequest historyRequest = (HistoryRequest) obj;
        w_2.u(encoder, "encoder");
        w_2.u(historyRequest, "value");
        PluginGeneratedSerialDescriptor commonDesc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(commonDesc);
        compositeEncoder.encodeStringElement(commonDesc, 0, historyRequest.recipeId);
        compositeEncoder.encodeIntElement(commonDesc, 1, historyRequest.timeSpent);
        compositeEncoder.endStructure(commonDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        w_2.u(decoder, "decoder");
        PluginGeneratedSerialDescriptor commonDesc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(commonDesc);
        String recipeId;
        int timeSpent;
        int seenMask;
        // In sequential mode every element arrives in descriptor order, so both are read directly
        // and the mask is set to 3.
        if (compositeDecoder.decodeSequentially()) {
            recipeId = compositeDecoder.decodeStringElement(commonDesc, 0);
            timeSpent = compositeDecoder.decodeIntElement(commonDesc, 1);
            seenMask = 3;
        } else {
            recipeId = null;
            seenMask = 0;
            // timeSpent starts at 0 only to give it a value; if spend_time never arrives, bit 1
            // stays clear and the constructor rejects the object rather than keeping 0.
            timeSpent = 0;
            boolean reading = true;
            while (reading) {
                // The loop ends at -1 (DECODE_DONE). Keys may come in any order, e.g. spend_time
                // then recipe_id sets the mask to 2 and then 3; any index other than 0 or 1 throws
                // UnknownFieldException.
                index = compositeDecoder.decodeElementIndex(commonDesc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        timeSpent = compositeDecoder.decodeIntElement(commonDesc, 1);
                        seenMask |= 2;
                    } else {
                        recipeId = compositeDecoder.decodeStringElement(commonDesc, 0);
                        seenMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
        }
        compositeDecoder.endStructure(commonDesc);
        // Arguments follow the mask constructor's order, with timeSpent before recipeId.
        return new HistoryRequest(seenMask, timeSpent, recipeId);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index order must match the descriptor: string for recipe_id, int for spend_time.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return j0_2.b;
    }
}
