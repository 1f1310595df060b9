/*
 * Click handler attached to each pager page; onClick is empty, so tapping a page does nothing.
 */
package digit.solutions.whatsappdp;

import android.view.View;

class PagerItemClickListener implements View.OnClickListener
{
    final StatusPagerAdapter adapter ;
    PagerItemClickListener(StatusPagerAdapter adapter)
    {
        this.adapter = adapter;
    }

    public void onClick(View v)
    {

    }
}
