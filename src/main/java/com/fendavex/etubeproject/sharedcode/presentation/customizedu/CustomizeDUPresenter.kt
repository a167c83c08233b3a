/*
 * Drives the drive-unit customization screen, which reads maximum assist speed, display speed and
 * auto power-off time through a DU read-writer, lets the user change them with pickers, and writes
 * only the changed values back. onCreate launches the load sequence: setupReadWriters, then
 * loadData, which fills settings and snapshots initialSettings, then makeDefaultSettings,
 * setUpDisplaySpeedItems and validateSettingValues. After that the list is shown, or the user is
 * asked to revert to defaults. Three settings objects drive the UI: settings against
 * initialSettings enables Apply and the back confirmation, and settings against defaultSettings
 * enables Default. Every view call goes through a weak reference, so it does nothing once the view
 * is gone.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizedu

import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DistanceUnit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.CustomizeDUSettings
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DUCustomizeOptions
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUWriters
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.sce.SCEReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.pickerdialog.PickerDialogParam
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.du.MaxAssistSpeed
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataManager
import com.fendavex.etubeproject.sharedcode.extensions.changeDecimalPoint
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.customizedu.item.CustomizeDUItem
import com.fendavex.etubeproject.sharedcode.presentation.customizedu.item.CustomizeDUItemType
import com.fendavex.etubeproject.sharedcode.presentation.customizedu.item.CustomizeDUSection
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.presentation.pickerdialog.PickerDialogResult
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessUnconnectedCustomizationDialog

import java.lang.ref.WeakReference

import kotlinx.coroutines.launch

class CustomizeDUPresenter(view: CustomizeDUView) : CoroutinePresenter(
    mainLoopDispatcher, view
) {
    /**
     * The view is held weakly, so the view getter below can return null and every view call uses a
     * safe call.
     */
    private val weakView = WeakReference(view)

    /**
     * Becomes true only after a load whose values pass validation; onCreate uses it to redraw the
     * list at once from the existing state.
     */
    internal var isLoaded = false

    private lateinit var settings: CustomizeDUSettings

    /**
     * Snapshot taken at the end of loadData; Apply writes only the fields that differ from it, and
     * back leaves without asking only while settings still equal it.
     */
    private lateinit var initialSettings: CustomizeDUSettings

    /**
     * Built from the loaded settings, so a field stays null when the unit cannot set it.
     */
    private lateinit var defaultSettings: CustomizeDUSettings

    /**
     * Set when the user accepts the illegal-value dialog; it keeps Apply enabled and the back
     * confirmation active even if settings match initialSettings.
     */
    internal var isRevertedToDefault = false

    private lateinit var listSections: ListSections

    /**
     * Read once when the presenter is built and shared by the read-writers, the preset writer and
     * the unit merge below.
     */
    private val latestPreset: Preset? = repository.currentBike?.loadLatestPreset()

    private val allUnits = unitManager.connectedUnits.mergedPreset(latestPreset)

    private lateinit var duReadWriter: DUReadWriter

    private var scEReadWriter: SCEReadWriter? = null

    private var duOptions: DUCustomizeOptions = DUCustomizeOptions()

    private var distanceUnit: DistanceUnit = DistanceUnit.KM

    /**
     * Picker values in the current distance unit, while settings.maxAssistSpeed holds km times
     * 100; for example, a stored 2500 appears here as 25 in KM mode.
     */
    private var maxAssistSpeedItems: List<Int> = emptyList()

    /**
     * Filled by setUpDisplaySpeedItems with the 21 values from -5.0 to 5.0 in steps of 0.5.
     */
    private var displaySpeedItems: List<Double> = emptyList()

    /**
     * Shown with the localized minute label; makeDefaultSettings picks 10 from this list as the
     * default.
     */
    private val autoPowerOffTimeItems: List<Int> = listOf(5, 10, 20)

    private val canSetDisplaySpeed
        get() = duUnit.canSetDisplaySpeed

    private val canSetMaxAssistSpeed
        get() = duUnit.canSetMaxAssistSpeed

    /**
     * Reading this before setupReadWriters has assigned duReadWriter throws, because the lateinit
     * property is still unset.
     */
    private val duUnit: DUUnit
        get() = duReadWriter.duUnit

    private val view: CustomizeDUView?
        get() = weakView.get()

    /**
     * Used when Apply throws: it closes the progress dialog, cancels the BLE connection and only
     * then leaves for the connection error screen.
     */
    private suspend fun goToConnectionErrorAfterBleDisconnect() {
        view?.dismissProgressDialog()
        BleConnectingCanceler().execute()

        view?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
    }

    /**
     * A preset-backed read-writer means no live unit is being edited; any other read-writer counts
     * as connected.
     */
    private fun isConnected() = duReadWriter !is DUPresetReadWriter

    /**
     * Button handlers call this first, so taps made before loading finishes do nothing instead of
     * reading unset lateinit settings.
     */
    private fun isInitialized(): Boolean {
        if (!this::settings.isInitialized) return false
        if (!this::initialSettings.isInitialized) return false
        if (!this::defaultSettings.isInitialized) return false
        return true
    }

    /**
     * With an SCE read-writer, the unit it reports wins, and a null read falls back to MILE; the
     * destination byte is used only without one.
     */
    private suspend fun getDistanceUnit(destination: Byte?): DistanceUnit {
        // Without an SCE unit, destinations 1 and 5 use miles
        val reader = scEReadWriter ?: return when (destination) {
            1.toByte(), 5.toByte() -> DistanceUnit.MILE
            else -> DistanceUnit.KM
        }

        return reader.readDistanceUnit() ?: DistanceUnit.MILE
    }

    /**
     * Each setting the unit supports must read as non-null, or the method returns false and
     * onCreate goes to onLoadFailed; unsupported fields stay null in settings.
     */
    private suspend fun loadData(): Boolean {
        duOptions = DUCustomizeOptions.new(duReadWriter)
        distanceUnit = getDistanceUnit(duOptions.destinationType?.value)

        if (canSetMaxAssistSpeed) {
            val maxAssistSpeed = duReadWriter.readMaxAssistSpeedKM()
            if (maxAssistSpeed != null) {
                settings.maxAssistSpeed = maxAssistSpeed
                val maxAssistSpeedRange = duOptions.maxAssistSpeedRange
                if (maxAssistSpeedRange != null) {
                    // A missing range also fails the load, so onMaxAssistSpeedPickerDialogResult
                    // can later require a non-null range.
                    maxAssistSpeedItems =
                        MaxAssistSpeed.makeIntList(distanceUnit, maxAssistSpeedRange)
                } else {
                    return false
                }
            } else {
                return false
            }
        }

        if (canSetDisplaySpeed) {
            val displaySpeed = duReadWriter.readDisplaySpeed()
            if (displaySpeed != null) {
                settings.displaySpeed = displaySpeed
            } else {
                return false
            }
        }

        if (duUnit.canSetAutoPowerOffTime) {
            val autoPowerOffTime = duReadWriter.readAutoPowerOffTime()
            if (autoPowerOffTime != null) {
                settings.autoPowerOffTime = autoPowerOffTime
            } else {
                return false
            }
        }

        // The snapshot is a separate copy, so later picker edits that change fields of settings
        // leave it untouched.
        initialSettings = settings.copy()

        return true
    }

    /**
     * Checks that each loaded value is one the pickers can show; for example, a stored 2500
     * becomes 25 in KM mode and must be in maxAssistSpeedItems, while MILE mode converts with
     * kmToMile first.
     */
    private fun validateSettingValues(): Boolean {
        if (canSetMaxAssistSpeed) {
            val maxAssistSpeedKM = settings.maxAssistSpeed ?: return false
            val maxAssistSpeed = if (distanceUnit == DistanceUnit.MILE) {
                MaxAssistSpeed.kmToMile(maxAssistSpeedKM)
            } else {
                maxAssistSpeedKM / 100
            }
            if (!maxAssistSpeedItems.contains(maxAssistSpeed)) return false
        }

        if (canSetDisplaySpeed) {
            // An exact Double comparison: a read value of 1.5 matches a step, while 1.2 fails and
            // leads to the revert dialog.
            if (!displaySpeedItems.contains(settings.displaySpeed)) return false
        }

        if (duUnit.canSetAutoPowerOffTime) {
            if (!autoPowerOffTimeItems.contains(settings.autoPowerOffTime)) return false
        }

        return true
    }

    /**
     * Reached with the progress dialog already closed; on OK the settings are replaced with
     * defaults, the screen is redrawn, and isLoaded stays false.
     */
    private fun showRevertIllegalValueToDefaultDialog() {
        val data = AlertDialogData(message = localization.unexpectedValueChangeToDefault,
            positiveText = localization.commonOK,
            positiveCallback = {
                launch {
                    settings = defaultSettings.copy()
                    isRevertedToDefault = true
                    updateAll()
                }
            })

        view?.showAlertDialog(data)
    }

    /**
     * The loop runs over whole tenths and divides each one: -50..50 step 5 gives -50, -45, …, 50,
     * which becomes -5.0, -4.5, …, 5.0, so each value comes from a single division rather than
     * repeated addition.
     */
    private fun setUpDisplaySpeedItems() {
        val minus5 = -5.0
        val plus5 = 5.0
        val increment = 0.5
        displaySpeedItems =
            (minus5.toInt() * 10..plus5.toInt() * 10 step (increment * 10).toInt()).map {
                it.toDouble() / 10
            }
    }

    fun onClickBackButton() {
        if (!isInitialized()) return
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Back Button(04)")

        // If nothing changed and no revert happened, the screen closes directly; otherwise the
        // confirmation appears, and its OK leads to onClickConfirmCancelSettingsOKButton.
        if (settings == initialSettings && !isRevertedToDefault) {
            view?.goBack()
        } else {
            view?.confirmCancelSettings(
                localization.m7ConfirmCancelSettingsTitle,
                localization.dialog44ConfirmCancelSettingMessage
            )
        }
    }

    fun onClickConfirmCancelSettingsOKButton() {
        view?.goBack()
    }

    /**
     * User interaction is disabled for the whole apply sequence, and only the success path and the
     * failed-write dialog turn it back on.
     */
    fun onClickApplyButton() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Apply Button(11)")

        launch {
            view?.setupUserInteractive(false)

            if (isConnected()) {
                view?.showProgressDialog()
            }

            try {
                // True in preset mode, or in connected mode while BLE is still up; when false, a
                // failed write does not stop the sequence and the steps after it still run.
                val shouldShowFailedDialog =
                    (isConnected() && bleManager.isConnected) || !isConnected()

                // The writer list always starts with duReadWriter and, when connected, also gets a
                // preset writer for the same unit and latest preset.
                val duWriters = makeDUWriters()

                var success = false

                // Writes run in a fixed order (max assist speed, display speed, auto power-off),
                // each only for a non-null value that differs from initialSettings, and the first
                // failure shown ends the coroutine.
                if (canSetMaxAssistSpeed) {
                    val maxAssistSpeed = settings.maxAssistSpeed
                    if (maxAssistSpeed != initialSettings.maxAssistSpeed && maxAssistSpeed != null) {
                        success = duWriters.writeMaxAssistSpeedKM(
                            maxAssistSpeed, duOptions.defaultMaxAssistSpeed, isConnected()
                        )
                        if (!success && shouldShowFailedDialog) {
                            showApplyFailedDialog()
                            return@launch
                        }
                    }
                }

                if (canSetDisplaySpeed) {
                    val displaySpeed = settings.displaySpeed
                    if (displaySpeed != initialSettings.displaySpeed && displaySpeed != null) {
                        success = duWriters.writeDisplaySpeed(displaySpeed, isConnected())
                        if (!success && shouldShowFailedDialog) {
                            showApplyFailedDialog()
                            return@launch
                        }
                    }
                }

                if (duUnit.canSetAutoPowerOffTime) {
                    val autoPowerOffTime = settings.autoPowerOffTime
                    if (autoPowerOffTime != initialSettings.autoPowerOffTime && autoPowerOffTime != null) {
                        success = duWriters.writeAutoPowerOffTime(autoPowerOffTime, isConnected())
                        if (!success && shouldShowFailedDialog) {
                            showApplyFailedDialog()
                            return@launch
                        }
                    }
                }

                // The preset save decides the final outcome; its result replaces any earlier write
                // result held in success.
                success = duWriters.savePresetFile()
                if (success) {
                    // The upload runs in its own coroutine and is not awaited, so the success
                    // dialog and back navigation do not depend on it.
                    launch { uploadLatestPresetOfCurrentBike() }
                    if (isConnected()) {
                        // After a connected write, the unit data of the drive unit is fetched
                        // again before the success dialog appears.
                        UnitDataManager.onCustomizeCompleted().acquireUnitData(Units(duUnit))
                        view?.dismissProgressDialog()
                        view?.showAndDismissSuccessDialog()
                    } else {
                        view?.showAndDismissSuccessUnconnectedCustomizationDialog()
                    }
                } else {
                    showApplyFailedDialog()
                    return@launch
                }
            } catch (e: Throwable) {
                Log.exceptionLog(e.message)
                goToConnectionErrorAfterBleDisconnect()
                return@launch
            }

            // Reached only after a successful save, since every failure path returns earlier.
            view?.goBack()
            view?.setupUserInteractive(true)
        }
    }

    fun onClickDefaultButton() {
        if (!isInitialized()) return
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Default Button(06)")

        view?.confirmDefault(
            localization.m7ConfirmDefaultTitle, localization.dialog41ConfirmDefaultMessage
        )
    }

    /**
     * Unlike the illegal-value revert, this leaves isRevertedToDefault unchanged, so Apply is
     * enabled only if the defaults differ from initialSettings.
     */
    fun onClickRestoreDefaultSettingDialogOKButton() {
        settings = defaultSettings.copy()
        updateAll()
    }

    fun onClickItem(item: CustomizeDUItem) {
        // Disabled rows ignore taps.
        if (!item.isEnabled) {
            return
        }

        when (item.type) {
            CustomizeDUItemType.MAX_ASSIST_SPEED -> {
                OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Max Assist Speed Button(08)")

                val maxAssistSpeed = settings.maxAssistSpeed ?: return
                // The stored km×100 value is turned into the picker's unit to preselect a row;
                // indexOf gives -1 if that value is not in the list.
                val maxAssistSpeedMile = MaxAssistSpeed(speedKm = maxAssistSpeed).getInt(distanceUnit)
                val defaultSelectedIndex = maxAssistSpeedItems.indexOf(maxAssistSpeedMile)
                val displayTarget = maxAssistSpeedItems.map {
                    PickerDialogParam(it.toString())
                }
                val title = localization.m7MaximumAssistSpeed
                view?.showMaxAssistSpeedPickerDialog(
                    title = title,
                    params = displayTarget,
                    pickerDialogItemPosition = defaultSelectedIndex
                )
            }

            CustomizeDUItemType.DISPLAY_SPEED -> {
                val title = localization.commonsSpeedAdjustment
                val defaultSelectedIndex = displaySpeedItems.indexOf(settings.displaySpeed)
                val displayTarget = displaySpeedItems.map {
                    // Each value is formatted with changeDecimalPoint for display, while the list
                    // index still maps back to the Double in displaySpeedItems.
                    PickerDialogParam(it.toString().changeDecimalPoint())
                }
                view?.showDisplaySpeedPickerDialog(
                    title = title,
                    params = displayTarget,
                    pickerDialogItemPosition = defaultSelectedIndex
                )
            }

            CustomizeDUItemType.AUTO_POWER_OFF -> {
                val title = localization.m7AutoPowerOff
                val defaultSelectedIndex = autoPowerOffTimeItems.indexOf(settings.autoPowerOffTime)
                val displayTarget = autoPowerOffTimeItems.map {
                    PickerDialogParam(it.toString())
                }
                view?.showAutoPowerOffPickerDialog(
                    title = title,
                    params = displayTarget,
                    pickerDialogItemPosition = defaultSelectedIndex
                )
            }
        }
    }

    /**
     * The picker index maps back to a stored value: in KM mode 25 becomes 2500, and in MILE mode
     * fromMile converts using the unit's range.
     */
    fun onMaxAssistSpeedPickerDialogResult(result: PickerDialogResult) {
        val maxAssistSpeedRange = requireNotNull(duOptions.maxAssistSpeedRange)
        val maxAssistSpeed = maxAssistSpeedItems[result.result]
        settings.maxAssistSpeed = if (distanceUnit == DistanceUnit.MILE) {
            MaxAssistSpeed.fromMile(maxAssistSpeed, maxAssistSpeedRange).speedKm
        } else {
            maxAssistSpeed * 100
        }

        updateAll()
    }

    fun onDisplaySpeedPickerDialogResult(result: PickerDialogResult) {
        settings.displaySpeed = displaySpeedItems[result.result]

        updateAll()
    }

    fun onAutoPowerOffPickerDialogResult(result: PickerDialogResult) {
        settings.autoPowerOffTime = autoPowerOffTimeItems[result.result]

        updateAll()
    }

    /**
     * The Apply button starts disabled and is updated by every later updateAll.
     */
    override fun onCreate() {
        super.onCreate()

        view?.setBackgroundImage(BackgroundImageType.CUSTOMIZE)
        view?.setHelpType(HelpType.CUSTOMIZE_DRIVE_UNIT)

        view?.setApplyButtonEnabled(false)

        // On a repeat creation the current state is shown at once, but the coroutine below still
        // reloads everything from the unit.
        if (isLoaded == true) {
            updateAll()
        }

        launch {
            view?.showProgressDialog()

            setupReadWriters()

            // A fresh settings object is needed before loadData, which only assigns the fields the
            // unit supports.
            settings = CustomizeDUSettings()

            if (loadData()) {
                // Defaults are derived after the load, so their null fields match the unsupported
                // settings.
                defaultSettings = makeDefaultSettings()

                // The display-speed list must exist before validation, which checks the read value
                // against it.
                setUpDisplaySpeedItems()

                if (validateSettingValues()) {
                    updateAll()

                    view?.dismissProgressDialog()
                    isLoaded = true
                } else {
                    view?.dismissProgressDialog()
                    showRevertIllegalValueToDefaultDialog()
                }
            } else {
                onLoadFailed()
            }
        }
    }

    /**
     * The DU read-writer is assigned only when a DU unit exists, and the SCE read-writer is
     * optional and stays null without an SCE unit.
     */
    private suspend fun setupReadWriters() {
        val duUnit = allUnits.duUnit
        if (duUnit != null) {
            duReadWriter = DUReadWriter.new(duUnit, latestPreset)
            duReadWriter.setUnits(allUnits)
        }

        val scEUnit = allUnits.scEUnit ?: return
        scEReadWriter = SCEReadWriter.new(scEUnit, latestPreset)
    }

    /**
     * The message depends on the mode (preset or connected), and re-enabling interaction lets the
     * user try Apply again.
     */
    private suspend fun showApplyFailedDialog() {
        if (isConnected()) {
            view?.dismissProgressDialog()
        }

        val message = when {
            !isConnected() -> localization.dialog212Message
            else -> localization.dialog183Message
        }

        val data = AlertDialogData(
            message = message,
            positiveText = localization.commonOK
        )

        view?.showAlertDialog(data)
        view?.setupUserInteractive(true)
    }

    /**
     * Same steps as goToConnectionErrorAfterBleDisconnect, launched here because this method is
     * not a suspend function.
     */
    private fun onLoadFailed() {
        launch {
            view?.dismissProgressDialog()
            BleConnectingCanceler().execute()
            view?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
        }
    }

    private fun updateAll() {
        listSections = makeListSections()
        view?.updateListSections(listSections)
        view?.setTitleText(localization.commonsCategoryDu)

        updateApplyButton()
        updateDefaultButton()
    }

    private fun updateApplyButton() {
        // Apply is enabled when any value differs from the loaded snapshot or when the
        // illegal-value revert took place.
        view?.setApplyButtonEnabled(settings != initialSettings || isRevertedToDefault)
    }

    private fun updateDefaultButton() {
        // Default is enabled only while the current values differ from the defaults.
        view?.updateDefaultButton(settings != defaultSettings)
    }

    private fun makeDUWriters(): DUWriters {
        val duWriters = DUWriters(mutableListOf(duReadWriter))
        if (isConnected()) {
            duWriters.addWriter(
                DUPresetReadWriter(
                    duUnit, latestPreset
                )
            )
        }
        return duWriters
    }

    /**
     * The defaults are the options' default max assist speed, a display speed of 0.0 and an auto
     * power-off of 10; a null field, meaning the unit cannot set it, stays null.
     */
    private fun makeDefaultSettings() = settings.copy().apply {
        maxAssistSpeed = if (maxAssistSpeed != null) {
            duOptions.defaultMaxAssistSpeed
        } else {
            null
        }

        displaySpeed = if (displaySpeed != null) {
            0.0
        } else {
            null
        }

        autoPowerOffTime = if (autoPowerOffTime != null) {
            10
        } else {
            null
        }
    }

    private fun makeListSections(): ListSections {
        val sections = mutableListOf<ListSection>()

        // The list always has one untitled section, and setListRowPath is applied to the finished
        // sections.
        val sectionItems = CustomizeDUSection(
            title = "", items = makeSectionItems()
        )
        sections.add(sectionItems)
        return ListSections(
            sections = sections.toList()
        ).apply {
            setListRowPath()
        }
    }

    private fun makeSectionItems(): List<ListItem> {
        val items = mutableListOf<ListItem>()

        if (canSetMaxAssistSpeed) {
            items.add(
                CustomizeDUItem(
                    type = CustomizeDUItemType.MAX_ASSIST_SPEED,
                    valueText = makeMaxAssistSpeedText()
                )
            )
        }

        if (canSetDisplaySpeed) {
            items.add(
                CustomizeDUItem(
                    type = CustomizeDUItemType.DISPLAY_SPEED,
                    valueText = ((settings.displaySpeed ?: 0.0).toString() + "%").changeDecimalPoint()
                )
            )
        }

        if (duUnit.canSetAutoPowerOffTime) {
            // Even when the unit supports auto power-off, the row is left out while the value is
            // null.
            settings.autoPowerOffTime?.let { autoPowerOffTime ->
                items.add(
                    CustomizeDUItem(
                        type = CustomizeDUItemType.AUTO_POWER_OFF,
                        valueText = localization.m7Minute.localize(autoPowerOffTime)
                    )
                )
            }
        }

        return items
    }

    private fun makeMaxAssistSpeedText(): String {
        // A null speed is displayed as 0, converted to the current distance unit by
        // makeDisplayText.
        return MaxAssistSpeed(settings.maxAssistSpeed ?: 0).makeDisplayText(distanceUnit)
    }
}
