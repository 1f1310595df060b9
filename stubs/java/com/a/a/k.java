package com.a.a;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the HTTP client's call: a() gets the request's URL through HttpURLConnection and
 * throws on a failed connection or an HTTP error status.
 */
public class k {
    private final an request;

    k(an request) {
        this.request = request;
    }

    public ar a() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            int status = connection.getResponseCode();
            if (status >= 400) {
                throw new IOException("HTTP " + status + " for " + request.url);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(bytes);
            }
            return new ar(new at(bytes.toByteArray()));
        } finally {
            connection.disconnect();
        }
    }
}
