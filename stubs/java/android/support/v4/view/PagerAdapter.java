package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's pager adapter: a() is the page count, a(container, position,
 * object) destroys a page.
 */
public abstract class PagerAdapter {
    public abstract int a();

    public abstract boolean isViewFromObject(View view, Object object);

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void a(ViewGroup container, int position, Object object);
}
