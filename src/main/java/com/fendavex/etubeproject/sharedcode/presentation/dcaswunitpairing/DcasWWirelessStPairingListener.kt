/*
 * Receives the wireless setting data for one pairing unit, closes any open dialogs, then either
 * reports the failure or applies the data. A mutex and flag owned by the presenter let only the
 * first call act; data updates the matching pairing unit and the current bike's latest preset
 * before the success dialog.
 */
package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.application.dismissAlertDialogIfNeeded
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWId
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlinx.coroutines.sync.withLock

class DcasWWirelessStPairingListener(private val presenter: DcasWUnitPairingPresenter, private val unitType: DcasWUnitPairingUnitType, private val dcasWId: DcasWId, private val modelName: String) : DcasWInformationReceiverListener {
    override suspend fun onReceive(params: ByteArray?) {
        // Only the first response from the receiver is handled
        presenter.mutex.withLock {
            if (presenter.isReceivedFromDcasWInformationReceiver) {
                return@onReceive
            }
            // Setting the flag while still holding the lock makes a concurrent call return;
            // nothing here resets it.
            presenter.isReceivedFromDcasWInformationReceiver = true
        }
        presenter.view?.dismissCautionDialogAfterPairingIfNeeded()
        application.dismissAlertDialogIfNeeded()
        // A null payload still counts as the handled response, so any later data is ignored after
        // the failure dialog.
        if (params == null) {
            presenter.showFailedAcquisitionDcasWInfoDialog(unitType, dcasWId)
            return
        }
        presenter.view?.showProgressDialog()
        // first throws if no pairing unit has this unit type's pairing field.
        val unit = unitManager.mutablePairingUnits.first {
            it.pairingField == unitType.pairingField
        }
        unit.updateWirelessSettingValues(params)
        repository.currentBike?.updateLatestPreset(Units(unit))
        presenter.view?.dismissProgressDialog()
        DcasWUnitPairingPresenter.showWirelessSTPairingDialogOnSuccess(presenter, unitType, dcasWId, modelName)
    }
}
