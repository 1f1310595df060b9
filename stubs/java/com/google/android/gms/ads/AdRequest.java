package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's ad request under its long name.
 */
public class AdRequest extends d_2 {

    public static class Builder extends f {
        @Override
        public AdRequest a() {
            return new AdRequest();
        }
    }
}
