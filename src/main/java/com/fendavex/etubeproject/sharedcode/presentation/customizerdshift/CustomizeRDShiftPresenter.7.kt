package com.fendavex.etubeproject.sharedcode.presentation.customizerdshift

import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.MaxShiftCount
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDMUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataManager
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizerdshift.item.CustomizeRDShiftItem
import com.fendavex.etubeproject.sharedcode.presentation.customizerdshift.item.CustomizeRDShiftItemType
import com.fendavex.etubeproject.sharedcode.presentation.pickerdialog.PickerDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessUnconnectedCustomizationDialog
import kotlinx.coroutines.launch

class CustomizeRDShiftPresenter(private val rdMuUnit: RDMUUnit) : CoroutinePresenter() {
    private var motorUnitMaxGearNum = 0

    fun onRDShiftItemResult(result: PickerDialogResult) {
        if (!getShouldShowGearCountItem().invoke()) return

        val muUnit = rdMuUnit as? MUUnit ?: return
        // The picker result is an index into the unit's selectable counts and must be within that
        // list.
        val rearGearCountSelected = muUnit.selectableMaxShiftCount[result.result].value

        launch {
            // The stored count starts at 0, so the first real selection is always written;
            // choosing the value already applied does nothing.
            if (motorUnitMaxGearNum == rearGearCountSelected) return@launch

            view?.setupUserInteractive(false)

            if (isConnected()) {
                // The progress dialog is only shown when connected; if it cannot be shown,
                // interaction is restored and nothing is written.
                if (!showProgressDialog()) {
                    view?.setupUserInteractive(true)
                    dismissProgressDialog()
                    return@launch
                }
            }

            try {
                val writers = makeRDWriters() ?: return@launch

                if (!writers.writeMUMaxShiftCount(MaxShiftCount.fromValue(rearGearCountSelected), isConnected())) {
                    showApplyFailedDialog()
                    return@launch
                }
                // Recorded right after the unit accepts it, before the preset save, so a failed
                // save still leaves the new count as the current one.
                motorUnitMaxGearNum = rearGearCountSelected

                if (!writers.savePresetFile()) {
                    showApplyFailedDialog()
                    return@launch
                }

                launch { }

                if (isConnected()) {
                    val rdMUUnitAfterApplied = rdMuUnit as? MUUnit ?: return@launch
                    UnitDataManager.onCustomizeCompleted().acquireUnitData(
                        Units(rdMUUnitAfterApplied)
                    )
                }
            } catch (e: Throwable) {
                Log.exceptionLog(e.message)
                goToConnectionErrorAfterBleDisconnect()
                return@launch
            }

            try {
                updateAll()
            } catch (e: Throwable) {
                Log.exceptionLog(e.message)
                goToConnectionErrorAfterBleDisconnect()
                return@launch
            }

            if (!isConnected()) {
                view?.let { showAndDismissSuccessUnconnectedCustomizationDialog(it) }
            } else {
                dismissProgressDialog()
                view?.let { showAndDismissSuccessDialog(it) }
            }
            view?.setupUserInteractive(true)
            updateDefaultButton()
        }
    }

    suspend fun onSwitchCheckedChange(item: CustomizeRDShiftItem, isNeedChangeSwitch: Boolean) {
        when (item.type) {
            // Only the e-bike protect switch is handled here; other item types are ignored.
            CustomizeRDShiftItemType.E_BIKE_PROTECT -> {
                val operationType = OperationLogType.BUTTON_TAP
                // The log records the current switch value and the value it is toggling to.
                val additionalData = item.switchOnOff.settingFileValue!!
                val operationPostion = item.switchOnOff.toggle().settingFileValue
                val operationName = "Customize RDShift E-Bike Protect"

                OperationLogType.makeOperationUILogForTapOrDrag(
                    operationType,
                    operationName,
                    additionalData,
                    operationPostion
                )

                updateEBikeModeEnabled(item, isNeedChangeSwitch)
            }
            else -> return
        }
    }
}
