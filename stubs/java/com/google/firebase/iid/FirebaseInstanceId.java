package com.google.firebase.iid;

import java.util.UUID;

/**
 * Stand-in for the push service's instance id: getInstance() gives the instance, getToken() its
 * token, an id made once and kept while the app runs.
 */
public class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    /**
     * A random UUID here; the real call can give null before registration finishes.
     */
    public String getToken() {
        return token;
    }
}
