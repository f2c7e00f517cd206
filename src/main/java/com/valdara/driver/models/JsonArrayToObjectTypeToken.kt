/*
 * Type token carrying the generic list-of-NotificationData type for Gson parsing.
 */
package com.valdara.driver.models

import com.google.gson.reflect.TypeToken

internal class JsonArrayToObjectTypeToken : TypeToken<ArrayList<NotificationData?>?>()
