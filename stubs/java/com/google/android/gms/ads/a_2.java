package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's ad listener; a() is the "ad loaded" call, which the stand-in
 * never makes.
 */
public abstract class a_2 {
    public void a() {
    }
}
