/*
 * Type token giving Gson the list-of-NotificationData type for serialization.
 */
package com.valdara.driver.models

import com.google.gson.reflect.TypeToken

internal class ToStringTypeToken : TypeToken<ArrayList<NotificationData?>?>()
