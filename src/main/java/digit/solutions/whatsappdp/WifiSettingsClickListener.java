/*
 * Dialog button handler that opens the system Wi-Fi settings screen from the status list activity,
 * using the platform's settings action string.
 */
package digit.solutions.whatsappdp;

import android.content.DialogInterface;
import android.content.Intent;

class WifiSettingsClickListener implements DialogInterface.OnClickListener
{
    final statuslistActivity activity ;
    WifiSettingsClickListener(statuslistActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
    }
}
