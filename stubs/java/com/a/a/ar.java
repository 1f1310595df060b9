package com.a.a;

/**
 * Stand-in for the HTTP client's response: g() gives the body.
 */
public class ar {
    private final at body;

    ar(at body) {
        this.body = body;
    }

    public at g() {
        return body;
    }
}
