/*
 * Gson wrapper for the notification_list array of NotificationData entries.
 */
package com.valdara.driver.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationList {

    @SerializedName("notification_list")
    @Expose
    var notificationData: ArrayList<NotificationData?>? = null

}
