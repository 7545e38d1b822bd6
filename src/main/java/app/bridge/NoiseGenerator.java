package app.bridge;

import math.Interpolation;

import random.RandomSource;

import java.util.LinkedHashMap;

/**
 * Random value generation with a per-position cache for smooth noise.
 */
public final class NoiseGenerator {

    public RandomSource random = RandomSource.DEFAULT;
    public final LinkedHashMap cache = new LinkedHashMap();

    /**
     * Generates a Gaussian distributed random number.
     *
     * @return A random float with approximately a Gaussian distribution (centered at 1)
     */
    public final float nextGaussian() {
        // This is the Box–Muller transform, using two uniform draws and 2π. Adding 1 shifts the
        // mean from 0 to 1.
        return (float) Math.sqrt(-2.0f * (float) Math.log(random.nextFloat()))
                * (float) Math.cos(random.nextFloat() * 6.283185307179586)
                + 1.0f;
    }

    /**
     * Generates a cached random value at integer position [i].
     *
     * @param i The position to get the random value for
     * @return A random float between -1 and 1
     */
    public final float valueAt(int i) {
        // A position's value is drawn once and then reused, so repeated calls with the same i
        // agree.
        LinkedHashMap cache = this.cache;
        Float cached = (Float) cache.get(i);
        float value;
        if (cached != null) {
            value = cached;
        } else {
            value = random.nextFloat() * 2 - 1;
            cache.put(i, value);
        }
        return value;
    }

    /**
     * Generates a smooth (interpolated) value at float position [i].
     *
     * Linearly interpolates between the cached values at [i.toInt()] and [i.toInt() + 1].
     *
     * @param i The position to get the smooth value for
     * @return A smoothly interpolated float
     */
    public final float smoothValue(float i) {
        int intPart = (int) i;
        float fraction = i - intPart;
        // For example, i = 2.25 interpolates between valueAt(2) and valueAt(3) with a fraction of
        // 0.25.
        return Interpolation.lerp(valueAt(intPart), valueAt(intPart + 1), fraction);
    }
}
