/*
 * One BleManagerNative is built when this file loads and is shared; each getBleManagerMock call
 * wraps it in a new BleManager.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.common.BleManagerNative

private val bleManagerNativeMock = BleManagerNative(BleManagerNativeImplMock())
fun getBleManagerNativeMock(): BleManagerNative = bleManagerNativeMock

fun getBleManagerMock(): BleManager {
    return BleManager(getBleManagerNativeMock())
}
