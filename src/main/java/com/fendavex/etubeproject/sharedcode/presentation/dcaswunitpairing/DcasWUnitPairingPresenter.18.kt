package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWId
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWPairingTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager

class DcasWUnitPairingPresenter(
    private val dcasWPairingTransitionType: DcasWPairingTransitionType
    ): CoroutinePresenter() {

    private val settings = mutableListOf<PairingUnitSetting>()
    private val initialSettings = mutableListOf<PairingUnitSetting>()

    companion object {
        // Common connection success processing
        private suspend fun showWirelessSTPairingDialogOnSuccess(
            dcasWUnitPairingPresenter: DcasWUnitPairingPresenter,
            model: DcasWUnitPairingUnitType,
            scannedId: DcasWId,
            unitName: String) {
            dcasWUnitPairingPresenter.view?.dismissCautionDialogAfterPairingIfNeeded()
            // The scanned ID is stored before the button updates below, because they compare the
            // dcasWId values in settings with initialSettings.
            dcasWUnitPairingPresenter.getSetting(model).dcasWId = scannedId
            dcasWUnitPairingPresenter.onSuccessPairing(unitName)

            dcasWUnitPairingPresenter.view?.setConnectedPairedId(
                model,
                scannedId.getSerialIdAndModelName())

            dcasWUnitPairingPresenter.setPairedState(model, true)

            dcasWUnitPairingPresenter.updateCompleteButton()
            dcasWUnitPairingPresenter.setSkipRegisterButtonEnabled()
            dcasWUnitPairingPresenter.updateBackButton()
        }
    }

    private fun updateBackButton() {
        when(dcasWPairingTransitionType) {
            DcasWPairingTransitionType.CUSTOMIZE_TOP -> {
                val prevAllScannedId = settings.map { it.dcasWId }
                val initialAllScannedId = initialSettings.map { it.dcasWId }

                // Back stays enabled only while every dcasWId equals the initial one, in the same
                // order; any new pairing disables it. Other transition types leave Back unchanged.
                val backButtonEnabled = prevAllScannedId == initialAllScannedId
                view?.setBackButtonEnabled(backButtonEnabled)
            }
        }

    }

    private fun updateCompleteButton() {
        // Outside CUSTOMIZE_TOP, one paired setting enables Complete; an empty settings list
        // leaves it disabled.
        var isMandatoryPairingCompleted = false

        when(dcasWPairingTransitionType) {
            DcasWPairingTransitionType.CUSTOMIZE_TOP -> {
                // Complete is disabled if no part is changed.
                val prevAllScannedId = settings.map { it.dcasWId }
                val initialAllScannedId = initialSettings.map { it.dcasWId }
                // List equality compares the IDs in order, so one changed ID is enough to enable
                // Complete.
                isMandatoryPairingCompleted = prevAllScannedId != initialAllScannedId
            }
            else -> {
                // Unit connection required for wireless SW pairing.
                settings.forEach { setting ->
                    isMandatoryPairingCompleted =
                        isMandatoryPairingCompleted || setting.isPairedState
                }
            }
        }

        view?.setCompleteButtonEnabled(isMandatoryPairingCompleted)
    }

    private suspend fun updateBikeUnitsIfNeeded() {

        val currentBike = repository.currentBike
        // Without a bike or bike type there is nothing to update, so the screen just goes back.
        if (currentBike?.type == null) {
            view?.goBack()
            return
        }

        view?.apply {
            setupUserInteractive(false)
            showProgressDialog()
        }

        try {
            repository.currentBike?.let {
                it.overrideBikeUnits(unitManager.getConnectedUnitsWithWirelessSwitch())
            }
        } catch (th: Throwable) {
            Log.exceptionLog(th.message)
        }

        view?.dismissProgressDialog()
        view?.goBack()
        // Interaction is re-enabled only after goBack, so no input reaches this screen while it
        // closes.
        view?.setupUserInteractive(true)
    }

}
