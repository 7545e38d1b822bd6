/*
 * Decodes variable-length integers read from a DataSource, where the highest set bit of the first
 * byte marks the total byte count. readVarint keeps its progress in state, length and buffer, so a
 * read that fails after the first byte resumes later without consuming that byte again.
 * decodeVarint and findLengthMask do the bit work.
 */
package media.ebml;

import extractor.DataSource;

public final class VarintReader {

  private static final int STATE_BEGIN_READING = 0;
  private static final int STATE_READ_CONTENTS = 1;

  public static final long[] LENGTH_MASKS =
      new long[] {
        0x80, 0x40, 0x20, 0x10, 0x08, 0x04, 0x02, 0x01
      };

  public final byte[] buffer = new byte[8];
  public int state;
  public int length;

  public static long decodeVarint(byte[] varintBytes, int length, boolean removeLengthMask) {
    long value = varintBytes[0] & 0xFF;
    if (removeLengthMask) {
      // With masking, the marker bit is cleared first: bytes 0x42 0x10 decode to 0x0210, which is
      // 528, or without masking to 0x4210, which is 16912.
      value &= ~LENGTH_MASKS[length - 1];
    }
    for (int i = 1; i < length; i++) {
      value = (value << 8) | (varintBytes[i] & 0xFF);
    }
    return value;
  }

  /**
   * The scan runs from 0x80 downward, so a first byte of 0x42 yields length 2 and a zero byte
   * yields -1.
   */
  public static int findLengthMask(int firstByte) {
    for (int i = 0; i < 8; i++) {
      if ((firstByte & LENGTH_MASKS[i]) != 0) {
        return i + 1;
      }
    }
    return -1;
  }

  public final long readVarint(
      DataSource input,
      boolean allowEndOfInput,
      boolean masked,
      int maxAllowedLength) {
    if (state == STATE_BEGIN_READING) {
      boolean success = input.tryReadFully(buffer, 0, 1, allowEndOfInput);
      if (!success) {
        // End of input reached.
        return -1L;
      }

      length = findLengthMask(buffer[0] & 0xFF);
      if (length == -1) {
        throw new IllegalStateException("No valid varint length mask found");
      }
      // The state changes before the remaining bytes are read. If readFully throws, the next call
      // skips the first-byte read and reuses the stored length.
      state = STATE_READ_CONTENTS;
    }

    if (length > maxAllowedLength) {
      // The first byte has already been consumed when -2 is returned. The state resets, so the
      // next call starts a fresh varint.
      state = STATE_BEGIN_READING;
      // Varint is longer than allowed.
      return -2L;
    }

    if (length != 1) {
      input.readFully(buffer, 1, length - 1);
    }

    state = STATE_BEGIN_READING;
    return decodeVarint(buffer, length, masked);
  }
}
