/*
 * Opens the single-status screen for a tapped grid cell. It passes the cell's position as a
 * string, along with the current category id and name.
 */
package digit.solutions.whatsappdp;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class PostItemClickListener implements AdapterView.OnItemClickListener
{
    final PostsLoadTask task ;

    PostItemClickListener(PostsLoadTask task)
    {
        this.task = task;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Positions are passed 0-based, unlike the 1-based category ids: the first cell sends "0".
        String pos = String.valueOf(position);
        Intent intent = new Intent(this.task.activity.getApplicationContext(), statusActivity.class);
        intent.putExtra("sposition", pos);
        intent.putExtra("catid", task.activity.categoryId);
        intent.putExtra("catname", task.activity.categoryName);
        this.task.activity.startActivityForResult(intent, 0);
    }
}
