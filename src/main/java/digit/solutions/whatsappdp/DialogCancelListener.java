/*
 * Dialog button handler that only cancels the dialog; the activity it holds is not used.
 */
package digit.solutions.whatsappdp;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener
{

    final statuslistActivity activity ;
    DialogCancelListener(statuslistActivity activity)
    {
        this.activity  = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }

}
