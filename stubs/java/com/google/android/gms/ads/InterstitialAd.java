package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's interstitial under its long name.
 */
public class InterstitialAd extends j {
    public InterstitialAd(Context context) {
        super(context);
    }
}
