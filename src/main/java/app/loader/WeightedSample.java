/*
 * Mutable sample record; PercentileTracker rewrites its fields when reusing it.
 */
package app.loader;

public final class WeightedSample {
    public int sequence;
    public int weight;
    public float value;
}
