/*
 * Download button handler: records the pager's current page in the activity's currentIndex, then
 * passes that page's URL to statusActivity.downloadImage.
 */
package digit.solutions.whatsappdp;

import android.view.View;

class DownloadClickListener implements View.OnClickListener {
    final statusActivity activity;

    DownloadClickListener(statusActivity statusActivity) {
        activity = statusActivity;
    }

    public void onClick(View view) {
        activity.currentIndex = activity.viewPager.getCurrentItem();
        activity.downloadImage((String)activity.statusUrls.get(activity.currentIndex));
    }
}
