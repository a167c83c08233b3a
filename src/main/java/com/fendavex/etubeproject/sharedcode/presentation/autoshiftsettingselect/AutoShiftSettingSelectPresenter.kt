/*
 * Drives the screen for choosing and editing the automatic gear change setup of a drive unit. It
 * keeps a working copy of the settings and a baseline copy. onCreate reads the settings once
 * through a DUReadWriter, copies them into the baseline, builds the display items, passes them to
 * the view, and then checks them for out-of-range values. User events and results from child
 * screens change the working copy, and the apply button is enabled while it differs from the
 * baseline or after the out-of-range dialog was accepted. Applying writes only what differs from
 * the baseline, in a fixed order, to the unit and, when connected, also to the stored preset.
 */
package com.fendavex.etubeproject.sharedcode.presentation.autoshiftsettingselect

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeSetting
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeSettings
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingParameter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUWriters
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType.Companion.makeOperationUILogForTapOrDrag
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataManager
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.autoshiftsettingselect.item.AutoShiftItem
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessUnconnectedCustomizationDialog
import com.fendavex.etubeproject.sharedcode.presentation.showGuidanceDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog

import java.lang.ref.WeakReference

import kotlinx.coroutines.launch

class AutoShiftSettingSelectPresenter(view: AutoShiftSettingSelectView) :
    CoroutinePresenter(mainLoopDispatcher, view) {

    //region 画面部品
    private val view: AutoShiftSettingSelectView?
        get() {
            // Returns null once the view has been collected, so every view call is written as
            // view?. and is skipped silently then.
            return weakView.get()
        }
    /**
     * Only a weak reference is held, so the presenter does not keep the screen alive.
     */
    private val weakView = WeakReference(view)
    //endregion

    //region 状態
    private var isFirstAppearance: Boolean = false
    //endregion

    //region プロパティ
    private val bikeSettings: Preset? = repository.currentBike?.loadLatestPreset()
    /**
     * Computed once at construction by merging the connected units with the latest preset;
     * bikeSettings is null when there is no current bike.
     */
    private val units: Units = unitManager.connectedUnits.mergedPreset(bikeSettings)
    /**
     * Construction fails with IllegalStateException when the merged units contain no DU unit.
     */
    private val duUnit: DUUnit =
        units.duUnit ?: throw IllegalStateException("DU unit not found")
    /**
     * Assigned inside the onCreate coroutine. isConnected and makeDUWriters read it, so they must
     * not run before that assignment.
     */
    private lateinit var duReadWriter: DUReadWriter
    private lateinit var settings: AutoGearChangeSettings
    /**
     * Set when the user accepts the out-of-range dialog. From then on the apply button stays
     * enabled and closing asks for confirmation, even when the settings equal the baseline.
     */
    private var isShowedUnexpectedValueDialog: Boolean = false
    /**
     * Baseline taken right after reading; saveSettings writes only the fields that differ from it.
     */
    private lateinit var initialSettings: AutoGearChangeSettings
    private lateinit var displayAuto1Items: List<AutoShiftItem>
    private lateinit var displayAuto2Items: List<AutoShiftItem>
    private lateinit var displayManualItem: AutoShiftItem
    //endregion

    //region プロパティアクセス
    private val isConnected: Boolean
        get() = duReadWriter !is DUPresetReadWriter

    /**
     * Guards the user events, because taps may arrive while the read in onCreate is still running,
     * or after a failed read left these properties unset.
     */
    private val isInitialized: Boolean
        get() = this::settings.isInitialized &&
                this::initialSettings.isInitialized &&
                this::displayAuto1Items.isInitialized &&
                this::displayAuto2Items.isInitialized &&
                this::displayManualItem.isInitialized

    /**
     * Builds a new writer set on every access. Offline, the list holds only the preset reader.
     * When connected, the unit writer comes first and a preset writer is added, so the stored
     * preset follows the unit.
     */
    private val makeDUWriters: DUWriters
        get() {
            val writers = DUWriters(mutableListOf(duReadWriter))
            if (isConnected) {
                writers.addWriter(DUPresetReadWriter(duUnit, bikeSettings))
            }
            return writers
        }

    /**
     * Deep copies the nested settings, so edits made through settings do not reach the baseline
     * and the settings != initialSettings checks keep detecting changes.
     */
    private val makeInitialSettings: AutoGearChangeSettings
        get() {
            return settings.copy(
                auto1Setting = settings.auto1Setting.deepCopy(),
                auto2Setting = settings.auto2Setting.deepCopy(),
                manualStartMode = settings.manualStartMode?.copy(),
            )
        }
    //endregion

    //region onAppear
    override fun onCreate() {
        // After the first call the flag is true, so later calls return before the read is
        // repeated.
        if (isFirstAppearance) {
            return
        }
        isFirstAppearance = true
        super.onCreate()

        view?.updateApplyButton(false)
        view?.setHelpType(HelpType.CUSTOMIZE_AUTO_SHIFT)
        launch {
            // ダイアログの表示
            view?.showProgressDialog()

            // 現在の設定を読み込み
            duReadWriter = DUReadWriter.new(duUnit, bikeSettings)
            // A null read is treated as a lost link: the BLE connection is cancelled, the error
            // screen opens, and the coroutine ends with the settings unset, so isInitialized stays
            // false.
            settings = duReadWriter.readAutoGearChangeSetting() ?: run {
                goToConnectionErrorAfterBleDisconnect()
                return@launch
            }
            // The baseline must exist before showUnexpectedValueDialog runs, because that method
            // resets both copies together.
            initialSettings = makeInitialSettings
            setAutoShiftItem()
            setup(settings.mode)

            // ダイアログの非表示
            view?.dismissProgressDialog()

            // 値異常アラート表示
            showUnexpectedValueDialog()
        }
    }
    //endregion

    //region ユーザーイベント
    fun onShiftingModeButtonTapped(selectedShiftMode: Byte) {
        if (!isInitialized) return

        // A byte that matches no mode falls back to AUTO1.
        var mode = ShiftingMode.fromValue(selectedShiftMode) ?: ShiftingMode.AUTO1
        // Each mode maps to a fixed label that is used only in the log text.
        val number =
            when (mode) {
                ShiftingMode.AUTO1 -> "13"
                ShiftingMode.AUTO2 -> "04"
                ShiftingMode.MANUAL -> "11"
            }
        // Logs the previous mode and then the new one, so it must run before settings.mode is
        // reassigned.
        makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Check Button($number)",
            settings.mode.text, mode.text
        )
        settings.mode = mode
        // For example, choosing AUTO2 while the baseline holds AUTO1 enables the button, and
        // choosing AUTO1 again disables it unless the out-of-range dialog was accepted.
        view?.updateApplyButton(settings != initialSettings || isShowedUnexpectedValueDialog)
    }

    fun onPanelTapped(shiftingMode: ShiftingMode) {
        if (!isInitialized) return

        val number =
            when (shiftingMode) {
                ShiftingMode.AUTO1 -> "15"
                ShiftingMode.AUTO2 -> "06"
                ShiftingMode.MANUAL -> "23"
            }
        makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Panel($number)", shiftingMode.text
        )
        // Passes both the working settings and the baseline; the edited result comes back through
        // onAutoGearChangeSettingsResult.
        this.view?.goToAutoShiftSettingScreen(shiftingMode, settings, initialSettings)
    }

    fun onOptionButtonTapped() {
        if (!isInitialized) return

        makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Auto2 Setting Button(03)"
        )
        // The choice comes back through onAuto2SettingResult.
        view?.goToAuto2SettingScreen(settings.isAuto2Used)
    }

    fun onCloseButtonTapped() {
        val view = this.view ?: return
        if (!isInitialized) {
            return
        }

        makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Back Button(01)")
        // Leaves without asking only when nothing changed and the out-of-range dialog was not
        // accepted. Otherwise a confirmation is shown, and its confirm action goes back without
        // saving.
        if (settings == initialSettings) {
            if (!isShowedUnexpectedValueDialog) {
                view.goBack()
                return
            }
        }
        view.showBreakSettingAlertDialog(
            localization.m7ConfirmCancelSettingsTitle,
            localization.dialog44ConfirmCancelSettingMessage,
            { view.goBack() }
        )
    }

    fun onApplyButtonTapped() {
        makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Apply Button(16)")
        // Interaction stays disabled for the whole save. The progress dialog is shown only when
        // connected, because offline writes go to the preset alone.
        launch {
            view?.setupUserInteractive(false)
            if (isConnected) {
                view?.showProgressDialog()
            }
            try {
                // Offline always counts as available. A failed save shows the failure dialog
                // while the link, if needed, is still up, and the connection error screen
                // otherwise. The link state is sampled before saving.
                val isBleAvailable = !isConnected || bleManager.isConnected
                // saveSettings stops at the first failed write, so earlier writes may already be
                // applied when it returns false.
                if (!saveSettings()) {
                    // 書き戻しエラー
                    if (isBleAvailable) showApplyFailedDialog() else goToConnectionErrorAfterBleDisconnect()
                    return@launch
                }
                if (!isConnected) {
                    // 接続していない場合
                    view?.showAndDismissSuccessUnconnectedCustomizationDialog()
                } else {
                    // 接続している場合
                    UnitDataManager.onCustomizeCompleted()
                        .acquireUnitData(Units(duUnit))
                    view?.dismissProgressDialog()
                    view?.showAndDismissSuccessDialog()
                }
            } catch (e: Throwable) {
                // Any exception from saving or from re-acquiring data is logged and handled as a
                // lost connection, so the screen leaves through the error screen.
                Log.exceptionLog(e.message)
                goToConnectionErrorAfterBleDisconnect()
                return@launch
            }
            // Reached only on success, because every failure path returns earlier.
            view?.goBack()
            view?.setupUserInteractive(true)
        }
    }

    fun onAutoGearChangeSettingsResult(settings: AutoGearChangeSettings) {
        // Replaces the working settings with the child screen's result, then rebuilds the items
        // and redraws with its mode.
        this.settings = settings
        setAutoShiftItem()
        view?.updateApplyButton(settings != initialSettings || isShowedUnexpectedValueDialog)
        setup(settings.mode)
    }

    fun onAuto2SettingResult(isAuto2Used: Boolean) {
        settings.isAuto2Used = isAuto2Used
        view?.updateApplyButton(settings != initialSettings || isShowedUnexpectedValueDialog)

        // AUTO2 cannot stay selected once it is switched off. For example, mode AUTO2 with
        // isAuto2Used false becomes AUTO1 before the redraw.
        if (settings.mode == ShiftingMode.AUTO2 && !settings.isAuto2Used) {
            settings.mode = ShiftingMode.AUTO1
        }
        setAutoShiftItem()
        setup(settings.mode)
    }
    //endregion

    //region ダイアログ
    internal suspend fun showGuidanceDialog() {
        // Shown only while the stored flag asks for it.
        if (!repository.shouldShowAutoShiftGuidance) {
            return
        }

        val view = this.view ?: return
        view.showGuidanceDialog(
            localization.m7AutoShiftGuidanceTitle,
            localization.m10NotAskAgain,
            localization.commonOK,
            {
                // The callback inverts the stored flag rather than setting a fixed value.
                repository.shouldShowAutoShiftGuidance =
                    !repository.shouldShowAutoShiftGuidance
            },
            null
        )
    }

    /**
     * The message depends on the connection. Interaction is restored here because the apply flow
     * returns right after this call.
     */
    private suspend fun showApplyFailedDialog() {
        if (isConnected) {
            this.view?.dismissProgressDialog()
        }
        val localizedMessage = if (isConnected) {
            localization.dialog183Message
        } else {
            localization.dialog212Message
        }
        val alertDialogData =
            AlertDialogData(
                null, localizedMessage, localization.commonOK
            )
        view?.showAlertDialog(alertDialogData)
        view?.setupUserInteractive(true)
    }
    //endregion

    //region プライベートメソッド
    private suspend fun showUnexpectedValueDialog() {
        val isAuto1UnexpectedValue = settings.auto1Setting.isIllegalValue
        val isAuto2UnexpectedValue = settings.auto2Setting.isIllegalValue
        // The manual start mode counts as valid unless an rdMU unit is present and a manual start
        // mode was read.
        val isManualUnexpectedValue = when {
            units.rdMUUnit == null -> false
            settings.manualStartMode == null -> false
            else -> settings.manualStartMode?.isIllegalValue() ?: false
        }

        // When all values are valid, the guidance dialog follows directly. Otherwise it appears
        // only after the user accepts the reset.
        if (!isAuto1UnexpectedValue && !isAuto2UnexpectedValue && !isManualUnexpectedValue) {
            showGuidanceDialog()
            return
        }

        val data = AlertDialogData(
            null,
            localization.unexpectedValueChangeToDefault,
            localization.commonOK,
            {
                // Both the working settings and the baseline receive the same defaults, so the
                // reset alone is not a difference. The flag and updateApplyButton(true) still let
                // the defaults be applied.
                isShowedUnexpectedValueDialog = true

                settings.mode = ShiftingMode.AUTO1
                initialSettings.mode = ShiftingMode.AUTO1

                settings.isAuto2Used = settings.getDefaultIsAuto2Used(units)
                initialSettings.isAuto2Used = settings.getDefaultIsAuto2Used(units)

                if (isAuto1UnexpectedValue) {
                    settings.auto1Setting = settings.auto1Setting.makeDefaultSetting(ShiftingMode.AUTO1)
                    // The baseline gets its own copy, so later edits to settings do not change it.
                    initialSettings.auto1Setting = settings.auto1Setting.deepCopy()
                }
                if (isAuto2UnexpectedValue) {
                    settings.auto2Setting = settings.auto2Setting.makeDefaultSetting(ShiftingMode.AUTO2)
                    initialSettings.auto2Setting = settings.auto2Setting.deepCopy()
                }
                if (isManualUnexpectedValue) {
                    settings.manualStartMode?.setDefaultValue()
                    initialSettings.manualStartMode = settings.manualStartMode?.copy()
                }

                setAutoShiftItem()
                setup(settings.mode)

                // 変更されたことを反映する
                view?.updateApplyButton(true)

                // showGuidanceDialog suspends, so the callback runs it in a new coroutine.
                launch { showGuidanceDialog() }
            }
        )

        view?.showAlertDialog(data)
    }

    private fun setAutoShiftItem() {
        // 要素を更新します
        val auto1 = settings.auto1Setting
        // The items mirror the settings for display, and null values pass through as null.
        // climbingResponse is shown one higher, so a stored 0 displays as 1.
        displayAuto1Items = listOf(
            AutoShiftItem(
                shiftingTimingValue = auto1.shiftingTiming?.data?.toInt(),
                ridingScene = auto1.ridingScene,
                priorityGear = auto1.startGear?.value?.toInt(),
                gearShiftingSpeedWhenUp = auto1.startMode?.value?.toInt(),
                ridingSensitivity = auto1.climbingResponse?.plus(1),
            )
        )
        val auto2 = settings.auto2Setting
        displayAuto2Items = listOf(
            AutoShiftItem(
                shiftingTimingValue = auto2.shiftingTiming?.data?.toInt(),
                ridingScene = auto2.ridingScene,
                priorityGear = auto2.startGear?.value?.toInt(),
                gearShiftingSpeedWhenUp = auto2.startMode?.value?.toInt(),
                ridingSensitivity = auto2.climbingResponse?.plus(1),
                isAuto2Use = settings.isAuto2Used
            )
        )
        // The manual item carries only the start mode value.
        displayManualItem = AutoShiftItem(
            gearShiftingSpeedWhenUp = settings.manualStartMode?.value?.toInt(),
        )
    }

    private fun setup(mode: ShiftingMode) {
        view?.setup(
            mode.value,
            displayAuto1Items,
            displayAuto2Items,
            displayManualItem
        )
    }

    /**
     * Writes in this order: AUTO2 usage, mode, AUTO1, AUTO2 (only when used), manual start mode,
     * then the preset file. Unchanged values are skipped, and the first failed write returns false
     * without attempting the rest.
     */
    private suspend fun saveSettings(): Boolean {
        val writers = makeDUWriters
        if (settings.isAuto2Used != initialSettings.isAuto2Used) {
            if (!writers.writeShiftModeSelectSetting(
                    settings.isAuto2Used, isConnected
                )
            ) {
                return false
            }
        }

        if (settings.mode.value != initialSettings.mode.value) {
            if (!writers.writeAutoGearChangeMode(
                    settings.mode.value, isConnected
                )
            ) {
                return false
            }
        }

        if (!writeAutoShiftSetting(
                writers, settings.auto1Setting, ShiftingMode.AUTO1
            )
        ) {
            return false
        }

        // AUTO2 parameters are not written while AUTO2 is unused, even if they were edited.
        if (settings.isAuto2Used) {
            if (!writeAutoShiftSetting(
                    writers, settings.auto2Setting, ShiftingMode.AUTO2
                )
            ) {
                return false
            }
        }

        val startMode = settings.manualStartMode
        // Written when a manual start mode exists and its value differs from the baseline,
        // including when the baseline has none.
        if (startMode != null && initialSettings.manualStartMode?.value != startMode.value) {
            if (!writers.writeStartMode(
                    startMode.value.toInt(),
                    ShiftingMode.MANUAL,
                    isConnected
                )
            ) {
                return false
            }
        }

        // True is returned even when savePresetFile reports false; only the follow-up depends on
        // that result.
        if (writers.savePresetFile()) {
            launch { saveSettingsFollowUp() }
        }
        return true
    }

    private suspend fun writeAutoShiftSetting(
        writers: DUWriters,
        autoShiftSetting: AutoGearChangeSetting,
        shiftingMode: ShiftingMode
    ): Boolean {
        // Baseline settings for the same mode, compared field by field below. When it is null,
        // every non-null field counts as changed.
        val arrayPrevAutoShiftSetting = initialSettings.fromShiftingMode(shiftingMode)

        // These five values go to the unit in a single write, so a change in any one of them sends
        // all five.
        if (autoShiftSetting.isAutoShiftWhilePedalingOn != arrayPrevAutoShiftSetting?.isAutoShiftWhilePedalingOn
            || autoShiftSetting.isAutoFreeShiftingOn != arrayPrevAutoShiftSetting?.isAutoFreeShiftingOn
            || autoShiftSetting.isSelfLearning != arrayPrevAutoShiftSetting?.isSelfLearning
            || autoShiftSetting.ridingScene?.toInt() != arrayPrevAutoShiftSetting?.ridingScene?.toInt()
            || autoShiftSetting.climbingResponse?.toInt() != arrayPrevAutoShiftSetting?.climbingResponse?.toInt()
        ) {
            val autoShiftSettingParameter = AutoShiftSettingParameter(
                autoShiftSetting.isAutoShiftWhilePedalingOn,
                autoShiftSetting.isAutoFreeShiftingOn,
                autoShiftSetting.isSelfLearning,
                autoShiftSetting.ridingScene,
                autoShiftSetting.climbingResponse
            )
            if (!writers.writeAutoShift(
                    shiftingMode,
                    autoShiftSettingParameter,
                    isConnected
                )
            ) {
                return false
            }
        }

        // Timing is sent together with its max and min. It is written when the baseline has no
        // timing or the data differs; for example, baseline data 5 and current data 7 writes 7.
        autoShiftSetting.shiftingTiming?.let { timing ->
            if (arrayPrevAutoShiftSetting?.shiftingTiming == null ||
                timing.data != arrayPrevAutoShiftSetting.shiftingTiming?.data
            ) {
                if (!writers.writeShiftTiming(
                        timing.data.toInt(),
                        timing.maxValue.toInt(),
                        timing.minValue.toInt(),
                        shiftingMode,
                        isConnected
                    ) == true
                ) {
                    return false
                }
            }
        }

        // Start gear and, below, start mode follow the same rule, each as a separate write that
        // stops the save on failure.
        autoShiftSetting.startGear?.let { startGear ->
            if (arrayPrevAutoShiftSetting?.startGear == null ||
                startGear.value != arrayPrevAutoShiftSetting.startGear?.value
            ) {
                if (!writers.writeStartGear(
                        startGear.value.toInt(),
                        shiftingMode,
                        isConnected
                    )
                ) {
                    return false
                }
            }
        }

        autoShiftSetting.startMode?.let { startMode ->
            if (arrayPrevAutoShiftSetting?.startMode == null ||
                startMode.value != arrayPrevAutoShiftSetting.startMode?.value
            ) {
                if (!writers.writeStartMode(
                        startMode.value.toInt(),
                        shiftingMode,
                        isConnected
                    )
                ) {
                    return false
                }
            }
        }
        return true
    }

    private suspend fun goToConnectionErrorAfterBleDisconnect() {
        // Dismisses the progress dialog first, then cancels the BLE connection attempt, then opens
        // the device connection error screen.
        view?.dismissProgressDialog()
        BleConnectingCanceler().execute()
        view?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
    }
    //endregion
}
