package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's ad request: carries nothing, since the stand-in never has an ad.
 */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
