package com.a.b;

import android.graphics.Bitmap;

/**
 * Stand-in for the image library's target: told on the main thread when its picture has loaded,
 * or that it failed.
 */
public interface bf {
    void a(Bitmap bitmap);

    void a();
}
