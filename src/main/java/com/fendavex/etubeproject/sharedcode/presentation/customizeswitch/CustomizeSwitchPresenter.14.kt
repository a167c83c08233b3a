package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch

import com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.shiftswitch.CustomizeSwitchSetting
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.localization.Localization
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchSettingItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchViewItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.ShiftSwitchItem
import com.fendavex.etubeproject.sharedcode.presentation.optionalswitch.item.OptionalSwitchItem
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository

class CustomizeSwitchPresenter : CoroutinePresenter(), DcasWInformationReceiverListener {

    internal lateinit var items: List<CustomizeSwitchViewItem>

    private var isWirelessSwitchInfoLoading = false

    private lateinit var localizationForFoxUnit: Localization

    private var optionalSwitchItems: List<OptionalSwitchItem>? = null

    // Collects the bike units to remove and to add for shift switches whose sprinter switch
    // connection changed; null when there is nothing to update.
    private fun updateSprinterSwitchInMyBikeUnitsIfNeeded(items: List<CustomizeSwitchSettingItem>): SettingMyBike? {
        val myBike = repository.getCurrentBike() ?: return null

        val unitsToDelete = arrayListOf<MyBikeUnit>()
        val unitsToCreate = arrayListOf<MyBikeUnit>()

        // Only shift switches whose sprinter switch link changed are touched: an unlinked one
        // drops its associated bike unit (if one is found), and a linked one gets a new sprinter
        // switch unit.
        items.filterIsInstance<ShiftSwitchItem>().filter { it.isSprinterSwitchConnectionChanged }.forEach {item ->
            val sw = item.swUnit

            if (!item.containsSprinterSwitch) {
                myBike.myBikeUnits.findMyBikeUnitAssociatedWithUnit(sw)?.also { unitsToDelete.add(it) }
            } else {
                unitsToCreate.add(MyBikeUnit.makeSprinterSwitchUnit(sw))
            }
        }

        return if (unitsToDelete.isEmpty() && unitsToCreate.isEmpty()) null else SettingMyBike(myBike, unitsToDelete, unitsToCreate)
    }

    private fun validateSwitchSetting(): String? {
        // Stops at the first invalid setting; settings that are not CustomizeSwitchSetting are
        // skipped.
        for (item in getCustomizeSwitchSettingItems()) {
            (item.switchSetting as? CustomizeSwitchSetting)?.also {
                val result = it.validateSetting()
                if (!result.isValid) {
                    return result.dialogText
                }
            }
        }
        return null
    }

    fun clearNotWroteSprinterSwitch() {
        optionalSwitchItems?.forEach {
            // Items without a product serial are matched by serial number, the rest as wireless
            // items by product serial; each must resolve to a ShiftSwitchItem, or the cast throws.
            val targetSwitchItem = if (it.productSerialNo == null) {
                findSerialNoSwitchSettingItem(it.serialNo) as ShiftSwitchItem
            } else {
                findWirelessCustomizeSwitchSettingItem(it.productSerialNo) as ShiftSwitchItem
            }

            targetSwitchItem.swUnit.sprinterSwitchButton?.apply {
                isEnabled = false
            }
        }
    }

    fun getLocalizationForFoxUnit(): Localization {
        return localizationForFoxUnit
    }

    fun onApplyButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Apply Button(08)")
        // Validation runs first: on an invalid setting the error dialog is shown and nothing is
        // applied.
        val errorMessage = validateSwitchSetting()
        if (errorMessage == null) {
            val confirmMessage = makeConfirmMessage()
            // Without confirm text, apply runs at once; otherwise only from the dialog's callback.
            if (confirmMessage != null) {
                view?.showConfirmDialog(localization.dialog6_2ConfirmTitle, confirmMessage, {
                    doApply()
                })
            } else {
                doApply()
            }
        } else {
            view?.showDialogB(errorMessage, null)
        }
    }

    fun onClickBackButton() {
        // Back taps are ignored while wireless switch info is loading.
        if (isWirelessSwitchInfoLoading) {
            return
        }
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Back Button(01)")
        // Any edited item asks for confirmation instead of leaving.
        if (!getCustomizeSwitchSettingItems().all { it.isInitial }) {
            view?.confirmCancelSettings(localization.m7ConfirmCancelSettingsTitle, localization.dialog44ConfirmCancelSettingMessage)
        } else {
            clearWirelessSatelliteShifterSetting()
            // Even with no edits, wireless shift switches get their SPRINTER value reset before
            // leaving.
            getApplicableWirelessItems()
                .mapNotNull { it as? ShiftSwitchItem }
                .forEach { it.setInitialValue(SwitchButtonType.SPRINTER)}

            view?.goBack()
        }
    }

    fun onClickConfirmCancelSettingsOKButton() {
        clearWirelessSatelliteShifterSetting()
        getCustomizeSwitchSettingItems().forEach { it.setInitialValue() }
        (getConnectedCustomizeSwitchSettingItems() + getWirelessCustomizeSwitchSettingItems()).forEach {
            val previous = it.switchSetting.unit
            if (previous.isChangeButtonItem) {
                previous.isChangeButtonItem = false
            }
        }
        view?.goBack()
    }

}
