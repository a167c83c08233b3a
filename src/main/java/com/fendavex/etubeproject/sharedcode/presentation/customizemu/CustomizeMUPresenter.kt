/*
 * Drives a screen that edits one motor-unit setting, the maximum shift count, either on a
 * connected unit or in a saved preset. On create it builds a read/writer, reads the current value,
 * checks it against the unit's selectable values and renders a one-row list. A value that can't be
 * read offline, or that isn't selectable, leads to an alert that resets it to the unit default.
 * Three Settings snapshots are shared by all handlers: the edited value, the value as loaded, and
 * the default. Comparing them sets the apply and default buttons and decides whether leaving needs
 * a confirmation; applying writes the value, saves a preset file and goes back.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizemu

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUWriters
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.MaxShiftCount
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.pickerdialog.PickerDialogParam
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDMUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataManager
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessUnconnectedCustomizationDialog
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.pickerdialog.PickerDialogResult
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

import presentation.customizemu.item.CustomizeMUItem
import presentation.customizemu.item.CustomizeMUItemType

import java.lang.ref.WeakReference

import kotlinx.coroutines.launch

class CustomizeMUPresenter(view: CustomizeMUView) : CoroutinePresenter(mainLoopDispatcher, view) {

    /**
     * Mutable so the picker can change the value in place; initialSettings and defaultSettings are
     * always separate copies, so that change never reaches them. Equality compares maxShiftCount
     * only.
     */
    data class Settings(var maxShiftCount: MaxShiftCount)

    /**
     * Every view call goes through ?., so calls made after the view has been collected do nothing.
     */
    private var weakView = WeakReference(view)
    private val view: CustomizeMUView? get() = weakView.get()

    /**
     * Null when there is no current bike; it is passed as is to mergedPreset and to both
     * read/writers.
     */
    private val bikeSettings = repository.currentBike?.loadLatestPreset()
    private val allUnits = unitManager.connectedUnits.mergedPreset(bikeSettings)
    /**
     * Construction throws here if the merged units contain no motor unit.
     */
    private val muUnit = allUnits.muUnit!!
    private lateinit var rdMUReadWriter: RDMUReadWriter
    /**
     * Set only after the user accepts the revert dialog; it keeps apply enabled and forces the
     * back confirmation even when settings equal initialSettings.
     */
    private var isIllegalValue = false
    /**
     * Once true, onCreate only redraws from the settings already held.
     */
    private var isLoaded = false
    private lateinit var settings: Settings
    private lateinit var initialSettings: Settings
    private lateinit var defaultSettings: Settings

    override fun onCreate() {
        super.onCreate()

        if (!isLoaded) {
            launch {
                view?.showProgressDialog()

                setupReadWriter()

                // A null read leads to one of two outcomes. Offline, it is treated as an illegal
                // value. When connected, it is treated as a communication failure.
                if (!loadData()) {
                    if (!isConnected) {
                        view?.dismissProgressDialog()

                        // settings is not assigned on this path; revertToDefaultSetting in the
                        // dialog callback assigns it before anything draws.
                        defaultSettings = Settings(muUnit.defaultMaxShiftCount)
                        // INVALID never equals a selectable default, so after the revert the apply
                        // button stays enabled.
                        initialSettings = Settings(MaxShiftCount.INVALID)
                        showRevertIllegalValueToDefaultDialog()
                        return@launch
                    } else {
                        // 通信に失敗した場合
                        onLoadFailed()
                        return@launch
                    }
                }

                // For example, a unit offering two selectable counts that reads back a third value
                // fails here and gets the revert dialog.
                if (validateSettingValues()) {
                    // ディスプレイをアップデートします。
                    updateDisplay()

                    isLoaded = true

                    view?.dismissProgressDialog()
                } else {
                    // 不正な値が設定されていた場合の処理
                    view?.dismissProgressDialog()

                    showRevertIllegalValueToDefaultDialog()
                }
            }
        } else {
            updateDisplay()
        }
    }

    private fun setupReadWriter() {
        // Throws if the motor unit is not an RDMUUnit. The type of the returned object alone
        // decides isConnected.
        rdMUReadWriter = RDMUReadWriter.new(muUnit as RDMUUnit, bikeSettings)
    }

    private suspend fun loadData(): Boolean {
        loadSettings()?.let {
            settings = it
            // The copy keeps initialSettings fixed while the picker mutates settings.
            initialSettings = it.copy()

            defaultSettings = Settings(muUnit.defaultMaxShiftCount)

            return true
        }

        return false
    }

    private suspend fun loadSettings(): Settings? {
        rdMUReadWriter.readMUMaxShiftCount()?.let {
            return Settings(it)
        }

        return null
    }

    private fun validateSettingValues(): Boolean {
        // INVALID is rejected before the list lookup.
        if (settings.maxShiftCount == MaxShiftCount.INVALID) return false

        return muUnit.selectableMaxShiftCount.any { it == settings.maxShiftCount }
    }

    private fun onLoadFailed() {
        launch {
            view?.dismissProgressDialog()

            // The BLE connection is cancelled before the common error screen opens.
            BleConnectingCanceler().execute()
            view?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
        }
    }

    private fun updateDisplay() {
        view?.updateList(makeListSections())

        updateApplyButton()
        updateDefaultButton()
    }

    private fun makeListSections(): ListSections {
        val set = mutableListOf<CustomizeMUItem>()

        set.add(CustomizeMUItem(type = CustomizeMUItemType.BLANK_WITH_BORDER_20))

        set.add(CustomizeMUItem(
            type = CustomizeMUItemType.MOTOR_UNIT_MAX_GEARS,
            rightText = settings.maxShiftCount.patternName,
        ))

        return ListSections(
            sections = listOf(CustomizeMUSection(set))
        )
    }

    private fun updateDefaultButton() {
        // Passes whether the edited value already equals the default.
        view?.updateDefaultButton(settings == defaultSettings)
    }

    private fun updateApplyButton() {
        // Passes true when the value differs from the loaded one or when an illegal value was
        // reset.
        view?.updateApplyButton(settings != initialSettings || isIllegalValue)
    }

    /**
     * The OK callback assigns settings through revertToDefaultSetting before it sets the flags.
     * That redraw therefore still sees isIllegalValue as false.
     */
    private fun showRevertIllegalValueToDefaultDialog() {
        view?.showAlertDialog(
            AlertDialogData(
                message = localization.unexpectedValueChangeToDefault,
                positiveText = localization.commonOK,
                positiveCallback = {
                    revertToDefaultSetting()

                    isLoaded = true
                    isIllegalValue = true
                }
            )
        )
    }

    fun onItemTapped(item: CustomizeMUItem) {
        when (item.type) {
            CustomizeMUItemType.MOTOR_UNIT_MAX_GEARS -> {
                val maxShiftCountList = muUnit.selectableMaxShiftCount

                view?.showMaxShiftCountPickerDialog(
                    title = localization.unitMUGearPosition,
                    params = maxShiftCountList.map { PickerDialogParam(it.patternName) },
                    pickerDialogItemPosition = maxShiftCountList.indexOf(settings.maxShiftCount)
                )
            }
            else -> throw IllegalArgumentException("$item is not supported")
        }
    }

    fun onPickerDialogInputResult(result: PickerDialogResult) {
        val maxShiftCountList = muUnit.selectableMaxShiftCount
        // The returned position indexes the same selectable list the picker was built from, so
        // order must stay identical between the two calls.
        settings.maxShiftCount = maxShiftCountList[result.result]

        updateDisplay()
    }

    fun revertToDefaultSetting() {
        // The copy stops later picks from altering defaultSettings.
        settings = defaultSettings.copy()

        updateDisplay()
    }

    fun onApplyButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Apply Button(05)"
        )

        launch {
            // Input stays disabled until success or a failure dialog re-enables it.
            view?.setupUserInteractive(false)

            // The progress dialog is shown only in connected mode; showApplyFailedDialog dismisses
            // it under the same condition.
            if (isConnected) {
                view?.showProgressDialog()
            }

            try {
                // The writer list always holds the primary read/writer. When connected, a preset
                // read/writer is added alongside it.
                RDMUWriters(mutableListOf(rdMUReadWriter)).let {
                    if (isConnected) {
                        it.addWriter(
                            RDMUPresetReadWriter(
                                allUnits.muUnit!!,
                                bikeSettings
                            )
                        )
                    }

                    // 設定値をwriteします。
                    val maxShiftCount = settings.maxShiftCount
                    val isSuccess = it.writeMUMaxShiftCount(maxShiftCount, isConnected)

                    // プリセットファイルを生成します。
                    if (isSuccess) {
                        // A failed save shows the failure dialog and stops before the success
                        // path.
                        if (!it.savePresetFile()) {
                            showApplyFailedDialog()

                            return@launch
                        }

                        // Runs as its own coroutine, so the success dialog and goBack do not wait
                        // for it.
                        launch { applyLatestPreset() }

                        if (isConnected) {
                            // 変更成功した場合、Unit Data Managerの変更処理を行います
                            UnitDataManager.onCustomizeCompleted()
                                .acquireUnitData(Units(muUnit))
                        }
                    } else {
                        showApplyFailedDialog()

                        return@launch
                    }
                }
            } catch (e: Throwable) {
                // Any throwable from writing or saving ends in a BLE disconnect and the connection
                // error screen.
                Log.exceptionLog(e.message)

                goToConnectionErrorAfterBleDisconnect()
                return@launch
            }

            // The success dialog differs by mode; only the connected path has a progress dialog to
            // dismiss.
            if (!isConnected) {
                view?.showAndDismissSuccessUnconnectedCustomizationDialog()
            } else {
                view?.dismissProgressDialog()
                view?.showAndDismissSuccessDialog()
            }

            // 前の画面に戻ります。
            view?.goBack()

            // Input is re-enabled after navigation is requested.
            view?.setupUserInteractive(true)
        }
    }

    fun onBackButtonTapped()
    {
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Back Button(01)"
        )

        // Leaving without a prompt needs an unchanged value and no reset illegal value.
        if (settings == initialSettings && !isIllegalValue) {
            view?.goBack()
        } else {
            view?.showBreakSettingAlertDialog(
                title = localization.m7ConfirmCancelSettingsTitle,
                message = localization.dialog44ConfirmCancelSettingMessage,
            )
        }
    }

    fun onDefaultButtonTapped()
    {
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Default Button(03)"
        )

        view?.showDefaultAlertDialog(
            title = localization.m7ConfirmDefaultTitle,
            message = localization.dialog41ConfirmDefaultMessage,
        )
    }

    fun onBreakSettingAlertDialogCancelButtonTapped()
    {
        // Leaves without writing; the edits held in settings are dropped with the screen.
        view?.goBack()
    }

    /**
     * Recomputed on each read, so it needs setupReadWriter to have run first, or the lateinit
     * access throws.
     */
    private val isConnected get() = rdMUReadWriter !is RDMUPresetReadWriter

    /**
     * Each mode shows its own failure message, and input is re-enabled afterwards in both cases.
     */
    private fun showApplyFailedDialog() {
        launch {
            if (isConnected) {
                view?.dismissProgressDialog()
            }

            if (!isConnected) {
                view?.showAlertDialog(
                    AlertDialogData(
                        message = localization.dialog212Message,
                        positiveText = localization.commonOK,
                    )
                )
            } else {
                view?.showDialogG(
                    message = localization.dialog183Message,
                    buttonText = localization.commonOK,
                    buttonClickCallback = null
                )
            }

            view?.setupUserInteractive(true)
        }
    }

    /**
     * Shares its steps with onLoadFailed: it dismisses progress, cancels the BLE connection and
     * opens the device-connection error.
     */
    private fun goToConnectionErrorAfterBleDisconnect() {
        launch {
            view?.dismissProgressDialog()

            BleConnectingCanceler().execute()
            view?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
        }
    }
}
