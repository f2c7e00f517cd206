/*
 * Chat message record; all fields have defaults, so a no-argument construction works.
 */
package com.valdara.driver.models

class ChatMessage(
        val key: String? = null,
        val name: String? = null,
        val message: String? = null,
        val fromId: String? = null,
        val date: Long? = null,
        val role: String? = null,
        val read: Boolean? = false,
)
