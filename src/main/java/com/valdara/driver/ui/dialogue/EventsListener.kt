/*
 * Reports which of two dialog buttons, positive or negative, was pressed.
 */
package com.valdara.driver.ui.dialogue

interface EventsListener {
    enum class EVENT {
        POSITIVE, NEGATIVE
    }

    fun onButtonClick(event: EVENT)
}
