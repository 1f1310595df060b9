/*
 * Next button handler: steps the pager forward one page, wrapping from the last page to the first.
 */
package digit.solutions.whatsappdp;

import android.view.View;

class NextClickListener implements View.OnClickListener {
    final statusActivity activity;

    NextClickListener(statusActivity statusActivity) {
        activity = statusActivity;
    }

    public void onClick(View view) {
        activity.currentIndex = activity.viewPager.getCurrentItem();
        // On the last page, pageCount - currentIndex - 1 is always 0; with 5 pages and index 4, 5
        // - 4 - 1 gives page 0.
        if(activity.currentIndex == activity.pageCount - 1) {
            activity.viewPager.setCurrentItem(activity.pageCount - activity.currentIndex - 1);
        } else {
            activity.viewPager.setCurrentItem(activity.currentIndex + 1);
        }

    }
}
