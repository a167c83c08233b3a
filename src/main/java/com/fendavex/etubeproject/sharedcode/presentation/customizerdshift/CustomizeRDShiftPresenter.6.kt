package com.fendavex.etubeproject.sharedcode.presentation.customizerdshift

import com.fendavex.etubeproject.sharedcode.domain.model.customize.shiftDelayControlSetting.EBikeModeType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.MaxShiftCount
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDMUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.getLocalization
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizerdshift.item.CustomizeRDShiftItem
import com.fendavex.etubeproject.sharedcode.presentation.customizerdshift.item.CustomizeRDShiftItemType
import kotlinx.coroutines.launch

class CustomizeRDShiftPresenter : CoroutinePresenter() {

    private var motorUnitMaxGearNum = MaxShiftCount.DEFAULT_VALUE.value
    /**
     * Null until the rear gear count is known; the CS teeth default and choices are looked up with
     * it.
     */
    private var rearGearCount : Int? = null
    private var csTeethPattern = CSTeethPattern.INVALID.presetValue

    // Device capability
    internal val rdMuUnit: RDMUUnit?
    internal var isEBikeModeSwitchEnabled: EBikeModeType = EBikeModeType.INVALID

    //region: Update default button and EBike Mode Switch
    private fun updateDefaultButton() {
        // True when the gear item is shown and the max gear count differs from the default; any
        // true flag here enables the default button.
        val isDefaultForMotorUnitMaxGearNum =
            (shouldShowGearCountItem() &&
                    motorUnitMaxGearNum != MaxShiftCount.DEFAULT_VALUE.value)

        // The default pattern depends on rearGearCount, which stays null until it is set.
        val isDefaultForCsTeethPattern = if (rdMuUnit is RDUnit && shouldShowCsTeethPatternItem) {
            csTeethPattern != rdMuUnit.defaultCSTeethPatternForRearGearCount(rearGearCount).presetValue
        } else false

        // The button is enabled whenever the e-bike mode switch is anything other than ON
        val isDefaultForEBikeMode = (rdMuUnit is RDUnit && shouldShowEBikeModeItem && isEBikeModeSwitchEnabled != EBikeModeType.ON)

        view?.updateDefaultButton(
            (isDefaultForMotorUnitMaxGearNum
                    || isDefaultForCsTeethPattern
                    || isDefaultForEBikeMode)
        )
    }

    /**
     * Starts a child coroutine and returns without waiting, so the switch state may still be
     * updating when the caller continues.
     */
    private suspend fun updateEBikeModeEnabled(item: CustomizeRDShiftItem, isNeedChangeSwitch: Boolean) {
        launch {
            updateEBikeModeSwitchState(isNeedChangeSwitch, item)
        }
    }
    //endregion: Update default button and EBike Mode Switch

    //region: Validate Illegal Setting
    private fun validateIllegalSetting(): Boolean {
        // Returns false at the first illegal setting. A null selectable list means no restriction,
        // so the value passes.
        if (shouldShowGearCountItem()) {
            if (rdMuUnit is MUUnit) {
                val supportedMaxGearNums = rdMuUnit.getSelectableMaxShiftCount()
                if (supportedMaxGearNums != null && !supportedMaxGearNums.contains(
                        MaxShiftCount.fromValue(
                            motorUnitMaxGearNum
                        )
                    )
                ) {
                    return false
                }
            }
        }

        if (shouldShowCsTeethPatternItem) {
            // An INVALID pattern fails whenever the item is shown, even for units that are not an
            // RDUnit.
            if (csTeethPattern == CSTeethPattern.INVALID.presetValue) {
                return false
            }
            if (rdMuUnit is RDUnit) {
                val supportedCsTeethPattern =
                    rdMuUnit.selectableCSTeethPatternsForRearGearCount(rearGearCount)
                if (supportedCsTeethPattern != null && !supportedCsTeethPattern.contains(
                        CSTeethPattern.fromPresetValue(csTeethPattern)
                    )
                ) {
                    return false
                }
            }
        }

        if (shouldShowEBikeModeItem) {
            // An unset switch state fails. For an RDUnit, an INVALID unit default also fails.
            if (isEBikeModeSwitchEnabled == EBikeModeType.INVALID) {
                return false
            }
            if (rdMuUnit is RDUnit) {
                val defaultEBikeModeSetting = rdMuUnit.defaultEBikeModeSetting
                if (defaultEBikeModeSetting == EBikeModeType.INVALID) {
                    return false
                }
            }
        }

        return true
    }
    //endregion: Validate Illegal Setting

    //region: Event Callback
    fun onDefaultButtonTapped() {
        view?.showDefaultAlertDialog(
            title = getLocalization().m7ConfirmDefaultTitle,
            message = getLocalization().dialog41ConfirmDefaultMessage
        )
    }

    fun onItemTapped(item: CustomizeRDShiftItem) {
        when (item.type) {
            CustomizeRDShiftItemType.MULTI_SHIFT -> { view?.goToMultiShiftSettingScreen() }
            CustomizeRDShiftItemType.GEAR -> { onGearCountItemTapped() }
            CustomizeRDShiftItemType.CS_TEETH -> { view?.goToCustomizeTeethPatternScreen() }
            // This row has no tap action.
            CustomizeRDShiftItemType.SETTING -> {}
            CustomizeRDShiftItemType.AI_EBIKE_MODE -> { onEBikeModeSwitchItemTapped(item) }
        }
    }
    //endregion: Event Callback
}
