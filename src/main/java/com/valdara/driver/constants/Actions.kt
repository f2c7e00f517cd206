/*
 * Action name strings kept in one place so that every sender and receiver uses an identical value.
 */
package com.valdara.driver.constants

object Actions {
    const val ACTION_NOTIFICATION = "com.loqqat.nfc.notification"
    const val ACTION_SOS = "com.loqqat.nfc.sos"
    const val INIT_MAIN_VIEWMODEL = "com.loqqat.init.mainViewModel"
    const val ACTION_NFC_STOP = "com.loqqat.nfc.stop"
    const val ACTION_NFC_START = "com.loqqat.nfc.start"
    const val ACTION_GET_CONFIG = "com.loqqat.config.get"
}
