/*
 * Feeds each value from a new DFU characteristic subscription to valueUpdateHandler until the
 * channel closes; consume cancels the subscription if the handler throws.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.bleManager
import kotlinx.coroutines.channels.consume

internal suspend fun updateFirmwareWithData(valueUpdateHandler: (ByteArray) -> Unit) {
    bleManager.updateDfuCharacteristicValueChannel.openSubscription().consume {
        for (value in this) {
            valueUpdateHandler(value)
        }
    }
}
