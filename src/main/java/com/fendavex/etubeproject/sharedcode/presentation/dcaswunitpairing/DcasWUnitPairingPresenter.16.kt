package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWId
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWPairingTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DcasWUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.unitManager

class DcasWUnitPairingPresenter(
    private val dcasWPairingTransitionType: DcasWPairingTransitionType,
) : CoroutinePresenter() {
    var isReceivedFromDcasWInformationReceiver: Boolean = false
    
    private fun setBackgroundImage() {
        val view = getView() ?: return
        if(isCustomizeImageType()) {
            view.setBackgroundImage(BackgroundImageType.CUSTOMIZE)
        } else {
            view.setBackgroundImage(BackgroundImageType.MAIN)
        }
    }
    
    suspend fun setDcasWPairingId(
        unitType: DcasWUnitPairingUnitType,
        dcasWId: DcasWId,
        inputType: SerialIdInputType,
    ) {
        // A pairing field that does not parse as an Int counts as a failed write and takes the
        // same failure path.
        val successSet: Boolean = try {
            setDcasWPairingIdSync(unitType.pairingField.toInt(), dcasWId.byteArray)
        } catch (e: NumberFormatException) {
            Log.exceptionLog(e.message)
            false
        }
        // The progress dialog is dismissed before the failure handler runs, and nothing is
        // recorded as paired.
        if (! successSet) {
            getView()?.let { dismissProgressDialog(it) }
            onDcasWIdWriteFailure(unitType, dcasWId, inputType)
            return
        }
        
        // The unit is recorded before the compatibility check. If the result is NONE, the written
        // ID is deleted and the unit removed again.
        addMutablePairingUnits(unitType, dcasWId)
        
        getView()?.let { dismissProgressDialog(it) }
        if (unitManager.connectedUnitsWithWirelessSwitch.compatibilityGenres == CompatibilityGenres.NONE) {
            showCompatibilityErrorDialog()
            deleteDcasWPairingId(unitType)
            removePairingUnitAndUpdateInputArea(unitType)
            return
        }
        
        // Every SEARCH branch returns, so only INPUT reaches the steps after this when. The SEARCH
        // path goes on in the pairing dialog or in the cancel handler.
        val completeId: DcasWId = when (inputType) {
            SerialIdInputType.SEARCH -> {
                // No match, or a match that is not a DcasWSwitchUnit, leads to the pairing dialog.
                val unit = unitManager.connectedUnits.firstOrNull { it.cachedProductSerialNo == dcasWId.serialId } as? DcasWSwitchUnit
                if (unit == null) {
                    showWirelessSTPairingDialog(unitType, dcasWId)
                    return
                }
                if (unit.mayNeedSerialCodeHeadConversion) {
                    // The illegal-pairing caution shows only when the unit may need head
                    // conversion and the ID is one that needs it. Any other case goes to the
                    // pairing dialog.
                    if (dcasWId.isNeedSerialCodeHeadConversionId) {
                        getView()?.showDialogG(
                            localize(localization.dialogXCautionMessageIllegalIdPairing, unit.modelNo),
                            localization.commonOK,
                            { 
                                // The flag is cleared before the cancel handler runs.
                                isReceivedFromDcasWInformationReceiver = false
                                onWirelessSwitchPressCancel(unitType)
                            }
                        )
                        return
                    } else {
                        showWirelessSTPairingDialog(unitType, dcasWId)
                        return
                    }
                } else {
                    showWirelessSTPairingDialog(unitType, dcasWId)
                    return
                }
            }
            SerialIdInputType.INPUT -> {
                // A missing model name is passed on as an empty name.
                val name = dcasWId.modelName ?: ""
                getSetting(unitType).dcasWId = dcasWId
                onSuccessPairing(name)
                dcasWId
            }
        }
        
        if (completeId.isSerialCodeHeadXOrY) {
            showCautionDialogAfterPairing(localization.dialog166CautionMessageAfterSuccess, localization.commonOK)
        }
        
        getView()?.setConnectedPairedId(unitType, completeId.serialIdAndModelName)
        setPairedState(unitType, true)
        updateCompleteButton()
        setSkipRegisterButtonEnabled()
        updateBackButton()
    }
    
    private suspend fun setDcasWPairingIdSync(pairingField: Int, pairingId: ByteArray): Boolean {
        return DcasWUnitDataLink.setDcasWPairingId(
            getRdMUUnit().unit.slotNo,
            pairingField,
            pairingId
        )
    }
    
    private fun setPairedState(unitType: DcasWUnitPairingUnitType, isPairedState: Boolean) {
        getSetting(unitType).pairedState = isPairedState
        getView()?.setPairedState(unitType, isPairedState)
    }
    
    
    private fun setSkipRegisterButtonEnabled() {
        // Under CUSTOMIZE_TOP the skip button is left as it is. Otherwise it is enabled only while
        // no pairing units are pending.
        if (dcasWPairingTransitionType != DcasWPairingTransitionType.CUSTOMIZE_TOP) {
            val view = getView() ?: return
            view.setSkipRegisterButtonEnabled(
                unitManager.mutablePairingUnits.isEmpty()
            )
        }
    }
}
