package com.fendavex.etubeproject.sharedcode.presentation.multishiftsetting

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.GearNumberLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroShiftIntervalType
import com.fendavex.etubeproject.sharedcode.domain.model.pickerdialog.PickerDialogParam
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.multishiftsetting.item.MultiShiftSettingItem
import com.fendavex.etubeproject.sharedcode.presentation.multishiftsetting.item.MultiShiftSettingItemType
import com.fendavex.etubeproject.sharedcode.presentation.pickerdialog.PickerDialogResult

// Presenter for the multi-shift settings screen. It handles taps on setting items, the
// result of the gear shifting interval picker, and reverting to the default settings.
class MultiShiftSettingPresenter() : CoroutinePresenter() {

    /**
     * Must be assigned before any handler runs, because reading a lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var settings: Settings

    fun onItemTapped(item: MultiShiftSettingItem) {
        when (item.type) {
            MultiShiftSettingItemType.MULTI_SHIFT_SETTING -> {
                // The master item drives both switches, so both always end up with the same value.
                item.isOn = item.isOn.not()
                settings.multiShiftSwitchOnOff.switch1On = item.isOn
                settings.multiShiftSwitchOnOff.switch2On = item.isOn
                onMultiShiftOnOffItemTapped()
                updateDisplay()
            }
            MultiShiftSettingItemType.ONE_STEP_SHIFT_POINT -> {
                item.isOn = item.isOn.not()
                settings.multiShiftSwitchOnOff.switch1On = item.isOn
                onMultiShiftOnOffItemTapped()
                updateDisplay()
            }
            MultiShiftSettingItemType.TWO_STEP_SHIFT_POINT -> {
                item.isOn = item.isOn.not()
                settings.multiShiftSwitchOnOff.switch2On = item.isOn
                onMultiShiftOnOffItemTapped()
                updateDisplay()
            }
            MultiShiftSettingItemType.GEAR_SHIFTING_INTERVAL -> {
                onMultiShiftOnOffItemTapped()

                // Picker entries follow the enum declaration order, leaving out OFF, SUPER_FAST
                // and INVALID.
                val pickerDialogParams = SynchroShiftIntervalType.values().filterNot {
                    it == SynchroShiftIntervalType.OFF
                    || it == SynchroShiftIntervalType.SUPER_FAST
                    || it == SynchroShiftIntervalType.INVALID
                }.map {
                    PickerDialogParam(it.title)
                }

                // Uses the same filtered list as the picker entries; indexOf gives -1 when the
                // current type is one of the excluded values.
                val index = SynchroShiftIntervalType.values().filterNot {
                    it == SynchroShiftIntervalType.OFF
                    || it == SynchroShiftIntervalType.SUPER_FAST
                    || it == SynchroShiftIntervalType.INVALID
                }.indexOf(settings.gearShiftingIntervalType)

                // When no view is attached, nothing is shown.
                view?.gearShiftingIntervalDialog(
                    localization.unitShiftInterval,
                    pickerDialogParams,
                    index
                ) ?: return

            }
            MultiShiftSettingItemType.NO_LIMIT -> {
                settings.gearNumberLimit = GearNumberLimit.NO_LIMIT
                updateDisplay()
            }
            MultiShiftSettingItemType.TWO_GEARS -> {
                settings.gearNumberLimit = GearNumberLimit.SECOND_GEARS
                updateDisplay()
            }
            MultiShiftSettingItemType.THREE_GEARS -> {
                settings.gearNumberLimit = GearNumberLimit.THIRD_GEARS
                updateDisplay()
            }
            else -> throw IllegalArgumentException("$item is not supported")
        }
    }

    fun onPickerDialogInputResult(result : PickerDialogResult) {
        val synchroShiftIntervalType = SynchroShiftIntervalType.values().filterNot {
            it == SynchroShiftIntervalType.OFF
        }
        // The picked row is used as an index into the enum values with only OFF removed; an index
        // past the end throws IndexOutOfBoundsException.
        settings.gearShiftingIntervalType = synchroShiftIntervalType[result.result]

        updateDisplay()
    }

    fun revertToDefaultSetting() {
        val defaultSettingGearShiftingIntervalType = getDefaultSettings().gearShiftingIntervalType
        // With a non-OFF default, the whole settings object is replaced, and the switch object
        // gets its own copy so later toggles mutate that copy.
        if (defaultSettingGearShiftingIntervalType != SynchroShiftIntervalType.OFF) {
            settings = getDefaultSettings().copy(
                multiShiftSwitchOnOff = getDefaultSettings().multiShiftSwitchOnOff.copy()
            )
            updateDisplay()
            return
        }
        // Otherwise the current object is kept, with only the switches, gear limit and interval
        // reset.
        settings.multiShiftSwitchOnOff = getDefaultSettings().multiShiftSwitchOnOff.copy()
        settings.gearNumberLimit = getDefaultSettings().gearNumberLimit
        settings.gearShiftingIntervalType = SynchroShiftIntervalType.OFF
        updateDisplay()
    }

    companion object {}
}
