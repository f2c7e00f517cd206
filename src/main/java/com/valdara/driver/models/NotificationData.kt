/*
 * Notification model with Gson helpers to parse one object, parse a JSON array into a list, and
 * serialize a list back to a JSON string. The array and serialize paths pass the type-token
 * classes so Gson keeps the generic element type.
 */
package com.valdara.driver.models

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationData {
    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("time")
    @Expose
    var time: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    companion object {
        fun jsonToObject(str: String?): NotificationData {
            val gson = Gson()
            return gson.fromJson(str, NotificationData::class.java)
        }

        fun jsonArrayToObject(str: String?): ArrayList<NotificationData?> {
            val gson = Gson()
            return gson.fromJson(
                str,
                JsonArrayToObjectTypeToken().type
            )
        }

        fun toString(notifications: ArrayList<NotificationData?>): String {
            val gson = Gson()
            // The serialized tree is turned into its JSON text.
            return gson.toJsonTree(notifications, ToStringTypeToken().type).toString()
        }
    }
}
