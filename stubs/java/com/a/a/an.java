package com.a.a;

/**
 * Stand-in for the HTTP client's request: the URL to get.
 */
public class an {
    final String url;

    an(String url) {
        this.url = url;
    }
}
