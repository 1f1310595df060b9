package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's ViewPager: shows one page at a time, made by the adapter,
 * and tells the listeners when the current page changes.
 */
public class ViewPager extends FrameLayout {
    private final List<bx> listeners = new ArrayList<>();
    private PagerAdapter adapter;
    private Object page;
    private int currentItem;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        page = null;
        removeAllViews();
        showPage(0);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        int previous = currentItem;
        showPage(item);
        if (currentItem != previous) {
            for (bx listener : listeners) {
                listener.a(currentItem);
            }
        }
    }

    public void a(bx listener) {
        listeners.add(listener);
    }

    private void showPage(int item) {
        if (adapter == null || adapter.a() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.a() - 1));
        if (page != null && item == currentItem) {
            return;
        }
        if (page != null) {
            adapter.a(this, currentItem, page);
        }
        currentItem = item;
        page = adapter.instantiateItem(this, item);
    }
}
