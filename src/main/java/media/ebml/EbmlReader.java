/*
 * Reads fixed-width big-endian unsigned integers and zero-padded strings from a DataSource. It
 * also keeps fields for a depth, the current element, a position and a size, plus a stack of
 * master elements and a VarintReader.
 */
package media.ebml;

import extractor.DataSource;

import app.traversal.ElementInfo;

import java.util.ArrayDeque;

public final class EbmlReader {

  public int depth;
  public ElementInfo currentElement;
  public long position;
  public int elementSize;

  public final byte[] buffer = new byte[8];
  public final ArrayDeque masterStack = new ArrayDeque<>();
  public final VarintReader varintReader = new VarintReader();

  /**
   * Reads size bytes into the shared eight-byte buffer, so size must be 0 to 8. Bytes 0x01 0x02
   * give 258, and eight bytes with the top bit set yield a negative long.
   */
  public final long readUnsignedInteger(DataSource input, int size) {
    byte[] buffer = this.buffer;
    input.readFully(buffer, 0, size);
    long value = 0;
    for (int i = 0; i < size; i++) {
      value = (value << 8) | (buffer[i] & 0xFF);
    }
    return value;
  }

  public static String readString(DataSource input, int size) {
    if (size == 0) {
      return "";
    }
    byte[] bytes = new byte[size];
    input.readFully(bytes, 0, size);
    // Trailing zero bytes are padding and are not part of the string.
    while (size > 0 && bytes[size - 1] == 0) {
      size--;
    }
    // The bytes are decoded with the platform default charset.
    return new String(bytes, 0, size);
  }
}
