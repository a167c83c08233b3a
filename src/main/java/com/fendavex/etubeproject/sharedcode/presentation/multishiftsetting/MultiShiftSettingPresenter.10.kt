package com.fendavex.etubeproject.sharedcode.presentation.multishiftsetting

import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.GearNumberLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroShiftIntervalType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class MultiShiftSettingPresenter(
    private val allUnits: Units
) : CoroutinePresenter() {
    private lateinit var initialSettings: Settings
    private lateinit var settings: Settings

    private var isIllegalValue: Boolean = false

    private fun updateDisplay() {
        view?.updateListSections(ListSections(multiShiftSettingSections))
        updateApplyButton()
        updateDefaultButton()
    }

    private fun updateApplyButton() {
        // An illegal value keeps the apply button enabled.
        val enabledApply = if (isIllegalValue) {
            true
        } else {
            if (isEnabledMultiShiftSetting(settings)) {
                settings != initialSettings
            } else {
                isEnabledMultiShiftSetting(settings) != isEnabledMultiShiftSetting(initialSettings)
            }
        }
        view?.updateApplyButton(enabledApply)
    }

    private fun updateDefaultButton() {
        // Values that do not apply in the current state are taken from the defaults before comparing.
        val comparedSettings = if (isEnabledMultiShiftSetting(settings)) {
            // When the default interval is OFF, the current interval is ignored when comparing.
            if (defaultSettings.gearShiftingIntervalType != SynchroShiftIntervalType.OFF) {
                settings
            } else {
                settings.copy(gearShiftingIntervalType = defaultSettings.gearShiftingIntervalType)
            }
        } else {
            settings.copy(
                gearNumberLimit = defaultSettings.gearNumberLimit,
                gearShiftingIntervalType = defaultSettings.gearShiftingIntervalType
            )
        }
        view?.updateDefaultButton(comparedSettings == defaultSettings)
    }

    private fun validateSettingValues(): Boolean {
        // An INVALID initial value fails validation before any unit is consulted.
        if (initialSettings.gearNumberLimit == GearNumberLimit.INVALID) {
            return false
        }
        if (initialSettings.gearShiftingIntervalType == SynchroShiftIntervalType.INVALID) {
            return false
        }
        // With no rdMU unit, the values fail validation.
        val rdMUUnit = allUnits.rdMUUnit ?: return false
        // Without 2-step switch support, the switch states are never checked.
        if (rdMUUnit.is2StepSwitchSupported().not()) {
            return true
        }
        // True only when exactly one of the two switches is on; both on or both off gives false.
        val hasTwoSwitches =
            (initialSettings.multiShiftSwitchOnOff.isSwitch1On()
                    != initialSettings.multiShiftSwitchOnOff.isSwitch2On())
        // The values pass if canSet2StepSwitch holds or the switch states are not exactly one on.
        return canSet2StepSwitch
                || hasTwoSwitches.not()
    }
}
