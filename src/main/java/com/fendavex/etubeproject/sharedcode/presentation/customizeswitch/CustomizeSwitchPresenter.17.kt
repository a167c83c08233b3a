package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiver
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWSwitchPressResult
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DcasWUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissWirelessSwitchConfirmationDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CustomizeSwitchPresenter(
    val dcasWInformationReceiver: DcasWInformationReceiver
) : CoroutinePresenter(), DcasWInformationReceiverListener {
    var latestPreset: Preset? = null

    private var isWirelessSwitchInfoLoading = false

    // Handles the result of a wireless switch read: updates the switch unit, its button settings
    // and the firmware version, shows or dismisses the confirmation dialogs, and then reloads the preset.
    override suspend fun onReceiveReadResult(result: DcasWSwitchPressResult) {
        launch {
            // The receiver is stopped before the result is handled. Only the 2-step press
            // follow-up below starts communication again.
            dcasWInformationReceiver.onStop()
            if (result.isError) {
                view?.let { dismissWirelessSwitchConfirmationDialog(it) }
                // A switch counts as pending unless its button condition is loaded and its version
                // is known, or it is already checked. The first pending switch is treated as the
                // one that failed.
                val errorSwitch = wirelessSwitchList
                    .firstOrNull {
                        !(
                            (it.isButtonConditionLoaded && null != it.version) ||
                                it.isButtonConditionChecked
                        )
                    }
                    ?: return@launch
                // A switch without a pairing field gets no failure dialog.
                val pairingField = errorSwitch.pairingField ?: return@launch
                showReadFailureDialog(errorSwitch, pairingField)
            } else {
                val pairingField = result.pairingField ?: return@launch
                // Throws if no listed switch has the result's pairing field.
                val unit = wirelessSwitchList.first { it.pairingField == pairingField }
                // When the version read finishes on a switch with X2Y2 enabled by default, a
                // second 2-step press read is started and this result ends here. The switch stays
                // pending until that later result arrives. It also ends here when no wireless RDMU
                // unit is connected.
                if (result.isGetVersionFinish) {
                    unit.version = result.version
                    if (unit.isEnabledX2Y2ByDefault) {
                        unitManager.connectedUnits.wirelessRDMUUnit?.let { rdmu ->
                            dcasWInformationReceiver.onStartDwcCommunication()
                            DcasWUnitDataLink.getDcasWSW2StepPress(rdmu.unit.slotNo, pairingField)
                        }
                        return@launch
                    }
                }

                if (result.isShift2Success) {
                    unit.setButtonX2Y2Loaded(true)
                }

                result.params?.let { unit.updateWirelessSettingValues(it) }
                // 0x11 refreshes every button's condition, 0x10 only SW_A buttons and 0x01 only
                // SW_B buttons. Any other value leaves the conditions unchanged.
                when (result.shift2StepPressValue?.toLong()) {
                    0x11L -> unit.conditionParameters?.let { condition ->
                        unit.buttons.forEach { button ->
                            val buttonType = button.buttonType
                            // A button type missing from the parameters falls back to NONE.
                            val code = condition[buttonType] ?: SwitchCondition.NONE.value
                            button.conditionValue = code
                        }
                    }

                    0x10L -> unit.conditionParameters?.let { condition ->
                        unit.buttons
                            .filter { it.conditionType == SwitchConditionType.SW_A }
                            .forEach { button ->
                                val buttonType = button.buttonType
                                val code = condition[buttonType] ?: SwitchCondition.NONE.value
                                button.conditionValue = code
                            }
                    }

                    0x01L -> unit.conditionParameters?.let { condition ->
                        unit.buttons
                            .filter { it.conditionType == SwitchConditionType.SW_B }
                            .forEach { button ->
                                val buttonType = button.buttonType
                                val code = condition[buttonType] ?: SwitchCondition.NONE.value
                                button.conditionValue = code
                            }
                    }
                }

                val isSavedSuccess = repository.currentBike?.updateMyBikeWirelessSwitchFWVersion(unit as STSWUnit) ?: false
                if (!isSavedSuccess && deps.isDebug) view?.showDialogB(localization.presetFileSavedFailed, null)
                unit.isFWVersionUpdated = true

                repository.currentBike?.updateLatestPreset((Units(unit)))
                view?.showSuccessIconInWirelessSwitchConfirmationDialog()
                // Keeps the success icon visible for half a second before the dialog closes.
                delay(500)
                view?.let { dismissWirelessSwitchConfirmationDialog(it) }
                // For 0x01 and 0x10 every button is assigned, so buttons of any other type end up
                // false. For 0x00 and 0x11 only SW_A and SW_B buttons change.
                when (result.shift2StepPressValue?.toLong()) {
                    0x00L -> unit.buttons.forEach {
                        if (it.conditionType == SwitchConditionType.SW_A ||
                            it.conditionType == SwitchConditionType.SW_B
                        ) {
                            it.useX2Y2 = false
                        }
                    }

                    0x01L -> unit.buttons.forEach { it.useX2Y2 = it.conditionType == SwitchConditionType.SW_B }
                    0x10L -> unit.buttons.forEach { it.useX2Y2 = it.conditionType == SwitchConditionType.SW_A }
                    0x11L -> unit.buttons.forEach {
                        if (it.conditionType == SwitchConditionType.SW_A ||
                            it.conditionType == SwitchConditionType.SW_B
                        ) {
                            it.useX2Y2 = true
                        }
                    }
                }

                // Reads continue one switch at a time. The next pending switch gets a confirm
                // dialog, and only when none remain is the preset reloaded and the UI re-enabled.
                val readConfirmSwitch = wirelessSwitchList
                    .firstOrNull { !((it.isButtonConditionLoaded && null != it.version) || it.isButtonConditionChecked) }
                val pairingFieldConfirm = readConfirmSwitch?.pairingField
                if (readConfirmSwitch != null && pairingFieldConfirm != null) {
                    showReadConfirmDialog(readConfirmSwitch, pairingFieldConfirm)
                } else {
                    view?.showProgressDialog()
                    latestPreset = repository.currentBike?.loadLatestPreset()
                    dismissProgressDialog()
                    // Cleared only after every switch has been read, not after each one.
                    isWirelessSwitchInfoLoading = false

                    view?.setBottomNavigationEnabled(true)
                    view?.setupUserInteractive(true)
                    setupCustomizeSwitchViewItems()
                }
            }
        }
    }

}
