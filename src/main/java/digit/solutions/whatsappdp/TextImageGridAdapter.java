/*
 * Builds a grid of labelled icons from parallel arrays. In the cell at position i, labels[i] shows
 * as text and imageIds[i] as a drawable resource.
 */
package digit.solutions.whatsappdp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class TextImageGridAdapter extends BaseAdapter
{
    private Context context;
    /**
     * labels sets the item count, so imageIds must be at least as long, or getView throws
     * ArrayIndexOutOfBoundsException.
     */
    private final String[] labels ;
    private final int[] imageIds;

    public TextImageGridAdapter(Context context, String[] labels, int[] imageIds)
    {
        this.context = context;
        this.imageIds = imageIds;
        this.labels = labels;
    }

    @Override
    public int getCount()
    {
       return labels.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns no item object or id; only the position identifies a cell.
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

        // Inflates only when no recycled cell is passed in. A reused cell has both its text and
        // its image overwritten, so nothing from an earlier position remains.
        if (convertView == null)
        {

            // new gridview
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            gridView = inflater.inflate(R.layout.grid_single, parent, false);

        }
        else
        {
            gridView = convertView;
        }

        // set value into textview
        TextView textView = (TextView) gridView
                .findViewById(R.id.grid_text);
        textView.setText(labels[position]);

        // set image based on selected text
        ImageView imageView = (ImageView) gridView
                .findViewById(R.id.grid_image);

        imageView.setImageResource(imageIds[position]);

        return gridView;
    }
}
