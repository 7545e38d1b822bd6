/*
 * Turns the key table into a TableSnapshot. Each stored IndexedKey is copied into a new map with
 * its value passed through the context's mapper. A sorted list of positions is built from the
 * table's keys, plus 0 and the table's capacity as boundaries. The result also carries the same
 * capacity and the default easing curve.
 */
package app.runtime;

import app.arrays.ArrayUtils;
import app.collection.IntList;
import app.collection.ObjectMap;

import java.util.Arrays;

public final class TableSnapshotter implements LayerTransform {
    public final KeyTable table;

    public TableSnapshotter(KeyTable configTable) {
        this.table = configTable;
    }

    @Override
    public final TableSnapshot snapshot(SnapshotContext layerContext) {
        KeyTable configTable = this.table;
        // The two extra slots cover the 0 and capacity boundaries that may be added below.
        IntList intList = new IntList(configTable.entries.size + 2);
        ObjectMap objectMap = new ObjectMap(configTable.entries.size);
        ObjectMap objectMap2 = configTable.entries;
        int[] iArr = objectMap2.keys;
        Object[] objArr = objectMap2.values;
        long[] jArr = objectMap2.controlBytes;
        int length = jArr.length - 2;
        // Walks controlBytes one long at a time, eight slots per long. A slot whose low byte is
        // below 128 holds a key and value at index i times 8 plus its position in the group.
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                if (((~j << 7) & j & (-9205357638345293824L)) != -9187201950435737472L) {
                    // Every group but the last checks 8 slots. For the last group i equals length,
                    // so ~0 shifted right by 31 gives 1 and only 7 slots are checked; the loop
                    // then stops.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        if ((j & 255) < 128) {
                            int i4 = (i << 3) + i3;
                            int i5 = iArr[i4];
                            IndexedKey indexedKey = (IndexedKey) objArr[i4];
                            intList.add(i5);
                            // The link and index are carried over unchanged. The boundary
                            // positions added below get no map entry.
                            objectMap.put(i5, new SnapshotEntry((MappedValue) layerContext.mapper.map(indexedKey.value), indexedKey.link, indexedKey.index));
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        if (!objectMap2.contains(0)) {
            // insert 0 at the front, shifting the rest up
            int count = intList.count;
            if (count < 0) {
                throw new IndexOutOfBoundsException("Index 0 must be in 0.." + intList.count);
            }
            intList.ensureCapacity(count + 1);
            int[] data = intList.data;
            int size = intList.count;
            if (size != 0) {
                ArrayUtils.copyInto(1, 0, size, data, data);
            }
            data[0] = 0;
            intList.count++;
        }
        // Keys 100 and 50 with capacity 300 end up as 0, 50, 100, 300 once the list is sorted
        // below.
        if (!objectMap2.contains(configTable.capacity)) {
            intList.add(configTable.capacity);
        }
        int[] iArr2 = intList.data;
        int i6 = intList.count;
        io.ktor.utils.io.w_2.u(iArr2, "<this>");
        // Sorts only the first count ints, leaving any spare capacity in data untouched.
        Arrays.sort(iArr2, 0, i6);
        return new TableSnapshot(intList, objectMap, configTable.capacity, ConfigRegistry.DEFAULT);
    }
}
