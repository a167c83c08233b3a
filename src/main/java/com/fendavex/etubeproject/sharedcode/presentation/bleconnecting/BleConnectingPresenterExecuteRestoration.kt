/*
 * Restores firmware on a unit whose update was interrupted, using its saved model and serial
 * numbers. It resolves the unit from the model number and stores that model number on the
 * presenter, where the restoration listener later reads it for the stop screen. It then picks the
 * newest update file set and hands the spec, files, damaged-unit data and the presenter's
 * restoration listener to a FirmwareRestorationManager. If the unit has no firmware spec or no
 * file set, it logs the missing file and returns to the home screen without starting a
 * restoration.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.data.FirmwareUpdatingData
import com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate.FirmwareRestorationManager
import com.fendavex.etubeproject.sharedcode.domain.model.log.ExceptionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unitFrom
import com.fendavex.etubeproject.sharedcode.models.firebase.analytics.FirebaseAnalyticsUpdateType
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import com.fendavex.etubeproject.sharedcode.repository

public suspend fun BleConnectingPresenter.executeRestoration(unitData: FirmwareUpdatingData, view: BleConnectingView) {
    val unit = unitFrom(unitData.modelNo)
    val brokenData = makeBrokenData(unit)
    restoreUnitModelNo = unit.modelNo
    repository.saveFirmwareUpdatingDataList(null)
    Log.exceptionLog("Writing the firmware: ${unit.category}", ExceptionType.FIRMWARE_UPDATE)
    val firmwareUpdateProtocol = unit.firmware
    // The file set is chosen by the prototype flag of the damaged-unit data, not of the unit built
    // from the model number, and stays null when there is no firmware spec.
    val updateFiles = firmwareUpdateProtocol?.getNewestUpdateFileSet(brokenData.unit.isPrototype)
    val nonNullUseProtocol = firmwareUpdateProtocol
    if (nonNullUseProtocol == null || updateFiles == null) {
        val errorMessage = "$restoreUnitModelNo firmware file not found."
        Log.communicationLog(null, errorMessage)
        view.goToHomeScreen()
        return
    }
    val listener = firmwareRestorationManagerListener
    val analyticsUpdateType = FirebaseAnalyticsUpdateType.FIRMWARE_RESTORE_FROM_UPDATE_INTERRUPTED
    val updateItem = FirmwareUpdateItem.make(unit)

    val firmwareRestorationManager = FirmwareRestorationManager(firmwareSpec = nonNullUseProtocol,
                                                                listener = listener,
                                                                updateType = analyticsUpdateType,
                                                                updateItems = listOf(updateItem),
                                                                targetUnit = brokenData,
                                                                writeFileSet = updateFiles)

    // The serial and model numbers from the input are attached to the manager before
    // executeRestoration is called.
    val terminatedFirmupInfo = FirmwareUpdatingData(unitData.serialNo, unitData.modelNo)
    firmwareRestorationManager.terminatedFirmupInfo = terminatedFirmupInfo
    firmwareRestorationManager.executeRestoration()
}
