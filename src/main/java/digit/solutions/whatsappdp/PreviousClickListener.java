/*
 * Previous button handler: steps the pager back one page, and from the first page jumps to the
 * last one, index pageCount - 1.
 */
package digit.solutions.whatsappdp;

import android.view.View;

class PreviousClickListener implements View.OnClickListener {
    final statusActivity activity;

    PreviousClickListener(statusActivity statusActivity) {
        activity = statusActivity;
    }

    public void onClick(View view) {
        activity.currentIndex = activity.viewPager.getCurrentItem();
        if(activity.currentIndex == 0) {
            activity.viewPager.setCurrentItem(activity.pageCount - 1);
        } else {
            activity.viewPager.setCurrentItem(activity.currentIndex - 1);
        }

    }
}
