/*
 * Request body that serializes the list under "notificationArray". The accessors follow that JSON
 * key rather than the field name.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CCEFormStatsRequest {

    @SerializedName("notificationArray")
    private List<NotificationItem> mNotificationItems;

    public List<NotificationItem> getNotificationArray() {
        return mNotificationItems;
    }

    public void setNotificationArray(List<NotificationItem> notificationItems) {
        mNotificationItems = notificationItems;
    }

}
