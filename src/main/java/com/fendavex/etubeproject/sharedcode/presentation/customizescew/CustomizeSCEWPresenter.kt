/*
 * Runs the customize screen for one unit, chosen once by unitType: SC-E, SC-M, wireless or clock.
 * onCreate builds that unit's read-writer, reads each value the unit supports into settings, then
 * copies the result into initialSettings and derives defaultSettings from the unit's defaults.
 * Taps, switches and dialog results change settings in place and call updateAll, which rebuilds
 * the list and turns Apply on only when something changed and the values pass isValid. Apply
 * writes just the changed fields through a writers group, saves the preset file and leaves the
 * screen. The three Settings fields are lateinit, so updateAll, back, default and apply check
 * isInitialized before they touch them.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizescew

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.WirelessMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.BackLightBrightnessLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.BackLightMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.BuzzerMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DisplayFontColor
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DisplayLanguage
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DisplayTime
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DistanceUnit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftPowerType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rtc.RtcPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rtc.RtcReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rtc.RtcWriters
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.sce.SCEPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.sce.SCEReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.sce.SCEWriters
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.scm.SCMPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.scm.SCMReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.scm.SCMWriters
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.wireless.WirelessPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.wireless.WirelessReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.wireless.WirelessWriters
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContents
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvance
import com.fendavex.etubeproject.sharedcode.domain.model.customize.wireless.StepsInteractiveSettingResult
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.passkey.Passkey
import com.fendavex.etubeproject.sharedcode.domain.model.pickerdialog.PickerDialogParam
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SCEUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SCMUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessUnit
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.customizescew.item.CustomizeSCEWItem
import com.fendavex.etubeproject.sharedcode.presentation.customizescew.item.CustomizeSCEWItemType
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.displaycontentsselect.DisplayContentsSelectParams
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.presentation.pickerdialog.ManualTimeDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.pickerdialog.PickerDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showSuccessDialog
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * Customize screen of a cycle computer (SC-E, SC-M), of the bike's wireless unit or of the clock
 * (RTC). The values are read through the unit's read-writer (the latest preset when the bike is
 * not connected), edited here, and written back on Apply; a connected unit's preset is written
 * along with it.
 */
class CustomizeSCEWPresenter(
    view: CustomizeSCEWView,
    internal val unitType: SCEWUnitType
) : CoroutinePresenter(mainLoopDispatcher, view) {

    /**
     * The values the screen edits. A value the unit cannot set stays null.
     */
    data class Settings(
        var backLightMode: BackLightMode? = null,
        var backLightBrightness: BackLightBrightnessLevel? = null,
        var fontColor: DisplayFontColor? = null,
        var distanceUnit: DistanceUnit? = null,
        var language: DisplayLanguage? = null,
        var buzzerMode: BuzzerMode? = null,
        var displayTime: DisplayTime? = null,
        var displayContents: DisplayContents? = null,
        var displayContentsAdvances: List<DisplayContentsAdvance>? = null,
        var wirelessMode: WirelessMode? = null,
        var name: String? = null,
        var passkey: String = "",
        var interactiveSetting: Byte? = null,
        var isAutoTime: Boolean? = null,
        var manualTime: CommonDate? = null,
    )

    /**
     * Held weakly so the presenter never keeps the screen alive; once it is collected every view
     * call is skipped.
     */
    private val weakView = WeakReference(view)
    private val view: CustomizeSCEWView?
        get() = weakView.get()

    /**
     * onCreate sets this only once the loaded values pass validateSettingValues. A later onCreate
     * then keeps the edited values and just redraws them.
     */
    internal var isLoaded = false
    /**
     * While true, isChanged reports a change even when settings equal initialSettings, so Apply
     * can stay enabled.
     */
    internal var isRevertedToDefault = false

    /**
     * The values being edited. The load starts it as a fresh Settings. Events change its fields in
     * place, and makeSettingsDefault replaces it with a copy of defaultSettings.
     */
    private lateinit var settings: Settings
    /**
     * A snapshot taken right after the load. isChanged compares against it, and each apply method
     * writes only the fields that differ from it. Data class equality goes field by field. copy()
     * is shallow, so a list here is the same object as in settings until a result replaces it.
     */
    internal lateinit var initialSettings: Settings
    /**
     * Built by makeDefaultSettings after the load. The Default button copies it into settings, and
     * the button's state compares settings with it.
     */
    internal lateinit var defaultSettings: Settings

    /**
     * Starts empty and is replaced on every updateAll.
     */
    private var listSections: ListSections = ListSections.makeEmpty()

    /**
     * Read once when the presenter is built; null when there is no current bike. It feeds
     * allUnits, every read-writer and every preset writer.
     */
    private val latestPreset: Preset? = repository.currentBike?.loadLatestPreset()
    /**
     * Fixed at construction, so every unit lookup below sees the same set for the presenter's
     * whole life.
     */
    private val allUnits: Units = unitManager.connectedUnits.mergedPreset(latestPreset)

    /**
     * setupReadWriters sets only the one that matches unitType; the other three stay null.
     */
    private var scEReadWriter: SCEReadWriter? = null
    private var scMReadWriter: SCMReadWriter? = null
    private var wirelessReadWriter: WirelessReadWriter? = null
    private var rtcReadWriter: RtcReadWriter? = null

    /**
     * Stays INIT unless an SC-E load with advanced display contents reads a destination from the
     * drive unit. It is passed on to the advanced display screen.
     */
    private var destinationType: DestinationType = DestinationType.INIT
    /**
     * Set the same way as destinationType. makeDefaultSettings also uses it to pick the default
     * advanced pages.
     */
    private var shiftPowerType: ShiftPowerType = ShiftPowerType.DEFAULT

    /**
     * The picker dialogs list these entries in order and return a position in the same list. So an
     * option's index is also its result.
     */
    private val backLightModeItems = listOf(BackLightMode.OFF, BackLightMode.ON, BackLightMode.MANUAL)
    /**
     * INVALID is left out, so it is never offered. An entry's position in this list, plus one, is
     * the level number backLightBrightnessTitle shows.
     */
    private val backLightBrightnessItems = BackLightBrightnessLevel.values().filter { it != BackLightBrightnessLevel.INVALID }
    private val languageItems = DisplayLanguage.values().filter { it != DisplayLanguage.INVALID }
    private val displayTimeItems = DisplayTime.values().filter { it != DisplayTime.INVALID }
    /**
     * Always these three modes, in this order, for both SC-M and wireless units.
     */
    private val wirelessModeItems = listOf(WirelessMode.ANT, WirelessMode.BLE, WirelessMode.ANT_AND_BLE)

    /**
     * The unit that is being customized. When it is null, setupReadWriters returns false and the
     * load ends on the error screen.
     */
    private val targetUnit: UnitProtocol?
        get() = when (unitType) {
            SCEWUnitType.SC_E -> allUnits.scEUnit
            SCEWUnitType.SC_M -> allUnits.scMUnit
            SCEWUnitType.WIRELESS -> allUnits.wirelessUnit
            SCEWUnitType.RTC -> allUnits.rtcUnit
        }

    private val scEUnit: SCEUnit?
        get() = allUnits.scEUnit

    private val scMUnit: SCMUnit?
        get() = allUnits.scMUnit

    /**
     * Non-null only when targetUnit is a WirelessUnit. The SC-M load and defaults use it to decide
     * whether a wireless mode applies at all.
     */
    private val wirelessUnit: WirelessUnit?
        get() = targetUnit as? WirelessUnit

    /**
     * False when the values come from the latest preset instead of the unit.
     */
    private fun isConnected(): Boolean = bleManager.isConnected && targetUnit?.isConnected == true

    /**
     * settings is assigned before the reads, but defaultSettings only after a successful load. So
     * this is true only once the load has succeeded, even if the invalid-value dialog is still
     * open.
     */
    private fun isInitialized(): Boolean =
        this::settings.isInitialized && this::initialSettings.isInitialized && this::defaultSettings.isInitialized

    /**
     * The view is set up again on every call, because the content, background, help and button
     * state belong to the view, not to the presenter.
     */
    override fun onCreate() {
        super.onCreate()

        view?.setContent(CustomizeSCEWContent(unitType))
        view?.setBackgroundImage(BackgroundImageType.CUSTOMIZE)
        if (unitType == SCEWUnitType.SC_E) {
            view?.setHelpType(HelpType.CUSTOMIZE_DISPLAY_CONTENTS)
        }
        // Off until updateAll has compared the values, so Apply cannot be tapped during the load.
        view?.setApplyButtonEnabled(false)
        setDefaultButtonVisible()

        // On a repeated onCreate after a successful load (back from a screen this one opened), the
        // edited values stay and take that screen's result; they are not read again.
        if (isLoaded) {
            updateAll()
            return
        }

        // Runs on the presenter's main loop dispatcher. The progress dialog covers both the setup
        // and the reads.
        launch {
            view?.showProgressDialog()
            try {
                // Every field starts null, so a value the unit cannot set has no row and no
                // default.
                settings = Settings()
                // The && short-circuits, so loadData runs only after a read-writer exists.
                if (!setupReadWriters() || !loadData()) {
                    onLoadFailed()
                    return@launch
                }
            } catch (e: Throwable) {
                Log.exceptionLog(e.message)
                onLoadFailed()
                return@launch
            }
            // Taken before validation, while settings still holds exactly what was read.
            initialSettings = settings.copy()
            // Built from the loaded values, so only fields that were read get a default.
            defaultSettings = makeDefaultSettings()

            view?.dismissProgressDialog()
            // Values the unit should never hold are replaced by the defaults once the user agrees.
            if (validateSettingValues()) {
                updateAll()
                isLoaded = true
            } else {
                // The list is not built at this point. What happens next depends on the dialog's
                // OK callback.
                showRevertIllegalValueToDefaultDialog()
            }
        }
    }

    /**
     * Returns false only when no target unit exists. Only the SC-E read-writer also receives all
     * units.
     */
    private suspend fun setupReadWriters(): Boolean {
        val unit = targetUnit ?: return false
        when (unitType) {
            SCEWUnitType.SC_E -> scEReadWriter = SCEReadWriter.new(unit, latestPreset).also { it.setUnits(allUnits) }
            SCEWUnitType.SC_M -> scMReadWriter = SCMReadWriter.new(unit, latestPreset)
            SCEWUnitType.WIRELESS -> wirelessReadWriter = WirelessReadWriter.new(unit, latestPreset)
            SCEWUnitType.RTC -> rtcReadWriter = RtcReadWriter.new(unit, latestPreset)
        }
        return true
    }

    /**
     * Reads every value the unit can set into settings; false when one of them cannot be read.
     */
    private suspend fun loadData(): Boolean {
        // For SC-E, every supported value uses ?: return false, so a single null read fails the
        // whole load. SC-M, the wireless name and the interactive setting take whatever is
        // returned. For example, if an SC-M readBuzzerMode returns null, buzzerMode stays null:
        // the BEEP row is not built and makeDefaultSettings skips that field.
        when (unitType) {
            SCEWUnitType.SC_E -> {
                val unit = scEUnit ?: return false
                val readWriter = scEReadWriter ?: return false
                if (unit.canCustomizeBackLight) settings.backLightMode = readWriter.readBackLightMode() ?: return false
                if (unit.canCustomizeBackLightBrightness) settings.backLightBrightness = readWriter.readBackLightBrightness() ?: return false
                if (unit.canCustomizeFontColor) settings.fontColor = readWriter.readFontColor() ?: return false
                if (unit.canCustomizeDistanceUnit) settings.distanceUnit = readWriter.readDistanceUnit() ?: return false
                if (unit.canCustomizeLanguage) settings.language = readWriter.readLanguage() ?: return false
                if (unit.canCustomizeBeep) settings.buzzerMode = readWriter.readBuzzerMode() ?: return false
                if (unit.canSetDisplayContents) settings.displayContents = readWriter.readDisplayContents() ?: return false
                // The drive unit is read only when the SC-E offers advanced pages. Without a drive
                // unit both values keep their start values.
                if (unit.canSetDisplayContentsAdvance) {
                    settings.displayContentsAdvances = readWriter.readDisplayContentsAdvances(false) ?: return false
                    // The advanced display pages depend on the drive unit's destination and on
                    // how the rear is shifted.
                    allUnits.duUnit?.let { duUnit ->
                        val duReadWriter = DUReadWriter.new(duUnit, latestPreset)
                        // A null read keeps the earlier value, so a drive unit that cannot answer
                        // does not fail the load.
                        destinationType = duReadWriter.readDestinationType() ?: destinationType
                        shiftPowerType = duReadWriter.readGearShiftingType()?.powerType ?: shiftPowerType
                    }
                }
            }
            SCEWUnitType.SC_M -> {
                val unit = scMUnit ?: return false
                val readWriter = scMReadWriter ?: return false
                if (unit.canCustomizeBeep) settings.buzzerMode = readWriter.readBuzzerMode()
                if (unit.canCustomizeDisplayTime) settings.displayTime = readWriter.readDisplayTime()
                // The SC-M offers a wireless mode only when the target unit is also a WirelessUnit
                // that can customize it.
                if (wirelessUnit?.canCustomizeWirelessMode == true) settings.wirelessMode = readWriter.readWirelessMode()
            }
            SCEWUnitType.WIRELESS -> {
                val readWriter = wirelessReadWriter ?: return false
                if (wirelessUnit?.canCustomizeWirelessMode == true) {
                    settings.wirelessMode = readWriter.readWirelessMode() ?: return false
                }
                // A null name leaves Apply disabled through isValid until the user types one.
                settings.name = readWriter.readDeviceName()
                settings.interactiveSetting = readWriter.readInteractiveSetting()
                // The passkey is the one of the connection; the field holds only what the user
                // types, so it starts empty and the current one is shown beside it.
                currentPasskey = if (isConnected()) bleManager.passkey ?: "" else ""
            }
            SCEWUnitType.RTC -> {
                val readWriter = rtcReadWriter ?: return false
                // The clock always opens in automatic mode. The time read from the clock only
                // seeds the manual time dialog; if it is null, the dialog and apply use the
                // phone's current time.
                settings.isAutoTime = true
                settings.manualTime = readWriter.readRtcTime()
            }
        }
        return true
    }

    /**
     * Filled only by the wireless load. It is shown read-only, and apply compares the typed
     * passkey with it so that the same passkey is not sent again.
     */
    private var currentPasskey: String = ""

    /**
     * Null fields pass; only an explicit INVALID fails. Display contents, advanced pages, name,
     * passkey and clock values are not checked.
     */
    private fun validateSettingValues(): Boolean {
        if (settings.backLightMode == BackLightMode.INVALID) return false
        if (settings.backLightBrightness == BackLightBrightnessLevel.INVALID) return false
        if (settings.fontColor == DisplayFontColor.INVALID) return false
        if (settings.distanceUnit == DistanceUnit.INVALID) return false
        if (settings.language == DisplayLanguage.INVALID) return false
        if (settings.buzzerMode == BuzzerMode.INVALID) return false
        if (settings.displayTime == DisplayTime.INVALID) return false
        if (settings.wirelessMode == WirelessMode.INVALID) return false
        return true
    }

    /**
     * The unit's defaults, for the values the unit can set; the others stay as loaded.
     */
    private fun makeDefaultSettings(): Settings = settings.copy().apply {
        // Each field is replaced only when it was loaded as non-null, so the defaults never add a
        // row the unit cannot set.
        when (unitType) {
            SCEWUnitType.SC_E -> scEUnit?.let { unit ->
                if (backLightMode != null) backLightMode = unit.defaultBackLight
                if (backLightBrightness != null) backLightBrightness = unit.defaultBackLightBrightness
                if (fontColor != null) fontColor = unit.defaultFontColor
                if (distanceUnit != null) distanceUnit = DistanceUnit.default()
                if (language != null) language = unit.defaultLanguage
                if (buzzerMode != null) buzzerMode = unit.defaultBuzzerMode
                if (displayContents != null) displayContents = unit.defaultDisplayContents
                if (displayContentsAdvances != null) {
                    // When the unit has no default pages for this shift power type, the loaded
                    // pages stay.
                    displayContentsAdvances = unit.getDisplayContentsAdvanceDefault(shiftPowerType) ?: displayContentsAdvances
                }
            }
            SCEWUnitType.SC_M -> scMUnit?.let { unit ->
                if (buzzerMode != null) buzzerMode = unit.defaultBuzzerMode
                if (displayTime != null) displayTime = unit.defaultDisplayTime
                // When there is no wireless unit, or it gives no default, the loaded mode stays.
                if (wirelessMode != null) wirelessMode = wirelessUnit?.defaultWirelessMode ?: wirelessMode
            }
            SCEWUnitType.WIRELESS -> {
                if (wirelessMode != null) wirelessMode = wirelessUnit?.defaultWirelessMode ?: wirelessMode
                // Clears any typed passkey, so the default keeps the connection's current passkey.
                passkey = ""
            }
            SCEWUnitType.RTC -> {
                isAutoTime = true
                // Uses the phone's time when the defaults are built, after the load, not when they
                // are applied.
                manualTime = CommonDate.now()
            }
        }
    }

    /**
     * A copy, so later edits cannot change defaultSettings. isRevertedToDefault is not touched
     * here: if the defaults equal the loaded values, Apply stays disabled.
     */
    internal fun makeSettingsDefault() {
        settings = defaultSettings.copy()
    }

    internal fun setDefaultButtonVisible() {
        // The clock has nothing to reset; its default is the phone's time.
        view?.setDefaultButtonVisible(unitType != SCEWUnitType.RTC)
    }

    /**
     * The OK callback is built with this presenter, so the dialog can act on it after the load.
     */
    private fun showRevertIllegalValueToDefaultDialog() {
        val data = AlertDialogData(
            message = localization.unexpectedValueChangeToDefault,
            positiveText = localization.commonOK,
            positiveCallback = CustomizeSCEWRevertToDefaultOkCallback(this)
        )
        view?.showAlertDialog(data)
    }

    /**
     * Order matters: the progress dialog closes first, the BLE connection attempt is cancelled,
     * and only then does the screen change to the connection error.
     */
    private suspend fun onLoadFailed() {
        view?.dismissProgressDialog()
        BleConnectingCanceler().execute()
        view?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
    }

    /**
     * Silently does nothing until the load has succeeded, which protects the lateinit fields. The
     * list is rebuilt before the buttons are updated.
     */
    internal fun updateAll() {
        if (!isInitialized()) return
        listSections = makeListSections()
        view?.updateList(listSections)
        updateApplyButton()
        updateDefaultButton()
    }

    /**
     * Data class equality compares the current values, not the history of edits. Toggling the font
     * color twice returns it to its loaded value, and Apply turns off again.
     */
    private fun isChanged(): Boolean = settings != initialSettings || isRevertedToDefault

    /**
     * Every unit type except wireless is always valid. An empty passkey means "keep the current
     * one" and passes; a non-empty one must satisfy Passkey.isValid.
     */
    private fun isValid(): Boolean {
        if (unitType != SCEWUnitType.WIRELESS) return true
        // A wireless unit needs a name; a typed passkey must be a valid one.
        if (settings.name.isNullOrEmpty()) return false
        if (settings.passkey.isNotEmpty() && !Passkey(settings.passkey).isValid()) return false
        return true
    }

    /**
     * Enabled needs both a change and valid values.
     */
    private fun updateApplyButton() {
        view?.setApplyButtonEnabled(isChanged() && isValid())
        // The wireless unit's name and passkey can only be written to a connected unit.
        view?.setApplyButtonVisibility(unitType != SCEWUnitType.WIRELESS || isConnected())
    }

    /**
     * Passes true while settings differ from the defaults.
     */
    private fun updateDefaultButton() {
        view?.updateDefaultButton(settings != defaultSettings)
    }

    // region list

    private fun makeListSections(): ListSections {
        // Sections without rows are dropped. For example, an offline wireless unit has no passkey
        // rows, so the PASSKEY section disappears.
        val sections = when (unitType) {
            SCEWUnitType.SC_E -> makeSCESections()
            SCEWUnitType.SC_M -> makeSCMSections()
            SCEWUnitType.WIRELESS -> makeWirelessSections()
            SCEWUnitType.RTC -> makeRtcSections()
        }.filter { it.items.isNotEmpty() }
        return ListSections(sections).apply { setListRowPath() }
    }

    private fun makeSCESections(): List<CustomizeSCEWSection> {
        // Without an SC-E unit the list is empty.
        val unit = scEUnit ?: return emptyList()
        val items = mutableListOf<ListItem>()
        settings.backLightMode?.let {
            items += CustomizeSCEWItem(CustomizeSCEWItemType.BACK_LIGHT, valueText = backLightModeTitle(it))
        }
        settings.backLightBrightness?.let {
            // The brightness only matters while the backlight can be lit.
            items += CustomizeSCEWItem(
                CustomizeSCEWItemType.BACK_LIGHT_BRIGHTNESS,
                valueText = backLightBrightnessTitle(it),
                isEnabled = settings.backLightMode != BackLightMode.OFF
            )
        }
        settings.fontColor?.let {
            items += CustomizeSCEWItem(CustomizeSCEWItemType.FONT_COLOR, valueText = fontColorTitle(it))
        }
        settings.distanceUnit?.let {
            items += CustomizeSCEWItem(CustomizeSCEWItemType.DISTANCE_UNIT, valueText = distanceUnitTitle(it))
        }
        settings.language?.let {
            items += CustomizeSCEWItem(CustomizeSCEWItemType.LANGUAGE, valueText = languageTitle(it))
        }
        settings.buzzerMode?.let {
            items += CustomizeSCEWItem(CustomizeSCEWItemType.BEEP, isOn = it == BuzzerMode.ON)
        }
        // The row needs both a loaded value and a unit that allows choosing its contents.
        if (settings.displayContents != null && unit.canSelectDisplayContents) {
            items += CustomizeSCEWItem(CustomizeSCEWItemType.DISPLAY_CONTENTS)
        }
        if (settings.displayContentsAdvances != null) {
            items += CustomizeSCEWItem(CustomizeSCEWItemType.DISPLAY_CONTENTS_ADVANCE)
        }
        // All SC-E rows share one display section.
        return listOf(CustomizeSCEWSection(CustomizeSCEWSectionType.DISPLAY, items))
    }

    private fun makeSCMSections(): List<CustomizeSCEWSection> {
        val settingItems = mutableListOf<ListItem>()
        settings.buzzerMode?.let {
            settingItems += CustomizeSCEWItem(CustomizeSCEWItemType.BEEP, isOn = it == BuzzerMode.ON)
        }
        settings.displayTime?.let {
            settingItems += CustomizeSCEWItem(CustomizeSCEWItemType.DISPLAY_TIME, valueText = displayTimeTitle(it))
        }
        // Empty when no wireless mode was loaded, so that section is filtered out.
        val wirelessItems = listOfNotNull(settings.wirelessMode?.let {
            CustomizeSCEWItem(CustomizeSCEWItemType.WIRELESS_MODE, valueText = it.title)
        })
        return listOf(
            CustomizeSCEWSection(CustomizeSCEWSectionType.SETTING, settingItems),
            CustomizeSCEWSection(CustomizeSCEWSectionType.WIRELESS, wirelessItems)
        )
    }

    private fun makeWirelessSections(): List<CustomizeSCEWSection> {
        // Evaluated once, so every row in one build agrees on the connection state.
        val isConnected = isConnected()
        val wirelessItems = listOfNotNull(settings.wirelessMode?.let {
            CustomizeSCEWItem(CustomizeSCEWItemType.WIRELESS_MODE, valueText = it.title, isEnabled = isConnected)
        })
        // The name rows are always shown, but they can be edited only while connected.
        val nameItems = listOf(
            CustomizeSCEWItem(CustomizeSCEWItemType.NAME, valueText = settings.name, isEnabled = isConnected),
            CustomizeSCEWItem(CustomizeSCEWItemType.NAME_DESCRIPTION, isEnabled = isConnected)
        )
        // The passkey rows exist only while connected, because the current passkey comes from the
        // live connection.
        val passkeyItems = if (isConnected) {
            listOf(
                CustomizeSCEWItem(CustomizeSCEWItemType.PASSKEY_CURRENT, valueText = currentPasskey),
                CustomizeSCEWItem(CustomizeSCEWItemType.PASSKEY_CHANGE, valueText = settings.passkey),
                CustomizeSCEWItem(CustomizeSCEWItemType.PASSKEY_DESCRIPTION)
            )
        } else emptyList()
        // The value text appears when at least one of BLE and ANT is registered; otherwise the row
        // has no value.
        val stepsItems = listOfNotNull(settings.interactiveSetting?.let {
            val result = makeStepsInteractiveSettingResult(it)
            CustomizeSCEWItem(
                CustomizeSCEWItemType.STEPS_INTERACTIVE,
                valueText = if (result.isRegisteredBle || result.isRegisteredAnt) localization.m7StepsSeted else null,
                isEnabled = isConnected
            )
        })
        return listOf(
            CustomizeSCEWSection(CustomizeSCEWSectionType.WIRELESS, wirelessItems),
            CustomizeSCEWSection(CustomizeSCEWSectionType.NAME, nameItems),
            CustomizeSCEWSection(CustomizeSCEWSectionType.PASSKEY, passkeyItems),
            CustomizeSCEWSection(CustomizeSCEWSectionType.STEPS_SETTING, stepsItems, isEnabled = isConnected)
        )
    }

    private fun makeRtcSections(): List<CustomizeSCEWSection> {
        // A null value counts as automatic. The manual time row is enabled only when automatic
        // time is off.
        val isAutoTime = settings.isAutoTime ?: true
        val items = listOf(
            CustomizeSCEWItem(CustomizeSCEWItemType.AUTO_TIME, isOn = isAutoTime),
            CustomizeSCEWItem(
                CustomizeSCEWItemType.MANUAL_TIME,
                valueText = settings.manualTime?.format(TIME_FORMAT),
                isEnabled = !isAutoTime
            )
        )
        return listOf(CustomizeSCEWSection(CustomizeSCEWSectionType.TIME, items))
    }

    // endregion

    // region titles

    private fun backLightModeTitle(mode: BackLightMode): String = when (mode) {
        BackLightMode.OFF -> localization.commonOff
        BackLightMode.ON -> localization.commonOn
        BackLightMode.MANUAL -> localization.m7Manual
        BackLightMode.INVALID -> ""
    }

    /**
     * Shows the level's position plus one. The first non-INVALID level is "1". A level missing
     * from the list gives indexOf -1, so it shows "0".
     */
    private fun backLightBrightnessTitle(level: BackLightBrightnessLevel): String =
        localize(localization.commonsBackLightBrightnessLevel, (backLightBrightnessItems.indexOf(level) + 1).toString())

    /**
     * Every color other than BLACK, including INVALID, is labelled white.
     */
    private fun fontColorTitle(color: DisplayFontColor): String = when (color) {
        DisplayFontColor.BLACK -> localization.commonsFontColorBlack
        else -> localization.commonsFontColorWhite
    }

    /**
     * Every unit other than MILE, including INVALID, is labelled kilometres.
     */
    private fun distanceUnitTitle(unit: DistanceUnit): String = when (unit) {
        DistanceUnit.MILE -> localization.commonsMile
        else -> localization.commonsKm
    }

    private fun languageTitle(language: DisplayLanguage): String = when (language) {
        DisplayLanguage.ENGLISH -> localization.commonsEnglish
        DisplayLanguage.FRENCH -> localization.commonsFrench
        DisplayLanguage.GERMAN -> localization.commonsGerman
        DisplayLanguage.DUTCH -> localization.commonsDutch
        DisplayLanguage.ITALIAN -> localization.commonsItalian
        DisplayLanguage.SPANISH -> localization.commonsSpanish
        DisplayLanguage.INVALID -> ""
    }

    /**
     * The raw value followed by the seconds unit. A value of 5 becomes "5" plus the localized
     * second label.
     */
    private fun displayTimeTitle(time: DisplayTime): String = "${time.value}${localization.commonUnitSecond}"

    // endregion

    /**
     * The interactive setting holds the BLE registration in its low nibble and the ANT one in its
     * high nibble; 1 means not registered, which is what the reset writes (0x11).
     */
    private fun makeStepsInteractiveSettingResult(value: Byte): StepsInteractiveSettingResult {
        // The mask turns a negative byte into 0–255 before shifting. For 0x21: the low nibble 1
        // equals NOT_REGISTERED, so BLE is not registered; the high nibble 2 differs, so ANT is
        // registered.
        val state = value.toInt() and 0xFF
        return StepsInteractiveSettingResult(
            isRegisteredBle = (state and 0x0F) != NOT_REGISTERED,
            isRegisteredAnt = ((state shr 4) and 0x0F) != NOT_REGISTERED
        )
    }

    // region events

    fun onClickItem(listItem: ListItem) {
        // Other list items are ignored, and so are disabled rows: the brightness row while the
        // backlight is OFF, the wireless rows while offline, and the manual time row while
        // automatic time is on.
        val item = listItem as? CustomizeSCEWItem ?: return
        if (!item.isEnabled) return

        when (item.type) {
            // The preselected index is the current value's position. A value that is not in the
            // list gives -1. The choice comes back through onBackLightModePickerDialogResult.
            CustomizeSCEWItemType.BACK_LIGHT -> view?.showBackLightModeDialog(
                item.title,
                backLightModeItems.map { PickerDialogParam(backLightModeTitle(it)) },
                backLightModeItems.indexOf(settings.backLightMode)
            )
            CustomizeSCEWItemType.BACK_LIGHT_BRIGHTNESS -> view?.showBackLightBrightnessDialog(
                item.title,
                backLightBrightnessItems.map { PickerDialogParam(backLightBrightnessTitle(it)) },
                backLightBrightnessItems.indexOf(settings.backLightBrightness)
            )
            CustomizeSCEWItemType.FONT_COLOR -> {
                // Not a dialog but a two-way toggle. Any value that is not WHITE becomes WHITE.
                settings.fontColor = if (settings.fontColor == DisplayFontColor.WHITE) DisplayFontColor.BLACK else DisplayFontColor.WHITE
                updateAll()
            }
            CustomizeSCEWItemType.DISTANCE_UNIT -> {
                // Any value that is not KM becomes KM.
                settings.distanceUnit = if (settings.distanceUnit == DistanceUnit.KM) DistanceUnit.MILE else DistanceUnit.KM
                updateAll()
            }
            CustomizeSCEWItemType.LANGUAGE -> view?.showLanguageDialog(
                item.title,
                languageItems.map { PickerDialogParam(languageTitle(it)) },
                languageItems.indexOf(settings.language)
            )
            // Tapping a switch row behaves like flipping its switch.
            CustomizeSCEWItemType.BEEP, CustomizeSCEWItemType.AUTO_TIME -> onSwitchCheckedChange(item)
            CustomizeSCEWItemType.DISPLAY_TIME -> view?.showDisplayTimeDialog(
                item.title,
                displayTimeItems.map { PickerDialogParam(displayTimeTitle(it)) },
                displayTimeItems.indexOf(settings.displayTime)
            )
            CustomizeSCEWItemType.DISPLAY_CONTENTS -> {
                // Without an SC-E unit the tap does nothing. A null value opens the screen at the
                // unit's defaults.
                val unit = scEUnit ?: return
                view?.goToDisplayContentsSelectScreen(
                    DisplayContentsSelectParams(
                        unit.selectableDisplayContentTypes,
                        settings.displayContents ?: unit.defaultDisplayContents
                    )
                )
            }
            // Copies: that screen edits the pages in place, and the loaded ones stay for comparison.
            CustomizeSCEWItemType.DISPLAY_CONTENTS_ADVANCE -> view?.goToDisplayContentsCustomizeTopScreen(
                settings.displayContentsAdvances?.map { it.copy() } ?: emptyList(),
                destinationType,
                shiftPowerType
            )
            CustomizeSCEWItemType.WIRELESS_MODE -> view?.showCommunicationModeDialog(
                item.title,
                wirelessModeItems.map { PickerDialogParam(it.title) },
                wirelessModeItems.indexOf(settings.wirelessMode)
            )
            // The screen receives the decoded registration. Its result returns through
            // checkStepsInteractiveSettingResult.
            CustomizeSCEWItemType.STEPS_INTERACTIVE -> {
                val value = settings.interactiveSetting ?: return
                view?.goToStepsInteractiveScreen(makeStepsInteractiveSettingResult(value))
            }
            // Opens at the edited time, or at the phone's time when there is none. The answer
            // returns through onManualTimeDialogResult.
            CustomizeSCEWItemType.MANUAL_TIME -> {
                val time = settings.manualTime ?: CommonDate.now()
                view?.showCurrentTimeDialog(time.format(TIME_FORMAT))
            }
            else -> {}
        }
    }

    /**
     * Flips the stored value and ignores the state the switch reports. A null buzzer mode becomes
     * ON; a null auto time counts as true and becomes false.
     */
    fun onSwitchCheckedChange(listItem: ListItem) {
        val item = listItem as? CustomizeSCEWItem ?: return
        when (item.type) {
            CustomizeSCEWItemType.BEEP -> {
                settings.buzzerMode = if (settings.buzzerMode == BuzzerMode.ON) BuzzerMode.OFF else BuzzerMode.ON
            }
            CustomizeSCEWItemType.AUTO_TIME -> {
                settings.isAutoTime = !(settings.isAutoTime ?: true)
            }
            else -> return
        }
        updateAll()
    }

    /**
     * Only NAME and PASSKEY_CHANGE store typed text. The row's text is set directly and only the
     * buttons are refreshed; the list is not rebuilt for each input.
     */
    fun onChangeItemValue(listItem: ListItem, value: String) {
        val item = listItem as? CustomizeSCEWItem ?: return
        when (item.type) {
            CustomizeSCEWItemType.NAME -> settings.name = value
            CustomizeSCEWItemType.PASSKEY_CHANGE -> settings.passkey = value
            else -> return
        }
        item.valueText = value
        updateApplyButton()
        updateDefaultButton()
    }

    /**
     * The index must come from the backLightModeItems list the dialog was given.
     */
    fun onBackLightModePickerDialogResult(result: PickerDialogResult) {
        settings.backLightMode = backLightModeItems[result.result]
        updateAll()
    }

    /**
     * Same indexing as the mode dialog, over backLightBrightnessItems.
     */
    fun onBackLightBrightnessPickerDialogResult(result: PickerDialogResult) {
        settings.backLightBrightness = backLightBrightnessItems[result.result]
        updateAll()
    }

    fun onLanguagePickerDialogResult(result: PickerDialogResult) {
        settings.language = languageItems[result.result]
        updateAll()
    }

    fun onDisplayTimePickerDialogResult(result: PickerDialogResult) {
        settings.displayTime = displayTimeItems[result.result]
        updateAll()
    }

    /**
     * Indexes into wirelessModeItems; for SC-M and wireless alike.
     */
    fun onWirelessModePickerDialogResult(result: PickerDialogResult) {
        settings.wirelessMode = wirelessModeItems[result.result]
        updateAll()
    }

    fun onManualTimeDialogResult(result: ManualTimeDialogResult) {
        settings.manualTime = result.result
        updateAll()
    }

    /**
     * A null result keeps the current contents and skips the refresh.
     */
    fun onSwitchDisplayResult(result: DisplayContents?) {
        settings.displayContents = result ?: return
        updateAll()
    }

    /**
     * The returned pages replace the list outright. A null result keeps the current one.
     */
    fun onDisplayContentsAdvancesResult(result: List<DisplayContentsAdvance>?) {
        settings.displayContentsAdvances = result ?: return
        updateAll()
    }

    /**
     * The interactive setting screen writes the reset itself, so a cleared result is already on
     * the unit and counts as loaded, not as a change.
     */
    fun checkStepsInteractiveSettingResult(result: StepsInteractiveSettingResult?) {
        // A result with something still registered changes no value; it only refreshes the screen.
        result ?: return
        if (!result.isRegisteredBle && !result.isRegisteredAnt) {
            settings.interactiveSetting = INTERACTIVE_SETTING_RESET
            initialSettings.interactiveSetting = INTERACTIVE_SETTING_RESET
        }
        updateAll()
    }

    /**
     * Leaves at once before the load has succeeded or when nothing changed. Otherwise it asks
     * first, and the confirmation's OK leaves without writing anything.
     */
    fun onClickBackButton() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Back Button(01)")
        if (!isInitialized() || !isChanged()) {
            view?.goBack()
            return
        }
        view?.confirmCancelSettings(
            localization.m7ConfirmCancelSettingsTitle,
            localization.dialog44ConfirmCancelSettingMessage
        )
    }

    fun onClickConfirmCancelSettingsOKButton() {
        view?.goBack()
    }

    /**
     * The confirmation's OK handler copies the defaults into settings; nothing is written until
     * Apply.
     */
    fun onClickDefaultButton() {
        if (!isInitialized()) return
        view?.confirmDefault(localization.m7ConfirmDefaultTitle, localization.dialog41ConfirmDefaultMessage)
    }

    fun onClickConfirmDefaultOKButton() {
        makeSettingsDefault()
        updateAll()
    }

    /**
     * Does nothing before the load. Taps are blocked while writing, and the progress dialog stays
     * up until every write and the preset save have finished.
     */
    fun onApplyButtonTapped() {
        if (!isInitialized()) return
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Apply Button(02)")

        launch {
            view?.setupUserInteractive(false)
            view?.showProgressDialog()
            val success = try {
                when (unitType) {
                    SCEWUnitType.SC_E -> applySCESettings()
                    SCEWUnitType.SC_M -> applySCMSettings()
                    SCEWUnitType.WIRELESS -> applyWirelessSettings()
                    SCEWUnitType.RTC -> applyRtcSettings()
                }
            } catch (e: Throwable) {
                Log.exceptionLog(e.message)
                view?.dismissProgressDialog()
                BleConnectingCanceler().execute()
                view?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
                return@launch
            }
            view?.dismissProgressDialog()
            view?.setupUserInteractive(true)
            // A false result keeps the user on the screen with their edits. The message depends on
            // the connection state at that moment.
            if (!success) {
                // Failures of a connected unit and of the preset have their own messages.
                view?.showDialogG(
                    if (isConnected()) localization.dialog183Message else localization.dialog212Message,
                    localization.commonOK
                )
                return@launch
            }
            // Shown only after every changed value and the preset file were saved.
            view?.showSuccessDialog()
            view?.goBack()
        }
    }

    // region apply

    /**
     * Only values that differ from the loaded ones are written; the first failure stops the apply.
     */
    private suspend fun applySCESettings(): Boolean {
        // Fields are written in a fixed order, and only those that differ from initialSettings. If
        // only the language changed, the writes are writeLanguage and then savePresetFile.
        val unit = scEUnit ?: return false
        val readWriter = scEReadWriter ?: return false
        // The unit's read-writer comes first. The preset read-writer is added only while
        // connected.
        val writers = SCEWriters(mutableListOf(readWriter).apply {
            if (isConnected()) add(SCEPresetReadWriter(unit = unit, bikeSettings = latestPreset))
        })
        settings.backLightMode?.takeIf { it != initialSettings.backLightMode }?.let {
            if (!writers.writeBackLightMode(it)) return false
        }
        settings.backLightBrightness?.takeIf { it != initialSettings.backLightBrightness }?.let {
            if (!writers.writeBackLightBrightness(it)) return false
        }
        settings.fontColor?.takeIf { it != initialSettings.fontColor }?.let {
            if (!writers.writeFontColor(it)) return false
        }
        settings.distanceUnit?.takeIf { it != initialSettings.distanceUnit }?.let {
            if (!writers.writeDistanceUnit(it)) return false
        }
        settings.language?.takeIf { it != initialSettings.language }?.let {
            if (!writers.writeLanguage(it)) return false
        }
        settings.buzzerMode?.takeIf { it != initialSettings.buzzerMode }?.let {
            if (!writers.writeBuzzerMode(it)) return false
        }
        settings.displayContents?.takeIf { it != initialSettings.displayContents }?.let {
            if (!writers.writeDisplayContents(it)) return false
        }
        settings.displayContentsAdvances?.takeIf { it != initialSettings.displayContentsAdvances }?.let {
            if (!writers.writeDisplayContentsAdvances(it)) return false
        }
        // The preset file is saved only after every changed value was written; the upload record
        // follows only a successful save.
        if (!writers.savePresetFile()) return false
        saveSCESettingsUpload()
        return true
    }

    private suspend fun applySCMSettings(): Boolean {
        val unit = scMUnit ?: return false
        val readWriter = scMReadWriter ?: return false
        // Same group as for SC-E: the read-writer, plus the preset writer while connected.
        val writers = SCMWriters(mutableListOf(readWriter).apply {
            if (isConnected()) add(SCMPresetReadWriter(unit, bikeSettings = latestPreset))
        })
        settings.buzzerMode?.takeIf { it != initialSettings.buzzerMode }?.let {
            if (!writers.writeBuzzerMode(it)) return false
        }
        settings.displayTime?.takeIf { it != initialSettings.displayTime }?.let {
            if (!writers.writeDisplayTime(it)) return false
        }
        settings.wirelessMode?.takeIf { it != initialSettings.wirelessMode }?.let {
            if (!writers.writeWirelessMode(it)) return false
        }
        if (!writers.savePresetFile()) return false
        saveSCMSettingsUpload()
        return true
    }

    private suspend fun applyWirelessSettings(): Boolean {
        val unit = targetUnit ?: return false
        val readWriter = wirelessReadWriter ?: return false
        // Same group again, with the wireless preset writer.
        val writers = WirelessWriters(mutableListOf(readWriter).apply {
            if (isConnected()) add(WirelessPresetReadWriter(unit, latestPreset))
        })
        settings.wirelessMode?.takeIf { it != initialSettings.wirelessMode }?.let {
            if (!writers.writeWirelessMode(it)) return false
        }
        settings.name?.takeIf { it != initialSettings.name }?.let {
            if (!writers.writeDeviceName(it)) return false
        }
        // An empty passkey keeps the current one, and a passkey equal to the current one is
        // skipped. The bike record takes the new passkey only after bleManager reports no error.
        val passkey = settings.passkey
        if (passkey.isNotEmpty() && passkey != currentPasskey) {
            val error = bleManager.updatePasskey(passkey)
            if (error != null) return false
            repository.currentBike?.updateMyBike(passkey, true)
        }
        if (!writers.savePresetFile()) return false
        saveWirelessSettingsUpload()
        return true
    }

    /**
     * The clock is set to the phone's time, or to the time the user entered.
     */
    private suspend fun applyRtcSettings(): Boolean {
        // The writer group is built as for the other units.
        val unit = targetUnit ?: return false
        val readWriter = rtcReadWriter ?: return false
        val writers = RtcWriters(mutableListOf(readWriter).apply {
            if (isConnected()) add(RtcPresetReadWriter(unit, latestPreset))
        })
        // Auto time, or a null setting, uses the phone's time at the moment of Apply. Manual mode
        // with no time also falls back to now.
        val time = if (settings.isAutoTime != false) CommonDate.now() else settings.manualTime ?: CommonDate.now()
        if (!writers.writeDateTime(time)) return false
        return writers.savePresetFile()
    }

    // endregion

    private companion object {
        /**
         * Used for both the list row and the manual time dialog.
         */
        const val TIME_FORMAT = "HH:mm:ss"
        /**
         * The value of one nibble that means not registered; decoding compares each nibble with
         * it.
         */
        const val NOT_REGISTERED = 0x01
        /**
         * Both nibbles hold NOT_REGISTERED. checkStepsInteractiveSettingResult stores it in both
         * settings and initialSettings.
         */
        const val INTERACTIVE_SETTING_RESET: Byte = 0x11
    }
}

/**
 * OK of the dialog that reverts illegal values to the defaults.
 */
internal fun onRevertToDefaultOk(presenter: CustomizeSCEWPresenter) {
    // Hands the OK over to the presenter. It is internal, so code in this module outside the
    // presenter can call it.
    presenter.revertIllegalValueToDefault()
}
