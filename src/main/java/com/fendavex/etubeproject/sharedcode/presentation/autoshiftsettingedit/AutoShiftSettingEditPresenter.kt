/*
 * Drives the auto shift settings edit screen. It builds the rows shown to the user from an
 * AutoGearChangeSetting, applies taps, switch changes and seek bar moves to that setting, and
 * keeps the Default and Apply buttons up to date. It runs in one of two modes, chosen by whether
 * settings was passed in. With settings, each edit is written into that AutoGearChangeSettings for
 * the current shifting mode, and the object is handed back on back press. Without settings,
 * onCreate reads the manual start mode through a DUReadWriter, and Apply writes it and saves the
 * preset file. onCreate must run before any handler, because it fills items and setting, and in
 * the second mode also duReadWriter.
 */
package com.fendavex.etubeproject.sharedcode.presentation.autoshiftsettingedit

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeSetting
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeSettings
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSeekBarParams
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingItemType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUWriters
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.MobileConstants
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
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
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessUnconnectedCustomizationDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * shiftingMode is the mode being edited and can change when the mode row is tapped. A null
 * settings selects the read-from-unit mode. initialSettings is the baseline that
 * revertToInitialSetting and updateDefaultButton compare against.
 */
class AutoShiftSettingEditPresenter(
    view: AutoShiftSettingEditView,
    private var shiftingMode: ShiftingMode,
    private var settings: AutoGearChangeSettings?,
    private val initialSettings: AutoGearChangeSettings?,
) : CoroutinePresenter(mainLoopDispatcher, view) {

    /**
     * The view is held weakly, and every call goes through the getter below, so each view call is
     * skipped once the screen has been released.
     */
    private val weakView = WeakReference(view)
    private val view get() = weakView.get()

    /**
     * bikeSettings is null when there is no current bike. It is merged with the connected units to
     * find the DU and RD units, and it is also given to the preset read/writers.
     */
    private val bikeSettings = repository.currentBike?.loadLatestPreset()
    /**
     * Construction fails with IllegalStateException when the merged units contain no DU, so every
     * later use of duUnit can rely on it being present.
     */
    private val duUnit =
        unitManager.connectedUnits.mergedPreset(bikeSettings).duUnit ?: throw IllegalStateException("DU unit not found")
    /**
     * rdUnit may be null. Only its autoShiftType is read, to pick the default climbing response
     * marker.
     */
    private val rdUnit = unitManager.connectedUnits.mergedPreset(bikeSettings).rdUnit
    /**
     * duReadWriter is assigned only in onCreate when settings is null. Its concrete type decides
     * isConnected.
     */
    private lateinit var duReadWriter: DUReadWriter
    /**
     * items holds the rows currently shown. Handlers pass items.indexOf(item) to the view, so
     * items must be rebuilt whenever the row set changes.
     */
    private lateinit var items: List<AutoShiftSettingItem>
    /**
     * setting is the working value. In settings mode it is taken from settings.fromShiftingMode
     * and stored back with setSetting after every edit.
     */
    private var setting: AutoGearChangeSetting? = null
    /**
     * initialSetting is set only in the read-from-unit mode. There it is the baseline for the
     * Apply button, the Default button and the back confirmation.
     */
    private var initialSetting: AutoGearChangeSetting? = null
    /**
     * The per-mode defaults are computed once in onCreate from the passed settings.
     * revertToDefaultSetting and updateDefaultButton read them.
     */
    private var defaultAuto1Setting: AutoGearChangeSetting? = null
    private var defaultAuto2Setting: AutoGearChangeSetting? = null

    /**
     * Dismisses the progress dialog first, so it does not stay over the error screen. It then
     * cancels the BLE connecting state and opens the device connection error screen.
     */
    private suspend fun goToConnectionErrorAfterBleDisconnect() {
        view?.dismissProgressDialog()
        val canceler = BleConnectingCanceler()
        canceler.execute()
        view?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
    }

    /**
     * The unit counts as connected when DUReadWriter.new returned something other than a
     * DUPresetReadWriter, meaning the values can go to the unit itself.
     */
    private fun isConnected() = duReadWriter !is DUPresetReadWriter

    /**
     * Writers always start with duReadWriter. When connected, a DUPresetReadWriter is added so the
     * preset file gets the same value as the unit. When not connected, duReadWriter is already the
     * preset writer, so it is used alone.
     */
    private fun makeDUWriters(): DUWriters {
        val writers = DUWriters(mutableListOf(duReadWriter))
        if (isConnected()) {
            writers.addWriter(DUPresetReadWriter(duUnit, bikeSettings))
        }
        return writers
    }

    /**
     * Returns null when the source setting is null. The default is then treated as absent.
     */
    private fun makeDefaultSetting(setting: AutoGearChangeSetting?, shiftingMode: ShiftingMode): AutoGearChangeSetting? {
        return setting?.makeDefaultSetting(shiftingMode)
    }

    /**
     * Adds a row only for each field the setting actually has, in a fixed order. A setting that
     * carries only a start mode therefore yields a single START_MODE row, plus the mode row when
     * settings is given.
     */
    private fun makeItems(): List<AutoShiftSettingItem> {
        val list = mutableListOf<AutoShiftSettingItem>()

        if (settings != null) {
            // The mode row exists only with settings, because switching modes needs the settings
            // of the other modes.
            list += AutoShiftSettingItem(type = AutoShiftSettingItemType.AUTO_SHIFT_SETTING, valueText = shiftingMode.text)
        }

        setting?.isAutoShiftWhilePedalingOn?.let {
            list += AutoShiftSettingItem(type = AutoShiftSettingItemType.AUTO_SHIFT_WHILE_PEDALING, isOn = it)
        }

        val isAutoFreeShiftingOn = setting?.isAutoFreeShiftingOn
        // The free shift switch and its description need both switch values. This is because
        // onItemTappedToggle checks each switch against the other.
        if (isAutoFreeShiftingOn != null && setting?.isAutoShiftWhilePedalingOn != null) {
            list += AutoShiftSettingItem(type = AutoShiftSettingItemType.AUTO_FREE_SHIFT, isOn = isAutoFreeShiftingOn)
            list += AutoShiftSettingItem(type = AutoShiftSettingItemType.AUTO_FREE_SHIFT_WITH_DESCRIPTION)
        }

        setting?.ridingScene?.let {
            // A riding scene of 1 shows as on, and any other value shows as off. onItemTapped
            // writes back only 0 or 1.
            list += AutoShiftSettingItem(type = AutoShiftSettingItemType.RIDE_SCENE, isOn = it.toInt() == 1)
        }

        setting?.shiftingTiming?.let {
            // The seek bar position counts from minValue. For example, minValue 1 and data 3 give
            // position 2. onSeekBarChanged adds the row's minPosition back to get 3.
            val position = it.data - it.minValue
            list += AutoShiftSettingItem(
                type = AutoShiftSettingItemType.SHIFTING_TIMING,
                valueText = it.data.toString(),
                settingInfo = AutoShiftSeekBarParams(
                    true,
                    it.minValue.toInt(),
                    it.maxValue.toInt(),
                    position,
                    null,
                    false,
                    false,
                )
            )
        }

        setting?.isSelfLearning?.let {
            list += AutoShiftSettingItem(type = AutoShiftSettingItemType.SELF_LEARNING, isOn = it)
        }

        if (setting?.shiftingTiming != null) {
            list += AutoShiftSettingItem(type = AutoShiftSettingItemType.SHIFTING_TIMING_WITH_DESCRIPTION)
        }

        setting?.climbingResponse?.let {
            // The climbing response scale runs from 0, so the raw value is the position. It has
            // eight levels (0 to 7) when the DU supports them, otherwise five (0 to 4). The
            // default marker uses the AUTO1 default only in AUTO1 and the AUTO2 default in every
            // other mode.
            val maxPosition = if (duUnit.canSetClimbingResponse8Level) 7 else 4
            val defaultClimbingResponse = if (shiftingMode != ShiftingMode.AUTO1) {
                duUnit.getDefaultAuto2ClimbingResponse(rdUnit?.autoShiftType)
            } else {
                duUnit.getDefaultAuto1ClimbingResponse(rdUnit?.autoShiftType)
            }
            list += AutoShiftSettingItem(
                type = AutoShiftSettingItemType.CLIMBING_RESPONSE,
                valueText = it.toString(),
                settingInfo = AutoShiftSeekBarParams(
                    true,
                    0,
                    maxPosition,
                    it.toInt(),
                    defaultClimbingResponse.toInt(),
                    false,
                    false,
                )
            )
        }

        // Start gear and start mode build their own seek bar parameters for the current mode.
        setting?.startGear?.let {
            list += AutoShiftSettingItem(
                type = AutoShiftSettingItemType.START_GEAR,
                valueText = it.value.toString(),
                settingInfo = it.makeAutoShiftSeekBarParams(shiftingMode),
            )
        }

        setting?.startMode?.let {
            list += AutoShiftSettingItem(
                type = AutoShiftSettingItemType.START_MODE,
                valueText = it.value.toString(),
                settingInfo = it.makeAutoShiftSeekBarParams(shiftingMode),
            )
        }

        // When the pedaling switch exists, the free shift description rows were already added
        // above. AUTO_FREE_SHIFT_ON_DESCRIPTION is therefore added only for a setting that has
        // free shift but no pedaling switch.
        if (setting?.isAutoShiftWhilePedalingOn != null) {
            return list
        }

        if (setting?.isAutoFreeShiftingOn != null) {
            list += AutoShiftSettingItem(type = AutoShiftSettingItemType.AUTO_FREE_SHIFT_ON_DESCRIPTION)
        }

        return list
    }

    /**
     * Self learning flips without any check. For the two auto shift switches, a pedaling switch
     * counts the other switch as not on when it is false or null. A free shift switch is refused
     * only when pedaling is explicitly false. shouldUpdateItem is false for switch callbacks,
     * where the widget already shows the new state.
     */
    private fun onItemTappedToggle(item: AutoShiftSettingItem, isTappedAutoShiftWhilePedaling: Boolean, shouldUpdateItem: Boolean) {
        if (item.type == AutoShiftSettingItemType.SELF_LEARNING) {
            item.isOn = !item.isOn
            setting?.isSelfLearning = item.isOn
        } else {
            // Turning this switch off is refused when the other auto shift switch is not on
            val isIllegalValue = if (isTappedAutoShiftWhilePedaling) {
                setting?.isAutoFreeShiftingOn != true
            } else {
                setting?.isAutoShiftWhilePedalingOn == false
            }
            if (item.isOn && isIllegalValue) {
                view?.showDialogG(localization.dialog180Message, localization.commonOK, null)
                // item.isOn was left unchanged, so re-sending the row puts the switch back to on
                // in the view.
                view?.update(item, items.indexOf(item))
                return
            }
            item.isOn = !item.isOn
            if (isTappedAutoShiftWhilePedaling) {
                setting?.isAutoShiftWhilePedalingOn = item.isOn
            } else {
                setting?.isAutoFreeShiftingOn = item.isOn
            }
        }
        // The setting is stored back for the current mode. With a null settings this call is
        // skipped, and only setting holds the change.
        settings?.setSetting(shiftingMode, setting)
        updateDefaultButton()
        if (shouldUpdateItem) {
            view?.update(item, items.indexOf(item))
        }
    }

    private suspend fun onLoadFailed() {
        view?.dismissProgressDialog()
        val canceler = BleConnectingCanceler()
        canceler.execute()
        view?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
    }

    /**
     * In the read-from-unit mode, only the start mode is reset to its defaultValue. When there is
     * no setting or no start mode, the view is just redrawn. When defaultValue is null, the method
     * returns without a redraw.
     */
    internal fun revertToDefaultSetting() {
        if (settings == null) {
            setting ?: run {
                updateView()
                return
            }
            setting?.startMode ?: run {
                updateView()
                return
            }
            val defaultValue = setting?.startMode?.defaultValue ?: return
            setting?.startMode?.value = defaultValue
            updateView()
            return
        }

        // Each AUTO mode swaps in the default computed in onCreate. MANUAL resets only the manual
        // start mode value, and returns before the redraw when it has no defaultValue.
        when (shiftingMode) {
            ShiftingMode.AUTO1 -> if (defaultAuto1Setting != null && settings != null) {
                settings?.setSetting(ShiftingMode.AUTO1, defaultAuto1Setting)
            }
            ShiftingMode.AUTO2 -> if (defaultAuto2Setting != null && settings != null) {
                settings?.setSetting(ShiftingMode.AUTO2, defaultAuto2Setting)
            }
            ShiftingMode.MANUAL -> {
                val manualStartMode = settings?.manualStartMode
                if (manualStartMode != null) {
                    settings?.manualStartMode?.value = manualStartMode.defaultValue ?: return
                }
            }
        }
        // setting is reloaded so it points at what settings now holds for the mode. If that lookup
        // gives null, the view is not redrawn.
        settings?.fromShiftingMode(shiftingMode)?.let {
            setting = it
            updateView()
        }
    }

    /**
     * Mirrors revertToDefaultSetting, but takes values from initialSetting or initialSettings. In
     * the read-from-unit mode it returns without a redraw when the initial start mode value is
     * missing.
     */
    internal fun revertToInitialSetting() {
        if (settings == null) {
            setting ?: run {
                updateView()
                return
            }
            setting?.startMode ?: run {
                updateView()
                return
            }
            val startModeValue = initialSetting?.startMode?.value ?: return
            setting?.startMode?.value = startModeValue
            updateView()
            return
        }

        when (shiftingMode) {
            ShiftingMode.AUTO1 -> if (initialSettings?.auto1Setting != null && settings != null) {
                // The null check in the if covers initialSettings and its auto1Setting, which
                // makes the non-null assertion hold here.
                settings?.setSetting(ShiftingMode.AUTO1, initialSettings.auto1Setting!!)
            }
            ShiftingMode.AUTO2 -> if (initialSettings?.auto2Setting != null && settings != null) {
                settings?.setSetting(ShiftingMode.AUTO2, initialSettings.auto2Setting!!)
            }
            ShiftingMode.MANUAL -> {
                val manualStartMode = initialSettings?.manualStartMode
                if (manualStartMode != null) {
                    settings?.manualStartMode?.value = manualStartMode.value
                }
            }
        }
        settings?.fromShiftingMode(shiftingMode)?.let {
            setting = it
            updateView()
        }
    }

    /**
     * Writes the start mode as the MANUAL value, then saves the preset file, and stops with false
     * at the first step that fails. The durability refresh is launched without waiting, so it does
     * not affect the result.
     */
    private suspend fun saveSettings(): Boolean {
        val writers = makeDUWriters()
        val startMode = setting?.startMode
        if (startMode != null) {
            val result = writers.writeStartMode(startMode.value.toInt(), ShiftingMode.MANUAL, isConnected())
            if (!result) return false
        }

        val result = writers.savePresetFile()
        if (!result) return false

        launch {
            val connectedManager = ConnectedVehicleDetailManager.getInstance(bleManager)
            connectedManager.updateCurrentDurability()
        }

        return true
    }

    /**
     * The progress dialog is shown only when connected, so it is dismissed only then. The message
     * depends on the connection, and user interaction is enabled again so the screen can be used
     * after the failure.
     */
    private suspend fun showApplyFailedDialog() {
        if (isConnected()) {
            view?.dismissProgressDialog()
        }
        val data = AlertDialogData(
            message = if (!isConnected()) localization.dialog212Message else localization.dialog183Message,
            positiveText = localization.commonOK,
        )
        view?.showAlertDialog(data)
        view?.setupUserInteractive(true)
    }

    /**
     * Returns with no dialog when setting is null or its isIllegalValue is false. Pressing OK
     * resets to the default and enables Apply, because the reset value differs from what was read.
     */
    private fun showUnexpectedValueDialog() {
        if (!(setting?.isIllegalValue ?: return)) return
        val data = AlertDialogData(
            message = localization.unexpectedValueChangeToDefault,
            positiveText = localization.commonOK,
            positiveCallback = {
                revertToDefaultSetting()
                view?.updateApplyButton(true)
            },
        )
        view?.showAlertDialog(data)
    }

    /**
     * The Apply button is hidden in settings mode (see onCreate), so enable requests are ignored
     * there.
     */
    private fun updateApplyButton(isEnabled: Boolean) {
        if (settings != null) return
        view?.updateApplyButton(isEnabled)
    }

    /**
     * Default is enabled when the current value differs from the initial value or from the
     * default. For example, an AUTO1 setting equal to both initialSettings.auto1Setting and
     * defaultAuto1Setting disables it. In the read-from-unit mode only the start mode is checked
     * against its default.
     */
    private fun updateDefaultButton() {
        val isEnabled = if (settings == null) {
            setting != initialSetting || (setting?.startMode?.value != setting?.startMode?.defaultValue)
        } else {
            when (shiftingMode) {
                ShiftingMode.AUTO1 -> settings?.auto1Setting != initialSettings?.auto1Setting || settings?.auto1Setting != defaultAuto1Setting
                ShiftingMode.AUTO2 -> settings?.auto2Setting != initialSettings?.auto2Setting || settings?.auto2Setting != defaultAuto2Setting
                ShiftingMode.MANUAL -> settings?.manualStartMode?.value != initialSettings?.manualStartMode?.value || settings?.manualStartMode?.value != settings?.manualStartMode?.defaultValue
            }
        }
        view?.updateDefaultButton(isEnabled)
    }

    /**
     * isStatusChanged decides only whether the row is redrawn. The buttons are refreshed on every
     * call.
     */
    private fun updateItemIfNeeded(item: AutoShiftSettingItem, isStatusChanged: Boolean) {
        if (isStatusChanged) {
            view?.update(item, items.indexOf(item))
        }
        updateApplyButton(setting != initialSetting)
        updateDefaultButton()
    }

    /**
     * The full row list is rebuilt, because a mode switch or revert can change which fields exist.
     */
    private fun updateView() {
        items = makeItems()
        view?.update(items)
        updateDefaultButton()
        updateApplyButton(setting != initialSetting)
    }

    /**
     * Network reachability is checked before opening a help page. Climbing response and the two
     * shift timing rows use per-language links, and every other row uses the fixed auto shift
     * link.
     */
    fun goToWebView(itemType: AutoShiftSettingItemType) {
        val isConnected = isNetworkConnected(repository.reachability)
        if (isConnected) {
            val link = when (itemType) {
                AutoShiftSettingItemType.CLIMBING_RESPONSE -> CLIMBING_RESPONSE_URL.toString()
                AutoShiftSettingItemType.SHIFTING_TIMING,
                AutoShiftSettingItemType.SHIFTING_TIMING_WITH_DESCRIPTION,
                -> SHIFT_TIMING_URL.toString()

                else -> AUTO_SHIFT_SETTING_URL
            }

            view?.goToWebViewScreen(link)
        } else {
            view?.showCommonErrorDialog(localization.dialog73CannnotConnectToNetworkMessage)
        }
    }

    /**
     * Order of steps: show progress if connected, save, and on failure pick the error route. On
     * success, show the matching success dialog, then go back. Any exception is logged and leads
     * to the connection error screen, without going back.
     */
    fun onApplyButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Apply Button(62)")
        launch {
            if (isConnected()) {
                view?.showProgressDialog()
            }
            try {
                // Read before the write. When the DU is handled as connected but BLE is down, a
                // failed save leads to the connection error screen.
                val isDUAndRDNotConnected = isConnected() && !bleManager.isConnected
                val saveResult = saveSettings()
                if (!saveResult) {
                    if (isDUAndRDNotConnected) goToConnectionErrorAfterBleDisconnect() else showApplyFailedDialog()
                    return@launch
                }

                if (!isConnected()) {
                    view?.showAndDismissSuccessUnconnectedCustomizationDialog()
                } else {
                    // Only the connected path refreshes the DU unit data after customizing,
                    // because the unconnected path changed only the preset.
                    UnitDataManager.onCustomizeCompleted().acquireUnitData(Units(duUnit))
                    view?.dismissProgressDialog()
                    view?.showAndDismissSuccessDialog()
                }
            } catch (e: Throwable) {
                Log.exceptionLog(e.message)
                goToConnectionErrorAfterBleDisconnect()
                return@launch
            }
            view?.goBack()
        }
    }

    /**
     * In the read-from-unit mode, a changed setting asks for confirmation before leaving. In
     * settings mode, the edited settings are always returned to the previous screen.
     */
    fun onBackButtonTapped() {
        view?.let {
            OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Save Button(01)")
            if (settings == null) {
                if (setting != initialSetting) {
                    it.showBreakSettingAlertDialog(
                        localization.m7ConfirmCancelSettingsTitle,
                        localization.dialog44ConfirmCancelSettingMessage,
                        { it.goBack() },
                    )
                } else {
                    it.goBack()
                }
                return
            }
            it.backToPreviousScreen(settings)
        }
    }

    /**
     * Apply is shown only in the read-from-unit mode and starts disabled, since nothing has been
     * edited yet.
     */
    override fun onCreate() {
        super.onCreate()
        view?.updateApplyButtonVisibility(settings == null)
        updateApplyButton(false)
        view?.setHelpType(HelpType.CUSTOMIZE_AUTO_SHIFT)

        launch {
            if (settings == null) {
                // No settings given: read the manual start mode through the DU read/writer
                view?.showProgressDialog()
                // DUReadWriter.new decides between a unit and a preset read/writer. A null manual
                // start mode from the read is treated as a load failure.
                duReadWriter = DUReadWriter.new(duUnit, bikeSettings)
                val manualStartMode = duReadWriter.readManualStartMode()
                if (manualStartMode != null) {
                    setting = AutoGearChangeSetting(
                        startMode = manualStartMode,
                        isIllegalValue = manualStartMode.isIllegalValue(),
                    )
                    // deepCopy gives the baseline that Apply, Default and back compare setting
                    // against.
                    initialSetting = setting?.deepCopy()
                    items = makeItems()
                    view?.update(items)
                    updateDefaultButton()
                    view?.setTitleText(localization.m5AutoShift)
                    view?.dismissProgressDialog()
                    showUnexpectedValueDialog()
                } else {
                    onLoadFailed()
                }
                return@launch
            }

            // MANUAL cannot be edited without a manual start mode, so the screen falls back to
            // AUTO1.
            if (shiftingMode == ShiftingMode.MANUAL && settings?.manualStartMode == null) {
                shiftingMode = ShiftingMode.AUTO1
            }

            // The defaults are computed before setting is loaded. A missing auto1Setting or
            // auto2Setting leaves its default null, so revertToDefaultSetting skips that mode.
            this@AutoShiftSettingEditPresenter.defaultAuto1Setting = makeDefaultSetting(settings?.auto1Setting, ShiftingMode.AUTO1)
            this@AutoShiftSettingEditPresenter.defaultAuto2Setting = makeDefaultSetting(settings?.auto2Setting, ShiftingMode.AUTO2)
            this@AutoShiftSettingEditPresenter.setting =
                settings?.fromShiftingMode(shiftingMode) ?: run {
                    onLoadFailed()
                    return@launch
                }
            items = makeItems()
            view?.update(items)
            updateDefaultButton()
            view?.setTitleText(localization.m5AutoShift)
        }
    }

    /**
     * The dialog offers two resets, one to the values from before editing and one to the defaults,
     * plus cancel. Each reset redraws the rows itself.
     */
    fun onDefaultButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Default Button(03)")

        view?.let {
            it.showDefaultAlertDialog(
                localization.dialog170Title,
                localization.commonBeforeChange,
                { revertToInitialSetting() },
                localization.commonDefault,
                { revertToDefaultSetting() },
                localization.commonCancel,
            )
        }
    }

    fun onItemTapped(item: AutoShiftSettingItem) {
        when (item.type) {
            // The current setting is stored back first so the edits survive the switch. The mode
            // then toggles, with whether AUTO2 is used and whether a manual start mode exists
            // deciding the next mode. The new mode's setting is loaded, and the rows are rebuilt.
            AutoShiftSettingItemType.AUTO_SHIFT_SETTING -> {
                if (settings == null) return
                setting?.let {
                    settings?.setSetting(shiftingMode, it)
                }
                // settings is non-null here because of the return above.
                shiftingMode = shiftingMode.toggle(settings!!.isAuto2Used, settings!!.manualStartMode != null)
                settings?.fromShiftingMode(shiftingMode)?.let {
                    setting = it
                    item.valueText = shiftingMode.text
                    updateView()
                }
            }
            AutoShiftSettingItemType.AUTO_SHIFT_WHILE_PEDALING -> {
                OperationLogType.makeOperationUILogForTapOrDrag(
                    OperationLogType.BUTTON_TAP,
                    "Change Auto Shift While Pedaling(07)",
                    item.isOn.toString(),
                    (!item.isOn).toString(),
                )
                onItemTappedToggle(item, true, true)
            }
            AutoShiftSettingItemType.AUTO_FREE_SHIFT -> {
                OperationLogType.makeOperationUILogForTapOrDrag(
                    OperationLogType.DRAG,
                    "Change Auto Free Shift(09)",
                    item.isOn.toString(),
                    (!item.isOn).toString(),
                )
                onItemTappedToggle(item, false, true)
            }
            AutoShiftSettingItemType.RIDE_SCENE -> {
                // The log texts are taken before the change: on is logged as the MTB text and off
                // as the pavement text.
                val valueBeforeChange = if (item.isOn) item.textMtb else item.textPavement
                val valueAfterChange = if (item.isOn) item.textPavement else item.textMtb
                setting?.ridingScene = if (item.isOn) 0 else 1
                settings?.setSetting(shiftingMode, setting)
                // The row in items is flipped, then redrawn at its index, and the Default and
                // Apply buttons are refreshed.
                items[items.indexOf(item)].isOn = !item.isOn
                updateItemIfNeeded(item, true)

                OperationLogType.makeOperationUILogForTapOrDrag(
                    OperationLogType.BUTTON_TAP,
                    "Change Ride Scene(13)",
                    valueBeforeChange,
                    valueAfterChange,
                )
            }
            AutoShiftSettingItemType.SELF_LEARNING -> {
                onItemTappedToggle(item, true, true)
            }
            else -> Unit
        }
    }

    /**
     * Rebuilds each value as position plus minPosition. Shifting timing stores it as a Short and
     * the others as a Byte. Returns early when the row has no seek bar parameters.
     */
    fun onSeekBarChanged(item: AutoShiftSettingItem, isStatusChanged: Boolean) {
        val position = item.settingInfo?.position ?: return
        val minPosition = item.settingInfo?.minPosition ?: return

        when (item.type) {
            AutoShiftSettingItemType.SHIFTING_TIMING -> {
                val value = (position + minPosition).toShort()

                OperationLogType.makeOperationUILogForTapOrDrag(
                    OperationLogType.DRAG,
                    "Change Shifting Timing(18)",
                    setting?.shiftingTiming?.data.toString(),
                    value.toString(),
                )

                setting?.shiftingTiming?.data = value
                settings?.setSetting(shiftingMode, setting)
                updateItemIfNeeded(item, isStatusChanged)
            }
            AutoShiftSettingItemType.CLIMBING_RESPONSE -> {
                val value = (position + minPosition).toByte()
                setting?.climbingResponse = value
                settings?.setSetting(shiftingMode, setting)
                updateItemIfNeeded(item, isStatusChanged)
            }
            AutoShiftSettingItemType.START_MODE -> {
                val value = (position + minPosition).toByte()

                OperationLogType.makeOperationUILogForTapOrDrag(
                    OperationLogType.DRAG,
                    "Change Start Mode(31)",
                    setting?.startMode?.value.toString(),
                    value.toString(),
                )

                // A disabled start mode or start gear row stores 0 instead of the slider value. A
                // missing isEnabled counts as enabled.
                val isEnabled = item.settingInfo?.isEnabled ?: true
                setting?.startMode?.value = if (isEnabled) value else 0
                settings?.setSetting(shiftingMode, setting)
                updateItemIfNeeded(item, isStatusChanged)
            }
            AutoShiftSettingItemType.START_GEAR -> {
                val value = (position + minPosition).toByte()

                OperationLogType.makeOperationUILogForTapOrDrag(
                    OperationLogType.DRAG,
                    "Change Start Gear",
                    setting?.startGear?.value.toString(),
                    value.toString(),
                )

                val isEnabled = item.settingInfo?.isEnabled ?: true
                setting?.startGear?.value = if (isEnabled) value else 0
                settings?.setSetting(shiftingMode, setting)
                updateItemIfNeeded(item, isStatusChanged)
            }
            else -> Unit
        }
    }

    /**
     * Same logic as the taps, but the row is not redrawn, because the switch widget already shows
     * the new state.
     */
    fun onSwitchCheckedChange(item: AutoShiftSettingItem) {
        when (item.type) {
            AutoShiftSettingItemType.AUTO_SHIFT_WHILE_PEDALING -> {
                OperationLogType.makeOperationUILogForTapOrDrag(
                    OperationLogType.BUTTON_TAP,
                    "Auto Shift While Pedaling(07)",
                    item.isOn.toString(),
                    (!item.isOn).toString(),
                )
                onItemTappedToggle(item, true, false)
            }
            AutoShiftSettingItemType.AUTO_FREE_SHIFT -> {
                OperationLogType.makeOperationUILogForTapOrDrag(
                    OperationLogType.BUTTON_TAP,
                    "Auto Free Shift(09)",
                    item.isOn.toString(),
                    (!item.isOn).toString(),
                )
                onItemTappedToggle(item, false, false)
            }
            AutoShiftSettingItemType.SELF_LEARNING -> {
                onItemTappedToggle(item, true, false)
            }
            else -> Unit
        }
    }

    /**
     * The per-language links are looked up once, with the language code in effect when the
     * companion object is first used.
     */
    companion object {
        private const val AUTO_SHIFT_SETTING_URL =
            "https://manual.example/customization_title/toc_task_op1_pmr_1mb"
        private val SHIFT_TIMING_URL = MobileConstants.SHIFT_TIMING_URL[localization.languageCode.code]
        private val CLIMBING_RESPONSE_URL = MobileConstants.CLIMBING_RESPONSE_URL[localization.languageCode.code]
    }
}
