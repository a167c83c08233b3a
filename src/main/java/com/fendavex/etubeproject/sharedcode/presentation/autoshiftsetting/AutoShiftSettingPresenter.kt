/*
 * Drives a screen that edits a drive unit's automatic shifting options: mode, shifting advice,
 * shifting timing and start mode. On creation it picks a read/writer for the drive unit found in
 * the connected units merged with the bike's latest preset. It reads an AutoShiftSetting, keeps a
 * deep copy as the baseline, and builds list rows only for the fields the unit reported. Taps,
 * switches and seek bar drags change `setting` and the rows in place, and then the apply and
 * default buttons are rechecked against the baseline and the unit defaults. Applying writes only
 * the changed fields and then leaves the screen.
 */
package com.fendavex.etubeproject.sharedcode.presentation.autoshiftsetting

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSeekBarParams
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSetting
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingItemType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingAdviceType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUWriters
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataManager
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessUnconnectedCustomizationDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class AutoShiftSettingPresenter(view: AutoShiftSettingView) : CoroutinePresenter(mainLoopDispatcher, view) {

    /**
     * Every view call goes through the nullable `view` getter below, so once the view has been
     * collected those calls are skipped.
     */
    private val weakView = WeakReference(view)
    /**
     * Null when there is no current bike; it is passed on as is to the merged preset,
     * DUReadWriter.new and the extra preset writer.
     */
    private val bikeSettings: Preset? = repository.currentBike?.loadLatestPreset()
    /**
     * Computed once at construction, so connection changes after that are not reflected in these
     * units.
     */
    private val units = unitManager.connectedUnits.mergedPreset(bikeSettings)
    /**
     * Assigned only when `units` contains a drive unit; onCreate checks isInitialized before using
     * it.
     */
    private lateinit var duReadWriter: DUReadWriter
    private lateinit var setting: AutoShiftSetting
    /**
     * Baseline used by the apply and default buttons, the revert actions and saveSettings to tell
     * which fields changed.
     */
    private lateinit var initialSetting: AutoShiftSetting
    private lateinit var items: List<AutoShiftSettingItem>

    private val duUnit get() = duReadWriter.duUnit
    /**
     * False only when reading and writing go to the stored preset instead of a live unit; this
     * picks the writers, the failure message and the success dialog.
     */
    private val isConnected get() = duReadWriter !is DUPresetReadWriter
    private val view get() = weakView.get()

    /**
     * Adds one row for each non-null field in a fixed order, then a trailing BLANK80 spacer. Row
     * positions in the view follow this list, because updateItem and updateItemIfNeeded use
     * indices into it.
     */
    private fun makeItems(): List<AutoShiftSettingItem> {
        val list = arrayListOf<AutoShiftSettingItem>()
        setting.mode?.let { list.add(AutoShiftSettingItem(AutoShiftSettingItemType.AUTO_SHIFT_SETTING, false, false, it.text)) }
        setting.isShiftingAdviceOn?.let { list.add(AutoShiftSettingItem(AutoShiftSettingItemType.SHIFTING_ADVICE, it == ShiftingAdviceType.ON)) }
        setting.shiftingTiming?.let {
            val maxValue = it.maxValue.toInt()
            val minValue = it.minValue.toInt()
            // The seek bar position is zero-based, so the value is shifted by the minimum: with
            // min 1, max 5 and data 3 the position is 2. onSeekBarChanged adds minPosition back.
            val seekBarParams = AutoShiftSeekBarParams(true, minValue, maxValue, it.data - minValue, null, false, false)
            list.add(AutoShiftSettingItem(AutoShiftSettingItemType.SHIFTING_TIMING, valueText = "${it.data}", settingInfo = seekBarParams))
        }
        setting.startMode?.let {
            // The maximum is the last entry of the range list; the minimum is fixed at 1, so
            // position 0 means value 1.
            val maxValue = it.getRangeList().last().toInt()
            val defaultValuePosition = if (it.defaultValue == null) null else it.defaultValue!! - 1
            // A stored value of 0 gives position -1, which creates the seek bar disabled. The
            // default position is shifted the same way, and it stays null when there is no
            // default.
            val position = it.value - 1
            val seekBarParams = AutoShiftSeekBarParams(position != -1, 1, maxValue, position, defaultValuePosition, false, true)
            list.add(AutoShiftSettingItem(AutoShiftSettingItemType.START_MODE, valueText = "${it.value}", settingInfo = seekBarParams))
        }
        list.add(AutoShiftSettingItem(AutoShiftSettingItemType.BLANK80))
        return list
    }

    private fun makeDUWriters(): DUWriters {
        val writers = DUWriters(mutableListOf(duReadWriter))
        if (isConnected) {
            writers.addWriter(DUPresetReadWriter(duUnit, bikeSettings))
        }
        return writers
    }

    /**
     * Redraws one row, then enables apply only when `setting` differs from the baseline.
     * updateDefaultButton runs whether or not the view is still alive.
     */
    private fun updateItem(position: Int) {
        view?.update(items[position] , position)
        view?.let {
            it.updateApplyButton(setting != initialSetting)
            updateDefaultButton()
        } ?: updateDefaultButton()
    }

    /**
     * indexOf finds the row by equality within the current `items`. The row is redrawn only when
     * its status changed, but the apply and default buttons are rechecked on every drag event.
     */
    private fun updateItemIfNeeded(item: AutoShiftSettingItem, isStatusChanged: Boolean) {
        if (isStatusChanged) {
            view?.update(item, items.indexOf(item))
        }

        view?.let {
            it.updateApplyButton(setting != initialSetting)
            updateDefaultButton()
        } ?: updateDefaultButton()
    }

    /**
     * Replaces `items` with a new list built from the current `setting`. Bulk reverts use it
     * because they change several fields at once.
     */
    private fun updateView(isApplyButtonEnabled: Boolean) {
        items = makeItems()
        view?.update(items)
        updateDefaultButton()
        view?.updateApplyButton(isApplyButtonEnabled)
    }

    /**
     * Checks each present field in turn and keeps a single flag, so any one field can enable the
     * button. Example for timing: baseline 3 (legal), current 3, default 2. The first branch fails
     * because the data matches, the second passes because 3 != 2, so the button is enabled.
     */
    private fun updateDefaultButton() {
        var enabled = false

        setting.mode?.let {
            if (it != initialSetting.mode || it != duUnit.defaultAutoGearChangeMode) {
                enabled = true
            }
        }
        setting.isShiftingAdviceOn?.let {
            val initialData = initialSetting.isShiftingAdviceOn
            val defaultData = duUnit.defaultShiftingAdvice

            // A NO_DATA baseline means the unit gave no value, so only the comparison with the
            // unit default counts.
            if (initialData != ShiftingAdviceType.NO_DATA) {
                if (it != initialData || it != defaultData) {
                    enabled = true
                }
            } else if (it != defaultData) {
                enabled = true
            }
        }

        setting.shiftingTiming?.let {
            val initialData = initialSetting.shiftingTiming
            val defaultData = duUnit.defaultShiftingTiming
            // When the baseline timing is illegal for this unit, only the difference from the
            // default can enable the button.
            val isIllegalValue = initialData?.isIllegalValue(duUnit) ?: false

            if (!isIllegalValue && initialData?.data != it.data) {
                enabled = true
            } else if (it.data != defaultData){
                enabled = true
            }
        }

        setting.startMode?.let {
            val initialData = initialSetting.startMode

            // An illegal baseline start mode is judged only against the field's own default value.
            if (initialData?.isIllegalValue() == true) {
                if (enabled || it.value != it.defaultValue) {
                    enabled = true
                }
            } else if (!enabled) {
                enabled = initialData?.value != it.value || it.value != it.defaultValue
            }
        }

        view?.updateDefaultButton(enabled)
    }

    /**
     * Shown only when the loaded setting is flagged illegal. Confirming replaces the values with
     * the unit defaults and enables apply, so those defaults can be written.
     */
    private fun showUnexpectedValueDialog() {
        if (!setting.isIllegalValue) return

        view?.showAlertDialog(AlertDialogData(null, localization.unexpectedValueChangeToDefault, localization.commonOK, {
           revertToDefaultSetting()
           view?.updateApplyButton(true)
        }))
    }

    /**
     * Returns early, leaving duReadWriter unassigned, when there is no drive unit. onCreate
     * reports that as a load failure.
     */
    private suspend fun setupReadWriters() {
        // Create read writers
        duReadWriter = (units.duUnit ?: return).let {
            DUReadWriter.new(it, bikeSettings)
        }

        duReadWriter.setUnits(units)
    }

    /**
     * Writes only the fields that differ from the baseline, in the order mode, timing, start mode,
     * advice. The first failed write returns false and leaves the later fields unwritten. The
     * result stays true even when savePresetFile returns false; only the log is skipped in that
     * case.
     */
    private suspend fun saveSettings(): Boolean {
        // When connected, a preset writer is added next to the unit writer, so the changes also
        // reach the stored preset.
        val duWriters = makeDUWriters()

        setting.mode?.let {
            if (it != initialSetting.mode) {
                if (!duWriters.writeAutoGearChangeMode(it.value, isConnected)) return false
            }
        }

        setting.shiftingTiming?.let {
            if (it != initialSetting.shiftingTiming) {
                if (!duWriters.writeAutoGearChangeAdjust(it.data.toInt(), isConnected)) return false
            }
        }

        setting.startMode?.let {
            if (it != initialSetting.startMode) {
                if (!duWriters.writeStartMode(it.value, isConnected)) return false
            }
        }

        setting.isShiftingAdviceOn?.let {
            if (it != initialSetting.isShiftingAdviceOn) {
                if (!duWriters.writeShiftAdviceOnOff(it == ShiftingAdviceType.ON, isConnected)) return false
            }
        }

        if (duWriters.savePresetFile()) {
            launch {
                SaveSettings.log()
            }
        }

        return true
    }

    /**
     * Dismisses the progress dialog, cancels the BLE connection and opens the device connection
     * error screen.
     */
    private suspend fun onLoadFailed() {
        view?.dismissProgressDialog()
        BleConnectingCanceler().execute()
        view?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
    }

    /**
     * Keeps the row switch and `setting` in step, so a NO_DATA value becomes ON or OFF after the
     * first toggle. The row is not redrawn here: onItemTapped redraws it afterwards, while
     * onSwitchCheckedChange does not.
     */
    private fun handleShiftAdviceChangeEvent(item: AutoShiftSettingItem) {
        val beforeTap = setting.isShiftingAdviceOn.toString()
        item.isOn = !item.isOn
        setting.isShiftingAdviceOn = if (item.isOn) ShiftingAdviceType.ON else ShiftingAdviceType.OFF
        view?.updateApplyButton(setting != initialSetting)
        updateDefaultButton()
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP,
            "Change Shift Advice(28)", beforeTap,
            setting.isShiftingAdviceOn.toString()
        )
    }

    private suspend fun goToConnectionErrorAfterBleDisconnect() {
        view?.dismissProgressDialog()
        BleConnectingCanceler().execute()
        view?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
    }

    /**
     * The message depends on whether a preset or a live unit was being written. Interaction is
     * re-enabled here because the apply flow returns without going back.
     */
    private suspend fun showApplyFailedDialog() {

        view?.dismissProgressDialog()
        val message = if (!isConnected) localization.dialog212Message else localization.dialog183Message
        val dialogData = AlertDialogData(null, message, localization.commonOK)
        view?.showAlertDialog(dialogData)
        view?.setupUserInteractive(true)
    }

    /**
     * Revert to default setting function
     */
    internal fun revertToDefaultSetting() {
        setting.mode?.let { setting.mode = duUnit.defaultAutoGearChangeMode }
        setting.isShiftingAdviceOn?.let { setting.isShiftingAdviceOn = duUnit.defaultShiftingAdvice }
        setting.shiftingTiming?.let { setting.shiftingTiming?.data = duUnit.defaultShiftingTiming }
        setting.startMode?.let { setting.startMode?.setDefaultValue() }
        updateDefaultButton()
        updateView(setting != initialSetting)
    }

    /**
     * Baseline values that are NO_DATA or illegal are skipped, so those fields keep their current
     * value instead of taking an invalid one.
     */
    internal fun revertToInitialSetting() {
        setting.mode?.let { setting.mode = initialSetting.mode }
        setting.isShiftingAdviceOn?.let { initialSetting.isShiftingAdviceOn?.let { initialData -> if (initialData != ShiftingAdviceType.NO_DATA) setting.isShiftingAdviceOn = initialData } }
        setting.shiftingTiming?.let {
            val initialData = initialSetting.shiftingTiming
            if (initialData != null && !initialData.isIllegalValue(duUnit)) {
                setting.shiftingTiming?.data = initialData.data
            }
        }
        setting.startMode?.let {
            val initialData = initialSetting.startMode
            if (initialData != null && !initialData.isIllegalValue()) {
                setting.startMode?.value = initialData.value
            }
        }
        updateView(setting != initialSetting)
    }

    /**
     * Apply starts disabled until a change is made. Loading runs in a coroutine with a progress
     * dialog, and any failure leaves the screen through onLoadFailed.
     */
    override fun onCreate() {
        super.onCreate()

        view?.updateApplyButton(false)
        view?.setHelpType(HelpType.CUSTOMIZE_AUTO_SHIFT)
        launch {
            view?.showProgressDialog()
            setupReadWriters()
            if (!::duReadWriter.isInitialized) return@launch onLoadFailed()
            setting = duReadWriter.readAutoShiftSetting() ?: return@launch onLoadFailed()
            // The nested timing and start mode are copied separately because the handlers change
            // them in place. Without these copies, edits would also change the baseline.
            initialSetting = setting.copy(
                shiftingTiming = setting.shiftingTiming?.copy(),
                startMode = setting.startMode?.copy()
            )
            items = makeItems()
            view?.update(items)

            updateDefaultButton()
            // A setting without a mode gets the advice title instead of the auto shift title.
            val title = if (setting.mode == null) localization.m5Advice else localization.m5AutoShift
            view?.setTitleText(title)
            view?.dismissProgressDialog()
            // Runs after the rows are shown, so a revert from this dialog redraws rows that
            // already exist.
            showUnexpectedValueDialog()
        }
    }

    /**
     * Go to web view item tapped function
     */
    fun goToWebView(itemType: AutoShiftSettingItemType) {
        // Opens a page only when the network is reachable; the shifting timing row has its own
        // page and every other row shares one.
        if (isNetworkConnected(repository.reachability)) {
            val destinationURL = when (itemType) {
                AutoShiftSettingItemType.SHIFTING_TIMING -> "https://manual.example/information/reference/troubleshoot1"
                else -> "https://manual.example/iUM/7J4MA/customization_title/toc_task_op1_pmr_1mb"
            }
            view?.goToWebViewScreen(destinationURL)
        } else {
            view?.showCommonErrorDialog(localization.dialog73CannnotConnectToNetworkMessage)
        }
    }

    /**
     * Line item tapped function
     */
    fun onItemTapped( item: AutoShiftSettingItem) {
        // Only the mode and shifting advice rows respond to taps. Seek bar rows are handled in
        // onSeekBarChanged.
        when (item.type) {
            AutoShiftSettingItemType.AUTO_SHIFT_SETTING -> {
                setting.mode = setting.mode?.toggle()
                item.valueText = "${setting.mode?.text}"
                updateItem(items.indexOf(item))
            }
            AutoShiftSettingItemType.SHIFTING_ADVICE -> {
                handleShiftAdviceChangeEvent(item)
                view?.update(item , items.indexOf(item))
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Seek bar changing function
     */
    fun onSeekBarChanged( item: AutoShiftSettingItem, isStatusChanged: Boolean) {
        // Rows without seek bar parameters are ignored.
        val seekBarParams = item.settingInfo ?: return
        val position = seekBarParams.position
        val minValue = seekBarParams.minPosition

        when (item.type) {
            AutoShiftSettingItemType.SHIFTING_TIMING -> {
                val beforeDrag = setting.shiftingTiming?.data.toString()
                // Turns the zero-based position back into a value: minimum 1 at position 2 gives
                // 3.
                val afterDrag =  (position + minValue).toShort()
                OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.DRAG,
                    "Change Shifting Timing(18)", beforeDrag, afterDrag.toString())
                setting.shiftingTiming?.data = afterDrag
                updateItemIfNeeded(item, isStatusChanged)
            }
            AutoShiftSettingItemType.START_MODE -> {

                val beforeDrag = setting.startMode?.value.toString()
                // The log always records position plus minimum, while the stored value becomes 0
                // when the seek bar is disabled.
                val afterDrag =  (position + minValue).toByte()
                OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.DRAG,
                    "Change Start Mode(31)",
                    beforeDrag, afterDrag.toString())
                
                setting.startMode?.value = if (seekBarParams.isEnabled) (position + minValue).toByte() else 0.toByte()
                updateItemIfNeeded(item, isStatusChanged)
            }
            else -> {
                // Do nothing
            }
        }
    }

    fun onSwitchCheckedChange(item: AutoShiftSettingItem) {
        if (item.type == AutoShiftSettingItemType.SHIFTING_ADVICE) {
            handleShiftAdviceChangeEvent(item)
        }
    }

    /**
     * Apply button is tapped function
     */
    fun onApplyButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Apply Button(62)")
        launch {
            view?.setupUserInteractive(false)
            view?.showProgressDialog()
            try {
                // When only the preset is being edited there is no link to lose, so a failed save
                // counts as connected and shows the failure dialog.
                val isBLEConnect = if (isConnected) bleManager.isConnected else true
                if (!saveSettings()) {
                    // Save failed
                    if (isBLEConnect) showApplyFailedDialog() else goToConnectionErrorAfterBleDisconnect()
                    return@launch
                } else {
                    if (!isConnected) {
                        view?.dismissProgressDialog()
                        view?.showAndDismissSuccessUnconnectedCustomizationDialog()
                    } else {
                        // After a live write, unit data for the drive unit is fetched again before
                        // the success dialog is shown.
                        UnitDataManager.onCustomizeCompleted().acquireUnitData(Units(duUnit))
                        view?.dismissProgressDialog()
                        view?.showAndDismissSuccessDialog()
                    }
                }
            } catch (e: Throwable) {
                Log.exceptionLog(e.message)
                goToConnectionErrorAfterBleDisconnect()
                return@launch
            }
            // Reached only after a successful save; the failure paths return before this point.
            view?.goBack()
            view?.setupUserInteractive(true)
        }
    }

    /**
     * Back button is tapped function
     */
    fun onBackButtonTapped() {
        // Does nothing when the view is gone or the settings have not finished loading.
        view?.let {
            // Settings have not been loaded yet
            if (!::setting.isInitialized) return

            OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Save Button(01)")

            // Changed settings ask the user to confirm before leaving; unchanged settings go back
            // at once.
            if (setting != initialSetting) {
                // Settings are changed
                it.showBreakSettingAlertDialog(
                    localization.m7ConfirmCancelSettingsTitle,
                    localization.dialog44ConfirmCancelSettingMessage,
                    it::goBack
                )
            } else {
                // Settings are not changed
                it.goBack()
            }
        } ?: return
    }

    /**
     * Default button is tapped function
     */
    fun onDefaultButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Default Button(03)")
        // The dialog offers a return to the values read at load, the unit defaults, or cancel.
        view?.showDefaultAlertDialog(
                localization.dialog170Title,
                localization.commonBeforeChange,
                ::revertToInitialSetting,
                localization.commonDefault,
                ::revertToDefaultSetting,
                localization.commonCancel)

    }
}
