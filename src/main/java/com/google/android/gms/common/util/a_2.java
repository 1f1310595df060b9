package com.google.android.gms.common.util;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;

/**
 * Set kept as the key set of a backing map in which every element is stored as both key and value.
 */
public class a_2 extends AbstractSet {
    private final ArrayMap a;

    public a_2() {
        this.a = new ArrayMap();
    }

    public a_2(int i) {
        this.a = new ArrayMap(i);
    }

    public a_2(Collection collection) {
        this(collection.size());
        addAll(collection);
    }

    /**
     * Bulk add from another instance of this class; true only when the size grew, so adding
     * elements already present returns false.
     */
    public boolean a(a_2 other) {
        int size = size();
        this.a.putAll((SimpleArrayMap) other.a);
        return size() > size;
    }

    public boolean add(Object obj) {
        // The membership check keeps an existing entry untouched and lets the set report false on
        // a duplicate.
        if (this.a.containsKey(obj)) {
            return false;
        }
        this.a.put(obj, obj);
        return true;
    }

    public boolean addAll(Collection collection) {
        // Another instance of this class goes through the map-to-map path; any other collection is
        // added one element at a time.
        return collection instanceof a_2 ? a((a_2) collection) : super.addAll(collection);
    }

    public void clear() {
        this.a.clear();
    }

    public boolean contains(Object obj) {
        return this.a.containsKey(obj);
    }

    public Iterator iterator() {
        return this.a.keySet().iterator();
    }

    public boolean remove(Object obj) {
        // Checked first so that removing an absent element returns false rather than true.
        if (!this.a.containsKey(obj)) {
            return false;
        }
        this.a.remove(obj);
        return true;
    }

    public int size() {
        return this.a.size();
    }
}
