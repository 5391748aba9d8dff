/*
 * Receives Firebase Cloud Messaging pushes and token refreshes and turns them into changes to app
 * data through the injected DataManager. onCreate injects the fields before any callback runs.
 * onMessageReceived hands a non-empty data payload to handleExtraData, which picks one action by
 * the payload's "type" value: load config from the JSON under "config", set the minimum supported
 * version from "version", or log the user out. Notification payloads are only logged, and
 * onNewToken stores the new token and schedules a job to send it.
 */
package com.evrivia.imagine.ccecentral.notification;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.network.model.ConfigData;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import dagger.android.AndroidInjection;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.Map;

import javax.inject.Inject;

public class CCEFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Keeps the first 23 characters of the class name, "CCEFirebaseMessagingSer", which is the
     * usual Android log tag length limit.
     */
    private static final String TAG = CCEFirebaseMessagingService.class.getSimpleName().substring(0, 23);

    private static final String KEY_CONFIG = "config";
    private static final String KEY_VERSION = "version";
    private static final String KEY_LOGOUT = "logout";
    private static final String KEY_TYPE = "type";

    @Inject DataManager dataManager;
    @Inject Gson gson;
    @Inject SchedulerProvider schedulerProvider;

    @Nullable
    private static String getType(Map<String, String> data) {
        if (data == null) {
            return null;
        }
        return data.get(KEY_TYPE);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AndroidInjection.inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        AppLogger.d(TAG, "From: " + remoteMessage.getFrom());
        if (remoteMessage.getData().size() > 0) {
            AppLogger.d(TAG, "Message data payload: " + remoteMessage.getData());
            Map<String, String> data = remoteMessage.getData();
            handleExtraData(data);
        }

        if (remoteMessage.getNotification() != null) {
            AppLogger.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

    }

    /**
     * A payload with no type, or with a type other than config, version or logout, is ignored.
     */
    private void handleExtraData(Map<String, String> data) {
        String type = getType(data);
        if (data != null && type != null) {
            if (KEY_CONFIG.equals(getType(data))) {
                String con = data.get(KEY_CONFIG);
                updateConfigData(con);
            } else if (KEY_VERSION.equals(getType(data))) {
                String version = data.get(KEY_VERSION);
                updateMinVersion(version);
            } else if (KEY_LOGOUT.equals(getType(data))) {
                logout();
            }
        }
    }

    /**
     * Only a non-empty access token leads to marking the user logged out and scheduling the logout
     * job. Any exception is printed and swallowed, so the message callback returns normally.
     */
    private void logout() {
        try {
            String accessToken = dataManager.getAccessToken();
            if (!CommonUtils.isEmpty(accessToken)) {
                dataManager.setUserAsLoggedOut(accessToken);
                dataManager.scheduleLogOutJob();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateConfigData(String configjson) {
        // Gson returns null for a null string, so a payload typed config but lacking a config key
        // passes null on.
        ConfigData configData = gson.fromJson(configjson, ConfigData.class);
        dataManager.setCurrentConfigDataIfNotNull(configData);
    }

    private void updateMinVersion(String version) {
        try {
            // A missing or non-numeric version makes parseInt throw. The error goes to RxJava's
            // global error handler instead of leaving the callback.
            dataManager.setMinSupportedVersionCode(Integer.parseInt(version));
        } catch (Exception e) {
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onNewToken(@NonNull final String token) {
        super.onNewToken(token);
        AppLogger.d(TAG, "Refreshed token");

        // The token is stored before the send job is scheduled.
        dataManager.setCurrentFcmToken(token);
        dataManager.scheduleSendFcmTokenJob();
    }
}
