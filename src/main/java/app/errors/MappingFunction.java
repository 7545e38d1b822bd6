/*
 * Two shared functions chosen by kind: kind 0 turns a Number into its low byte as two lowercase
 * hex digits, and any other kind maps a File to its parent.
 */
package app.errors;

import app.function.Function1;
import app.lambda.LambdaBase;

import io.ktor.utils.io.w_2;

import java.io.File;
import java.util.Arrays;

public final class MappingFunction extends LambdaBase implements Function1 {
    public static final MappingFunction HEX_FORMATTER = new MappingFunction(0);
    public static final MappingFunction PARENT_FILE = new MappingFunction(1);
    public final int kind;

    public MappingFunction(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The value is narrowed to a byte first, so 10 gives 0a, -1 gives ff and 300 gives
                // 2c.
                String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) obj).byteValue())}, 1));
                w_2.t(format, "format(this, *args)");
                return format;
            default:
                File file = (File) obj;
                w_2.u(file, "it");
                return file.getParentFile();
        }
    }
}
