/*
 * Suspending wrapper that disconnects the current BLE link through the shared bleManager.
 */
package com.fendavex.etubeproject.sharedcode.presentation.blescanner

import com.fendavex.etubeproject.sharedcode.bleManager

internal suspend fun disconnectBle() {
    bleManager.disconnect()
}
