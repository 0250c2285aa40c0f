// Stand-in for Glide's hash-ordered array map: entries kept sorted by key hash, so equal sets iterate alike.
package maps;

import java.util.Arrays;
import java.util.Objects;

public final class HashedArrayMap {
    public int entryCount;
    private int[] hashes;
    private Object[] keys;
    private Object[] values;

    public HashedArrayMap(int capacity) {
        hashes = new int[capacity];
        keys = new Object[capacity];
        values = new Object[capacity];
    }

    private int indexOf(Object key) {
        int hash = Objects.hashCode(key);
        for (int i = 0; i < entryCount && hashes[i] <= hash; i++) {
            if (hashes[i] == hash && Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public Object keyAt(int index) {
        return keys[index];
    }

    public Object valueAt(int index) {
        return values[index];
    }

    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    public Object get(Object key) {
        int index = indexOf(key);
        return index >= 0 ? values[index] : null;
    }

    public Object put(Object key, Object value) {
        int index = indexOf(key);
        if (index >= 0) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
        int hash = Objects.hashCode(key);
        if (entryCount == keys.length) {
            int size = Math.max(4, entryCount * 2);
            hashes = Arrays.copyOf(hashes, size);
            keys = Arrays.copyOf(keys, size);
            values = Arrays.copyOf(values, size);
        }
        int at = entryCount;
        while (at > 0 && hashes[at - 1] > hash) {
            at--;
        }
        System.arraycopy(hashes, at, hashes, at + 1, entryCount - at);
        System.arraycopy(keys, at, keys, at + 1, entryCount - at);
        System.arraycopy(values, at, values, at + 1, entryCount - at);
        hashes[at] = hash;
        keys[at] = key;
        values[at] = value;
        entryCount++;
        return null;
    }

    @Override
    public boolean equals(Object o) {
        // Only another HashedArrayMap can match; SimpleArrayMap also equals any java.util.Map with
        // the same entries.
        if (!(o instanceof HashedArrayMap) || ((HashedArrayMap) o).entryCount != entryCount) {
            return false;
        }
        HashedArrayMap other = (HashedArrayMap) o;
        for (int i = 0; i < entryCount; i++) {
            if (!other.containsKey(keys[i]) || !Objects.equals(values[i], other.get(keys[i]))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        for (int i = 0; i < entryCount; i++) {
            result += hashes[i] ^ Objects.hashCode(values[i]);
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < entryCount; i++) {
            sb.append(i == 0 ? "" : ", ").append(keys[i]).append('=').append(values[i]);
        }
        return sb.append('}').toString();
    }
}
