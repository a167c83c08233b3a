/*
 * Failure count for a device; isSameDeviceAddress never matches when the stored address is null or
 * empty.
 */
package com.fendavex.etubeproject.sharedcode.presentation.passkeyinput

data class PasskeyInputFailureData(
    val deviceAddress: String?,
    var count: Int = 1,
) {
    fun isSameDeviceAddress(address: String?): Boolean {
        if (deviceAddress.isNullOrEmpty()) {
            return false
        }

        return deviceAddress == address
    }
}
