package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager

class DcasWUnitPairingPresenter : CoroutinePresenter() {

    // ====================================================================================
    // Data definition
    // ====================================================================================

    private val settings: List<PairingUnitSetting> = listOf()

    // ====================================================================================
    // Database access
    // ====================================================================================

    private suspend fun removeMutablePairingUnits(unitType: DcasWUnitPairingUnitType) {
        // find the entry in mutablePairingUnits to remove
        val pairingUnit =
            unitManager.mutablePairingUnits.firstOrNull { unit ->
                unit.pairingField == unitType.pairingField
            } ?: return

        // remove the pairing unit
        unitManager.mutablePairingUnits.remove(pairingUnit)

        // return here if this unit is current connected
        for (unit in unitManager.connectedUnits) {
            // A connected unit is only dropped from mutablePairingUnits; its entry on the current
            // bike is kept.
            if (unit.getProductSerialNoWithCache() == pairingUnit.cachedProductSerialNo) return
        }

        // remove unit from current bike if this unit is not connected
        val currentBike = repository.currentBike ?: return
        // Matched by production serial number. If the bike has no such unit, nothing is deleted.
        val bikeUnit = currentBike.units?.find { bikeUnit ->
            bikeUnit.productionSerialNO == pairingUnit.getProductSerialNoWithCache()
        } ?: return
        val bike = repository.currentBike ?: return
        bike.deleteAndAddMyBikeUnits(listOf(bikeUnit))
    }

    private suspend fun removePairingUnitAndUpdateInputArea(unitType: DcasWUnitPairingUnitType) {
        // Runs first, but it returns quietly when no pairing unit has this type's pairingField.
        // The input is still cleared and the text blanked either way.
        removeMutablePairingUnits(unitType)

        clearPairingIdAndFocus(unitType)

        // clear text
        getView()?.setConnectedPairedId(unitType, "")
    }

    // ====================================================================================
    // User Interface display
    // ====================================================================================

    private fun resetAllTextViewStatus() {
        for (setting in settings) {
            getView()?.updateTextFieldTapEvent(setting.type, false)
        }
    }

    private fun setAllConnectedPairedId() {
        for (setting in settings) {
            // A setting without a dcasWId shows the localized incorrect-ID message instead of an
            // empty label.
            val name = setting.dcasWId?.serialIdAndModelName ?: localization.m2DisplayIdIncorrect
            getView()?.setConnectedPairedId(setting.type, name)
        }
    }

    private fun setAllEnteredPairingId() {
        for (setting in settings) {
            getView()?.setPairingId(setting.type, setting.inputId)
        }
    }

    private fun setAllPairedStateView() {
        // The list position is checked against invalidPairingField, so the order of settings must
        // match the indices stored there.
        for ((index, setting) in settings.withIndex()) {
            // a state is paired, if the current state is paired or the pairing id is invalid
            val isPairedState = setting.isPairedState || unitManager.invalidPairingField.contains(index)
            getView()?.setPairedState(setting.type, isPairedState)
        }
    }
}
