package android.support.v4.c;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

/**
 * Stand-in for the support library's ArrayMap, handing on to androidx.collection's ArrayMap;
 * a(map) puts all of another one's entries.
 */
public class a_2 extends ArrayMap {
    public a_2() {
    }

    public a_2(int capacity) {
        super(capacity);
    }

    public void a(a_2 map) {
        putAll((SimpleArrayMap) map);
    }
}
