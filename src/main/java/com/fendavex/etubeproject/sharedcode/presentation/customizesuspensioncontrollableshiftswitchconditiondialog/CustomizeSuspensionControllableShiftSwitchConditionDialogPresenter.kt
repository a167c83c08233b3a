package com.fendavex.etubeproject.sharedcode.presentation.customizesuspensioncontrollableshiftswitchconditiondialog

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.susswitch.CustomizeSuspensionControllableShiftSwitchSetting
import com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.susswitch.SusPosition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchUnit
import com.fendavex.etubeproject.sharedcode.presentation.customizesuspensionconditionpickerdialog.CustomizeSuspensionConditionPickerDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSuspensionButtonItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSuspensionPositionDialogItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSuspensionPositionDialogItem.SuspensionSettingType
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchButtonItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitchpickerdialog.CustomizeSwitchPickerDialogResult

import java.lang.ref.WeakReference

/**
 * Presenter for a dialog that edits two kinds of settings: the switch button assignments and the
 * per-position suspension conditions. It also checks the suspension positions against each other
 * before the result is handed back to the view.
 */
class CustomizeSuspensionControllableShiftSwitchConditionDialogPresenter (
    view: CustomizeSuspensionControllableShiftSwitchConditionDialogView
) {
    /**
     * The view is only weakly held, so the presenter does not keep it alive. Every view call goes
     * through getView() with ?., which makes calls after the view is collected do nothing.
     */
    private var weakView: WeakReference<CustomizeSuspensionControllableShiftSwitchConditionDialogView> = WeakReference(view)

    private fun getView(): CustomizeSuspensionControllableShiftSwitchConditionDialogView? {
        return this.weakView.get()
    }

    /**
     * Property initializers run once, at construction, so the connected units and preset are a
     * snapshot taken when the dialog opens. They are not refreshed if connections change later.
     */
    private val allUnits = Units(unitManager.getConnectedUnits()).mergedPreset(repository.currentBike?.loadLatestPreset())
    private val latestPreset = repository.currentBike?.loadLatestPreset()

    private fun makeErrorSuspensionSettingMessage(): String {
        val message = StringBuilder()

        message.append(localization.dialog39CheckTheFollowingInformationMessage)
        message.append("\n\n")

        message.append(localization.dialog39SameSettingMessage)
        message.append("\n\n")

        message.append(localization.dialog39ConfirmContinueWithProgrammingMessage)

        return message.toString()
    }

    /**
     * These flags are also snapshots taken at construction. They pick which comparison the
     * validators use: front only, rear only, or neither/both.
     */
    private val isConnectedFSus = unitManager.isAnyUnitCategoryConnected(listOf(UnitCategory.FSUS))
    private val isConnectedRSus = unitManager.isAnyUnitCategoryConnected(listOf(UnitCategory.RSUS))


    /**
     * Reads items by SusPosition value as a list index, so the list must hold an entry at each of
     * those indices or this throws. It returns the error text, or null when the settings are
     * acceptable.
     */
    private fun validate2PositionSuspensionSetting(items: List<CustomizeSuspensionButtonItem>): String? {
        val p1Setting = items[SusPosition.P1.value].setting
        val p2Setting = items[SusPosition.P2.value].setting

        // The overlap check is the default. When exactly one suspension category is connected, the
        // branches below replace it rather than add to it. For example, with only a front unit
        // connected, the result depends on isSameFSusSetting alone.
        var isErrorSetting = p1Setting.isOverlapped(p2Setting)

        if (isConnectedFSus && !isConnectedRSus) {
            isErrorSetting = p1Setting.isSameFSusSetting(p2Setting)
        }
        else if (isConnectedRSus && !isConnectedFSus) {
            isErrorSetting = p1Setting.isSameRSusSetting(p2Setting)
        }

        if (isErrorSetting) {
            return makeErrorSuspensionSettingMessage()
        }
        return null
    }

    /**
     * The three-position version of the same check. It compares every pair: P1/P2, P1/P3 and
     * P2/P3. Any single matching pair flags an error.
     */
    private fun validate3PositionSuspensionSetting(items: List<CustomizeSuspensionButtonItem>): String? {
        val p1Setting = items[SusPosition.P1.value].setting
        val p2Setting = items[SusPosition.P2.value].setting
        val p3Setting = items[SusPosition.P3.value].setting

        var isErrorSetting = p1Setting.isOverlapped(p2Setting)
                || p1Setting.isOverlapped(p3Setting)
                || p2Setting.isOverlapped(p3Setting)

        // The two connection conditions are mutually exclusive, so at most one of these
        // replacements runs. When both or neither category is connected, the pairwise overlap
        // result stands.
        if (isConnectedFSus && !isConnectedRSus) {
            isErrorSetting = p1Setting.isSameFSusSetting(p2Setting)
                    || p1Setting.isSameFSusSetting(p3Setting)
                    || p2Setting.isSameFSusSetting(p3Setting)
        }

        if (isConnectedRSus && !isConnectedFSus) {
            isErrorSetting = p1Setting.isSameRSusSetting(p2Setting)
                    || p1Setting.isSameRSusSetting(p3Setting)
                    || p2Setting.isSameRSusSetting(p3Setting)
        }

        if (isErrorSetting) {
            return makeErrorSuspensionSettingMessage()
        }
        return null
    }

    /**
     * The list size alone picks the validator. Two items go to the two-position check, and three
     * or more go to the three-position one. With four items, only P1 to P3 are compared.
     */
    private fun validateSuspensionSetting(items: List<CustomizeSuspensionButtonItem>): String? {
        return if (items.size >= 3) {
            validate3PositionSuspensionSetting(items)
        }
        else {
            validate2PositionSuspensionSetting(items)
        }
    }

    fun onCancelButtonTapped() {
        getView()?.cancel()
    }

    /**
     * On valid input the dialog finishes at once. On an error, a warning is shown whose confirm
     * callback finishes with the same unchanged items, so the user can still proceed after seeing
     * it.
     */
    fun onOKButtonTapped(buttonItems: List<CustomizeSwitchButtonItem>, positionItems: List<CustomizeSuspensionButtonItem>) {
        val errorMessage = validateSuspensionSetting(positionItems)

        if (errorMessage != null) {
            getView()?.showSuspensionValidationErrorDialog(
                errorMessage,
                {
                    getView()?.finish(CustomizeSuspensionControllableShiftSwitchConditionDialogResult(buttonItems, positionItems))
                },
                true,
                null
            )
            return
        }

        getView()?.finish(CustomizeSuspensionControllableShiftSwitchConditionDialogResult(buttonItems, positionItems))
    }

    /**
     * Writes the picked value into the list entry matching the tapped button type. first throws if
     * no entry matches.
     */
    fun onSwitchItemResult(result: CustomizeSwitchPickerDialogResult, item: CustomizeSwitchButtonItem, items: List<CustomizeSwitchButtonItem>) {
        items.first { it.buttonType == item.buttonType }.switchValue.value = result.result
        items.first { it.buttonType == item.buttonType }.switchValue.useX2Y2 = result.useX2Y2

        // The cast throws if the item's unit is not a SwitchUnit. The flag set here is stored on
        // the shared unit object rather than on the list item.
        val switchUnit = item.unit as SwitchUnit
        switchUnit.isChangeButtonItem = true

        // When the picker asks for a reverse setting, the paired button gets the computed opposite
        // value and the same useX2Y2 flag. This keeps the two buttons consistent.
        if (result.isReverseSetting) {
            val reverseButton = items.first { it.buttonType == item.switchValue.getReverseButtonType() }
            val reverseValue = CustomizeSuspensionControllableShiftSwitchSetting(item.unit, allUnits, latestPreset).reverseValue(result.result)
            reverseButton.switchValue.value = reverseValue
            reverseButton.switchValue.useX2Y2 = result.useX2Y2
        }

        getView()?.updateSwitchSettingItem(items)
    }

    fun onSwitchItemTapped(item: CustomizeSwitchButtonItem) {
        val value = item.switchValue

        // This runs before the picker parameters and the selected position are derived, so they
        // are built from the checked value.
        value.checkSettingEnableValue()

        val title = item.buttonType.getName() ?: ""
        val parameters = value.makeCustomizeSuspensionSwitchPickerDialogParams()
        val selected = value.getValuePosition(isSus = true)
        val target = value.buttonType.name
        // An empty string stands for no reverse target. It is used both when reversing is not
        // allowed and when no reverse button type exists.
        val reverseTarget = if (value.canReverseSetting())
            value.getReverseButtonType()?.name ?: ""
        else
            ""
        val useX2Y2 = value.useX2Y2

        getView()?.showCustomizeSwitchDialog(
            title,
            parameters,
            selected,
            target,
            reverseTarget,
            useX2Y2,
            item
        )
    }

    /**
     * The entry is found by matching position, not by list index. The dialog item's type then
     * picks which of the three conditions receives the picked result.
     */
    fun onSuspensionSettingButtonResult(result: CustomizeSuspensionConditionPickerDialogResult, item: CustomizeSuspensionPositionDialogItem, buttonItems: List<CustomizeSuspensionButtonItem>) {
        val targetSetting = buttonItems.first { it.setting.position == item.position }

        when(item.type) {
            SuspensionSettingType.CTD -> {
                targetSetting.setting.ctdCondition = result.result
            }
            SuspensionSettingType.FRONT -> {
                targetSetting.setting.frontCondition = result.result
            }
            SuspensionSettingType.REAR -> {
                targetSetting.setting.rearCondition = result.result
            }
        }

        getView()?.updateSuspensionControllableShiftSwitchItem(buttonItems)
    }

    fun onSuspensionSwitchTapped(item: CustomizeSuspensionPositionDialogItem) {
        val parameters = item.makeSuspensionConditionPickerDialogParams()

        // indexOfFirst returns -1 when the current value is not among the parameters. That -1 is
        // passed to the view as the selected index.
        getView()?.showSuspensionConditionPickerDialog(
            item.title,
            parameters,
            parameters.indexOfFirst { it.parameter == item.value },
            item
        )
    }
}
