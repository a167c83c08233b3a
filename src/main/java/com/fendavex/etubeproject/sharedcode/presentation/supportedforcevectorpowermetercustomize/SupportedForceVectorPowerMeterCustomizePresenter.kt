/*
 * Drives the customize screen for a connected power meter that supports force vector measurement:
 * it reads the unit's current values, builds the list rows, and reacts to taps, dialog results and
 * disconnects. setup loads the values into a private Settings object. makeListSections rebuilds
 * every section from those values and updateAll pushes them to the view, and findItem later picks
 * single rows out of that list to refresh them. Magnet calibration runs as a begin, register and
 * end sequence through PowerMeterDataLinks, with a 3-second wait after each successful step and
 * different outcomes for FAILED and INVALID results. When bleManager is in mock mode, the device
 * steps return fixed values instead of talking to the unit.
 */
package com.fendavex.etubeproject.sharedcode.presentation.supportedforcevectorpowermetercustomize

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.getLocalization
import com.fendavex.etubeproject.sharedcode.getRepository
import com.fendavex.etubeproject.sharedcode.hexStringToByteArray
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.PowerMeterWirelessMode
import com.fendavex.etubeproject.sharedcode.domain.model.SensorMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeBikeNameSection
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.pickerdialog.PickerDialogParam
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterDataLinks
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.presentation.pickerdialog.PickerDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.powermetertop.PowerMeterTopListener
import com.fendavex.etubeproject.sharedcode.presentation.supportedforcevectorpowermetercustomize.item.SupportedForceVectorPowerMeterCustomizeItem
import com.fendavex.etubeproject.sharedcode.presentation.supportedforcevectorpowermetercustomize.item.SupportedForceVectorPowerMeterCustomizeItem.Type
import com.fendavex.etubeproject.sharedcode.utils.accuracy.AccuracyDialogUtil
import com.fendavex.etubeproject.sharedcode.utils.accuracy.ConnectedBikeResult
import com.fendavex.etubeproject.sharedcode.view.list.BlankListSection
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Presenter for the force vector power meter customize screen; the optional listener is only told
 * about BLE disconnects.
 */
class SupportedForceVectorPowerMeterCustomizePresenter(
    view: SupportedForceVectorPowerMeterCustomizeView,
    private val powerMeterTopListener: PowerMeterTopListener?
) : CoroutinePresenter(mainLoopDispatcher, view) {

    /**
     * The view is held weakly, so every view call goes through getView and quietly does nothing
     * once the view is gone.
     */
    private var weakView = WeakReference(view)

    /**
     * Only assigned by initializeSettings inside setup's coroutine, so building the list or
     * handling a click that reads settings before that load finishes would throw; setup blocks
     * user interaction until the load is done.
     */
    private lateinit var settings: Settings

    /**
     * The 360 angles the picker offers, 0 through 359 in order, so a picker index equals the angle
     * it shows.
     */
    private val calibrationList = (0..359).toList()

    /**
     * False until the first setup finishes; it decides whether the magnet uncalibrated check runs
     * (first load) or only the accuracy check (later reloads).
     */
    private var isLoaded = false
    /**
     * Every read from and write to the power meter on this screen passes through this one
     * instance.
     */
    internal val powerMeterDataLinks = PowerMeterDataLinks()
    /**
     * Replaced as a whole by updateAll; findItem searches this value, so it finds nothing before
     * the first update.
     */
    private var listSections = ListSections.makeEmpty()

    /**
     * Read once when the presenter is built; it is null when the connected unit is not a
     * PowerMeterUnit, and then setup loads nothing and the list stays empty.
     */
    internal val powerMeter = unitManager.connectedUnits.powerMeterUnit as? PowerMeterUnit

    /**
     * Mock mode reports success without touching the device.
     */
    private suspend fun beginMagnetCalibration(): PowerMeterDataLinks.CalibrationResult {
        if (bleManager.isMock) {
            return PowerMeterDataLinks.CalibrationResult.SUCCESS
        }
        // At most two begin attempts are made; the second result is returned as is, whatever it
        // is.
        var result = powerMeterDataLinks.beginMagnetCalibration()
        if (result == PowerMeterDataLinks.CalibrationResult.FAILED) {
            // Retry once when the stop command has been sent after the failure
            if (powerMeterDataLinks.isCmdForStopSent()) {
                result = powerMeterDataLinks.beginMagnetCalibration()
            } else {
                result = PowerMeterDataLinks.CalibrationResult.FAILED
            }
        }
        return result
    }

    /**
     * Chooses the next accuracy screen: a pair value already read from the unit wins; otherwise
     * the choice depends on whether this power meter is registered to the current bike and whether
     * a stored ANT number is present.
     */
    private fun checkAccuracySetting() {

        // Filled in by loadPairValue during loadSettings, so this check reflects the last settings
        // load.
        val antPair = repository.antNoValue
        if (!antPair.isNullOrBlank()) {
            getView()?.goToAccuracyPairScreen()
            return
        }

        // Not registered to the current bike: a blank rdAntNoNormal shows the disconnect dialog,
        // anything else opens the check step screen.
        if (!repository.isRegisteredAsCurrentMyBikePowerMeter) {
            if (repository.rdAntNoNormal.isBlank()) {
                getView()?.showAccuracyPowerMeterDisConnectDialog(true)
            } else {
                getView()?.goToCheckAccuracyStepScreen()
            }
        } else {
            // Only computed when the current bike has a BLE address; the RD unit's serial number
            // keys bikeRdInfoMap and the second element of the stored entry is taken, with ""
            // whenever any step is null.
            val oldAntPair = repository.currentBike
                ?.bleDeviceAddress?.let { _ ->
                    val rdUnit = repository.currentBike
                        ?.myBikeUnits?.find { it.unit is RDUnit }?.productionSerialNO
                    val oldRdNo = repository.bikeRdInfoMap[rdUnit]
                    oldRdNo?.get(1) ?: ""
                } ?: ""

            if (!oldAntPair.isBlank()) {
                getView()?.goToCheckAccuracyStepScreen()
            } else {
                getView()?.showAccuracyPowerMeterDisConnectDialog(true)
            }
        }
    }

    // A failed calibration is followed by a stop command to the power meter.
    private suspend fun endMagnetCalibration(): PowerMeterDataLinks.CalibrationResult {
        // In mock mode the end step reports success and no stop command is sent.
        val result = if (bleManager.isMock) {
            PowerMeterDataLinks.CalibrationResult.SUCCESS
        } else {
            val result = powerMeterDataLinks.endMagnetCalibration()
            if (result == PowerMeterDataLinks.CalibrationResult.FAILED) {
                powerMeterDataLinks.sendStopCmd()
            }
            result
        }
        return result
    }

    /**
     * Returns the first row of the given type across all sections, or null when that type is not
     * in the current list.
     */
    private fun findItem(itemType: Type) : SupportedForceVectorPowerMeterCustomizeItem? {
        val list = listSections.listRows.mapNotNull { it as? SupportedForceVectorPowerMeterCustomizeItem }
        return list.find { it.type == itemType }
    }

    /**
     * Yields the localized angle text when an angle was read from the unit, else the not-set text.
     */
    private fun getMagnetAngleText(): String {
        return settings.magnetAngle?.let {
            localization.m11AngleValue
                .localize(settings.magnetAngle!!)
        } ?: localization.notSet
    }

    /**
     * Both accessors read the same weak reference and return null once the view has been
     * collected.
     */
    fun getView() = weakView.get()
    internal val view get() = weakView.get()

    /**
     * Any BLE connecting in progress is cancelled before the error screen is shown.
     */
    private suspend fun goToCommonErrorScreen(message: String) {
        BleConnectingCanceler().execute()
        getView()?.goToCommonErrorFreeScreen(message, CommonErrorFactory.SubViewType.B)
    }

    /**
     * The cast expects only rows built by this presenter; each branch returns the label that is
     * put into the tap log entry.
     */
    private fun handleItemClickEvent(listItem: ListItem) {
        val item = listItem as SupportedForceVectorPowerMeterCustomizeItem
        val log = when (item.type) {
            Type.WIRELESS_MODE_ITEM -> {
                // With no wireless mode loaded nothing is opened, but the tap is still logged.
                settings.powerMeterWirelessMode?.let { mode ->
                    getView()?.goToCommunicationSettingScreen(mode)
                }
                "28"
            }
            Type.ZERO_OFFSET_CALIBRATION -> {
                getView()?.goToZeroOffsetSettingScreen()
                "30"
            }
            Type.ZERO_OFFSET_AUTO_CALIBRATION -> {
                // Runs in the presenter's coroutine scope and logs with an empty label.
                launch {
                    handleAutoZeroOffsetItemClickEvent(item)
                }
                ""
            }
            Type.MAGNET_CALIBRATION -> {
                getView()?.goToMagnetCalibrationBeforeStartScreen()
                "32"
            }
            Type.WIRELESS_SETTING,
            Type.WIRELESS_SETTING_105PM -> {
                getView()?.goToWirelessSettingScreen()
                ""
            }
            Type.MAGNET_ANGLE -> {
                startMagnetCalibration()
                "38"
            }
            Type.ACCURACY_SETTING -> {
                checkAccuracySetting()
                "40"
            }
            else -> ""
        }
        // Written for every tap, including the else branch and empty labels, using the item's type
        // name.
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "${item.type.name} Button($log)")
    }

    private suspend fun initializeSettings(powerMeter: PowerMeterUnit) {
        settings = loadSettings(powerMeter)
    }

    /**
     * A missing calibration value counts as uncalibrated; mock mode always counts as calibrated,
     * so the uncalibrated dialog never appears there.
     */
    private suspend fun isMagnetCalibrated(): Boolean {
        if (bleManager.isMock) return true
        return powerMeterDataLinks.getMagnetCalibrationValue() != null
    }

    /**
     * Stores the value read from the unit in the repository as well as returning it; mock mode
     * returns null, which makes the angle row show not set and disabled.
     */
    private suspend fun loadMagnetAngle(): Int? {
        if (bleManager.isMock) return null
        repository.powerMeterMagnetCalibration =  powerMeterDataLinks.getMagnetCalibrationValue()
        return repository.powerMeterMagnetCalibration
    }

    /**
     * Stores the raw pair value in the repository, where checkAccuracySetting reads it; only a
     * non-blank value is shown as configured.
     */
    private suspend fun loadPairValue(): String {
        if (bleManager.isMock) return localization.notSet
        repository.antNoValue = powerMeterDataLinks.getPairValue()
        return repository.antNoValue?.takeIf { it.isNotBlank() }?.let {
            localization.commonConfigured
        } ?: localization.notSet
    }

    /**
     * Only units that can customize their wireless mode are asked; the rest get null, which hides
     * the mode titles and suppresses the magnet uncalibrated dialog.
     */
    private suspend fun loadPowerMeterWirelessMode(
        powerMeter: PowerMeterUnit,
    ): PowerMeterWirelessMode? {
        if (bleManager.isMock)
            return PowerMeterWirelessMode.ANT_BLE
        else if (powerMeter.canCustomizeWirelessMode) {
            return PowerMeterWirelessMode.fromValue(powerMeterDataLinks.getWirelessMode())
        }

        return null
    }

    /**
     * Name, magnet angle, passkey and auto zero offset are read even when not connected; wireless
     * mode and accuracy keep their defaults then (null and not set).
     */
    private suspend fun loadSettings(powerMeter: PowerMeterUnit): Settings {
        return Settings().apply {
            // Wireless mode and accuracy can only be read while a unit is connected
            if (bleManager.isConnected) {
                powerMeterWirelessMode = loadPowerMeterWirelessMode(powerMeter)
                accuracyConfig = loadPairValue()
            }
            this.name = bleManager.deviceNameWithoutNullCharacter
            magnetAngle = loadMagnetAngle()
            this.passkey = bleManager.passkey ?: ""
            this.isAutoZeroOffsetEnabled = powerMeter.isAutoZeroOffsetValue
        }
    }

    /**
     * Because of the != false test, a null power meter also gets the section; only a unit that
     * reports false omits it.
     */
    private fun makeAccuracySection(): ListSection? {
        if (powerMeter?.isConfigurableAccuracyPMUnit != false) {
            return SupportedForceVectorPowerMeterCustomizeSection(
                SupportedForceVectorPowerMeterCustomizeSection.Type.ACCURACY,
                mutableListOf(
                    SupportedForceVectorPowerMeterCustomizeItem(SupportedForceVectorPowerMeterCustomizeItem.Type.ACCURACY_SETTING,
                        settings.accuracyConfig),
                    SupportedForceVectorPowerMeterCustomizeItem(SupportedForceVectorPowerMeterCustomizeItem.Type.ACCURACY_DESCRIPTION)
                )
            )
        }
        return null
    }

    /**
     * The angle row is enabled only when an angle is known, so a unit with no stored angle cannot
     * start calibration from it.
     */
    private fun makeCalibrationSection(): ListSection {
        val magnetAngleText = getMagnetAngleText()
        val isCalibrateActionEnabled = settings.magnetAngle != null
        val items: MutableList<SupportedForceVectorPowerMeterCustomizeItem> = mutableListOf(
            SupportedForceVectorPowerMeterCustomizeItem(SupportedForceVectorPowerMeterCustomizeItem.Type.ZERO_OFFSET_CALIBRATION),
            SupportedForceVectorPowerMeterCustomizeItem(SupportedForceVectorPowerMeterCustomizeItem.Type.ZERO_OFFSET_DESCRIPTION),
            SupportedForceVectorPowerMeterCustomizeItem(SupportedForceVectorPowerMeterCustomizeItem.Type.BLANK_WITH_BORDER_20),
            SupportedForceVectorPowerMeterCustomizeItem(SupportedForceVectorPowerMeterCustomizeItem.Type.MAGNET_CALIBRATION),
            SupportedForceVectorPowerMeterCustomizeItem(SupportedForceVectorPowerMeterCustomizeItem.Type.MAGNET_ANGLE, magnetAngleText, isEnabled = isCalibrateActionEnabled),
            SupportedForceVectorPowerMeterCustomizeItem(SupportedForceVectorPowerMeterCustomizeItem.Type.MAGNET_CALIBRATION_DESCRIPTION)
        )
        // Auto zero offset rows go right after the zero offset description
        powerMeter?.let {
            // Example: the base rows are zero offset (0), description (1), blank (2), magnet
            // calibration (3); the three inserts take indexes 2 to 4, pushing the old blank to 5
            // and magnet calibration to 6.
            if (it.canSetAutoZeroOffset && it.isNrfOnlyUnit) {
                items.add(2, SupportedForceVectorPowerMeterCustomizeItem(SupportedForceVectorPowerMeterCustomizeItem.Type.BLANK_WITH_BORDER_20))
                // A null auto zero offset value is shown unchecked.
                items.add(3, SupportedForceVectorPowerMeterCustomizeItem(SupportedForceVectorPowerMeterCustomizeItem.Type.ZERO_OFFSET_AUTO_CALIBRATION, isChecked = settings.isAutoZeroOffsetEnabled ?: false))
                items.add(4, SupportedForceVectorPowerMeterCustomizeItem(SupportedForceVectorPowerMeterCustomizeItem.Type.ZERO_OFFSET_SETTING_SUGGESTED))
            }
        }

        return SupportedForceVectorPowerMeterCustomizeSection(
            SupportedForceVectorPowerMeterCustomizeSection.Type.CALIBRATION,
            items
        )
    }

    /**
     * The footer holds a single FOOTER_BLANK row in a BUTTONS section.
     */
    private fun makeFooterSection(): ListSection {
        val items: MutableList<SupportedForceVectorPowerMeterCustomizeItem> = mutableListOf(
            SupportedForceVectorPowerMeterCustomizeItem(SupportedForceVectorPowerMeterCustomizeItem.Type.FOOTER_BLANK)
        )

        return SupportedForceVectorPowerMeterCustomizeSection(
            SupportedForceVectorPowerMeterCustomizeSection.Type.BUTTONS,
            items
        )
    }

    /**
     * The row is disabled while not connected; both titles are null when no wireless mode was
     * loaded.
     */
    private fun makePowerMeterWirelessModeSection(): ListSection {
        return SupportedForceVectorPowerMeterCustomizeSection(
            SupportedForceVectorPowerMeterCustomizeSection.Type.POWER_METER_WIRELESS_MODE,
            listOf(SupportedForceVectorPowerMeterCustomizeItem(SupportedForceVectorPowerMeterCustomizeItem.Type.WIRELESS_MODE_ITEM,
                settings.powerMeterWirelessMode?.antMode?.title, settings.powerMeterWirelessMode?.bleMode?.title, isEnabled = bleManager.isConnected)
            )
        )
    }

    /**
     * Section order is a 16 blank, the bike name header, the wireless unit sections, then the
     * footer.
     */
    private fun makeListSections(): ListSections {
        val listSections: MutableList<ListSection> = mutableListOf()
        listSections.add(BlankListSection(emptyList(), CellType.BLANK_16))
        listSections.add(CustomizeBikeNameSection(localization.m11PowerMeter))
        listSections.addAll(makeWirelessUnitSections())
        listSections.add(makeFooterSection())

        // setListRowPath is applied to the assembled list before it is returned.
        return ListSections(listSections).apply { setListRowPath() }
    }

    // ワイヤレス設定
    private fun makeWirelessSettingsSection(): ListSection {
        // A null power meter counts as not nRF-only, so it gets the regular row with the passkey.
        val isNfrOnly = powerMeter?.isNrfOnlyUnit == true

        // nRF-only units have no passkey to show
        val wirelessListItem = SupportedForceVectorPowerMeterCustomizeItem(
            type = if (isNfrOnly)
                SupportedForceVectorPowerMeterCustomizeItem.Type.WIRELESS_SETTING_105PM
            else
                SupportedForceVectorPowerMeterCustomizeItem.Type.WIRELESS_SETTING,
            name = settings.name,
            password = if (isNfrOnly) null else settings.passkey,
            isConnected = bleManager.isConnected
        )

        return SupportedForceVectorPowerMeterCustomizeSection(
            SupportedForceVectorPowerMeterCustomizeSection.Type.WIRELESS_SETTINGS,
            listOf(wirelessListItem)
        )
    }

    // ワイヤレスユニット 一覧
    private fun makeWirelessUnitSections(): List<ListSection> {
        val sections = mutableListOf<ListSection>()

        sections += makePowerMeterWirelessModeSection()

        if (repository.isConnectedToCurrentBikePowerMeter) {
            makeAccuracySection()?.let { section ->
                sections += section
            }
        }

        sections += makeCalibrationSection()

        sections += makeWirelessSettingsSection()

        return sections
    }

    /**
     * Runs the magnet calibration again for the given angle: begin, register and end,
     * showing the new angle on success and an error screen or dialog on failure.
     */
    suspend fun onRetryMagnetCalibration(angle: Int) {
        // Each step waits 3 seconds after success; INVALID at any step shows the unexpected error
        // dialog, and other failures go to the common error screen.
        getView()?.showProgressDialog()
        var trialResult : PowerMeterDataLinks.CalibrationResult = beginMagnetCalibration()
        val waitingMillis = 3000L
        when (trialResult) {
            PowerMeterDataLinks.CalibrationResult.SUCCESS -> delay(waitingMillis)
            PowerMeterDataLinks.CalibrationResult.INVALID -> {
                getView()?.dismissProgressDialog()
                showUnexpectedErrorDialog()
                return
            }
            else -> {
                getView()?.dismissProgressDialog()
                goToCommonErrorScreen(localization.m0MagnetCalibrationFailedMessage)
                return
            }
        }
        trialResult = registerMagnetCalibration(angle)
        when (trialResult) {
            PowerMeterDataLinks.CalibrationResult.SUCCESS -> delay(waitingMillis)
            PowerMeterDataLinks.CalibrationResult.INVALID -> {
                getView()?.dismissProgressDialog()
                showUnexpectedErrorDialog()
                return
            }
            else -> {
                getView()?.dismissProgressDialog()
                trialResult = endMagnetCalibration()
                if (trialResult == PowerMeterDataLinks.CalibrationResult.INVALID) {
                    showUnexpectedErrorDialog()
                } else {
                    goToCommonErrorScreen(localization.m0MagnetCalibrationFailedMessage)
                }
                return
            }
        }
        // On success the angle row is updated before the calibration is ended, and the end result
        // only matters when it is INVALID.
        val item = findItem(SupportedForceVectorPowerMeterCustomizeItem.Type.MAGNET_ANGLE) ?: return
        item.setValueText(localization.m11AngleValue.localize(angle))
        getView()?.dismissProgressDialog()
        getView()?.updateItem(item)
        trialResult = endMagnetCalibration()
        if (trialResult == PowerMeterDataLinks.CalibrationResult.INVALID) {
            showUnexpectedErrorDialog()
        }
    }

    /**
     * Example: angle 270 becomes "10e" in hex and is padded to "010e" before conversion.
     */
    private suspend fun registerMagnetCalibration(angle: Int): PowerMeterDataLinks.CalibrationResult {
        if (bleManager.isMock) return PowerMeterDataLinks.CalibrationResult.SUCCESS

        // The angle is sent as a zero-padded 4-digit hex value
        val bytes = angle.toString(16).padStart(4, '0').hexStringToByteArray()
        val result = powerMeterDataLinks.registerMagnetCalibration(bytes)
        // The repository keeps only angles the unit accepted.
        if (result == PowerMeterDataLinks.CalibrationResult.SUCCESS) {
            repository.powerMeterMagnetCalibration = angle
        }
        return result
    }

    /**
     * User interaction is blocked for the whole load and restored afterwards, also when there is
     * no power meter.
     */
    private fun setup() {
        getView()?.setupUserInteractive(false)
        launch {
            val powerMeter = powerMeter
            if (powerMeter != null) {
                // Short wait before the settings are read from the power meter
                delay(300)
                initializeSettings(powerMeter)
                // Later loads, such as after navigating back, skip the uncalibrated check and only
                // run the accuracy check.
                if (isLoaded) {
                    showAccuracyImprovementDialogIfNeeded()
                    updateAll()
                } else {
                    showMagnetUncalibratedDialogIfNeeded()
                    isLoaded = true
                    updateAll()
                }
            }
            getView()?.setupUserInteractive(true)
        }
    }

    /**
     * Nothing is shown when the rule check returns null or any other result.
     */
    private fun showAccuracyImprovementDialogIfNeeded() {

        AccuracyDialogUtil.doCheckDialog194AndDialog195DisplayRules()?.let {
            when (it) {
                ConnectedBikeResult.DISPLAY_SHOW_SYSTEM_PAIRING_PROMPT_DIALOG -> getView()?.showAccuracyPowerMeterSystemPairingPromptDialog()
                ConnectedBikeResult.DISPLAY_SHOW_DISCONNECT_DIALOG_IGNORE -> getView()?.showAccuracyPowerMeterDisConnectDialog(false)
                else -> Unit
            }
        }

    }

    /**
     * Cancel sends a stop command and Retry runs the calibration again with the same angle,
     * through callbacks that hold this presenter.
     */
    private fun showMagnetCalibrationFailedDialog(angle: Int) {
        val dialogData = AlertDialogData(
            message = localization.dialog154MagnetCalibrationFailed,
            negativeText = localization.commonCancel,
            negativeCallback = MagnetCalibrationCancelCallback(this),
            positiveText = localization.commonsRetry,
            positiveCallback = MagnetCalibrationRetryCallback(this, angle)
        )
        getView()?.showAlertDialog(dialogData)
    }

    /**
     * Called from the cancel callback; the stop command runs in the presenter's scope.
     */
    internal fun onMagnetCalibrationFailedCancel() {
        launch { sendStopCommand() }
    }

    /**
     * Called from the retry callback with the angle that failed.
     */
    internal fun onMagnetCalibrationFailedRetry(angle: Int) {
        launch { retryMagnetCalibration(angle) }
    }

    /**
     * With no stored angle indexOf gives -1; otherwise the index equals the angle, because the
     * list is 0 to 359 in order.
     */
    private fun showMagnetCalibrationPickerDialog() {
        val datas = calibrationList.map { PickerDialogParam(localization.m11AngleValue.localize("$it")) }
        val defaultIndex = calibrationList.indexOf(settings.magnetAngle)
        getView()?.showPickerDialog("", datas, defaultIndex)
    }

  /*
    Confirm uncalibrated status.
    Shows only when the connected power meter is in Force Vector mode and its magnet is not calibrated.
    Once shown, the dialog is not shown again until the repository flag is set again.
  */
  private suspend fun showMagnetUncalibratedDialogIfNeeded() {
    // Every early exit falls through to the accuracy check, so exactly one of the two dialog paths
    // runs.
    if (repository.needsShowMagnetUncalibratedDialog.not()) return showAccuracyImprovementDialogIfNeeded()

    val isMagnetCalibrated = isMagnetCalibrated()
    if (isMagnetCalibrated) return showAccuracyImprovementDialogIfNeeded()

    val powerMeterWirelessMode: PowerMeterWirelessMode? = settings.powerMeterWirelessMode

    // Only shows if is vectorMode
    if (powerMeterWirelessMode == null || powerMeterWirelessMode.isVectorMode.not()) return showAccuracyImprovementDialogIfNeeded()

    // The positive button is Later and the negative one is Yes; when this dialog shows, the
    // accuracy check waits until the user picks Later.
    val data = AlertDialogData(
        message = localization.usingForceVectorMessage,
        positiveText = localization.m2Later,
        positiveCallback = MagnetUncalibratedLaterCallback(this),
        negativeText = localization.commonYes,
        negativeCallback = MagnetUncalibratedYesCallback(this)
    )

    getView()?.showAlertDialog(data)

    // Cleared as soon as the dialog is shown, whichever button is pressed afterwards.
    repository.needsShowMagnetUncalibratedDialog = false
  }

  internal fun onMagnetUncalibratedLater() {
    showAccuracyImprovementDialogIfNeeded()
  }

  /**
   * Opens the same screen as tapping the magnet calibration row.
   */
  internal fun onMagnetUncalibratedYes() {
    getView()?.goToMagnetCalibrationBeforeStartScreen()
  }

  /**
   * Cancels any BLE connection in progress and shows the unexpected error dialog,
   * which leads back to the home screen.
   */
  private suspend fun showUnexpectedErrorDialog() {
    BleConnectingCanceler().execute()

    getView()?.showDialogG(
        message = localization.dialog77UnexpectedErrorMessage,
        buttonText = localization.commonOK,
        buttonClickCallback = UnexpectedErrorOkCallback(this)
    )
  }

  /**
   * Reached from the OK button of the unexpected error dialog.
   */
  internal fun onUnexpectedErrorOk() {
    getView()?.goToHomeScreen()
  }

    /**
     * After a successful begin the calibration stays open while the picker is shown;
     * onPickerDialogInput or onCancelPickerDialog then ends it.
     */
    private fun startMagnetCalibration() {
        launch {
            getView()?.setupUserInteractive(false)
            getView()?.showProgressDialog()
            when (beginMagnetCalibration()) {
                PowerMeterDataLinks.CalibrationResult.SUCCESS -> {
                    delay(3000)
                    getView()?.dismissProgressDialog()
                    showMagnetCalibrationPickerDialog()
                }
                PowerMeterDataLinks.CalibrationResult.FAILED -> {
                    getView()?.dismissProgressDialog()
                    goToCommonErrorScreen(getLocalization().m0MagnetCalibrationFailedMessage)
                }
                PowerMeterDataLinks.CalibrationResult.INVALID -> {
                    getView()?.dismissProgressDialog()
                    showUnexpectedErrorDialog()
                }
            }
            // Interaction is restored on every outcome, including after navigating to an error
            // screen.
            getView()?.setupUserInteractive(true)
        }
    }

    /**
     * Rebuilds every section from the current settings rather than updating rows one by one.
     */
    private fun updateAll() {
        listSections = makeListSections()
        getView()?.updateList(listSections)
    }

    /**
     * Reloads the settings from the unit when returning to this screen.
     */
    fun didNavigationBack() {
        setup()
    }

    fun onBleDisconnected() {
        powerMeterTopListener?.onBleDisconnected()
    }

    /**
     * Ends the calibration that startMagnetCalibration left open when the user dismisses the
     * picker without choosing.
     */
    fun onCancelPickerDialog() {
        launch {
            when (endMagnetCalibration()) {
                PowerMeterDataLinks.CalibrationResult.FAILED -> {
                    // A failed calibration closes the progress dialog and reports the error
                    getView()?.dismissProgressDialog()
                    showUnexpectedErrorDialog()
                }
                PowerMeterDataLinks.CalibrationResult.SUCCESS,
                PowerMeterDataLinks.CalibrationResult.INVALID -> {
                    getView()?.dismissProgressDialog()
                }
            }
        }
    }

    /**
     * The help page opens only with a network connection; otherwise a common error dialog is
     * shown.
     */
    fun onClickHintButton() {
        val isConnected = getRepository().reachability.isNetworkConnected()
        if (isConnected) {
            getView()?.goToWebViewScreen(HelpType.POWER_METER_IMPROVED_ACCURACY.url)
        } else {
            getView()?.showCommonErrorDialog(
                getLocalization().dialog73CannnotConnectToNetworkMessage
            )
        }
    }

    fun onClickItem(item: ListItem) {
        handleItemClickEvent(item)
    }

    /**
     * The first setup run, with isLoaded still false.
     */
    override fun onCreate() {
        super.onCreate()
        setup()
    }

    /**
     * The picker's index is used directly as the angle; example: index 90 selects angle 90.
     */
    fun onPickerDialogInput(result: PickerDialogResult) {
        launch {
            getView()?.showProgressDialog()
            val angle = calibrationList[result.result]
            // The chosen angle is kept in settings before the unit confirms it.
            settings.magnetAngle = angle
            when (registerMagnetCalibration(angle)) {
                PowerMeterDataLinks.CalibrationResult.INVALID -> {
                    getView()?.dismissProgressDialog()
                    showUnexpectedErrorDialog()
                }
                PowerMeterDataLinks.CalibrationResult.FAILED -> {
                    getView()?.dismissProgressDialog()
                    // A failed register offers Cancel or Retry with this angle instead of leaving
                    // the screen.
                    showMagnetCalibrationFailedDialog(angle)
                }
                PowerMeterDataLinks.CalibrationResult.SUCCESS -> {
                    delay(3000L)
                    findItem(SupportedForceVectorPowerMeterCustomizeItem.Type.MAGNET_ANGLE)?.let {
                        // The row changes on screen before the calibration is ended; a FAILED end
                        // only dismisses the progress dialog, since endMagnetCalibration already
                        // sent the stop command.
                        it.valueText = localize(localization.m11AngleValue, angle)
                        getView()?.updateItem(it)
                        when (endMagnetCalibration()) {
                            PowerMeterDataLinks.CalibrationResult.INVALID -> {
                                getView()?.dismissProgressDialog()
                                showUnexpectedErrorDialog()
                            }
                            PowerMeterDataLinks.CalibrationResult.FAILED,
                            PowerMeterDataLinks.CalibrationResult.SUCCESS -> {
                                getView()?.dismissProgressDialog()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The listener is told first; then connecting is cancelled, the disconnected dialog for the
     * power meter runs, and the app returns home, in that order.
     */
    fun onPowerMeterDisconnect() {
        onBleDisconnected()
        launch {
            BleConnectingCanceler().execute()
            showAndDismissDisconnectedDialog(localization.m11PowerMeter)
            getView()?.goToHomeScreen()
        }
    }

    // Holds the power meter's customisable values.
    private data class Settings(
        var powerMeterWirelessMode: PowerMeterWirelessMode? = null,
        var sensorMode: SensorMode? = null,
        var name: String? = null,
        var magnetAngle: Int? = null,
        var passkey: String = "",
        var accuracyConfig: String = localization.notSet,
        var isAutoZeroOffsetEnabled: Boolean? = null
    )
}
