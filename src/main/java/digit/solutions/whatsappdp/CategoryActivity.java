/*
 * Builds the category screen: a grid filled from the category_names string array and four category
 * drawables, with a CategoryItemClickListener given this activity to handle taps.
 */
package digit.solutions.whatsappdp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Grid of the categories; a click opens the category's status list.
 */
public class CategoryActivity extends Activity {
    String[] categoryNames;
    InterstitialAd interstitialAd;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.category_layout);
        this.categoryNames = this.getResources().getStringArray(R.array.category_names);
        int[] imageIds = {R.drawable.category_1, R.drawable.category_2, R.drawable.category_3, R.drawable.category_favourite};
        GridView gridView = (GridView) this.findViewById(R.id.gridView);
        gridView.setAdapter(new TextImageGridAdapter(this, this.categoryNames, imageIds));
        // As AppTest shows, tapping position 1 opens statuslistActivity with catid "2", so catid
        // is the position plus one, and with that position's name as catname.
        gridView.setOnItemClickListener(new CategoryItemClickListener(this));
    }
}
