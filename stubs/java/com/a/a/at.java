package com.a.a;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the HTTP client's response body: f() gives it as text.
 */
public class at {
    private final byte[] bytes;

    at(byte[] bytes) {
        this.bytes = bytes;
    }

    public String f() {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
