package com.a.b;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the image library: a(context) gives the shared instance, a(url) the request for
 * one picture.
 */
public class ah {
    private static ah instance;
    final ExecutorService executor = Executors.newFixedThreadPool(2);

    public static synchronized ah a(Context context) {
        if (instance == null) {
            instance = new ah();
        }
        return instance;
    }

    public ay a(String url) {
        return new ay(this, url);
    }
}
