/*
 * Resets the BLE passkey, then passes a fixed string and whether a power meter unit is connected
 * to the current bike's updateMyBike.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bikesetting

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager

internal suspend fun resetPasskeyAction() {
    bleManager.resetPassKey()
    val isEnabledPowerMeter = unitManager.connectedUnits.powerMeterUnit != null
    // With no current bike the passkey has still been reset, but the bike is not updated.
    val bike = repository.currentBike ?: return
    bike.updateMyBike("000000", isEnabledPowerMeter)
}
