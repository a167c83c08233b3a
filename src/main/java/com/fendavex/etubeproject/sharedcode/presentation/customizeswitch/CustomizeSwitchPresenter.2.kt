package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch

import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.scm.SCMPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.sussw.SusSwitchPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.switch_.SwitchPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.SwitchSetting
import com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.shiftswitch.CustomizeSwitchSetting
import com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.susswitch.CustomizeSuspensionControlSwitchSetting
import com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.susswitch.CustomizeSuspensionControllableShiftSwitchSetting
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchSettingItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchViewItem
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessUnconnectedCustomizationDialog

class CustomizeSwitchPresenter(
    private val isUnconnectedCustomize: Boolean
) : CoroutinePresenter(), DcasWInformationReceiverListener {

    var items: List<CustomizeSwitchViewItem> = emptyList()

    suspend fun applySetting(items: List<CustomizeSwitchSettingItem>) {
        // Interaction stays off until a path below turns it back on; the error-dialog returns do
        // not turn it back on here.
        view?.setupUserInteractive(false)
        if (!isUnconnectedCustomize) {
            // Only the connected mode asks for confirmation; declining leaves before any setting
            // is applied.
            val isConfirmed = showProgressDialog()
            if (!isConfirmed) {
                view?.setupUserInteractive(true)
                dismissProgressDialog()
                return
            }
        }
        try {
            // Apply each setting in turn; the first one that reports an error stops the whole run
            for (settingItem in items) {
                val setting = settingItem.switchSetting
                val errorType: SwitchSetting.ApplyErrorType? = if (setting is CustomizeSuspensionControlSwitchSetting) {
                    val modelPreset = setting.susSwitchReadWriter is SusSwitchPresetReadWriter
                    // The argument is true unless the setting's read-writer is the preset one, so
                    // preset-backed settings are applied with false.
                    setting.apply(!modelPreset)
                } else if (setting is CustomizeSuspensionControllableShiftSwitchSetting) {
                    val modelPreset = setting.scMReadWriter is SCMPresetReadWriter
                    setting.apply(!modelPreset)
                } else if (setting is CustomizeSwitchSetting) {
                    val item = settingItem as CustomizeSwitchItem
                    // A unit that can take a sprinter switch but has none in its setting is first
                    // reset to the SPRINTER initial value, so what gets applied includes it.
                    if (item.swUnit.canConnectSprinterSwitch && !item.switchSetting.containsSprinterSwitch()) {
                        item.setInitialValue(SwitchButtonType.SPRINTER)
                    }
                    val switchSetting = item.switchSetting
                    val modelPreset = item.switchSetting.switchReadWriter is SwitchPresetReadWriter
                    switchSetting.apply(!modelPreset)
                } else {
                    // An unsupported setting type is thrown, so it ends in the catch below and the
                    // device-connection error screen, not a save-failure dialog.
                    throw Exception()
                }
                if (errorType != null) {
                    if (!isUnconnectedCustomize) {
                        showFailedToSaveConnectedSettingsDialog()
                    } else {
                        showFailedToSaveUnconnectedSettingsDialog()
                    }
                    return
                }
            }

            if (isUnconnectedCustomize) {
                // In unconnected mode the run ends here after saving the bike units, so the
                // wireless step below never runs.
                val settingMyBike = updateSprinterSwitchInMyBikeUnitsIfNeeded(items)
                if (settingMyBike != null) {
                    val myBike = settingMyBike.myBike
                    val isSaved = myBike.deleteAndAddMyBikeUnits(
                        settingMyBike.deleteMyBikeUnits,
                        settingMyBike.newMyBikeUnits
                    )
                    if (!isSaved) {
                        showFailedToSaveUnconnectedSettingsDialog()
                        return
                    }
                }
                if (!isUnconnectedCustomize) {
                    dismissProgressDialog()
                }
                view?.showAndDismissSuccessUnconnectedCustomizationDialog()
                view?.backToPreviousScreen()
                view?.setupUserInteractive(true)
                return
            }

            // In connected mode the progress dialog is dismissed before the bike units are saved,
            // so a failed save shows only the unexpected-error dialog.
            dismissProgressDialog()
            // With an empty list, neither the bike-unit update nor completeSetting runs, and the
            // flow goes straight to the wireless check.
            if (items.isNotEmpty()) {
                val settingMyBike = updateSprinterSwitchInMyBikeUnitsIfNeeded(items)
                if (settingMyBike != null) {
                    val myBike = settingMyBike.myBike
                    val isSaved = myBike.deleteAndAddMyBikeUnits(
                        settingMyBike.deleteMyBikeUnits,
                        settingMyBike.newMyBikeUnits
                    )
                    if (!isSaved) {
                        showUnexpectedErrorDialog()
                        return
                    }
                }
                completeSetting()
            }

            // A wireless item that still differs from its initial value has to be confirmed and written first
            val unsavedItem = getApplicableWirelessItems().firstOrNull { !it.isInitial }
            // Only the first wireless item that differs from its initial value is confirmed and
            // applied per call, and the screen is not left afterwards.
            if (unsavedItem != null) {
                showWriteConfirmDialog(unsavedItem)
                unsavedItem.switchSetting.apply()
            } else {
                clearSwitchSettingItem()
                clearWirelessSatelliteShifterSetting()
                (getWirelessCustomizeSwitchSettingItems() - getApplicableWirelessItems()).forEach {
                    it.setInitialValue()
                }
                val wirelessSettingMyBike =
                    updateSprinterSwitchInMyBikeUnitsIfNeeded(getWirelessCustomizeSwitchSettingItems())
                if (wirelessSettingMyBike != null) {
                    val myBike = wirelessSettingMyBike.myBike
                    val isSaved = myBike.deleteAndAddMyBikeUnits(
                        wirelessSettingMyBike.deleteMyBikeUnits,
                        wirelessSettingMyBike.newMyBikeUnits
                    )
                    if (!isSaved) {
                        showUnexpectedErrorDialog()
                        return
                    }
                }
                view?.backToPreviousScreen()
            }
            view?.setupUserInteractive(true)
        } catch (e: Throwable) {
            Log.exceptionLog(e.message)
            dismissProgressDialog()
            BleConnectingCanceler().execute()
            view?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
        }
    }
}
