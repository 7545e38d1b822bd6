/*
 * Holds a fixed set of six byte values, built once when the class loads.
 */
package app.graphics;

import java.util.Set;

import collections.SetUtils;

public abstract class ShaderConstants {
    public static final Set<Byte> validTileModes = SetUtils.setOf(new Byte[]{(byte) 16, (byte) 27, (byte) 6, (byte) 28, (byte) 8, (byte) 19});
}
