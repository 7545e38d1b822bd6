/*
 * Reads an InputStream to its end into one byte array: readAllBytes fills a queue of growing
 * chunks, and concatChunks joins them at the exact byte count.
 */
package app.bytes;

import app.util.CoreUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreams {
    static {
        new NullOutputStream();
    }

    /**
     * Returns the first chunk itself when it holds exactly totalLength bytes. Otherwise it copies
     * chunks in queue order until totalLength bytes are placed, cutting the partly filled last
     * one. An empty stream gives totalLength 0 and an empty copy.
     */
    public static byte[] concatChunks(ArrayDeque chunks, int totalLength) {
        if (chunks.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[]) chunks.remove();
        if (first.length == totalLength) {
            return first;
        }
        int remaining = totalLength - first.length;
        byte[] result = Arrays.copyOf(first, totalLength);
        while (remaining > 0) {
            byte[] chunk = (byte[]) chunks.remove();
            int count = Math.min(remaining, chunk.length);
            System.arraycopy(chunk, 0, result, totalLength - remaining, count);
            remaining -= count;
        }
        return result;
    }

    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        ArrayDeque chunks = new ArrayDeque(20);
        // highestOneBit(0) is 0, so the first chunk is always 128 bytes; later chunks grow to 512,
        // 2048 and 8192, then double.
        int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int total = 0;
        // The cap is Integer.MAX_VALUE minus 8. For example, 300 bytes fill the 128-byte chunk,
        // put 172 bytes into the 512-byte chunk, then hit -1, and 300 bytes are joined.
        while (total < 2147483639) {
            int chunkSize = Math.min(bufferSize, 2147483639 - total);
            byte[] chunk = new byte[chunkSize];
            chunks.add(chunk);
            int offset = 0;
            while (offset < chunkSize) {
                int read = inputStream.read(chunk, offset, chunkSize - offset);
                if (read == -1) {
                    return concatChunks(chunks, total);
                }
                offset += read;
                total += read;
            }
            bufferSize = CoreUtils.clampToInt(bufferSize * (bufferSize < 4096 ? 4L : 2L));
        }
        // At the cap, one extra read tells a stream that ends exactly there from one that is too
        // large.
        if (inputStream.read() == -1) {
            return concatChunks(chunks, 2147483639);
        }
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }
}
