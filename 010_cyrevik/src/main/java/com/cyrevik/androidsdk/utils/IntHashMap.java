/*
 * An int-to-int map using linear probing over three parallel arrays whose length stays a power of
 * two, so a mask replaces modulo. put grows the table before an insert would push size past length
 * times loadFactor. A key that is already present only has its value overwritten.
 */
package com.cyrevik.androidsdk.utils;

/**
 * A hash table from int keys to int values with open addressing; get returns -1 for a key that
 * is absent.
 */
public class IntHashMap {

    private final float loadFactor;
    private int[] keys;
    private int[] values;
    private boolean[] used;
    private int size;

    public IntHashMap(int capacity, float loadFactor) {
        this.loadFactor = loadFactor;
        int n = 1;
        // Example with capacity 10 and loadFactor 0.75: 10 / 0.75 + 1 is about 14.3, so n becomes
        // 16 and the 13th distinct key triggers grow.
        while (n < Math.max(capacity, 1) / loadFactor + 1) {
            n <<= 1;
        }
        keys = new int[n];
        values = new int[n];
        used = new boolean[n];
    }

    public void put(int key, int value) {
        int i = slot(key);
        if (!used[i]) {
            if (size + 1 > keys.length * loadFactor) {
                grow();
                i = slot(key);
            }
            used[i] = true;
            keys[i] = key;
            size++;
        }
        values[i] = value;
    }

    public int get(int key) {
        int i = slot(key);
        return used[i] ? values[i] : -1;
    }

    private int slot(int key) {
        int mask = keys.length - 1;
        // Mixes the key by multiplication and takes its bits from 16 upward. Probing then walks
        // forward until it finds the key or an unused slot.
        int i = (key * 0x9E3779B9) >>> 16 & mask;
        while (used[i] && keys[i] != key) {
            i = (i + 1) & mask;
        }
        return i;
    }

    private void grow() {
        int[] oldKeys = keys;
        int[] oldValues = values;
        boolean[] oldUsed = used;
        keys = new int[oldKeys.length * 2];
        values = new int[oldKeys.length * 2];
        used = new boolean[oldKeys.length * 2];
        for (int j = 0; j < oldKeys.length; j++) {
            if (oldUsed[j]) {
                // Each key is re-slotted against the doubled mask. size is unchanged, since no key
                // is added.
                int i = slot(oldKeys[j]);
                used[i] = true;
                keys[i] = oldKeys[j];
                values[i] = oldValues[j];
            }
        }
    }
}
