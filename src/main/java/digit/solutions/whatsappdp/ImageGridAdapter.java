/*
 * Feeds a grid of image cells from an array of URLs, inflating a new cell or reusing a recycled
 * one for each position. Each cell's ImageView goes to one ImageLoader owned by the adapter. The
 * loader shows a memory-cached bitmap, or shows a placeholder while it fetches the image.
 */
package digit.solutions.whatsappdp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageGridAdapter extends BaseAdapter
{
    private Context context;
    private final String[] imageUrls;
    private ImageLoader loader;

    public ImageGridAdapter(Context context, String[] imageUrls)
    {
        this.context = context;
        this.imageUrls = imageUrls;
        // One loader per adapter, so all cells share the same memory cache and thread pool.
        this.loader = new ImageLoader(this.context);
    }

    @Override
    public int getCount()
    {
        return imageUrls.length;
    }

    @Override
    public Object getItem(int position) {
        // No item objects or ids are exposed; only the position identifies a cell.
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        View gridView;

        // A recycled cell is reused. displayImage rebinds its view to the new URL, so a late load
        // for the old URL is dropped.
        if (convertView == null)
        {

            // new gridview
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            gridView = inflater.inflate(R.layout.grid_item, parent, false);

        }
        else
        {
            gridView = convertView;
        }
        // load the image for this url
        ImageView imageView = (ImageView) gridView
                .findViewById(R.id.grid_image);

        this.loader.displayImage(imageUrls[position], imageView);

        return gridView;
    }
}
