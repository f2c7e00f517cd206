/*
 * Display model for one chat row, with companion constants naming the two message type values.
 */
package com.valdara.driver.models

class MessageItemUi(
    val content : String,
    val textColor : Int,
    val messageType : Int,
    val time : String?,
    val username : String?
) {
    companion object {
        const val TYPE_MY_MESSAGE = 0
        const val TYPE_FRIEND_MESSAGE = 1
    }
}
