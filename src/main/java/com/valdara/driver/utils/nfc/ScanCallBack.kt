/*
 * Receives NFC scan events: start, stop, a discovered tag as text, and NFC availability.
 */
package com.valdara.driver.utils.nfc

interface ScanCallBack {
    fun onScanStart()
    fun onScanStop()
    fun onTagDiscovered(tag: String)
    fun onEnableNfc()
    fun nfcNotAvailable()
}
