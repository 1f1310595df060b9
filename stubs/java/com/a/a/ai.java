package com.a.a;

/**
 * Stand-in for the HTTP client: a(request) gives the call that gets it.
 */
public class ai {
    public k a(an request) {
        return new k(request);
    }
}
