/*
 * Tells whether a scan result comes from a target address.
 */
package com.fendavex.etubeproject.domain.ble

import android.bluetooth.le.ScanResult

private suspend fun ScanResult.isTargetPeripheral(targetAddresses: List<String>): Boolean {

    // A missing device gives null, which never matches a list of non-null addresses.
    return device?.address in targetAddresses
}
