package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's ad listener under its long name.
 */
public abstract class AdListener extends a_2 {
}
