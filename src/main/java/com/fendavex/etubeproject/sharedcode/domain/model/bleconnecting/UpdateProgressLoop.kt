/*
 * Once a second, moves the manager's current progress part of the way toward 1 and pushes it to
 * the progress dialog for this unit.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateLogic
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

import kotlinx.coroutines.delay

internal suspend fun updateProgressLoop(
    manager: BleConnectingManager,
    updateLogic: FirmwareUpdateLogic?,
    unit: UnitProtocol
) {
    while (true) {
        // 1ファイル分の転送率を、復元済みの進捗を除いた残り幅に換算する
        val progressValue =
            (1f - manager.restoredProgress) * (updateLogic?.calculateProgressPercent() ?: 0f) /
                manager.powerMeterFWFileCount
        // 未到達の進捗に対してその割合だけ加算する
        manager.currentProgress += (1.0f - manager.currentProgress) * progressValue
        manager.setCurrentProgressToProgressCircleDialog(unit.name)
        // The loop never exits; only cancelling the coroutine here stops it.
        delay(1000)
    }
}
