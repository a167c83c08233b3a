/*
 * Drives the manual free shift customization screen for the drive unit, labelled DU in the code:
 * it reads the current value, lets the user toggle it or restore the unit default, and writes the
 * result back. onCreate reads the value through a DUReadWriter and fills setting, initialSetting
 * and items; every other handler returns early or relies on those being set. Apply writes through
 * DUWriters to the active read-writer and, when that is not the preset one, also to a
 * DUPresetReadWriter, then saves the preset file. Read or write failures lead to the common
 * connection error screen after the BLE connection is cancelled.
 */
package com.fendavex.etubeproject.sharedcode.presentation.manualshiftsetting

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ManualShiftSetting
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUUnitReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUWriters
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.presentation.manualshiftsetting.item.ManualShiftSettingItem
import com.fendavex.etubeproject.sharedcode.presentation.manualshiftsetting.item.ManualShiftSettingItemType
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessUnconnectedCustomizationDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class ManualShiftSettingPresenter(view: ManualShiftSettingView) : CoroutinePresenter(mainLoopDispatcher, view) {

    /**
     * Held weakly so the presenter does not keep a closed screen alive; once it is collected,
     * getView() returns null and every ?. view call is skipped.
     */
    private var weakView = WeakReference(view)

    private fun getView(): ManualShiftSettingView? {
        return weakView.get()
    }
    internal val view: ManualShiftSettingView? get() = weakView.get()

    companion object {

        // OR-ing with this zero leaves the bound check at 0b11.
        private const val COASTING_AND_STOP_ON: Byte = 0b00

    }

    /**
     * Loaded once, at construction; null when there is no current bike, and passed on as is to
     * mergedPreset and to every read-writer.
     */
    private val bikeSettings: Preset? = repository.currentBike?.loadLatestPreset()

    /**
     * Throws IllegalStateException during construction when the merged units hold no DU unit, so
     * the presenter cannot exist without one.
     */
    internal val duUnit: DUUnit = unitManager.connectedUnits
        .mergedPreset(bikeSettings)
        .duUnit ?: error("DU unit not found")

    /**
     * Both are assigned only after a successful read in onCreate or after the default is written
     * for an illegal value; reading them earlier throws, which isInitialized guards against.
     */
    internal lateinit var initialSetting: ManualShiftSetting
    internal lateinit var setting: ManualShiftSetting
    internal var isRevertedToDefault = false

    private lateinit var items: List<ManualShiftSettingItem>

    // Only the preset read-writer is used while no unit is connected
    private val isConnected: Boolean
        get() = duReadWriter !is DUPresetReadWriter

    /**
     * Compares the edited value with the one read at start, e.g. read as on, toggled off gives
     * true, toggled back on gives false again.
     */
    internal val isApplyButtonEnabled: Boolean
        get() = setting != initialSetting || isRevertedToDefault

    /**
     * Enabled only while the value differs from the unit default, e.g. default off and setting on
     * enables it.
     */
    private fun updateDefaultButton() {
        val isDefaultButtonEnabled = setting.isManualFreeShiftOn != duUnit.defaultManualFreeShift
        getView()?.updateDefaultButton(isDefaultButtonEnabled)
    }

    private val isInitialized: Boolean
        get() = ::setting.isInitialized && ::initialSetting.isInitialized && ::items.isInitialized

    /**
     * Assigned inside the onCreate coroutine, so isConnected and makeDUWriters must not run before
     * that read has started.
     */
    private lateinit var duReadWriter: DUReadWriter

    /**
     * Builds a fresh writer set on each call: the active read-writer first, plus a preset writer
     * only when the active one is not already the preset writer, so the preset is never written
     * twice.
     */
    private fun makeDUWriters(): DUWriters = DUWriters(mutableListOf(duReadWriter)).apply {
        if (duReadWriter !is DUPresetReadWriter) {
            this.addWriter(DUPresetReadWriter(duUnit, bikeSettings))
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Apply starts disabled because nothing has been edited yet.
        getView()?.updateApplyButton(false)
        getView()?.setHelpType(HelpType.CUSTOMIZE_AUTO_SHIFT)
        launch {
            getView()?.showProgressDialog()
            // 1. GET current value
            duReadWriter = DUReadWriter.new(duUnit, bikeSettings)
            // A null result means the read failed, so the screen is left for the connection error
            // screen without any setting assigned.
            val currentSetting = duReadWriter.readManualFreeShift()
            if (currentSetting == null) {
                goToConnectionErrorAfterBleDisconnect()
                return@launch
            }

            // The bound works out to 0b11 or 0b00 = 3, so any value of 4 or more is treated as
            // illegal. The user is then asked to overwrite it with the default, and the screen
            // items are built only once the default is written.
            if (currentSetting > (0b11 or COASTING_AND_STOP_ON.toInt())) {
                getView()?.dismissProgressDialog()
                // reset to default?
                showRevertIllegalValueToDefaultDialog()
                return@launch
            }

            // Only bit 0 decides the switch, e.g. 3 gives 3 and 1 = 1, on; 2 gives 0, off.
            setting = ManualShiftSetting(currentSetting.toInt() and 0b01 == 0b01)
            initialSetting = setting.copy(setting.isManualFreeShiftOn)
            setupViews()
            getView()?.dismissProgressDialog()
        }
    }

    /**
     * Needs setting to be assigned; called once after the initial read and again after an illegal
     * value is replaced with the default.
     */
    internal fun setupViews() {
        items = makeItems()
        getView()?.updateItems(items)
        updateDefaultButton()
        getView()?.setTitleText(localization.m7ManualShift)
    }

    /**
     * Three rows, of which only the switch row carries the current value.
     */
    private fun makeItems(): List<ManualShiftSettingItem> {
        return listOf(
            ManualShiftSettingItem(ManualShiftSettingItemType.BLANK_WITH_BORDER_66, false),
            ManualShiftSettingItem(ManualShiftSettingItemType.MANUAL_FREE_SHIFT, setting.isManualFreeShiftOn),
            ManualShiftSettingItem(ManualShiftSettingItemType.DESCRIPTION_WRAP_CONTENT, false),
        )
    }

    fun onDefaultButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Default Button(03)")

        // This is false when the read in onCreate failed, or returned an illegal value that is
        // not yet overwritten with the default, because setting and items are unassigned then.
        if (!isInitialized) {
            // Error Happend
            return
        }

        // The value is restored only when the user confirms this dialog.
        getView()?.showDefaultAlertDialog(
            localization.m7ConfirmDefaultTitle,
            localization.dialog41ConfirmDefaultMessage,
        ) {
            revertToDefaultSetting()
        }
    }

    /**
     * Changes only the in-memory value; nothing reaches the unit or preset until Apply is tapped.
     */
    internal fun revertToDefaultSetting() {
        setting.isManualFreeShiftOn = duUnit.defaultManualFreeShift

        // These values are already set above
        items = makeItems()

        getView()?.updateItems(items)
        getView()?.updateApplyButton(isApplyButtonEnabled)
        updateDefaultButton()
    }

    /**
     * Only the switch row reacts; its position in items is refreshed after the toggle.
     */
    fun onItemTapped(item: ManualShiftSettingItem) {
        when (item.type) {
            ManualShiftSettingItemType.MANUAL_FREE_SHIFT -> {
                onSwitchCheckedChange(item)
                getView()?.updateItem(items.indexOf(item))
            }
            else -> {}
        }
    }

    /**
     * Flips the row in place and mirrors it into setting; the log gets the old and the new state,
     * e.g. "true" then "false".
     */
    fun onSwitchCheckedChange(item: ManualShiftSettingItem) {
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Manual Free Shift Used Button(5)",
            item.isOn.toString(),
            (!item.isOn).toString()
        )
        item.isOn = !item.isOn
        setting.isManualFreeShiftOn = item.isOn

        getView()?.updateApplyButton(isApplyButtonEnabled)
        updateDefaultButton()
    }

    fun goToWebView() {
        // Offline, an error dialog is shown instead of opening the web page.
        if (!repository.reachability.isNetworkConnected) {
            getView()?.showCommonErrorDialog(
                localization.dialog73CannnotConnectToNetworkMessage,
            )
            return
        }
        getView()?.goToWebViewScreen("https://manual.example/customization/manual-shift")
    }

    fun onApplyButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Apply Button(14)")

        launch {
            // Input stays blocked until a result is known; the progress dialog is shown only when
            // a unit is connected.
            getView()?.setupUserInteractive(false)
            if (isConnected) {
                getView()?.showProgressDialog()
            }

            try {
                val didSendSuccessfully = saveSettings()

                // Preset-only path: a failed save shows a dialog and keeps the screen open, with
                // input re-enabled by that dialog helper.
                if (!isConnected) {
                    if (!didSendSuccessfully) {
                        // Because if unconnected & unable to save presets, then bike is completely broken
                        showFailedToSaveUnconnectedSettingsDialog()
                        return@launch
                    }
                    getView()?.showAndDismissSuccessUnconnectedCustomizationDialog()
                } else {
                    // A failed write while BLE is still up is treated as a rejected apply; with
                    // BLE lost it becomes a connection error.
                    if (!didSendSuccessfully && bleManager.isConnected) {
                        showApplyFailedDialog()
                        return@launch
                    }
                    if (!didSendSuccessfully) {
                        goToConnectionErrorAfterBleDisconnect()
                        return@launch
                    }
                    // Unit data is refreshed before the success dialog so later screens see the
                    // new value.
                    UnitDataManager
                        .onCustomizeCompleted()
                        .acquireUnitData(Units(duUnit))
                    getView()?.dismissProgressDialog()
                    // Success
                    getView()?.showAndDismissSuccessDialog()
                }
            } catch (throwable: Throwable) {
                // Any exception from saving is logged and handled like a lost connection; the
                // goBack below runs only on the two success paths.
                Log.exceptionLog(throwable.message)
                goToConnectionErrorAfterBleDisconnect()
                return@launch
            }

            getView()?.goBack()
            getView()?.setupUserInteractive(true)
        }
    }

    /**
     * Returns false when the write fails, otherwise the result of saving the preset file; the
     * follow-up is launched without being awaited, only after a successful save.
     */
    internal suspend fun saveSettings(): Boolean {
        val writer = makeDUWriters()
        // True only when the writer list holds a DUUnitReadWriter.
        val isUnitModified = writer.writers.filterIsInstance<DUUnitReadWriter>().isNotEmpty()
        if (!writer.writeManualFreeShift(setting.isManualFreeShiftOn, isUnitModified)) {
            return false
        }
        val savePresetFile = writer.savePresetFile()
        if (savePresetFile) {
            launch {
                saveSettingsFollowUp()
            }
        }
        return savePresetFile
    }

    fun onBackButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Save Button(01)")
        // Does nothing while the view is gone or the initial read has not completed.
        val view = getView() ?: return
        if (!isInitialized) {
            // erroared
            return
        }

        // Unchanged settings leave at once; otherwise the user must confirm discarding the edits.
        if (setting == initialSetting && !isRevertedToDefault) {
            view.goBack()
            return
        }

        view.showBreakSettingAlertDialog(
            localization.m7ConfirmCancelSettingsTitle,
            localization.dialog44ConfirmCancelSettingMessage,
        ) {
            view.goBack()
        }
    }

    /**
     * Closes the progress dialog and cancels the BLE connection before moving to the error screen.
     */
    private suspend fun goToConnectionErrorAfterBleDisconnect() {
        getView()?.dismissProgressDialog()
        BleConnectingCanceler().execute()
        getView()?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
    }

    private fun showFailedToSaveUnconnectedSettingsDialog() {
        getView()?.showAlertDialog(
            AlertDialogData(
                message = localization.dialog212Message,
                positiveText = localization.commonOK,
            ),
        )
        // Apply blocked input, so it is restored here since the screen stays open.
        getView()?.setupUserInteractive(true)
    }

    private suspend fun showApplyFailedDialog() {
        getView()?.dismissProgressDialog()
        getView()?.showDialogG(
            localization.dialog183Message,
            localization.commonOK,
            null,
        )
        getView()?.setupUserInteractive(true)
    }

    /**
     * The screen has no setting until the user accepts here and the default is written and saved;
     * only then are the items built.
     */
    private fun showRevertIllegalValueToDefaultDialog() {
        getView()?.showAlertDialog(
            AlertDialogData(
                message = localization.unexpectedValueChangeToDefault,
                positiveText = localization.commonOK,
                positiveCallback = {
                    launch {
                        getView()?.showProgressDialog()
                        val defaultSetting = duUnit.defaultManualFreeShift

                        // Unlike saveSettings, this write always passes false for the
                        // unit-modified flag.
                        val makeResult = makeDUWriters().writeManualFreeShift(defaultSetting, false)
                        if (!makeResult) {
                            goToConnectionErrorAfterBleDisconnect()
                            return@launch
                        }

                        // A second, fresh writer set is built just to save the preset file; a
                        // failure in either step goes to the connection error screen.
                        val savePresets = makeDUWriters().savePresetFile()

                        if (!savePresets) {
                            goToConnectionErrorAfterBleDisconnect()
                            return@launch
                        }

                        UnitDataManager
                            .onCustomizeCompleted()
                            .acquireUnitData(Units(duUnit))
                        setting = ManualShiftSetting(defaultSetting)
                        // Both are set to the default, so Apply starts disabled once the screen
                        // appears.
                        initialSetting = setting.copy(setting.isManualFreeShiftOn)
                        setupViews()
                        getView()?.dismissProgressDialog()
                    }
                },
            ),
        )
    }

}
