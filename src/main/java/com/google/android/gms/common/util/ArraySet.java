/*
 * Keeps a set of distinct objects by storing each element as both key and value of an androidx
 * ArrayMap. Membership, add and remove all go through the map's key lookups, and iteration walks
 * the map's key set.
 */
package com.google.android.gms.common.util;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;

public class ArraySet extends AbstractSet {
    /**
     * Each element is its own key and value, so the map's size is the set's size.
     */
    private final ArrayMap map;

    public ArraySet() {
        this.map = new ArrayMap();
    }

    public ArraySet(int i) {
        this.map = new ArrayMap(i);
    }

    public ArraySet(Collection collection) {
        this(collection.size());
        addAll(collection);
    }

    /**
     * Returns true only when the merge grew the map. Keys already present add nothing: a set of 3
     * merged with {b, c, d}, where b and c already exist, ends at 4.
     */
    public boolean addAll(ArraySet other) {
        int size = size();
        this.map.putAll((SimpleArrayMap) other.map);
        return size() > size;
    }

    /**
     * The containsKey check comes first, so a duplicate leaves the map untouched and the call
     * reports false, as Set.add requires.
     */
    public boolean add(Object obj) {
        if (this.map.containsKey(obj)) {
            return false;
        }
        this.map.put(obj, obj);
        return true;
    }

    public boolean addAll(Collection collection) {
        return collection instanceof ArraySet ? addAll((ArraySet) collection) : super.addAll(collection);
    }

    public void clear() {
        this.map.clear();
    }

    public boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    public Iterator iterator() {
        return this.map.keySet().iterator();
    }

    public boolean remove(Object obj) {
        if (!this.map.containsKey(obj)) {
            return false;
        }
        this.map.remove(obj);
        return true;
    }

    public int size() {
        return this.map.size();
    }
}
