/*
 * Pages through status images. Each page is a vertical LinearLayout holding one full-size
 * ImageView, which the activity's shared ImageLoader fills from statusUrls at that position.
 */
package digit.solutions.whatsappdp;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

class StatusPagerAdapter extends PagerAdapter
{
    final statusActivity activity;

    private Context context;
    int pageCount;
    public StatusPagerAdapter(statusActivity activity, Context context)
    {
        this.activity = activity;
        // Copied once at construction, so a later change to the activity's pageCount is not seen.
        // The count must not exceed statusUrls' size, or instantiateItem indexes past the end.
        this.pageCount = this.activity.pageCount;
        this.context = context;
    }


    @Override
    public int getCount()
    {
        return pageCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        // Pages are identified by their layout, the same object that instantiateItem returns and
        // destroyItem removes.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        // loading the grid image
        ImageView imageView = new ImageView(this.activity);
        this.activity.imageLoader.displayImage((String) this.activity.statusUrls.get(position), imageView);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams
                (
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
        imageView.setLayoutParams(lp);
        LinearLayout layout = new LinearLayout(this.activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(imageView);
        layout.setOnClickListener(new PagerItemClickListener(this));
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        // Removes the layout that instantiateItem added, so the container holds only the pages the
        // pager is keeping.
        container.removeView((LinearLayout) object);
    }
}
