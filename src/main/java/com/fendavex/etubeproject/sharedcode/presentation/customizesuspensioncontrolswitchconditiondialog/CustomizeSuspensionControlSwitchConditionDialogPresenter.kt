/*
 * Drives a dialog where three suspension switch positions are each given front, rear and CTD
 * conditions, and decides whether that set may be saved. The view is held weakly, so every call to
 * it is skipped once the view has been released. Tapping a position opens either the CTD dialog or
 * the condition picker. Their results are written in place into the shared button item list and
 * sent back to the view. OK first runs a blocking CTD check, then builds a warning text that, when
 * non-empty, asks the user to confirm before finish returns the list.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizesuspensioncontrolswitchconditiondialog

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.susswitch.SusPosition
import com.fendavex.etubeproject.sharedcode.domain.model.customizesuspensionconditionpickerdialog.CustomizeSuspensionConditionPickerDialogParam
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitUtil
import com.fendavex.etubeproject.sharedcode.localization.Localization
import com.fendavex.etubeproject.sharedcode.presentation.customizesuspensionconditionpickerdialog.CustomizeSuspensionConditionPickerDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.customizesuspensionctdconditiondialog.CustomizeSuspensionCtdConditionDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSuspensionButtonItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSuspensionPositionDialogItem
import java.lang.ref.WeakReference

class CustomizeSuspensionControlSwitchConditionDialogPresenter(
    view: CustomizeSuspensionControlSwitchConditionDialogView,
    val isRight: Boolean,
) {

    /**
     * A weak reference keeps the presenter from holding the view alive; the getter then yields
     * null, which is why every view call uses ?.
     */
    private var weakView: WeakReference<CustomizeSuspensionControlSwitchConditionDialogView> =
        WeakReference(view)
    private val view
        get() = weakView.get()
    /**
     * Resolved once at construction from the language code current at that moment; this instance
     * does not pick up later language changes.
     */
    private val foxLocalization = Localization.forFoxUnit(localization.languageCode)

    // Returns an empty string when the settings need no confirmation.
    private fun validateSuspensionSetting(buttonItems: List<CustomizeSuspensionButtonItem>): String {
        // True only when a front suspension unit is present and P1, P2 and P3 all share one front
        // condition; for example, all three set to the same value means switching never changes
        // the front. The list is indexed by each SusPosition value, so it must be long enough for
        // every one of them.
        val fSus = unitManager[UnitCategory.FSUS] != null &&
                buttonItems[SusPosition.P1.value].setting.frontCondition == buttonItems[SusPosition.P2.value].setting.frontCondition &&
                buttonItems[SusPosition.P2.value].setting.frontCondition == buttonItems[SusPosition.P3.value].setting.frontCondition

        val rSus = unitManager[UnitCategory.RSUS] != null &&
                buttonItems[SusPosition.P1.value].setting.rearCondition == buttonItems[SusPosition.P2.value].setting.rearCondition &&
                buttonItems[SusPosition.P2.value].setting.rearCondition == buttonItems[SusPosition.P3.value].setting.rearCondition

        // 提供共用判斷是否產生重複項目，以下擇一符合即成立
        val overlapPredicate =
            buttonItems[SusPosition.P1.value].setting.isOverlapped(buttonItems[SusPosition.P2.value].setting) ||
                    buttonItems[SusPosition.P1.value].setting.isOverlapped(buttonItems[SusPosition.P3.value].setting) ||
                    buttonItems[SusPosition.P2.value].setting.isOverlapped(buttonItems[SusPosition.P3.value].setting)

        // CTD support is read from the first item alone and applied to all three; an empty list
        // throws NoSuchElementException here.
        val isCtdSupported = buttonItems.first().isCtdSupported

        // The && short-circuits, so isOverlappedCtd is never called when CTD is unsupported.
        val ctdOverlapPredicate = isCtdSupported && (
            buttonItems[SusPosition.P1.value].setting.isOverlappedCtd(buttonItems[SusPosition.P2.value].setting) ||
                    buttonItems[SusPosition.P1.value].setting.isOverlappedCtd(buttonItems[SusPosition.P3.value].setting) ||
                    buttonItems[SusPosition.P2.value].setting.isOverlappedCtd(buttonItems[SusPosition.P3.value].setting)
        )

        // Any single flag is enough to require confirmation.
        val shouldAlertPopup = fSus || rSus || overlapPredicate || ctdOverlapPredicate

        if (!shouldAlertPopup) {
            return ""
        }

        // 跳出 UI 如下
        // 0: 內容
        // 1: 空一行
        // 2： 問句
        var message = foxLocalization.dialog39CheckTheFollowingInformationMessage + "\n\n" // 0

        // Lines follow a fixed order: overlap, front, rear, CTD, then a blank line and the
        // question. With only overlap and rear true, the text is the header, a blank line, the
        // same-setting line, the rear line, a blank line and the question.
        if (overlapPredicate) {
            message += foxLocalization.dialog39SameSettingMessage + "\n"
        }

        if (fSus) {
            // P1's label stands for all three, because fSus holds only when all three front
            // conditions are equal.
            message += localize(
                foxLocalization.dialog39OnlyHasBeenSetMessage,
                foxLocalization.customizeSusFront,
                buttonItems[SusPosition.P1.value].setting.frontConditionLabel
            ) + "\n"
        }

        if (rSus) {
            message += localize(
                foxLocalization.dialog39OnlyHasBeenSetMessage,
                foxLocalization.commonGroupRD,
                buttonItems[SusPosition.P1.value].setting.rearConditionLabel
            ) + "\n"
        }

        if (ctdOverlapPredicate) /** CTD ver. results appear at last */ {
            message += foxLocalization.customizeSusConsistencyCheckMsg4 + "\n"
        }

        message += "\n" + foxLocalization.dialog39ConfirmContinueWithProgrammingMessage

        return message
    }

    fun onCancelButtonTapped() {
        view?.cancel()
    }

    fun onOKButtonTapped(items: List<CustomizeSuspensionButtonItem>) {
        // A strict check that blocks saving: on failure the dialog has no cancel button and the
        // method returns, so the warning stage is never reached.
        if (items.first().isCtdSupported) {
            val rawData = items.map { it.setting }
            val isValid = UnitUtil.validateSusSwitchSetConditions(rawData)

            if (!isValid) {
                view?.showSuspensionValidationErrorDialog(
                    errorMessage = foxLocalization.dialog38SameMarksCannotBeAssignedMessage +
                            "\n" +
                            foxLocalization.dialog38DifferentMarksCannotBeAssignedMessage,
                    hasCancelButton = false
                )
                return
            }
        }

        // Second stage; the empty string from validateSuspensionSetting means nothing needs
        // confirming.
        val isVerifyFailedMessage = validateSuspensionSetting(items)
        val shouldAlertMessage = isVerifyFailedMessage.isNotEmpty()

        if (!shouldAlertMessage) {
            view?.finish(CustomizeSuspensionControlSwitchConditionDialogResult(items))
            return
        }

        // Here the user may cancel; finish runs only from onConfirm, so cancelling leaves this
        // dialog open with the items unchanged.
        view?.showSuspensionValidationErrorDialog(
            isVerifyFailedMessage,
            hasCancelButton = true,
            onConfirm = {
                view?.finish(CustomizeSuspensionControlSwitchConditionDialogResult(items))
            }
        )
    }

    /**
     * Mutates the matching item's setting inside the caller's list and then pushes the same list
     * back to the view. first throws if no item has the tapped position.
     */
    fun onSuspensionSettingButtonResult(
        result: CustomizeSuspensionConditionPickerDialogResult,
        item: CustomizeSuspensionPositionDialogItem,
        buttonItems: List<CustomizeSuspensionButtonItem>
    ) {
        val selectedItem = buttonItems.first { it.setting.position == item.position }

        when (item.type) {
            // Only FRONT and REAR write a condition; any other type leaves the settings as they
            // are, but the view is still refreshed.
            CustomizeSuspensionPositionDialogItem.SuspensionSettingType.FRONT -> selectedItem.setting.frontCondition =
                result.result
            CustomizeSuspensionPositionDialogItem.SuspensionSettingType.REAR -> selectedItem.setting.rearCondition =
                result.result
            else -> {
            }
        }

        view?.updateSuspensionItem(buttonItems)
    }

    /**
     * Overload for the CTD dialog's result; it writes only ctdCondition, whatever the item's type.
     */
    fun onSuspensionSettingButtonResult(
        result: CustomizeSuspensionCtdConditionDialogResult,
        item: CustomizeSuspensionPositionDialogItem,
        buttonItems: List<CustomizeSuspensionButtonItem>
    ) {
        val selectedItem = buttonItems.first { it.setting.position == item.position }
        selectedItem.setting.ctdCondition = result.result

        view?.updateSuspensionItem(buttonItems)
    }

    fun onSuspensionSwitchTapped(item: CustomizeSuspensionPositionDialogItem) {
        val params: List<CustomizeSuspensionConditionPickerDialogParam>
        // CTD items go to their own dialog; every other type uses the generic condition picker
        // built from the item.
        when (item.type) {
            CustomizeSuspensionPositionDialogItem.SuspensionSettingType.CTD -> {
                val ctdParameters = item.makeSuspensionCtdConditionDialogItems()
                view?.showSuspensionCtdConditionDialog(
                    title = item.title,
                    params = ctdParameters,
                    currentCtdModeValue = ctdParameters.indexOfFirst { it.parameter == item.value },
                    item = item
                )
            }
            else -> {
                params = item.makeSuspensionConditionPickerDialogParams()
                view?.showSuspensionConditionPickerDialog(
                    title = item.title,
                    params = params,
                    currentValue = params.indexOfFirst { it.parameter == item.value },
                    item = item
                )
            }
        }
    }
}
