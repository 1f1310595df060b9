/*
 * Share button handler: records the current page index and passes that page's URL to
 * statusActivity.loadImage, which loads it asynchronously into ImageLoadListener.
 */
package digit.solutions.whatsappdp;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final statusActivity activity;

    ShareClickListener(statusActivity statusActivity) {
        activity = statusActivity;
    }

    public void onClick(View view) {
        activity.currentIndex = activity.viewPager.getCurrentItem();
        activity.loadImage((String)activity.statusUrls.get(activity.currentIndex));
    }
}
