package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's interstitial: it takes the unit id, request and listener, but
 * never has an ad, so it never reports one loaded and shows nothing.
 */
public class j {
    public j(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void setAdUnitId(String adUnitId) {
        a(adUnitId);
    }

    public void a(d_2 request) {
    }

    public void loadAd(d_2 request) {
        a(request);
    }

    public void a(a_2 listener) {
    }

    public void setAdListener(a_2 listener) {
        a(listener);
    }

    public boolean a() {
        return false;
    }

    public void b() {
    }
}
