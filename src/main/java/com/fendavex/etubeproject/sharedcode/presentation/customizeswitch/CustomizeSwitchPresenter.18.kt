package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch

import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiver
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DcasWUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissWirelessSwitchConfirmationDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CustomizeSwitchPresenter : CoroutinePresenter(), DcasWInformationReceiverListener {

    private val dcasWInformationReceiver = DcasWInformationReceiver(this)

	// Handles the write response from the wireless switches: saves the preset, updates the
	// wireless settings, runs the follow-up dialogs and delays, and writes or reports the
	// remaining items.
	override suspend fun onReceiveWriteResponse(pairingField: Byte?, params: ByteArray?) {
        launch {
            dcasWInformationReceiver.onStop()
            if (pairingField != null && params != null) {
                getApplicableWirelessItems().find { (it.switchSetting_2.unit as? DcasWSwitchUnit)?.pairingField == pairingField }
                    ?.apply {
                        switchSetting_2.savePreset()
                        // Marking the item applied excludes it from the pending lookup below;
                        // otherwise the same item would be written again.
                        switchSetting_2.isApplied = true
                        (switchSetting_2.unit as? DcasWSwitchUnit)?.updateWirelessSettingValues(params)
                    }
            } else {
                // show failed item
                view?.dismissWirelessSwitchConfirmationDialog()
                // Only the first pending, non-initial item is reported as failed.
                getApplicableWirelessItems().find { !it.switchSetting_2.isApplied && !it.isInitial }?.let { firstApplicableItem ->
                    showWriteFailureDialog(firstApplicableItem)
                }
                return@launch
            }

            // Throws if no listed wireless switch has this pairing field; pairingField is non-null
            // here because the null case returned above.
            val wirelessSwitch = getWirelessSwitchList().first { it.pairingField == pairingField }
            if (wirelessSwitch.isEnabledX2Y2ByDefault) {
                val isX1Enabled = wirelessSwitch.buttons.any { it.buttonType == SwitchButtonType.X1 && it.useX2Y2 }
                val isY1Enabled = wirelessSwitch.buttons.any { it.buttonType == SwitchButtonType.Y1 && it.useX2Y2 }
                // Without an rdMU unit the coroutine ends here, before the success icon is shown
                // or the dialog dismissed.
                val rdMUUnit = unitManager.connectedUnits.rdMUUnit ?: return@launch
                DcasWUnitDataLink.setDcasWSW2StepPress(rdMUUnit.unit.slotNo,
                    when {
                        // X1 sets the high nibble and Y1 the low nibble, so X1 only gives 0x10 and
                        // both give 0x11.
                        isX1Enabled && isY1Enabled -> 0x11
                        isX1Enabled -> 0x10
                        isY1Enabled -> 0x01
                        else -> 0x00
                    }.toByte()
                , pairingField)
            }

            view?.showSuccessIconInWirelessSwitchConfirmationDialog()
            // Keeps the success icon visible for 500 ms before the dialog closes.
            delay(500)
            view?.dismissWirelessSwitchConfirmationDialog()
            view?.showProgressDialog()
            dismissProgressDialog()
            // Items are written one at a time; each response triggers the next pending one.
            val firstApplicableItem = getApplicableWirelessItems().find { !it.switchSetting_2.isApplied && !it.isInitial }
            if (firstApplicableItem == null) {
                val myBikeData = updateSprinterSwitchInMyBikeUnitsIfNeeded(wirelessCustomizeSwitchSettingItems)
                myBikeData?.let {
                    // If the update fails, the items are not cleared and the screen stays open.
                    if (!it.myBike.deleteAndAddMyBikeUnits(it.deleteMyBikeUnits, it.newMyBikeUnits)) {
                        showUnexpectedErrorDialog()
                        return@launch
                    }
                }
                clearSwitchSettingItem()
                view?.backToPreviousScreen()
            } else {
                delay(500)
                showWriteConfirmDialog(firstApplicableItem)
                firstApplicableItem.switchSetting_2.apply()
            }
        }
	}
}
