// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging, not served
// here). Keeps the subscribed topics and the device's registration token, answering with completed
// com.google.android.gms.tasks Tasks (served). Started with the app's process (FirebaseInitProvider),
// it makes the token once, keeps it in the app's storage and hands it to the app's messaging service
// through a NEW_TOKEN intent, as FCM does after the app's first start. No message arrives from
// outside: a message reaches the app by starting its FirebaseMessagingService with an intent.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

public class FirebaseMessaging {

    /** The topic names FCM accepts; any other name fails the task, as with the SDK. */
    private static final Pattern TOPIC_NAME = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");
    /** The intent action of the app's messaging service (its manifest's intent filter). */
    private static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    private static final String STORE = "com.google.firebase.messaging";
    private static final String KEY_TOKEN = "token";

    private static FirebaseMessaging instance;

    private final Set<String> topics = new LinkedHashSet<>();
    private String token;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        return updateTopic(topic, true);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return updateTopic(topic, false);
    }

    /** The registration token: the one kept since the app's first start, else made on the first call. */
    public synchronized Task<String> getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        return Tasks.forResult(token);
    }

    /**
     * Firebase's start in the app's process: takes the token kept in the app's storage; when there is none (the app's
     * first start), makes one, keeps it and delivers it to the app's messaging service as a NEW_TOKEN intent.
     */
    public synchronized void start(Context context) {
        SharedPreferences store = context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
        token = store.getString(KEY_TOKEN, null);
        if (token != null) {
            return;
        }
        store.edit().putString(KEY_TOKEN, getToken().getResult()).apply();
        Intent event = new Intent(ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        for (ResolveInfo service : context.getPackageManager().queryIntentServices(event, 0)) {
            context.startService(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                    .setClassName(context, service.serviceInfo.name)
                    .putExtra(FirebaseMessagingService.EXTRA_TOKEN, token));
        }
    }

    /** The topics subscribed so far (the stand-in's own read-back). */
    public synchronized Set<String> getSubscribedTopics() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(topics));
    }

    private synchronized Task<Void> updateTopic(String topic, boolean subscribe) {
        if (topic != null && topic.startsWith("/topics/")) {
            topic = topic.substring("/topics/".length());
        }
        if (topic == null || !TOPIC_NAME.matcher(topic).matches()) {
            return Tasks.forException(new IllegalArgumentException(
                    "Invalid topic name: " + topic + " does not match the allowed format " + TOPIC_NAME.pattern()));
        }
        if (subscribe) {
            topics.add(topic);
        } else {
            topics.remove(topic);
        }
        return Tasks.forResult(null);
    }
}
