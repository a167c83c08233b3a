/*
 * Once a second, folds firmware-update progress into the presenter's shared currentProgress and
 * shows it under the unit's name. The loop never exits by itself and ends only when its coroutine
 * is cancelled.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateLogic
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

import kotlinx.coroutines.delay

internal suspend fun BleConnectingPresenter.progressUpdateLoop(updateLogic: FirmwareUpdateLogic?, unit: UnitProtocol) {
    while (true) {
        val percentage = updateLogic?.calculateProgressPercent() ?: 0f
        // Each tick covers a share of the remaining gap. With current 0.5, restored 0.2, percent
        // 0.5 and file count 2, the result is 0.5 + 0.5*(0.8*0.5/2) = 0.6.
        currentProgress += ((1f - currentProgress) * (((1f - restoredProgress) * percentage) / powerMeterFWFileCount))

        setCurrentProgressToProgressCircleDialog(unit.name)

        @Suppress("MagicNumber")
        delay(1000L)
    }
}
