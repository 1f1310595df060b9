package com.a.b;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the image library's request: a(target) downloads and decodes the picture off the
 * main thread and hands the result to the target on the main thread.
 */
public class ay {
    private final ah library;
    private final String url;

    ay(ah library, String url) {
        this.library = library;
        this.url = url;
    }

    public void a(bf target) {
        Handler main = new Handler(Looper.getMainLooper());
        library.executor.submit(() -> {
            Bitmap bitmap = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Bitmap result = bitmap;
            main.post(() -> {
                if (result != null) {
                    target.a(result);
                } else {
                    target.a();
                }
            });
        });
    }
}
