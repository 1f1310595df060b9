package com.google.firebase.iid;

import java.util.UUID;

/**
 * Stand-in for the push service's instance id: a() gives the instance, d() its token, an id made
 * once and kept while the app runs.
 */
public class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId a() {
        return instance;
    }

    public String d() {
        return token;
    }
}
