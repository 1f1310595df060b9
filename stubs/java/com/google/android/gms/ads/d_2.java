package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's ad request: carries nothing, since the stand-in never has an ad.
 */
public class d_2 {
}
