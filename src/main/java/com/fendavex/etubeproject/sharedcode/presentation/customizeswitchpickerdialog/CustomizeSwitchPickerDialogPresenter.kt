/*
 * Drives a switch-assignment picker dialog. For a chosen parameter byte and button name, it
 * decides whether the reverse-setting and x2/y2 options are enabled, and it returns the final
 * choice through the view interface. The view is held only weakly, so each call that needs it
 * fetches it first and quietly does nothing once the view has been released. On OK, the parameter
 * byte and both flags are packed into a CustomizeSwitchPickerDialogResult and passed to finish.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeswitchpickerdialog

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import java.lang.ref.WeakReference

class CustomizeSwitchPickerDialogPresenter(view: CustomizeSwitchPickerDialogView) {

    /**
     * presenterはviewを保持しない
     */
    private var weakView: WeakReference<CustomizeSwitchPickerDialogView> =
        WeakReference(view)

    private fun getView(): CustomizeSwitchPickerDialogView? {
        return weakView.get()
    }

    /**
     * Only the exact strings "X1" and "Y1" return true. The match is case-sensitive, so "x1" or
     * "X2" returns false.
     */
    fun canUseX2Y2(buttonTypeName: String): Boolean {
        // X1, Y1 のボタンのみ x2, y2 を使用可能とする
        var canUseX2Y2: Boolean = false
        val canUseX2Y2CandidateList: List<String> = listOf("X1", "Y1")
        if (canUseX2Y2CandidateList.contains(buttonTypeName)) {
            canUseX2Y2 = true
        }
        return canUseX2Y2
    }

    fun getCheckUseX2y2Text(buttonTypeName: String): String {
        return localize(localization.unitSTSWUse2ndGgear, buttonTypeName)
    }

    fun onCancelButtonTapped() {
        val view: CustomizeSwitchPickerDialogView?
        view = getView()
        view ?: return

        view.cancel()
    }

    fun onOKButtonTapped(parameter: Byte, useX2Y2: Boolean, isReverseSetting: Boolean) {
        val view: CustomizeSwitchPickerDialogView?
        view = getView()
        view ?: return

        // The parameter byte goes into the result unchanged as its result field.
        val result = CustomizeSwitchPickerDialogResult(parameter, useX2Y2, isReverseSetting)
        view.finish(result)
    }

    fun updateReverseSetting(parameter: Byte) {
        val view: CustomizeSwitchPickerDialogView?
        view = getView()
        view ?: return

        // Reverse setting is enabled only for these eight conditions, and any other byte disables
        // it.
        val enableReverseSettingParameters = listOf<Byte>(
            SwitchCondition.FD_UP.value,
            SwitchCondition.FD_DW.value,
            SwitchCondition.RD_UP.value,
            SwitchCondition.RD_DW.value,
            SwitchCondition.MODEUP.value,
            SwitchCondition.MODEDW.value,
            SwitchCondition.SUS_UP.value,
            SwitchCondition.SUS_DW.value
        )

        val enableReverseSetting = enableReverseSettingParameters.contains(parameter)
        view.updateEnableReverseSetting(enableReverseSetting)
    }

    fun updateUseX2Y2(buttonTypeName: String, parameter: Byte) {
        val canUseX2Y2 = canUseX2Y2(buttonTypeName)
        // For buttons other than X1 and Y1 the view is not called at all, so its x2/y2 control
        // keeps whatever state it already had.
        if (!canUseX2Y2) {
            return
        }

        val canUse2ndGearSettingParameters = listOf<Byte>(
            SwitchCondition.FD_UP.value,
            SwitchCondition.FD_DW.value,
            SwitchCondition.MODEUP.value,
            SwitchCondition.MODEDW.value
        )

        // The check is inverted: x2/y2 is enabled when the parameter is not FD_UP, FD_DW, MODEUP
        // or MODEDW. For example, button "X1" with RD_UP gives true, and "Y1" with FD_UP gives
        // false.
        val enableCustomud2ndGear = !canUse2ndGearSettingParameters.contains(parameter)
        val view: CustomizeSwitchPickerDialogView? = getView()
        view ?: return

        view.updateUseX2Y2Setting(enableCustomud2ndGear)
    }

}
