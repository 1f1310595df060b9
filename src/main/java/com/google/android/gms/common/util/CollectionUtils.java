/*
 * Builds read-only sets and maps, choosing the backing by entry count. Zero or one entry uses the
 * Collections empty and singleton factories. Up to 32 entries uses ArraySet or ArrayMap, and
 * larger counts use HashSet or HashMap. Every result is either wrapped unmodifiable or comes from
 * an immutable Collections factory, so callers cannot change it.
 */
package com.google.android.gms.common.util;

import androidx.collection.ArrayMap;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CollectionUtils {
    public static List listOf(Object obj) {
        return Collections.singletonList(obj);
    }

    /**
     * Arguments pair up as key, value, key, value. A repeated key keeps its later value, so the
     * map can end up with fewer than six entries.
     */
    public static Map mapOf(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, Object obj11, Object obj12) {
        Map map = new ArrayMap(6);
        map.put(obj, obj2);
        map.put(obj3, obj4);
        map.put(obj5, obj6);
        map.put(obj7, obj8);
        map.put(obj9, obj10);
        map.put(obj11, obj12);
        return Collections.unmodifiableMap(map);
    }

    /**
     * Pairs keys[i] with values[i]. A length mismatch throws before anything is built, and with
     * duplicate keys the higher index wins.
     */
    public static Map mapOfKeyValueArrays(Object[] objArr, Object[] objArr2) {
        checkLengthsEqual(objArr, objArr2);
        int length = objArr.length;
        switch (length) {
            case 0:
                return mapOf();
            case 1:
                return mapOf(objArr[0], objArr2[0]);
            default:
                Map map;
                // Up to 32 pairs use the compact ArrayMap. Beyond that, a HashMap sized to the
                // count with load factor 1.0 takes all entries without resizing; for example, 40
                // pairs gets a 64-slot table.
                if (length <= 32) {
                    map = new ArrayMap(length);
                } else {
                    map = new HashMap(length, 1.0f);
                }
                int i = 0;
                while (i < length) {
                    map.put(objArr[i], objArr2[i]);
                    i++;
                }
                return Collections.unmodifiableMap(map);
        }
    }

    public static Set setOf() {
        return Collections.emptySet();
    }

    public static Set setOf(Object obj, Object obj2) {
        Set set = new ArraySet(2);
        set.add(obj);
        set.add(obj2);
        return Collections.unmodifiableSet(set);
    }

    public static Set setOf(Object obj, Object obj2, Object obj3) {
        Set set = new ArraySet(3);
        set.add(obj);
        set.add(obj2);
        set.add(obj3);
        return Collections.unmodifiableSet(set);
    }

    public static Set setOf(Object obj, Object obj2, Object obj3, Object obj4) {
        Set set = new ArraySet(4);
        set.add(obj);
        set.add(obj2);
        set.add(obj3);
        set.add(obj4);
        return Collections.unmodifiableSet(set);
    }

    /**
     * Dispatches on length so that small counts reuse the fixed-arity overloads. Duplicates
     * collapse in every branch, so five arguments with one repeat give four elements.
     */
    public static Set setOf(Object... objArr) {
        switch (objArr.length) {
            case 0:
                return setOf();
            case 1:
                return setOf(objArr[0]);
            case 2:
                return setOf(objArr[0], objArr[1]);
            case 3:
                return setOf(objArr[0], objArr[1], objArr[2]);
            case 4:
                return setOf(objArr[0], objArr[1], objArr[2], objArr[3]);
            default:
                if (objArr.length <= 32) {
                    return Collections.unmodifiableSet(new ArraySet(Arrays.asList(objArr)));
                }
                return Collections.unmodifiableSet(new HashSet(Arrays.asList(objArr)));
        }
    }

    public static Map mapOf() {
        return Collections.emptyMap();
    }

    public static Map mapOf(Object obj, Object obj2) {
        return Collections.singletonMap(obj, obj2);
    }

    public static Set setOf(Object obj) {
        return Collections.singleton(obj);
    }

    /**
     * The message carries both lengths, e.g. "3 != 2", so the caller can see which array is
     * shorter.
     */
    private static void checkLengthsEqual(Object[] objArr, Object[] objArr2) {
        if (objArr.length != objArr2.length) {
            int length = objArr.length;
            int length2 = objArr2.length;
            throw new IllegalArgumentException("Key and values array lengths not equal: " + length + " != " + length2);
        }
    }
}
