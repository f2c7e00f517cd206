/*
 * Scan modes; the QRCode constant is read from and written as QR.
 */
package com.valdara.driver.models

import com.google.gson.annotations.SerializedName

enum class ScanType {
    @SerializedName("NFC")
    NFC,

    @SerializedName("QR")
    QRCode,
    @SerializedName("LOGIN")
    LOGIN,
}
