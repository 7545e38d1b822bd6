/*
 * Keeps a window of weighted float samples whose weights sum to at most maxWeight, and answers a
 * weighted median over that window. addSample appends a sample, then trims weight from the front
 * of the list, either dropping whole samples or shaving the first one. median walks the list
 * summing weights until half the total is reached. Both methods share one list, and each re-sorts
 * it with its own comparator; sortMode records which sort was applied last, so repeated calls of
 * one kind skip sorting.
 */
package app.loader;

import app.collection.TaggedComparator;

import java.util.ArrayList;
import java.util.Collections;

public final class PercentileTracker {
    public static final TaggedComparator bySequence = new TaggedComparator(18);
    public static final TaggedComparator byValue = new TaggedComparator(19);
    public int nextSequence;
    public int totalWeight;
    public int poolSize;
    public final int maxWeight;
    /**
     * Up to five trimmed samples are kept here and reused by addSample before it allocates a new
     * one.
     */
    public final WeightedSample[] pool;
    public final ArrayList samples;
    /**
     * -1 before any sort, 1 after sorting with bySequence, 0 after sorting with byValue.
     */
    public int sortMode;

    public PercentileTracker(int maxWeight) {
        this.maxWeight = maxWeight;
        this.pool = new WeightedSample[5];
        this.samples = new ArrayList();
        this.sortMode = -1;
    }

    public final void addSample(int weight, float value) {
        WeightedSample sample;
        int mode = this.sortMode;
        ArrayList list = this.samples;
        if (mode != 1) {
            Collections.sort(list, bySequence);
            this.sortMode = 1;
        }
        int pooled = this.poolSize;
        WeightedSample[] recycled = this.pool;
        if (pooled > 0) {
            this.poolSize = pooled - 1;
            sample = recycled[pooled - 1];
        } else {
            sample = new WeightedSample();
        }
        int nextSequence = this.nextSequence;
        this.nextSequence = nextSequence + 1;
        sample.sequence = nextSequence;
        sample.weight = weight;
        sample.value = value;
        list.add(sample);
        int newTotal = this.totalWeight + weight;
        while (true) {
            this.totalWeight = newTotal;
            int total = this.totalWeight;
            int limit = this.maxWeight;
            if (total <= limit) {
                return;
            }
            // Example with maxWeight 10: weights 6 then 7 give total 13 and excess 3. The first
            // sample (weight 6) is shaved to 3, and the total becomes 10.
            int excess = total - limit;
            WeightedSample oldest = (WeightedSample) list.get(0);
            int oldestWeight = oldest.weight;
            if (oldestWeight <= excess) {
                this.totalWeight -= oldestWeight;
                list.remove(0);
                int free = this.poolSize;
                if (free < 5) {
                    this.poolSize = free + 1;
                    recycled[free] = oldest;
                }
                newTotal = this.totalWeight;
            } else {
                oldest.weight = oldestWeight - excess;
                newTotal = this.totalWeight - excess;
            }
        }
    }

    public final float median() {
        int mode = this.sortMode;
        ArrayList list = this.samples;
        if (mode != 0) {
            Collections.sort(list, byValue);
            this.sortMode = 0;
        }
        // Example: weights 2, 5, 3 in list order give half 5. The cumulative weight runs 2, then
        // 7, so the second sample's value is returned. An empty list skips the loop and yields
        // NaN.
        float half = this.totalWeight * 0.5f;
        int cumulative = 0;
        for (int index = 0; index < list.size(); index++) {
            WeightedSample sample = (WeightedSample) list.get(index);
            cumulative += sample.weight;
            if (cumulative >= half) {
                return sample.value;
            }
        }
        return list.isEmpty() ? Float.NaN : ((WeightedSample) list.get(list.size() - 1)).value;
    }
}
