/*
 * Runs the screen where a user reassigns the buttons of the bike's switch units, in a connected
 * mode and in an unconnected mode that works from stored presets. onCreate builds one setting item
 * per switch unit, fetches its settings and wraps each in a view row. It then reads each connected
 * wireless switch in turn: showReadConfirmDialog sends a request, onReceiveReadResult takes the
 * answer and opens the next read. Tap and dialog-result handlers change button conditions on the
 * units and call reloadSwitchSettingItem to refresh the screen. applySetting writes wired settings
 * in one pass, while wireless items are written one at a time, with onReceiveWriteResponse or
 * cancelButtonConditionWriting moving on to the next unapplied, changed item.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.scm.SCMPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.sussw.SusSwitchPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.switch_.SwitchPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.SwitchFunctionSetting
import com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.SwitchSetting
import com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.shiftswitch.CustomizeSwitchSetting
import com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.susswitch.CustomizeSuspensionControlSwitchSetting
import com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.susswitch.CustomizeSuspensionControllableShiftSwitchSetting
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWId
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiver
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWSwitchPressResult
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnit
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionParams
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionResult
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionState
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AllUnits
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DcasWUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FHUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SusSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.localization.Localization
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.dismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.dismissWirelessSwitchConfirmationDialog
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessUnconnectedCustomizationDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.showWirelessSwitchConfirmationDialog
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.customizesuspensioncontrollableshiftswitchconditiondialog.CustomizeSuspensionControllableShiftSwitchConditionDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.customizesuspensioncontrolswitchconditiondialog.CustomizeSuspensionControlSwitchConditionDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.AssistShiftSwitchItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSuspensionSwitchButtonItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchButtonItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchSettingItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchViewItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchViewType
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.ShiftSwitchItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.SuspensionControlSwitchItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.SuspensionControllableShiftSwitchItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitchpickerdialog.CustomizeSwitchPickerDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.optionalswitch.item.OptionalSwitchItem
import com.fendavex.etubeproject.sharedcode.utils.CommonImage
import com.fendavex.etubeproject.sharedcode.utils.GlobalTimer
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Presenter for the customize-switch screen. Sets up its state from the view
 * and the current bike, and holds the keys that order wireless switch units.
 *
 * Handles the result returned by the switch picker dialog and applies it to the chosen
 * button and its switch setting.
 *
 * Presenter for switch customization. When isUnconnectedCustomize is true, setting items are
 * matched by model number instead of by slot or serial number.
 */
class CustomizeSwitchPresenter(
    view: CustomizeSwitchView,
    /**
     * シフト接続しない場合にtrue
     */
    internal val isUnconnectedCustomize: Boolean,
) : CoroutinePresenter(mainLoopDispatcher, view), DcasWInformationReceiverListener {

    /**
     * The view is held weakly, so the view getter can return null once the view is gone. Every
     * view call in this class therefore goes through `?.` and does nothing in that case.
     */
    private var weakView: WeakReference<CustomizeSwitchView> = WeakReference(view)

    /**
     * Supplies the list of switch units in makeCustomizeSwitchItemList. An empty list from it is
     * treated as a load failure.
     */
    private val switchFunctionSetting = SwitchFunctionSetting(unitManager)
    /**
     * Rows shown on screen. Switch rows carry a setting item, and the trailing blank rows carry
     * null. Every lookup reads `it.item` with a safe call, so blank rows never match. The list is
     * replaced each time setupCustomizeSwitchViewItems runs.
     */
    internal var items: MutableList<CustomizeSwitchViewItem> = mutableListOf()

    /**
     * 直近の Preset
     */
    internal var latestPreset: Preset? = repository.currentBike?.loadLatestPreset()

    /**
     * 登録されているユニット ([Preset] でマージされたもの)
     */
    private val allUnits = Units(unitManager.connectedUnitsWithWirelessSwitch).mergedPreset(latestPreset)

    /**
     * This presenter is the receiver's listener. Each request is preceded by
     * onStartDwcCommunication, and each response handler calls onStop before it does anything
     * else.
     */
    internal val dcasWInformationReceiver = DcasWInformationReceiver(this)

    // Localization used for Fox unit names
    private val localizationForFoxUnit = Localization.forFoxUnit(localization.languageCode)

    /**
     * Stays true until every connected wireless switch has been read or skipped, and while it is
     * true onClickBackButton ignores the tap. It is cleared in onCreate when nothing needs
     * reading, in cancelButtonConditionReading, and at the end of onReceiveReadResult.
     */
    private var isWirelessSwitchInfoLoading = true

    /**
     * Each entry points back to a shift switch row, by productSerialNo when it has one and by
     * serialNo otherwise. The lookups in clearNotWroteSprinterSwitch, onDeleteOptionalSwitch and
     * onOptionalSwitchResult follow the same rule.
     */
    private var optionalSwitchItems: List<OptionalSwitchItem> = mutableListOf()
    /**
     * Makes sure the startup log in showReadConfirmDialog is written only once per presenter,
     * however many switches are read.
     */
    private var hasShownReadConfirmDialog = false

    companion object {
        const val NOT_USE_X2_AND_Y2: Byte = 0
        const val USE_Y2: Byte = 0
        const val USE_X2: Byte = 0
        const val USE_X2_AND_Y2: Byte = 0

        /**
         * First sort key for getWirelessSwitchList. compareBy places null keys before non-null
         * ones, so units without a pairing field sort first.
         */
        fun wirelessSwitchListSortKeyPairing(unit: DcasWSwitchUnit): Comparable<*>? = unit.pairingField

        /**
         * Second sort key, used only when the pairing fields are equal. A null minor category
         * gives a null key, which sorts first.
         */
        fun wirelessSwitchListSortKeyMinorCategory(unit: DcasWSwitchUnit): Comparable<*>? = unit.minorCategory?.ordinal

        /**
         * Third sort key: the position of the unit's model number in AllUnits.allModelNo. indexOf
         * returns -1 for a model number that is not in the list, so such a unit sorts before every
         * listed model that has the same earlier keys.
         */
        fun wirelessSwitchListSortKeyModelNo(unit: DcasWSwitchUnit): Comparable<*>? =
            AllUnits.allModelNo.indexOf(unit.modelNo)

    //region ActionDialog
        private fun readFailureCancelled(presenter: CustomizeSwitchPresenter, dcasWSwitchUnit: DcasWSwitchUnit) {
            // Alert callbacks are not suspending, so this launches a coroutine on the presenter's
            // scope. It is wired to the Cancel button of the read-failure dialog and runs
            // ReadFailurePositiveCallback.
            presenter.launch {
                presenter.readFailureOnPositive(dcasWSwitchUnit)
            }
        }

        /**
         * Wired to the Retry button of the read-failure dialog. It passes the pairing code on so
         * that ReadFailureNegativeCallback can address the same switch again.
         */
        private fun readFailureRetried(presenter: CustomizeSwitchPresenter, dcasWSwitchUnit: DcasWSwitchUnit, pairingCode: Byte) {
            presenter.launch {
                presenter.readFailureOnNegative(dcasWSwitchUnit, pairingCode)
            }
        }

        /**
         * Skip on the write confirmation. The communication started by showWriteConfirmDialog is
         * stopped first, and then the item is handled like a cancelled write, which moves on to
         * the next item.
         */
        private fun writeConfirmCancelled(presenter: CustomizeSwitchPresenter, switchSettingItem: CustomizeSwitchSettingItem) {
            presenter.dcasWInformationReceiver.onStop()
            presenter.cancelButtonConditionWriting(switchSettingItem)
        }

        /**
         * No onStop here: the failure dialog is only shown from onReceiveWriteResponse, which has
         * already stopped the receiver.
         */
        private fun writeFailureCancelled(presenter: CustomizeSwitchPresenter, switchSettingItem: CustomizeSwitchSettingItem) {
            presenter.cancelButtonConditionWriting(switchSettingItem)
        }

        /**
         * Retry on the write-failure dialog. It runs WriteFailureNegativeCallback for the same
         * item inside a coroutine.
         */
        private fun writeFailureRetried(presenter: CustomizeSwitchPresenter, switchSettingItem: CustomizeSwitchSettingItem) {
            presenter.launch {
                presenter.writeFailureOnNegative(switchSettingItem)
            }
        }
    //endregion
    }

    /**
     * Writes the given setting items and then starts the chain of wireless writes. User
     * interaction is turned off first and turned back on at every exit that does not leave the
     * screen for the common error screen.
     */
    suspend fun applySetting(items: List<CustomizeSwitchSettingItem>) {
        view?.setupUserInteractive(false)
        // Only the connected mode waits for the progress dialog. If showProgressDialog returns
        // false, for example because BLE dropped while another dialog was open, the run ends
        // before any item is written.
        if (!isUnconnectedCustomize) {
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
                // Each setting type is applied with a flag that is false exactly when its
                // read-writer is the preset-backed variant, and true otherwise.
                val errorType: SwitchSetting.ApplyErrorType? = if (setting is CustomizeSuspensionControlSwitchSetting) {
                    val modelPreset = setting.susSwitchReadWriter is SusSwitchPresetReadWriter
                    setting.apply(!modelPreset)
                } else if (setting is CustomizeSuspensionControllableShiftSwitchSetting) {
                    val modelPreset = setting.scMReadWriter is SCMPresetReadWriter
                    setting.apply(!modelPreset)
                } else if (setting is CustomizeSwitchSetting) {
                    val item = settingItem as CustomizeSwitchItem
                    // A shift switch that can take a sprinter switch but has none configured gets
                    // its sprinter button reset to its initial value before it is written.
                    if (item.swUnit.canConnectSprinterSwitch && !item.switchSetting.containsSprinterSwitch()) {
                        item.setInitialValue(SwitchButtonType.SPRINTER)
                    }
                    val switchSetting = item.switchSetting
                    val modelPreset = item.switchSetting.switchReadWriter is SwitchPresetReadWriter
                    switchSetting.apply(!modelPreset)
                } else {
                    // A setting of any other type throws. The catch below then cancels the BLE
                    // connection and opens the device connection error screen.
                    throw Exception()
                }
                // The first error ends the whole run. Items applied earlier in the loop are not
                // rolled back. The failure dialog differs by mode, and only the connected one also
                // dismisses the progress dialog.
                if (errorType != null) {
                    if (!isUnconnectedCustomize) {
                        showFailedToSaveConnectedSettingsDialog()
                    } else {
                        showFailedToSaveUnconnectedSettingsDialog()
                    }
                    return
                }
            }

            // The unconnected mode has no wireless write chain. It saves any sprinter switch
            // changes to the bike, shows the success dialog and leaves the screen.
            if (isUnconnectedCustomize) {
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

            // Connected mode from here on. Dismissing the progress dialog also sends true on the
            // apply task channel when the master is an FHUnit after connection.
            dismissProgressDialog()
            // With no wired items, no success dialog is shown. Otherwise sprinter changes are
            // stored first, and a failed save stops the run before the success dialog.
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
            // Only the first changed applicable wireless item is written here. Later items are
            // started from onReceiveWriteResponse or cancelButtonConditionWriting, so with two
            // changed items A and B, B starts only after A's response or cancel. The confirmation
            // dialog starts the receiver's communication before apply() sends the write.
            if (unsavedItem != null) {
                showWriteConfirmDialog(unsavedItem)
                unsavedItem.switchSetting.apply()
            } else {
                // No wireless item to write. Non-applicable wireless items get their buttons
                // cleared and reset to initial, sprinter changes are persisted, and the screen
                // closes.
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

    /**
     * Does its work through ReadFailurePositiveCallback with this presenter and the unit. The
     * companion helper launches it in a coroutine.
     */
    private suspend fun readFailureOnPositive(unit: DcasWSwitchUnit) = ReadFailurePositiveCallback(this, unit).execute()

    private suspend fun readFailureOnNegative(unit: DcasWSwitchUnit, pairingField: Byte) =
        ReadFailureNegativeCallback(this, unit, pairingField).execute()

    /**
     * Skip on the read confirmation: the communication it started is stopped and the unit is
     * left unread, as on a cancel.
     */
    private suspend fun skipReadDcasWInformation(unit: DcasWSwitchUnit) {
        dcasWInformationReceiver.onStop()
        cancelButtonConditionReading(unit)
    }

    private suspend fun writeFailureOnNegative(item: CustomizeSwitchSettingItem) = WriteFailureNegativeCallback(this, item).execute()

    /**
     * Marks the unit as checked so that the search below passes over it, and then either opens the
     * read confirmation for the next unit or, when none is left, finishes loading and rebuilds the
     * rows.
     */
    suspend fun cancelButtonConditionReading(unit: DcasWSwitchUnit) {
        // 解除按鈕條件
        view?.dismissWirelessSwitchConfirmationDialog()
        unit.isButtonConditionChecked = true

        // A unit still needs reading when its button conditions are not loaded or its version is
        // null, and it has not yet been checked or skipped. Units keep the order of
        // getWirelessSwitchList.
        val needToReadButtonConditionInfoUnit = getWirelessSwitchList().find {
            // 還沒讀取資料中，但是未執行按鈕條件讀取
            if((!it.isButtonConditionLoaded || it.version == null) && !it.isButtonConditionChecked) {
                return@find true
            } else {
                // 沒有要讀取
                return@find false
            }
        }
        // A unit found without a pairing field makes the function return here, before loading is
        // finished.
        if(needToReadButtonConditionInfoUnit != null) {
            showReadConfirmDialog(
                needToReadButtonConditionInfoUnit,
                needToReadButtonConditionInfoUnit.pairingField ?: return
            )
            return
        }

        // Every switch is read, so the latest preset is loaded again before the rows are rebuilt
        // from it.
        view?.showProgressDialog()
        // 取得最後預設設定
        latestPreset = repository.currentBike?.loadLatestPreset()

        dismissProgressDialog()

        isWirelessSwitchInfoLoading = false
        // 設定底部功能item
        view?.setBottomNavigationEnabled(true)

        view?.setupUserInteractive(true)
        // 繪製畫面
        setupCustomizeSwitchViewItems()
    }

    /**
     * Used when a wireless write is skipped or its failure is cancelled. The chain of writes goes
     * on as if that item had been written.
     */
    private fun cancelButtonConditionWriting(item: CustomizeSwitchSettingItem) {
        // The cancelled item is treated as applied without writing it.
        item.switchSetting.isApplied = true
        item.setInitialValue()

        // The next item to write must be applicable, not yet applied and still changed. Because
        // the cancelled item is now marked applied, it is never picked again.
        val nextItem = getApplicableWirelessItems().firstOrNull { !it.switchSetting.isApplied && !it.isInitial }
        if (nextItem != null) {
            // Waits 500 ms before opening the next confirmation, the same pause that
            // onReceiveWriteResponse leaves between writes.
            launch {
                delay(500)
                showWriteConfirmDialog(nextItem)
                nextItem.switchSetting.apply()
            }
            return
        }

        // If all configured button applied, should reload the switch information.
        launch {
            reloadSwitchSettingItem()
            view?.updateSwitchSettingItem(items)

            // Reset the button conditions of the items that are no longer applicable.
            clearSwitchSettingItem()
            // After clearing the buttons that are not applicable, need to also clear the wireless satellite shifter setting.
            clearWirelessSatelliteShifterSetting()
            val settingMyBike = updateSprinterSwitchInMyBikeUnitsIfNeeded(
                getWirelessCustomizeSwitchSettingItems()
            )
            if (settingMyBike != null) {
                val result = settingMyBike.myBike.deleteAndAddMyBikeUnits(
                    settingMyBike.deleteMyBikeUnits,
                    settingMyBike.newMyBikeUnits
                )
                if (result) {
                    view?.backToPreviousScreen()
                } else {
                    showUnexpectedErrorDialog()
                }
            } else {
                view?.backToPreviousScreen()
            }
        }
    }

    /**
     * Resets the wireless items that cannot be applied. Every button of their unit is set to
     * SwitchCondition.NONE with X2Y2 off. Each such item's unit must be a DcasWSwitchUnit, or the
     * cast throws.
     */
    private fun clearSwitchSettingItem() {
        val itemsToClear =
            getWirelessCustomizeSwitchSettingItems().minus(getApplicableWirelessItems())
        // The set difference compares items with equals. An item is cleared only when it is in the
        // wireless list and absent from the applicable list.
        itemsToClear.forEach { item ->
            val unit = item.switchSetting.unit as DcasWSwitchUnit
            unit.buttons.forEach {
                it.setCondition(SwitchCondition.NONE.value, false)
            }
        }
    }

    /**
     * Resets the sprinter setting of the shift switch items that are no longer applicable
     * and disables their sprinter switch button when its connection has changed.
     */
    private fun clearWirelessSatelliteShifterSetting() {
        val itemsToClear = getWirelessCustomizeSwitchSettingItems().minus(getApplicableWirelessItems())
        itemsToClear.forEach { item ->
            if (item is ShiftSwitchItem) {
                val previousType = SwitchButtonType.SPRINTER
                item.setInitialValue(previousType)
                val isChanged = item.isSprinterSwitchConnectionChanged
                if (isChanged) {
                    val unit = item.switchSetting.unit as? DcasWSwitchUnit ?: return@forEach
                    val sprinterButton = unit.sprinterSwitchButton ?: return@forEach
                    sprinterButton.isEnabled = false
                }
            }
        }
    }

    /**
     * Shows the success dialog for one second and then closes it. The delay holds the calling
     * coroutine for that time.
     */
    private suspend fun completeSetting() {
        view?.showSuccessDialog()
        delay(1000)
        view?.dismissSuccessDialog()
    }

    /**
     * Wraps the view-level dismiss. The true sent here pairs with the false that
     * showProgressDialog sends once it finishes waiting, and it is sent only after connection,
     * while BLE is connected and the master unit is an FHUnit.
     */
    private suspend fun dismissProgressDialog() {
        view?.dismissProgressDialog()
        // Trigger the apply task when connected to an FH master unit
        if (repository.isAfterConnection &&
            bleManager.isConnected &&
            unitManager.masterUnit is FHUnit
        ) {
            deps.notificationCenter.applyTaskChannel.send(true)
        }
    }

    /**
     * onApplyButtonTapped calls this from a non-suspending context, so doApplyBlock runs in a
     * coroutine on the presenter's scope.
     */
    private fun doApply() {
        launch {
            doApplyBlock()
        }
    }

    /**
     * Edits the caller's list in place, looking only at items whose switchSetting is a
     * CustomizeSwitchSetting.
     */
    private fun deleteSelectedSwitchCondition(requiredSwitchConditionList: MutableList<SwitchCondition>) {
        // Strikes each condition already assigned to a button off the required list, one entry per
        // button. Worked example: the list is [MODEUP, MODEDW, FD_UP, FD_DW], one button is MODEUP
        // and another is FRONT_SHIFT_NEXT. MODEUP is removed by the first button, FD_UP and FD_DW
        // by the second, which leaves [MODEDW].
        getCustomizeSwitchSettingItems().forEach { customizeSwitchSettingItem ->
            if (customizeSwitchSettingItem.switchSetting is CustomizeSwitchSetting) {
                (customizeSwitchSettingItem.switchSetting as CustomizeSwitchSetting).switchButtons.forEach {
                    if (requiredSwitchConditionList.contains(it.condition)) {
                        requiredSwitchConditionList.removeAt(
                            requiredSwitchConditionList.indexOf(it.condition),
                        )
                    }

                    // FRONT_SHIFT_NEXT counts as covering both front shift directions, so it
                    // clears FD_UP and FD_DW together.
                    if (it.condition == SwitchCondition.FRONT_SHIFT_NEXT) {
                        if (requiredSwitchConditionList.contains(SwitchCondition.FD_UP)) {
                            requiredSwitchConditionList.removeAt(
                                requiredSwitchConditionList.indexOf(SwitchCondition.FD_UP),
                            )
                        }
                        if (requiredSwitchConditionList.contains(SwitchCondition.FD_DW)) {
                            requiredSwitchConditionList.removeAt(
                                requiredSwitchConditionList.indexOf(SwitchCondition.FD_DW),
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses first, so a slot number with no matching row throws NoSuchElementException rather than
     * returning null. Blank rows have a null item and never match.
     */
    internal fun findCustomizeSwitchSettingItem(slotNo: Byte): CustomizeSwitchSettingItem? {
        val item = items.first {
            it.item?.slotNo == slotNo
        }
        return item.item
    }

    /**
     * Used in the unconnected mode. A row matches when its unit has the same model number, the
     * same serial number compared as text, and the same DcasW id derived from the cached product
     * serial number, with an empty string standing in for a null one. No match throws
     * NoSuchElementException.
     */
    private fun findModelNoCustomizeSwitchSettingItem(targetUnit: SwitchUnit): CustomizeSwitchSettingItem? {
        val serialNoString = targetUnit.serialNo.toString()
        val wheelId = DcasWId.createInstance(targetUnit.cachedProductSerialNo ?: "").dcasWId
        return items.first {
            it.item?.switchSetting?.unit?.modelNo == targetUnit.modelNo &&
                    it.item?.switchSetting?.unit?.serialNo.toString() == serialNoString &&
                    DcasWId.createInstance(it.item?.switchSetting?.unit?.cachedProductSerialNo ?: "").dcasWId == wheelId
        }.item
    }

    /**
     * Compares text. A null argument matches no row, because toString() always returns a non-null
     * string.
     */
    private fun findSerialNoSwitchSettingItem(serialNo: String?): CustomizeSwitchSettingItem? {
        return items.firstOrNull {
            it.item?.switchSetting?.unit?.serialNo.toString() == serialNo
        }?.item
    }

    /**
     * Used to find wireless switches that are not connected, which cannot be located by slot. Rows
     * with a null cached product serial never match.
     */
    fun findWirelessCustomizeSwitchSettingItem(productSerialNo: String): CustomizeSwitchSettingItem? {
        return items.firstOrNull {
            it.item?.switchSetting?.unit?.cachedProductSerialNo == productSerialNo
        }?.item
    }

    // Wireless switch items whose buttons are all configurable, leaving out those with a
    // connected sprinter switch whose button condition is NONE.
    private fun getApplicableWirelessItems(): List<CustomizeSwitchSettingItem> =
        getWirelessCustomizeSwitchSettingItems().filter { targetItem ->
            if (targetItem !is CustomizeSwitchItem) {
                // Only CustomizeSwitchItem rows can be written wirelessly. Every other item type
                // is left out.
                return@filter false
            }
            // Worked example: a switch with three buttons where one is not configurable is
            // excluded. So is a switch whose buttons are all configurable but whose connected
            // sprinter switch is still NONE.
            targetItem.makeSwitchButtonItems().all {
                it.isConfigurableValue
            } &&
                !(targetItem.swUnit.isSprinterSwitchConnected() && targetItem.swUnit.sprinterSwitchButton?.conditionValue == SwitchCondition.NONE.value)
        }

    /**
     * An item counts as connected when its unit is wired, or when it is wireless and connected.
     * This is the complement of getWirelessCustomizeSwitchSettingItems.
     */
    fun getConnectedCustomizeSwitchSettingItems(): List<CustomizeSwitchSettingItem> =
        getCustomizeSwitchSettingItems().filter { targetItem ->
            !targetItem.switchSetting.unit.isWirelessSwitch || targetItem.switchSetting.unit.isConnectedWirelessSwitch
        }

    /**
     * Drops the blank rows, keeping the switch items in screen order.
     */
    fun getCustomizeSwitchSettingItems(): List<CustomizeSwitchSettingItem> {
        return items.mapNotNull{ it.item }
    }

    /**
     * Connected switch items with at least one button whose value is not configurable. Any such
     * item keeps the apply button disabled.
     */
    fun getNotApplicableConnectedItems(): List<CustomizeSwitchSettingItem> {
        return getConnectedCustomizeSwitchSettingItems().filter { item ->
            item is CustomizeSwitchItem && item.makeSwitchButtonItems().any { !it.isConfigurableValue }
        }
    }

    // 無線スイッチのうち、接続されていないもの
    fun getWirelessCustomizeSwitchSettingItems(): List<CustomizeSwitchSettingItem> {
        return getCustomizeSwitchSettingItems().filter {
            it.switchSetting.unit.isWirelessSwitch && !it.switchSetting.unit.isConnectedWirelessSwitch
        }
    }

    /**
     * The order sets which switch is read first in onCreate and which switch is picked next in
     * cancelButtonConditionReading and onReceiveReadResult.
     */
    private fun getWirelessSwitchList(): List<DcasWSwitchUnit> {
        // Sorted by pairing field, then minor category, then model number (the companion's sort keys).
        return unitManager.connectedWirelessSwitchList.sortedWith(
            compareBy<DcasWSwitchUnit>(::wirelessSwitchListSortKeyPairing, ::wirelessSwitchListSortKeyMinorCategory, ::wirelessSwitchListSortKeyModelNo)
        )
    }

    /**
     * The recognition screen receives the prompt text and the candidate units. Its answer comes
     * back through onFinishSwitchRecognition.
     */
    private fun goToSwitchRecognitionScreen(units: List<UnitProtocol>) {
        val params = SwitchRecognitionParams(localization.dialog36PressSwitchMessage, Units(units))
        view?.goToSwitchRecognitionScreen(params)
    }

    val view: CustomizeSwitchView?
        get() = weakView.get()

    /**
     * Worked example: every setting allows apply and no connected item is non-configurable. All
     * connected items are unchanged, but one applicable wireless item differs from its initial
     * value, so the result is true. A changed wireless item that is not applicable does not enable
     * it.
     */
    private fun isApplyButtonEnabled(): Boolean {
        val isAppliable = getCustomizeSwitchSettingItems().all{
            it.switchSetting.isApplyButtonEnabled
        }

        // 適用不可能要素が存在する場合はApplyをdisableする
        if (getNotApplicableConnectedItems().isNotEmpty()) return false

        // 適用できない要素があれば適用不可
        if (!isAppliable) return false

        // 設定変更された要素が存在すれば適用可能
        val connectedChanged = getConnectedCustomizeSwitchSettingItems().any{ !it.isInitial }

        // 無線で設定変更されたものだけ確認
        val wirelessChanged = getApplicableWirelessItems().any{ !it.isInitial }

        return connectedChanged || wirelessChanged
    }

    /**
     * Returns true when every switch setting item is still at its default setting.
     */
    private fun isDefault(): Boolean {
        val switchSettingList = getCustomizeSwitchSettingItems()
        if (switchSettingList.isEmpty()) return true
        return switchSettingList.all { it.switchSetting.isDefaultSetting }
    }

    /**
     * Returns null when no required condition is left unassigned, and onApplyButtonTapped then
     * applies with no confirmation. Otherwise the remaining conditions are listed one per line
     * inside the dialog message.
     */
    private fun makeConfirmMessage(): String? {
        val requiredList = makeRequiredSwitchConditionList() ?: return null
        deleteSelectedSwitchCondition(requiredList)
        if (requiredList.isEmpty()) return null
        return localize(
            localization.dialog51ConfirmContinueSettingMessage,
            requiredList.joinToString(separator = "\n") {
                it.makeText(allUnits.compatibilityGenres)
            }
        )
    }

    /**
     * Returns null after leaving for the error screen, either when there are no switch units or
     * when the first fetch fails. Units after a failed one are never fetched.
     */
    private suspend fun makeCustomizeSwitchItemList(): List<CustomizeSwitchSettingItem>? {
        val switchUnitList = switchFunctionSetting.createSwitchList()
        if (switchUnitList.isEmpty()) {
            dismissProgressDialog()
            onLoadFailed()
            return null
        }

        val result = switchUnitList.map { switchUnit ->
            val switchType = switchUnit.getSwitchType(allUnits)
            // The switch type chooses the setting class. The unit must be of the matching class,
            // or the cast throws.
            val switchSetting: SwitchSetting = when (switchType) {
                SwitchUnit.SwitchType.SUS_CONTROL_SWITCH -> {
                    CustomizeSuspensionControlSwitchSetting(
                        switchUnit as SusSwitchUnit,
                        allUnits,
                        latestPreset
                    )
                }

                SwitchUnit.SwitchType.SUS_CONTROL -> {
                    CustomizeSuspensionControllableShiftSwitchSetting(
                        switchUnit as STSWUnit,
                        allUnits,
                        latestPreset
                    )
                }

                else -> {
                    CustomizeSwitchSetting(switchUnit as STSWUnit, allUnits, latestPreset)
                }
            }

            // The fetch is told which mode is active. A failure on a suspension switch unit opens
            // the suspension-specific connection error instead of the general one.
            val fetchResult = switchSetting.fetchSettings(isUnconnectedCustomize)
            if (!fetchResult.isSuccess) {
                dismissProgressDialog()
                onLoadFailed(switchUnit is SusSwitchUnit)
                return null
            }

            // The when has no else branch and is used as a value, so these four cases cover every
            // SwitchType.
            when (switchType) {
                SwitchUnit.SwitchType.SUS_CONTROL_SWITCH -> {
                    SuspensionControlSwitchItem(switchSetting)
                }

                SwitchUnit.SwitchType.SUS_CONTROL -> {
                    SuspensionControllableShiftSwitchItem(switchSetting as CustomizeSwitchSetting)
                }

                SwitchUnit.SwitchType.SHIFT -> {
                    ShiftSwitchItem(switchSetting as CustomizeSwitchSetting)
                }

                SwitchUnit.SwitchType.ASSIST_SHIFT -> {
                    AssistShiftSwitchItem(switchSetting as CustomizeSwitchSetting)
                }
            }
        }
        return result
    }

    private fun makeCustomizeSwitchViewItem(item: CustomizeSwitchSettingItem): CustomizeSwitchViewItem {
        // Chooses the row layout from the ordinals of the switch type and of the item's side. Side
        // 0 gives the left layout, 1 the right and 2 the both-sides layout, and ordinals outside
        // the handled ones throw NoWhenBranchMatchedException. Worked example: type ordinal 0 with
        // side 2 gives SHIFT_BOTH unless the series number selects the power switch layout.
        val switchType = (item.switchSetting.unit as SwitchUnit).getSwitchType(allUnits)
        // Switch type and side are matched by ordinal
        return when (switchType.ordinal) {
            3 -> CustomizeSwitchViewItem(item, CustomizeSwitchViewType.SUSPENSION_CONTROL)
            2 -> CustomizeSwitchViewItem(item, CustomizeSwitchViewType.SUSPENSION_CONTROLLABLE_SHIFT)
            // For this type, one series number on the left side and one on the both-sides position
            // select their own layouts.
            0 -> when (item.side.ordinal) {
                0 -> if (item.switchSetting.unit.seriesNo == SeriesNo.EN600L) {
                    CustomizeSwitchViewItem(item, CustomizeSwitchViewType.SHIFT_LEFT_4_SWITCHES)
                } else {
                    CustomizeSwitchViewItem(item, CustomizeSwitchViewType.SHIFT_LEFT)
                }
                1 -> CustomizeSwitchViewItem(item, CustomizeSwitchViewType.SHIFT_RIGHT)
                2 -> if (item.switchSetting.unit.seriesNo == SeriesNo.SW310) {
                    CustomizeSwitchViewItem(item, CustomizeSwitchViewType.SHIFT_POWER_SWITCH)
                } else {
                    CustomizeSwitchViewItem(item, CustomizeSwitchViewType.SHIFT_BOTH)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            1 -> when (item.side.ordinal) {
                0 -> CustomizeSwitchViewItem(item, CustomizeSwitchViewType.ASSIST_SHIFT_LEFT)
                1 -> CustomizeSwitchViewItem(item, CustomizeSwitchViewType.ASSIST_SHIFT_RIGHT)
                2 -> CustomizeSwitchViewItem(item, CustomizeSwitchViewType.ASSIST_SHIFT_BOTH)
                else -> throw NoWhenBranchMatchedException()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun makeOptionalSwitchItem() {
        // Only shift switches that can take a sprinter switch are offered as optional switches
        optionalSwitchItems = items
            .filter { it.item is ShiftSwitchItem && (it.item as ShiftSwitchItem).swUnit.canConnectSprinterSwitch }
            .map { it.item }
            .map {
                val shiftSwitchItem = it as ShiftSwitchItem
                // The product serial number comes from the unit as a SwitchUnit in the unconnected
                // mode and as a DcasWSwitchUnit otherwise. When the cast fails it is null, and
                // later lookups fall back to the serial number.
                val cachedSerialNo = if (isUnconnectedCustomize) {
                    (shiftSwitchItem.swUnit as? SwitchUnit)?.cachedProductSerialNo
                } else {
                    (shiftSwitchItem.swUnit as? DcasWSwitchUnit)?.cachedProductSerialNo
                }
                OptionalSwitchItem(
                    shiftSwitchItem.swUnit.name,
                    shiftSwitchItem.swUnit.sprinterSwitchButton?.isEnabled ?: false,
                    shiftSwitchItem.serialNo,
                    cachedSerialNo
                )
            }
    }

    /**
     * Worked example: a bike whose compatibility genres contain STEPS but not BES3, which can set
     * multi-shift and has an FD unit, gets [MODEUP, MODEDW, RD_UP, RD_DW, FD_UP, FD_DW]. Each pair
     * is added at most once, so the list has no duplicates.
     */
    private fun makeRequiredSwitchConditionList(): MutableList<SwitchCondition> {
        val list = mutableListOf<SwitchCondition>()
        if (allUnits.compatibilityGenres.containsSteps && !allUnits.compatibilityGenres.containsBES3) {
            list.addAll(listOf(SwitchCondition.MODEUP, SwitchCondition.MODEDW))
        }
        if (allUnits.canSetMultiShift) {
            list.addAll(listOf(SwitchCondition.RD_UP, SwitchCondition.RD_DW))
        }
        if (allUnits.fdUnit != null) {
            list.addAll(listOf(SwitchCondition.FD_UP, SwitchCondition.FD_DW))
        }
        return list
    }

    private fun onApplyConfirmOk(presenter: CustomizeSwitchPresenter) {
        presenter.doApply()
    }

    /**
     * The BLE connection is cancelled before the error screen opens. The error type depends on
     * whether the failing unit is a suspension switch unit.
     */
    private suspend fun onLoadFailed(isSusSwitchUnit: Boolean = false) {
        BleConnectingCanceler().execute()
        view?.goToCommonErrorAScreen(if (isSusSwitchUnit) CommonErrorAType.DEVICE_CONNECTION_FOX else CommonErrorAType.DEVICE_CONNECTION)
    }

    /**
     * Removes the optional switch button row when no shift switch can take a sprinter switch, then
     * pushes the rows to the view.
     */
    private fun onLoadSuccess() {
        val shouldDeleteSprinterSwitch = this.items.none { it.item is ShiftSwitchItem && (it.item as ShiftSwitchItem).swUnit.canConnectSprinterSwitch }
        if (shouldDeleteSprinterSwitch) {
            val sprinterSwitch = this.items.find { it.type == CustomizeSwitchViewType.OPTIONAL_SWITCH_BUTTON }
            if (sprinterSwitch != null) {
                this.items.remove(sprinterSwitch)
            }
        }
        view?.updateSwitchSettingItem(this.items)
    }

    /**
     * The dialog receives the item's button items and suspension setting items, and its result
     * returns through onSuspensionSettingButtonResult.
     */
    private fun onSuspensionSettingButtonTapped(item: SuspensionControllableShiftSwitchItem) {
        view?.showCustomizeSuspensionControllableShiftSwitchConditionDialog(
            item.makeSwitchButtonItems(),
            item.makeSuspensionControllableShiftSettingItems(),
            item
        )
    }

    // Callback for cancelling the transition to the default setting: does nothing.
    private fun onTransitionCancelled() = Unit

    // Callback for confirming the transition: resets the switch to its default condition and values.
    private fun onTransitionConfirmed(item: CustomizeSwitchSettingItem) {
        // The direction depends on isSus: an item in suspension mode gets its shift defaults, and
        // an item in shift mode gets its suspension defaults. Only the second case also clears
        // every tapped-button highlight. In both cases the unit is flagged as changed and the rest
        // of the setting is reset.
        val switchItem = item as SuspensionControllableShiftSwitchItem
        if (switchItem.isSus) {
            switchItem.switchSetting.setDefaultConditionValueForShiftSetting()
        } else {
            switchItem.switchSetting.setDefaultConditionValueForSuspensionSetting()
            getCustomizeSwitchSettingItems().forEach { it.tappedButton = null }
            view?.updateSwitchSettingItem(this.items)
        }
        (switchItem.swUnit as SwitchUnit).isChangeButtonItem = true
        switchItem.switchSetting.setDefaultValue()
        reloadSwitchSettingItem()
    }

    /**
     * Called after every edit. It refreshes the rows, recomputes whether apply is allowed, and
     * enables the default button only while some setting differs from its default.
     */
    internal fun reloadSwitchSettingItem() {
        view?.updateSwitchSettingItem(this.items)
        view?.setApplyButtonEnabled(this.isApplyButtonEnabled())
        view?.updateDefaultButtonEnabled(this@CustomizeSwitchPresenter.isDefault().not())
    }

    /**
     * Clears the highlight flag on every switch row. Blank rows are skipped by the safe call.
     */
    internal fun resetHighlight() {
        for (customizeSwitchViewItem in this.items) {
            customizeSwitchViewItem.item?.isHighlighted = false
        }
    }

    /**
     * The local list shadows the field until it is assigned. This runs once before the wireless
     * reads and again after they finish, so the rows reflect the values read from the switches.
     */
    private suspend fun setupCustomizeSwitchViewItems() {
        val items = makeCustomizeSwitchItemList() ?: return
        this.items = items.map { item ->
            makeCustomizeSwitchViewItem(item)
        }.toMutableList().apply {
            // Trailing blank rows below the switch items
            add(CustomizeSwitchViewItem(null, CustomizeSwitchViewType.BLANK_20))
            add(CustomizeSwitchViewItem(null, CustomizeSwitchViewType.BLANK_20))
            add(CustomizeSwitchViewItem(null, CustomizeSwitchViewType.BLANK_52))
            add(CustomizeSwitchViewItem(null, CustomizeSwitchViewType.BLANK_20))
        }
        // Apply starts disabled because nothing has been edited yet. The optional switch items
        // must be rebuilt from the new rows before onLoadSuccess publishes them.
        dismissProgressDialog()
        view?.setApplyButtonEnabled(false)
        view?.updateDefaultButtonEnabled(!isDefault())
        makeOptionalSwitchItem()
        onLoadSuccess()
    }

    /**
     * The connected-mode failure path. It closes the progress dialog opened by applySetting before
     * showing the OK-only alert.
     */
    private suspend fun showFailedToSaveConnectedSettingsDialog() {
        dismissProgressDialog()
        val data = AlertDialogData(
            message = localization.dialog183Message,
            negativeText = localization.commonOK
        )
        view?.showAlertDialog(data)
        view?.setupUserInteractive(true)
    }

    /**
     * No progress dialog is open in the unconnected mode, so nothing is dismissed here.
     */
    private fun showFailedToSaveUnconnectedSettingsDialog() {
        val data = AlertDialogData(
            message = localization.dialog212Message,
            negativeText = localization.commonOK
        )
        view?.showAlertDialog(data)
        view?.setupUserInteractive(true)
    }

    /**
     * Returns whether applying may go ahead. While any other dialog is showing it polls once a
     * second, and it returns false as soon as BLE disconnects.
     */
    private suspend fun showProgressDialog(): Boolean {
        // Wait until any other dialog has been closed.
        if (GlobalTimer.isShowDialog) {
            while (GlobalTimer.isShowDialog) {
                if (!bleManager.isConnected) {
                    return false
                }

                delay(1000)
            }
        }

        // The unconnected mode always proceeds. Before connection, or when BLE is down or the
        // master is not an FHUnit, the result is simply whether BLE is connected.
        view?.showProgressDialog()

        if (repository.isUnconnectedCustomize) {
            return true
        } else if (!repository.isAfterConnection) {
            return bleManager.isConnected
        } else if (!bleManager.isConnected || unitManager.masterUnit !is FHUnit) {
            return bleManager.isConnected
        }

        // Worked example: a task that ends after 2 s passes after two polls. A task still running
        // when waitTimer reaches 3, after about three seconds, makes this return false. A
        // disconnect during the wait also returns false.
        var waitTimer = 0

        // Wait up to a few seconds for a running task to finish.
        while (GlobalTimer.isDoingTask) {
            if (waitTimer > 3) {
                break
            }

            if (GlobalTimer.isDoingTask && waitTimer == 3) {
                return false
            }

            if (!bleManager.isConnected) {
                return false
            }

            delay(1000)
            waitTimer += 1
        }

        // After the task wait, it waits again for any dialog that has opened in the meantime.
        while (GlobalTimer.isShowDialog) {
            if (!bleManager.isConnected) {
                return false
            }

            delay(1000)
        }

        // Sends false on the apply task channel. The presenter's dismissProgressDialog later sends
        // true.
        deps.notificationCenter.applyTaskChannel.send(false)
        return bleManager.isConnected
    }

    /**
     * Opens the read confirmation for one wireless switch and asks that switch for its firmware
     * version. The answer arrives in onReceiveReadResult.
     */
    suspend fun showReadConfirmDialog(unit: DcasWSwitchUnit, pairingField: Byte) {
        if (!hasShownReadConfirmDialog) {
            Log.generateStartupLog("GetDcaswInfo")
            hasShownReadConfirmDialog = true
        }

        // Interaction stays off until the read chain ends. A unit without a confirmation image
        // makes the function return before any dialog or request.
        view?.setupUserInteractive(false)

        // The dialog needs the unit's image, so without one neither the dialog nor the version
        // request happens.
        val confirmDialogImage = unit.confirmDialogImage ?: return

        val inputType = when (unit.minorCategory) {
            UnitMinorCategory.ST_L -> localization.m10LeverLeft
            UnitMinorCategory.ST_R -> localization.m10LeverRight
            UnitMinorCategory.SW_B -> localization.unitUnitSwitch
            else -> localization.m10SwitchRight
        }

        val title = localize(
            localization.m8ConfirmReadDcasWSwitchStatusText,
            unit.name,
            inputType
        )

        // Show message for reading DcasW switch information.
        view?.showWirelessSwitchConfirmationDialog(
            title,
            confirmDialogImage,
            CommonImage("ic_check_ok"),
            localization.commonSkipUppercase
        ) {
            launch {
                skipReadDcasWInformation(unit)
            }
        }

        // Request the switch firmware version through the wireless RDMU unit.
        val wirelessRDMUUnit = unitManager.connectedUnits.wirelessRDMUUnit ?: return
        // The request goes out through the slot of the wireless RDMU unit. With no such unit the
        // dialog stays open and nothing is sent.
        val slotNo = wirelessRDMUUnit.unit.slotNo
        dcasWInformationReceiver.onStartDwcCommunication()
        DcasWUnitDataLink.getDcasWSTSWFWVersion(slotNo, pairingField)
    }

    //region ShowDialogError
    private fun showReadFailureDialog(dcasWSwitchUnit: DcasWSwitchUnit, pairingCode: Byte) {
        // The Cancel and Retry buttons pass the same unit and pairing code to the companion
        // helpers, which launch the matching callback.
        val alertDialogData = AlertDialogData(
            message = localization.dialog114AcquisitionFailure,
            negativeText = localization.commonCancel,
            negativeCallback = { readFailureCancelled(this, dcasWSwitchUnit) },
            positiveText = localization.commonsRetry,
            positiveCallback = { readFailureRetried(this, dcasWSwitchUnit, pairingCode) },
        )
        view?.showAlertDialog(alertDialogData)
    }

    /**
     * Closes any success dialog before the error dialog, so the two never show together, and turns
     * interaction back on.
     */
    private suspend fun showUnexpectedErrorDialog() {
        view?.apply {
            dismissSuccessDialog()
        }
        view?.showDialogG(
            localization.dialog77UnexpectedErrorMessage,
            localization.commonOK,
            null
        )
        view?.setupUserInteractive(true)
    }

    /**
     * Opens the write confirmation for one wireless item. It returns before the dialog when the
     * unit is not a DcasWSwitchUnit or has no confirmation image.
     */
    suspend fun showWriteConfirmDialog(item: CustomizeSwitchSettingItem) {
        val dcasWSwitchUnit = item.switchSetting.unit as? DcasWSwitchUnit ?: return

        val dialogImage = dcasWSwitchUnit.confirmDialogImage ?: return

        // An unset sprinter button is given its default condition before writing
        dcasWSwitchUnit.sprinterSwitchButton?.let {
            if (it.conditionValue == SwitchCondition.NONE.value) {
                it.setCondition(it.defaultConditionValue, false)
            }
        }

        // Names the switch position in the dialog text from the minor category. Any category other
        // than the three listed is named as the right switch.
        val unitMinister = when (dcasWSwitchUnit.minorCategory) {
            UnitMinorCategory.ST_L -> localization.m10LeverLeft
            UnitMinorCategory.ST_R -> localization.m10LeverRight
            UnitMinorCategory.SW_B -> localization.unitUnitSwitch
            else -> localization.m10SwitchRight
        }

        val dialogText = localize(
            localization.m8ConfirmWriteDcasWSwitchStatusText,
            dcasWSwitchUnit.name,
            unitMinister
        )

        view?.showWirelessSwitchConfirmationDialog(
            dialogText,
            dialogImage,
            CommonImage("ic_check_ok"),
            localization.commonSkipUppercase,
            { writeConfirmCancelled(this, item) }
        )

        // With no pairing field the dialog stays open but the receiver is not started. The true
        // flag passed here is not passed on the read path.
        dcasWSwitchUnit.pairingField ?: return
        dcasWInformationReceiver.onStartDwcCommunication(true)
    }

    /**
     * Cancel marks the item applied and moves to the next one. Retry runs
     * WriteFailureNegativeCallback.
     */
    private fun showWriteFailureDialog(switchSettingItem: CustomizeSwitchSettingItem) {
        val alertDialogData = AlertDialogData(
            message = localization.dialog114WriteFailure,
            negativeText = localization.commonCancel,
            negativeCallback = { writeFailureCancelled(this, switchSettingItem) },
            positiveText = localization.commonsRetry,
            positiveCallback = { writeFailureRetried(this, switchSettingItem) }
        )
        view?.showAlertDialog(alertDialogData)
    }

//endregion

    // Collects the bike units to remove and to add for shift switches whose sprinter switch
    // connection changed; null when there is nothing to update.
    private fun updateSprinterSwitchInMyBikeUnitsIfNeeded(items: List<CustomizeSwitchSettingItem>): SettingMyBike? {
        // Without a current bike nothing can be saved, and null is returned.
        val myBike = repository.currentBike ?: return null

        val unitsToDelete = arrayListOf<MyBikeUnit>()
        val unitsToCreate = arrayListOf<MyBikeUnit>()

        // Worked example: switch A no longer contains a sprinter switch and switch B newly does.
        // A's stored bike unit is queued for deletion if one is found, and a new sprinter switch
        // unit is queued for B. Items whose sprinter connection is unchanged are left out.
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

    /**
     * Only CustomizeSwitchSetting items are validated. The first invalid one supplies the dialog
     * text, and null means everything passed.
     */
    private fun validateSwitchSetting(): String? {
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

    /**
     * Turns off the sprinter button of every switch named in the optional switch items. A lookup
     * that finds no row makes the cast to ShiftSwitchItem throw.
     */
    fun clearNotWroteSprinterSwitch() {
        optionalSwitchItems?.forEach {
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

    /**
     * Validation comes first. With a remaining required condition the user confirms before
     * doApply, and otherwise doApply runs at once. Worked example: with an FD unit and no button
     * using FD_UP, FD_DW or FRONT_SHIFT_NEXT, the confirmation lists FD_UP and FD_DW.
     */
    fun onApplyButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Apply Button(08)")
        val errorMessage = validateSwitchSetting()
        if (errorMessage == null) {
            val confirmMessage = makeConfirmMessage()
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

    /**
     * Any changed item asks the user to confirm discarding. Otherwise the wireless shifter
     * settings and the sprinter buttons of applicable wireless items are reset before leaving.
     */
    fun onClickBackButton() {
        if (isWirelessSwitchInfoLoading) {
            return
        }
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Back Button(01)")
        if (!getCustomizeSwitchSettingItems().all { it.isInitial }) {
            view?.confirmCancelSettings(localization.m7ConfirmCancelSettingsTitle, localization.dialog44ConfirmCancelSettingMessage)
        } else {
            clearWirelessSatelliteShifterSetting()
            getApplicableWirelessItems()
                .mapNotNull { it as? ShiftSwitchItem }
                .forEach { it.setInitialValue(SwitchButtonType.SPRINTER)}

            view?.goBack()
        }
    }

    /**
     * Discards every edit and clears the isChangeButtonItem flags that the edit handlers set, so
     * the units no longer count as changed.
     */
    fun onClickConfirmCancelSettingsOKButton() {
        clearWirelessSatelliteShifterSetting()
        getCustomizeSwitchSettingItems().forEach { it.setInitialValue() }
        (getConnectedCustomizeSwitchSettingItems() + getWirelessCustomizeSwitchSettingItems()).forEach {
            val previous = it.switchSetting.unit as SwitchUnit
            if (previous.isChangeButtonItem) {
                previous.isChangeButtonItem = false
            }
        }
        view?.goBack()
    }

    /**
     * Builds everything only on the first creation, while items is still empty. A later call only
     * republishes the existing rows.
     */
    override fun onCreate() {
        super.onCreate()

        // The bottom navigation stays off until the wireless reads finish or the progress check
        // fails.
        if (items.isEmpty()) {
            launch {
                view?.setBottomNavigationEnabled(false)

                if (showProgressDialog()) {
                    setupCustomizeSwitchViewItems()
                    // Every wireless switch is marked unchecked, so each one that is not fully
                    // loaded is offered for reading again.
                    getWirelessSwitchList().forEach {
                        it.isButtonConditionChecked = false
                    }
                    // First switch whose button condition, X2Y2 buttons or version are not loaded yet
                    val firstNotLoadedUnit = getWirelessSwitchList().firstOrNull {
                        !(it.isButtonConditionLoaded
                        && (!it.isEnabledX2Y2ByDefault || it.isButtonX2Y2Loaded)
                        && it.version != null)
                    }

                    // A unit counts as loaded when its button conditions and version are loaded
                    // and, if it enables X2Y2 by default, its X2Y2 buttons too. When every unit is
                    // loaded, nothing is read and the screen is ready.
                    if (firstNotLoadedUnit == null) {
                        isWirelessSwitchInfoLoading = false
                        view?.setBottomNavigationEnabled(true)
                        return@launch
                    }

                    showReadConfirmDialog(firstNotLoadedUnit, firstNotLoadedUnit.pairingField ?: return@launch)
                } else{
                    view?.setBottomNavigationEnabled(true)
                    dismissProgressDialog()
                }
            }
        } else {
            onLoadSuccess()
        }
    }

    /**
     * Only shows the confirmation. Resetting the values is done by revertToDefaultSetting.
     */
    fun onDefaultButtonTapped(){

        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Default Button(04)"
        )

        view?.showDefaultAlertDialog(
            localization.m7ConfirmDefaultTitle,
            localization.dialog41ConfirmDefaultMessage
        )

    }

    /**
     * Unchecks the optional item that matches by product serial number, or by serial number when
     * the item has none. It then sets every listed switch's sprinter button to match its item's
     * checked state.
     */
    fun onDeleteOptionalSwitch(productSerialNo: String?, serialNo: String?) {
        optionalSwitchItems.forEach { item ->
            item.productSerialNo?.let { itemProductSerialNo ->
                if (itemProductSerialNo == productSerialNo) {
                    item.isChecked = false
                }
            } ?: run {
                if (serialNo == item.serialNo) {
                    item.isChecked = false
                }
            }
        }
        // Lookups go by product serial number first and fall back to serial number. A lookup with
        // no match makes the cast throw.
        optionalSwitchItems.forEach { item ->
            val settingItem = item.productSerialNo?.let {
                findWirelessCustomizeSwitchSettingItem(it) as ShiftSwitchItem
            } ?: run {
                findSerialNoSwitchSettingItem(item.serialNo) as ShiftSwitchItem
            }

            settingItem.swUnit.sprinterSwitchButton?.isEnabled = item.isChecked
        }
        optionalSwitchItems = optionalSwitchItems
        reloadSwitchSettingItem()
    }

    /**
     * Only a completed recognition goes on to read data, and only an error shows a dialog. Cancel
     * and time-out do nothing.
     */
    fun onFinishSwitchRecognition(result: SwitchRecognitionResult) {
        when (result.state) {
            // The presenter receives the switch data read after recognition.
            SwitchRecognitionState.COMPLETED -> launch {
                onFinishSwitchRecognitionBody(result)
            }
            SwitchRecognitionState.CANCELED -> {
            }
            SwitchRecognitionState.TIMED_OUT -> {
            }
            SwitchRecognitionState.ERROR -> view?.showDialogG(
                localization.dialog40CannotSelectSwitchMessage,
                localization.commonOK,
                null
            )
            // The other states need nothing here.
            else -> {}

        }
    }

    /**
     * Offers every switch unit on screen to the recognition screen, without blank rows.
     */
    fun onManualSelectButtonTapped() {
        goToSwitchRecognitionScreen(getCustomizeSwitchSettingItems().map { it.switchSetting.unit })
    }

    /**
     * Builds a fresh list from the current rows instead of reusing optionalSwitchItems, so the
     * checked state reflects the sprinter buttons as they are now.
     */
    fun onOptionalSwitchButtonTapped() {
        val itms : List<OptionalSwitchItem> = items.filter {
            val item = it.item
            item is ShiftSwitchItem && item.swUnit.canConnectSprinterSwitch
        }.map { it.item as ShiftSwitchItem }.map {
            val pSerialNo : String? = if (! this.isUnconnectedCustomize) {
                (it.swUnit as? DcasWSwitchUnit)?.cachedProductSerialNo
            } else {
                    (it.swUnit as? SwitchUnit)?.cachedProductSerialNo
                }
            OptionalSwitchItem(name = it.swUnit.name,
                isChecked = it.swUnit.sprinterSwitchButton?.isEnabled ?: false,
                serialNo = it.serialNo,
                productSerialNo = pSerialNo)
        }
        view?.goToOptionalSwitchScreen(itms)
    }

    /**
     * Stores the returned list and sets each switch's sprinter button from its item's checked
     * state, found by product serial number or else serial number.
     */
    fun onOptionalSwitchResult(optionalSwitchItems: List<OptionalSwitchItem>) {
        this.optionalSwitchItems = optionalSwitchItems
        optionalSwitchItems.forEach {
            val productSerialNo = it.productSerialNo
            ((if (productSerialNo != null) findWirelessCustomizeSwitchSettingItem(productSerialNo) else findSerialNoSwitchSettingItem(it.serialNo)) as ShiftSwitchItem).swUnit.sprinterSwitchButton?.let {btn ->
                btn.isEnabled = it.isChecked
            }
        }

        reloadSwitchSettingItem()
    }

    // Handles the result of a wireless switch read: updates the switch unit, its button settings
    // and the firmware version, shows or dismisses the confirmation dialogs, and then reloads the preset.
    override suspend fun onReceiveReadResult(result: DcasWSwitchPressResult) {
        launch {
            // The receiver is stopped on every response, whether it is an error or a success.
            dcasWInformationReceiver.onStop()
            // On error, the failure dialog is raised for the first switch that is neither loaded
            // nor checked. That switch may differ from the one that actually answered.
            if (result.isError) {
                view?.let { it.dismissWirelessSwitchConfirmationDialog() }
                val errorSwitch = getWirelessSwitchList()
                    .firstOrNull {
                        !(
                            (it.isButtonConditionLoaded && null != it.version) ||
                                it.isButtonConditionChecked
                        )
                    }
                    ?: return@launch
                val pairingField = errorSwitch.pairingField ?: return@launch
                showReadFailureDialog(errorSwitch, pairingField)
            } else {
                val pairingField = result.pairingField ?: return@launch
                // first throws if no read switch has the pairing field in the response.
                val unit = getWirelessSwitchList().first { it.pairingField == pairingField }
                // For a unit that enables X2Y2 by default, the version response is followed by a
                // second request for the two-step press value. The function returns, and the next
                // response continues from here.
                if (result.isGetVersionFinish) {
                    unit.version = result.version
                    if (unit.isEnabledX2Y2ByDefault) {
                        unitManager.connectedUnits.wirelessRDMUUnit?.let { rdmu ->
                            dcasWInformationReceiver.onStartDwcCommunication()
                            DcasWUnitDataLink.getDcasWSW2StepPress(rdmu.unit.slotNo, pairingField)
                        }
                        return@launch
                    }
                }

                // The two-step press value decides which button groups take their conditions from
                // the unit's condition parameters. 0x11 takes every button, 0x10 only SW_A buttons
                // and 0x01 only SW_B buttons. A button with no entry gets NONE, and any other
                // value keeps the conditions as the params left them.
                if (result.isShift2Success) {
                    unit.isButtonX2Y2Loaded = true
                }

                result.params?.let { unit.updateWirelessSettingValues(it) }
                // Example: with 0x10, an SW_A button whose type is missing from
                // conditionParameters ends up with the NONE value.
                when (result.shift2StepPressValue?.toLong()) {
                    0x11L -> unit.conditionParameters?.let { condition ->
                        unit.buttons.forEach { button ->
                            val buttonType = button.buttonType
                            val code = condition[buttonType] ?: SwitchCondition.NONE.value
                            button.conditionValue = code
                        }
                    }

                    0x10L -> unit.conditionParameters?.let { condition ->
                        unit.buttons
                            .filter { it.conditionType == SwitchConditionType.SW_A }
                            .forEach { button ->
                                val buttonType = button.buttonType
                                val code = condition[buttonType] ?: SwitchCondition.NONE.value
                                button.conditionValue = code
                            }
                    }

                    0x01L -> unit.conditionParameters?.let { condition ->
                        unit.buttons
                            .filter { it.conditionType == SwitchConditionType.SW_B }
                            .forEach { button ->
                                val buttonType = button.buttonType
                                val code = condition[buttonType] ?: SwitchCondition.NONE.value
                                button.conditionValue = code
                            }
                    }
                }

                // The firmware version is saved to the bike. A failed save shows a dialog only in
                // debug builds.
                val isSavedSuccess = repository.currentBike?.updateMyBikeWirelessSwitchFWVersion(unit as STSWUnit) ?: false
                if (!isSavedSuccess && deps.isDebug) view?.showDialogB(localization.presetFileSavedFailed, null)
                unit.isFWVersionUpdated = true

                // The latest preset takes this unit's values. The success icon shows for 500 ms
                // before the dialog closes.
                repository.currentBike?.updateLatestPreset((Units(unit)))
                view?.showSuccessIconInWirelessSwitchConfirmationDialog()
                delay(500)
                view?.let { it.dismissWirelessSwitchConfirmationDialog() }
                // The same value sets the X2Y2 flags. 0x00 turns them off for SW_A and SW_B, and
                // 0x11 turns them on for both. 0x01 turns them on only for SW_B buttons and off
                // for every other button, and 0x10 does the same for SW_A.
                when (result.shift2StepPressValue?.toLong()) {
                    0x00L -> unit.buttons.forEach {
                        if (it.conditionType == SwitchConditionType.SW_A ||
                            it.conditionType == SwitchConditionType.SW_B
                        ) {
                            it.useX2Y2 = false
                        }
                    }

                    0x01L -> unit.buttons.forEach { it.useX2Y2 = it.conditionType == SwitchConditionType.SW_B }
                    0x10L -> unit.buttons.forEach { it.useX2Y2 = it.conditionType == SwitchConditionType.SW_A }
                    0x11L -> unit.buttons.forEach {
                        if (it.conditionType == SwitchConditionType.SW_A ||
                            it.conditionType == SwitchConditionType.SW_B
                        ) {
                            it.useX2Y2 = true
                        }
                    }
                }

                // Opens the next unread, unchecked switch. When none is left it finishes the same
                // way cancelButtonConditionReading does.
                val readConfirmSwitch = getWirelessSwitchList()
                    .firstOrNull { !((it.isButtonConditionLoaded && null != it.version) || it.isButtonConditionChecked) }
                val pairingFieldConfirm = readConfirmSwitch?.pairingField
                if (readConfirmSwitch != null && pairingFieldConfirm != null) {
                    showReadConfirmDialog(readConfirmSwitch, pairingFieldConfirm)
                } else {
                    view?.showProgressDialog()
                    latestPreset = repository.currentBike?.loadLatestPreset()
                    dismissProgressDialog()
                    isWirelessSwitchInfoLoading = false

                    view?.setBottomNavigationEnabled(true)
                    view?.setupUserInteractive(true)
                    setupCustomizeSwitchViewItems()
                }
            }
        }
    }

	// Handles the write response from the wireless switches: saves the preset, updates the
	// wireless settings, runs the follow-up dialogs and delays, and writes or reports the
	// remaining items.
	override suspend fun onReceiveWriteResponse(pairingField: Byte?, params: ByteArray?) {
        launch {
            dcasWInformationReceiver.onStop()
            // A write counts as successful only when both the pairing field and the params are
            // present. The matching applicable item saves its preset, is marked applied, and takes
            // the values sent back.
            if (pairingField != null && params != null) {
                getApplicableWirelessItems().find { (it.switchSetting.unit as? DcasWSwitchUnit)?.pairingField == pairingField }
                    ?.apply {
                        switchSetting.savePreset()
                        switchSetting.isApplied = true
                        (switchSetting.unit as? DcasWSwitchUnit)?.updateWirelessSettingValues(params)
                    }
            } else {
                // show failed item
                view?.dismissWirelessSwitchConfirmationDialog()
                // On failure the dialog names the first applicable item that is not yet applied
                // and still changed.
                getApplicableWirelessItems().find { !it.switchSetting.isApplied && !it.isInitial }?.let { firstApplicableItem ->
                    showWriteFailureDialog(firstApplicableItem)
                }
                return@launch
            }

            // first throws if no read switch has this pairing field.
            val wirelessSwitch = getWirelessSwitchList().first { it.pairingField == pairingField }
            // The two-step value is built from the X1 and Y1 buttons. Worked example: X1 uses X2Y2
            // and Y1 does not, which gives 0x10. Both give 0x11, and neither gives 0x00.
            if (wirelessSwitch.isEnabledX2Y2ByDefault) {
                val isX1Enabled = wirelessSwitch.buttons.any { it.buttonType == SwitchButtonType.X1 && it.useX2Y2 }
                val isY1Enabled = wirelessSwitch.buttons.any { it.buttonType == SwitchButtonType.Y1 && it.useX2Y2 }
                // Without an rdMU unit the two-step value is not sent, and the flow goes on to
                // the success icon.
                unitManager.connectedUnits.rdMUUnit?.let { rdMUUnit ->
                DcasWUnitDataLink.setDcasWSW2StepPress(rdMUUnit.unit.slotNo,
                    when {
                        isX1Enabled && isY1Enabled -> 0x11
                        isX1Enabled -> 0x10
                        isY1Enabled -> 0x01
                        else -> 0x00
                    }.toByte()
                , pairingField)
                }
            }

            // The progress dialog is shown and closed again so that the presenter's
            // dismissProgressDialog sends its apply-task signal.
            view?.showSuccessIconInWirelessSwitchConfirmationDialog()
            delay(500)
            view?.dismissWirelessSwitchConfirmationDialog()
            view?.showProgressDialog()
            dismissProgressDialog()
            // With no item left, sprinter changes are saved, non-applicable items are cleared and
            // the screen closes. Otherwise the next item is confirmed and written after a 500 ms
            // pause.
            val firstApplicableItem = getApplicableWirelessItems().find { !it.switchSetting.isApplied && !it.isInitial }
            if (firstApplicableItem == null) {
                val myBikeData = updateSprinterSwitchInMyBikeUnitsIfNeeded(getWirelessCustomizeSwitchSettingItems())
                myBikeData?.let {
                    if (!it.myBike.deleteAndAddMyBikeUnits(it.deleteMyBikeUnits, it.newMyBikeUnits)) {
                        showUnexpectedErrorDialog()
                        return@launch
                    }
                }
                clearSwitchSettingItem()
                view?.backToPreviousScreen()
            } else {
                delay(500)
                showWriteConfirmDialog(firstApplicableItem)
                firstApplicableItem.switchSetting.apply()
            }
        }
	}

    /**
     * Finds the row by slot in the connected mode, and by model, serial and DcasW id in the
     * unconnected mode. Positions absent from the dialog result keep their conditions.
     */
    fun onSuspensionControlSwitchItemResult(
        result: CustomizeSuspensionControlSwitchConditionDialogResult,
        item: SuspensionControlSwitchItem
    ) {
        val currentItem = if (isUnconnectedCustomize.not()) {
            findCustomizeSwitchSettingItem(item.unit.slotNo) as SuspensionControlSwitchItem
        } else {
            findModelNoCustomizeSwitchSettingItem(item.unit) as SuspensionControlSwitchItem
        }
        // Each stored position takes the CTD, front and rear conditions of the result entry with
        // the same position.
        currentItem.settingData.positions.values.forEach { data ->
            result.result.forEach { after ->
                if (data.position == after.setting.position) {
                    data.ctdCondition = after.setting.ctdCondition
                    data.frontCondition = after.setting.frontCondition
                    data.rearCondition = after.setting.rearCondition
                }
            }
        }
        reloadSwitchSettingItem()
    }

    /**
     * In the unconnected mode the model number is taken from the latest preset entry that matches
     * the unit's model, serial and DcasW id. A null preset or setting returns at once, while a
     * setting list with no match throws. In the connected mode it comes from the row with the same
     * slot.
     */
    fun onSuspensionControlSwitchItemTapped(item: CustomizeSuspensionSwitchButtonItem, isHighlighted: Boolean) {
        val targetModelNo = if (isUnconnectedCustomize) {
            val dcasId = item.unit.serialNo.toString()
            val dcasWId = DcasWId.createInstance(item.unit.cachedProductSerialNo ?: "").dcasWId
            latestPreset?.setting?.first {
                it.modelNo == item.unit.modelNo
                    && it.dcasId == dcasId
                    && it.dcasWId == dcasWId
            }?.modelNo ?: return
        } else {
            val targetItem = items.first { it.item?.slotNo == item.slotNo }
                .item ?: return
            val targetUnit = targetItem.switchSetting?.unit ?: return
            targetUnit.modelNo ?: return
        }
        // Several switches of the same model must be told apart before editing
        val units = items.filter { it.item?.switchSetting?.unit?.modelNo == targetModelNo }
            .mapNotNull { it.item?.switchSetting?.unit }
        // With a single unit of this model, or a highlighted button, the dialog opens directly.
        if (units.size > 1 && !isHighlighted) {
            // Example: two units share the model and the tapped button is not highlighted, so the
            // user must first pick the switch on the recognition screen.
            goToSwitchRecognitionScreen(units)
            return
        }
        val currentItem = if (isUnconnectedCustomize.not()) {
            findCustomizeSwitchSettingItem(item.slotNo)
        } else {
            findModelNoCustomizeSwitchSettingItem(item.unit)
        } as SuspensionControlSwitchItem
        view?.showSuspensionControlPositionDialog(currentItem)
    }

    // Applies the dialog's button and position conditions to the matching switch item, then reloads.
    fun onSuspensionSettingButtonResult(
        result: CustomizeSuspensionControllableShiftSwitchConditionDialogResult,
        item: SuspensionControllableShiftSwitchItem
    ) {
        // The row is always looked up by slot here, in both modes.
        val targetItem = findCustomizeSwitchSettingItem(item.swUnit.slotNo) as SuspensionControllableShiftSwitchItem
        // Each button takes the condition and X2Y2 flag of the result entry with the same button
        // type, and the two-step value is updated to match. A button type missing from the result
        // throws.
        targetItem.buttons.forEach { button ->
            val src = result.buttons.first { button.buttonType == it.buttonType }
            button.setCondition(src.switchValue.value, src.switchValue.useX2Y2)
            targetItem.switchSetting.update2StepShiftValue(button.buttonType, src.switchValue.useX2Y2)
        }
        // Each position takes the conditions of the result entry for the same position, and a
        // missing entry throws.
        targetItem.settingData.positions.values.forEach { position ->
            result.positions.first { position.position == it.setting.position }.let {
                position.ctdCondition = it.setting.ctdCondition
                position.frontCondition = it.setting.frontCondition
                position.rearCondition = it.setting.rearCondition
            }
        }
        reloadSwitchSettingItem()
    }

    /**
     * Opens the condition dialog for one side. isRight selects which suspension setting items it
     * shows.
     */
    fun onSuspensionSwitchPositionDialogResult(item: SuspensionControlSwitchItem, isRight: Boolean) {
        view?.showCustomizeSuspensionControlSwitchDialog(item.getSuspensionSettingItems(isRight), item)
    }

  /**
   * Applies the picked value to the tapped button and, for a reverse setting, gives the paired
   * button the reversed value. The unit is flagged as changed before any lookup.
   */
  fun onSwitchItemResult(
    result: CustomizeSwitchPickerDialogResult,
    item: CustomizeSwitchButtonItem
  ) {
    // The button is taken from the tapped item's own unit, which may be a different object from
    // the unit of the setting item found below.
    val switchButton = item.unit.buttons.find { it.buttonType == item.buttonType }

    val switchUnit = item.unit as SwitchUnit
    switchUnit.isChangeButtonItem = true

    // Unconnected wireless switches are found by product serial number, other connected-mode
    // switches by slot, and switches in the unconnected mode by model, serial and DcasW id.
    val switchSettingItem: CustomizeSwitchItem? = if (!isUnconnectedCustomize) {
      // 未接続の無線スイッチはシリアル番号で検索する
      if (item.unit.isWirelessSwitch && !item.unit.isConnectedWirelessSwitch) {
        item.unit.cachedProductSerialNo?.let {
          findWirelessCustomizeSwitchSettingItem(it)
        } as? CustomizeSwitchItem
      } else {
        findCustomizeSwitchSettingItem(item.unit.slotNo) as? CustomizeSwitchItem
      }
    } else {
      findModelNoCustomizeSwitchSettingItem(switchUnit) as? CustomizeSwitchItem
    }

    // すべてのボタンが未設定の場合は警告を表示
    if (switchSettingItem?.buttons?.all { it.conditionValue == SwitchCondition.NONE.value } == true) {
      // The warning checks the buttons before the new value is set, so it reflects the state the
      // switch had before this pick.
      val targetSwitchSide = when (item.unit.minorCategory) {
        UnitMinorCategory.ST_L -> localization.m10LeverLeft
        UnitMinorCategory.ST_R -> localization.m10LeverRight
        UnitMinorCategory.SW_B -> localization.unitUnitSwitch
        else -> localization.m10SwitchRight
      }

      view?.showCommonErrorDialog(
        localization.m8SettingNotCompletedMessage.localize(
          item.unit.name,
          targetSwitchSide
        )
      )
    }

    // 普通の設定項目の切替
    switchButton?.setCondition(
      result.result,
      result.useX2Y2
    )
    // The setting's two-step shift value follows the X2Y2 choice made in the picker.
    switchSettingItem?.switchSetting?.update2StepShiftValue(item.buttonType, result.useX2Y2)

    // Without a reverse setting only the picked button changes.
    if (!result.isReverseSetting) {
      reloadSwitchSettingItem()
      return
    }

    // 反転設定の処理
    val button = switchSettingItem?.buttons?.find {
      it.buttonType == item.switchValue.getReverseButtonType()
    }
    // For an FD value the paired button gets X2Y2 off. Otherwise it keeps its own X2Y2 flag, or
    // off when the button was not found.
    val isAlternativeValue =
      if (item.switchValue.isValueFD()) false else button?.useX2Y2 ?: false
    button?.setCondition(
      switchSettingItem!!.switchSetting!!.reverseValue(result.result),
      isAlternativeValue
    )

    reloadSwitchSettingItem()
  }

    /**
     * Opens the editor that fits the tapped button: the recognition screen, a fixed-button error,
     * the suspension dialog or the value picker.
     */
    fun onSwitchItemTapped(item: CustomizeSwitchButtonItem, isHighlighted: Boolean) {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Switch Customize Button(${item.buttonType.name})")
        var settingItem: CustomizeSwitchSettingItem? = null
        // Rows are grouped by model number, so identical switches can be told apart.
        val sameSwitchPositionItems = items.filter { it.item?.switchSetting?.unit?.modelNo == item.unit.modelNo }
        val switchUnits = sameSwitchPositionItems.mapNotNull { it.item?.switchSetting?.unit }

        // Only the connected mode asks for recognition. A highlighted button skips it, since the
        // switch is already known.
        if (!isUnconnectedCustomize && switchUnits.size > 1 && !isHighlighted) {
            goToSwitchRecognitionScreen(switchUnits)
            return
        }

        // Uses the same lookup rules as onSwitchItemResult. A null result leaves without any
        // dialog.
        settingItem = if(!isUnconnectedCustomize) {
            if(item.unit.isWirelessSwitch && !item.unit.isConnectedWirelessSwitch) {
                item.unit.cachedProductSerialNo?.let { findWirelessCustomizeSwitchSettingItem(it) }
            } else {
                findCustomizeSwitchSettingItem(item.unit.slotNo)
            }
        } else {
            findModelNoCustomizeSwitchSettingItem((item.unit as SwitchUnit))
        }
        val targetSettingItem = settingItem
        val targetSwitchUnit = targetSettingItem?.switchSetting?.unit ?: return

        // A fixed button closes the picker and shows an error. The target unit must be an
        // STSWUnit, or the cast throws.
        if ((targetSwitchUnit as STSWUnit).buttons.find { it.buttonType == item.buttonType }?.isFixed == true) {
            view?.closeCustomizeSwitchDialog()
            view?.showCommonErrorDialog(localization.dialog115Message)
        }  else {
            // A controllable shift switch in suspension mode opens the suspension dialog, but only
            // when its setting allows the switch. Otherwise the reason is shown.
            val isSusTargetItem = targetSettingItem is SuspensionControllableShiftSwitchItem && targetSettingItem.isSus
            if (isSusTargetItem) {
                val suspensionSwitchItem = targetSettingItem as SuspensionControllableShiftSwitchItem
                val result = suspensionSwitchItem.switchSetting.canSwitchForSuspensionSetting()
                if(result.isValid) {
                    onSuspensionSettingButtonTapped(suspensionSwitchItem)
                } else {
                    view?.showDialogB(result.dialogText.orEmpty(), null)
                    return
                }
            } else {
                // checkSettingEnableValue runs before the path check. When neither the current
                // value nor the default has a value path, there is nothing to pick.
                val value = item.switchValue
                value.checkSettingEnableValue()

                // 設定可能な操作が無い場合ダイアログ
                if (value.getValuePath() == null && value.getValuePath(value.getDefaultValue()) == null) {
                    view?.showDialogB(localization.m8EmptyConfigurableListMessage, null)
                    return
                }

                val title = item.buttonType.getName() ?: ""
                val list = value.makeCustomizeSwitchPickerDialogParams()
                val initialRow = value.getValuePosition(isSusTargetItem)
                var reverseOptionButtonTitle = ""
                if (value.canReverseSetting()) {
                    reverseOptionButtonTitle = value.getReverseButtonType()?.name ?: ""
                }
                // Only X1 and Y1 offer the X2Y2 option, so every other button opens the picker
                // with it off.
                val useX2orY2 = when(item.buttonType) {
                    SwitchButtonType.X1, SwitchButtonType.Y1 -> value.useX2Y2
                    else -> false
                }

                view?.showCustomizeSwitchDialog(title, list, initialRow, value.buttonType.name, reverseOptionButtonTitle, useX2orY2, item)

                // Only the tapped button of this item stays marked, so the rows can highlight it.
                getCustomizeSwitchSettingItems().forEach { it.tappedButton = null }
                targetSettingItem?.tappedButton = item.buttonType
                view?.updateSwitchSettingItem(items)
                return
            }
        }
    }

    /**
     * Only controllable shift items can switch mode. Moving from shift mode to suspension is
     * checked first, and the dialog title names the target mode.
     */
    fun onTransitionButtonTapped(item: CustomizeSwitchSettingItem) {
        if (item is SuspensionControllableShiftSwitchItem) {
            view?.closeCustomizeSwitchDialog()
            val suspensionSwitchItem = item
            if(!suspensionSwitchItem.isSus) {
                val result = suspensionSwitchItem.switchSetting.canSwitchForSuspensionSetting()
                if(!result.isValid) {
                    view?.showDialogB(result.dialogText.orEmpty()) {}
                    return
                }
            }

            // Confirming runs onTransitionConfirmed, and cancelling does nothing.
            val title = if (!suspensionSwitchItem.isSus) {
                localization.customizeSwitchSettingViewControllerMsg4
            } else {
                localization.customizeSusTransitionShift
            }
            view?.showDialogA(title, { onTransitionConfirmed(suspensionSwitchItem) }, { onTransitionCancelled() })
        }
    }

    /**
     * Built only by updateSprinterSwitchInMyBikeUnitsIfNeeded, and only when at least one of the
     * two lists is non-empty. Callers pass both lists to deleteAndAddMyBikeUnits.
     */
    data class SettingMyBike(val myBike: MyBike, val deleteMyBikeUnits: List<MyBikeUnit>, val newMyBikeUnits: List<MyBikeUnit>)

    fun revertToDefaultSetting() {
        // Mark every changed, non-default switch setting as edited before resetting the values
        (getConnectedCustomizeSwitchSettingItems() + getWirelessCustomizeSwitchSettingItems()).forEach {
            if (!(it.switchSetting.unit as SwitchUnit).isChangeButtonItem && !it.switchSetting.isDefaultSetting) {
                (it.switchSetting.unit as SwitchUnit).isChangeButtonItem = true
            }
        }
        /**
         * Each row's setting item goes back to its default values, and blank rows are skipped by
         * the safe call.
         */
        items.forEach { it.item?.setDefaultValue() }

        reloadSwitchSettingItem()
    }

    /**
     * Stops any wireless communication the receiver has in progress.
     */
    fun stopDcasWInformationReceiver() {
        dcasWInformationReceiver.onStop()
    }
}
