package com.fendavex.etubeproject.sharedcode.presentation.customizerdshift

import com.fendavex.etubeproject.sharedcode.domain.model.customize.shiftDelayControlSetting.EBikeModeType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.MaxShiftCount
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDMUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataManager
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessUnconnectedCustomizationDialog
import kotlinx.coroutines.launch

class CustomizeRDShiftPresenter(internal val rdMuUnit: RDMUUnit) : CoroutinePresenter()  {
    lateinit var isEBikeModeSwitchEnabled: EBikeModeType

    private var csTeethPattern: Int = 0
    private var motorUnitMaxGearNum: Int = 0
    private var rearGearCount: Int? = null

    // Writes the default shift settings to the unit and refreshes the screen.
    fun revertToDefaultSetting() {
        launch {
            val unit = rdMuUnit
            // Input stays blocked until the final success path re-enables it.
            view?.setupUserInteractive(false)
            if (isConnected) {
                //Show Progress Dialog
                if (!showProgressDialog()) {
                    dismissProgressDialog()
                    view?.setupUserInteractive(true)
                    return@launch
                }
            }

            try {
                val writers = makeRDWriters() ?: return@launch
                // Writes run in a fixed order: MU max shift count, CS teeth pattern, then e-bike
                // mode. The first failure stops the rest, and the preset file is not saved.
                if (shouldShowGearCountItem() && unit is MUUnit)
                {
                    val isSuccess =
                        writers.writeMUMaxShiftCount(MaxShiftCount.DEFAULT_VALUE, isConnected)
                    if (isSuccess)
                    {
                        motorUnitMaxGearNum = MaxShiftCount.DEFAULT_VALUE.value
                    }
                    else
                    {
                        showApplyFailedDialog()
                        return@launch
                    }
                }

                if (shouldShowCsTeethPatternItem && unit is RDUnit) {
                    // rearGearCount may still be null here; it is passed on unchanged.
                    val defaultValue = unit.defaultCSTeethPatternForRearGearCount(rearGearCount)
                    val isSuccess = writers.writeCSTeethPattern(defaultValue, isConnected)
                    if (isSuccess) {
                        csTeethPattern = defaultValue.presetValue
                    } else {
                        showApplyFailedDialog()
                        return@launch
                    }
                }

                if (shouldShowEBikeModeItem && unit is RDUnit) {
                    val isSuccess =
                        writers.writeRDShiftProtectSwitch(unit.defaultEBikeModeSetting, isConnected)
                    if (isSuccess) {
                        isEBikeModeSwitchEnabled = unit.defaultEBikeModeSetting
                    } else {
                        showApplyFailedDialog()
                        return@launch
                    }
                }

                // The preset file is saved only after every applicable write has succeeded.
                if (!writers.savePresetFile()) {
                    showApplyFailedDialog()
                    return@launch
                }
                // Launched separately, so reading the unit data and updating the screen do not
                // wait for it.
                launch {
                    notifyPresetSaved()
                }

                if (isConnected) {
                    // An RDMUUnit that is both types is used as RDUnit; one that is neither skips
                    // the data reload and the success dialogs.
                    val unitProtocol: UnitProtocol = (unit as? RDUnit) ?: (unit as? MUUnit) ?: return@launch
                    UnitDataManager.onCustomizeCompleted().acquireUnitData(Units(unitProtocol))
                }
                updateAll()
            } catch (e: Throwable) {
                Log.exceptionLog(e.message)
                goToConnectionErrorAfterBleDisconnect()
                return@launch
            }

            if (isConnected) {
                dismissProgressDialog()
                view?.let {
                    showAndDismissSuccessDialog(it)
                }
            }
            else {
                view?.showAndDismissSuccessUnconnectedCustomizationDialog()
            }
            view?.setupUserInteractive(true)

            updateDefaultButton()

            view?.setHelpType(HelpType.TOP)
        }
    }

}
