package com.a.a;

/**
 * Stand-in for the HTTP client's request builder: a(url) sets the URL, a() builds the request.
 */
public class ap {
    private String url;

    public ap a(String url) {
        this.url = url;
        return this;
    }

    public an a() {
        return new an(url);
    }
}
