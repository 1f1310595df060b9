package com.google.firebase.messaging;

import android.os.Bundle;

/**
 * Stand-in for the push service's message: a() is the sender, b() the notification part, or null
 * when the message has none.
 */
public class RemoteMessage {
    private final Bundle extras;

    RemoteMessage(Bundle extras) {
        this.extras = extras;
    }

    public String a() {
        return extras.getString("from");
    }

    public Notification b() {
        String body = extras.getString("gcm.notification.body");
        return body == null ? null : new Notification(body);
    }

    public static class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String a() {
            return body;
        }
    }
}
