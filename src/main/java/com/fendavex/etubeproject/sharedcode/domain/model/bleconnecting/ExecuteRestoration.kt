/*
 * Restores firmware on a unit whose saved FirmwareUpdatingData marks an interrupted update. The
 * unit is resolved from the saved model number, and its broken-unit BLE data comes from the
 * manager. The newest file set is picked, and the work is handed to a FirmwareRestorationManager
 * that reports back through the manager's restoration listener. If either the firmware or its file
 * set is missing, the attempt is logged and the user is sent home.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

import com.fendavex.etubeproject.sharedcode.data.FirmwareUpdatingData
import com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate.FirmwareRestorationManager
import com.fendavex.etubeproject.sharedcode.domain.model.log.ExceptionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unitFrom
import com.fendavex.etubeproject.sharedcode.models.firebase.analytics.FirebaseAnalyticsUpdateType
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import com.fendavex.etubeproject.sharedcode.repository

suspend fun executeRestoration(unitData: FirmwareUpdatingData, manager: BleConnectingManager) {
    val unit = unitFrom(unitData.modelNo)
    val bleData = manager.makeBrokenData(unit)
    // Stored before restoration so the listener's stop-screen navigation can read it.
    manager.restoreUnitModelNo = unit.modelNo
    // The saved list is cleared before the firmware check, so it is gone even when the
    // missing-firmware path returns early.
    repository.saveFirmwareUpdatingDataList(null)
    Log.exceptionLog("Writing the firmware: ${unit.category}", ExceptionType.FIRMWARE_UPDATE)
    val firmware = unit.firmware
    // The prototype flag from the BLE data decides which file set is newest.
    val fileSet = firmware?.getNewestUpdateFileSet(bleData.unit.isPrototype)
    if (firmware == null || fileSet == null) {
        Log.communicationLog(
            null,
            manager.restoreUnitModelNo + " firmware file not found."
        )
        manager.listener.goToHomeScreen()
        return
    }
    val firmwareRestorationManager = FirmwareRestorationManager(
        firmware,
        manager.firmwareRestorationManagerListener,
        FirebaseAnalyticsUpdateType.FIRMWARE_RESTORE_FROM_UPDATE_INTERRUPTED,
        listOf(FirmwareUpdateItem.make(unit)),
        bleData,
        fileSet
    )
    // Serial and model numbers are copied into a fresh record as the terminated update info.
    firmwareRestorationManager.terminatedFirmupInfo = FirmwareUpdatingData(
        unitData.serialNo,
        unitData.modelNo
    )
    firmwareRestorationManager.executeRestoration()
}
