package com.google.firebase.messaging;

import android.os.Bundle;

/**
 * Stand-in for the push service's message: getFrom() is the sender, getNotification() the
 * notification part, or null when the message has none.
 */
public class RemoteMessage {
    private final Bundle extras;

    RemoteMessage(Bundle extras) {
        this.extras = extras;
    }

    public String getFrom() {
        return extras.getString("from");
    }

    public Notification getNotification() {
        String body = extras.getString("gcm.notification.body");
        return body == null ? null : new Notification(body);
    }

    /**
     * The stub carries only the body; the real notification also has a title and more.
     */
    public static class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
