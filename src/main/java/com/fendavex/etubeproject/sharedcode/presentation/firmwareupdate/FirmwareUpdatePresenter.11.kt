package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncStatus
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheck
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckItems
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckTaskType
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem

@Suppress("TooGenericExceptionCaught")
class FirmwareUpdatePresenter : CoroutinePresenter(), DcasWInformationReceiverListener,
    FirmwareUpdateErrorManagerListener, BleDisconnectedHandler {

    // Update MyBike Unit FW Version
    internal suspend fun updateMyBikeUnitFWVersion(item: FirmwareUpdateItem) {
        // Returns without saving if there is no current bike, no unit with the item's model
        // number, or no new firmware version.
        val myBike = repository.currentBike ?: return
        val unit = myBike.myBikeUnits.findByModelNo(item.unit.modelNo) ?: return
        val newFW = item.newFirmwareVersion ?: return
        unit.setAllFWVersion(newFW.toString())
        unit.unit.version = newFW
        unit.productionSerialNO = item.unit.getProductSerialNoWithCache()

        // Offline, or when the server update throws, the bike is marked DIRTY for a later sync.
        // The local save below runs in every case.
        if (!repository.reachability.isNetworkConnected()) {
            myBike.syncStatus = SyncStatus.DIRTY
        } else {
            try {
                // On success the unit takes the server's copy of its fields.
                repository.updateMyBikeUnit(unit).let { u ->
                    unit.copyFromServerUnit(u)
                }
            } catch (error: Throwable) {
                Log.exceptionLog(error.message)
                myBike.syncStatus = SyncStatus.DIRTY
            }
        }

        // The progress dialog is closed before the save-failure dialog is shown.
        if (myBike.save().not()) {
            view?.dismissProgressDialog()
            view?.showDialogB(localization.presetFileSavedFailed, null)
        }
    }

    private suspend fun updateSettings() {
        UpdateCheck(setOf(UpdateCheckItems.THRESHOLD), false).executeTasks(UpdateCheckTaskType.SETTINGS_UPDATE)
    }
}
