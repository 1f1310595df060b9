package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's ad listener; onAdLoaded() is the "ad loaded" call, which the
 * stand-in never makes.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
