/*
 * Builds and drives the customize screen for a power meter without force vector support, turning
 * settings read from the device and repository into list sections for the view. On create, or on
 * return from navigation, setup loads a Settings snapshot, may show one accuracy dialog, then
 * rebuilds the list. Taps go through handleItemClickEvent, which navigates, toggles auto zero
 * offset or starts the accuracy flow, then writes an operation log. The connection flag and
 * powerMeter are fixed at construction, and every section builder reads them together with the
 * lateinit settings. Disconnect and bike events are forwarded to the optional
 * PowerMeterTopListener.
 */
package com.fendavex.etubeproject.sharedcode.presentation.unsupportedforcevectorpowermetercustomize

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.SensorMode
import com.fendavex.etubeproject.sharedcode.domain.model.WirelessMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeBikeNameSection
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterDataLinks
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.powermetertop.PowerMeterTopListener
import com.fendavex.etubeproject.sharedcode.presentation.unsupportedforcevectorpowermetercustomize.item.UnsupportedForceVectorPowerMeterCustomizeItem
import com.fendavex.etubeproject.sharedcode.presentation.unsupportedforcevectorpowermetercustomize.item.UnsupportedForceVectorPowerMeterCustomizeItem.Type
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
 * Holds the view only through a weak reference, so every view call does nothing once the view has
 * been released. When powerMeterTopListener is null, forwarded events are dropped.
 */
class UnsupportedForceVectorPowerMeterCustomizePresenter(
    view: UnsupportedForceVectorPowerMeterCustomizeView,
    private val powerMeterTopListener: PowerMeterTopListener?
): CoroutinePresenter(mainLoopDispatcher, view) {

    /**
     * Mutable snapshot filled by loadSettings and later patched by the auto zero offset toggle. A
     * null field means the value was not read, and accuracyConfig holds display text rather than a
     * raw value.
     */
    private data class Settings(
        var wirelessMode: WirelessMode? = null,
        var sensorMode: SensorMode? = null,
        var name: String? = null,
        var magnetAngle: Int? = null,
        var passkey: String = "",
        var accuracyConfig: String = localization.notSet,
        var isAutoZeroOffsetEnabled: Boolean? = null
    )

    private val weakView = WeakReference(view)
    internal val view: UnsupportedForceVectorPowerMeterCustomizeView?
        get() = weakView.get()

    /**
     * Last list built by updateAll; it stays empty until setup finishes.
     */
    private var listSections = ListSections.makeEmpty()
    /**
     * Assigned only in setup after a power meter is found, so section builders and click handling
     * must run after that point. When powerMeter is null it is never assigned.
     */
    private lateinit var settings: Settings

    /**
     * Used by loadPairValue to read the pair value from the connected device.
     */
    internal val powerMeterDataLinks = PowerMeterDataLinks()

    private suspend fun initializeSettings(powerMeter: PowerMeterUnit) {
        settings = loadSettings(powerMeter)
    }

    /**
     * Device reads (wireless mode and pair value) happen only when connected to the selected power
     * meter; otherwise wirelessMode stays null and accuracyConfig keeps the not-set text. Name,
     * passkey (null becomes an empty string) and the auto zero offset flag are always taken.
     */
    private suspend fun loadSettings(powerMeter: PowerMeterUnit): Settings {
        val settings = Settings()

        if (isConnectedToSelectedPowerMeter) {
            settings.wirelessMode = loadWirelessMode(powerMeter)
            settings.accuracyConfig = loadPairValue()
        }

        settings.name = bleManager.deviceNameWithoutNullCharacter
        settings.passkey = bleManager.passkey ?: ""
        settings.isAutoZeroOffsetEnabled = powerMeter.isAutoZeroOffsetValue

        return settings
    }

    /**
     * Evaluated once at construction and never refreshed. It must stay declared above powerMeter,
     * whose initializer reads it; if moved below, that read would see the default false.
     */
    private val isConnectedToSelectedPowerMeter = if (!repository.isConnectedToCurrentBikePowerMeter) {
        false
    } else {
        true
    }

    /**
     * Besides returning display text, this writes the device's pair value into
     * repository.antNoValue, which checkAccuracySetting later reads to decide whether the pair
     * screen opens. In mock mode the repository is left untouched.
     */
    private suspend fun loadPairValue(): String {
        if (bleManager.isMock) {
            return localization.notSet
        }

        // store the pair value in the repository
        repository.antNoValue = powerMeterDataLinks.getPairValue()
        // A null or blank pair value, such as "" or "  ", counts as not set; anything else shows
        // as configured.
        return if (repository.antNoValue.isNullOrBlank()) {
            localization.notSet
        } else {
            localization.commonConfigured
        }
    }

    /**
     * Returns null for an INVALID mode, which makes makeWirelessModeSection drop the wireless mode
     * row when connected.
     */
    private suspend fun loadWirelessMode(powerMeter: PowerMeterUnit): WirelessMode? {
        if (bleManager.isMock) {
            return WirelessMode.BLE
        }

        val rawMode = EtubeDataLinksDccCommand.getWirelessMode(powerMeter.slotNo)

        val mode = WirelessMode.fromValue(rawMode)
        if (mode == WirelessMode.INVALID) {
            return null
        }

        return mode
    }

    /**
     * view setup
     */
    private fun setup() {
        // Input stays off while settings is loaded, so no tap can reach the lateinit settings
        // before it is assigned.
        view?.setupUserInteractive(false)
        launch {
            val powerMeter = powerMeter
            if (powerMeter == null) {
                // Without a power meter, settings and the list are never built; the screen goes to
                // the common error screen instead.
                goToCommonErrorScreen(localization.errorBleDisconnect)
            } else {
                delay(300L)
                initializeSettings(powerMeter)

                // At most one of the two dialogs is shown; either way the list is still rebuilt
                // below.
                when (AccuracyDialogUtil.doCheckDialog194AndDialog195DisplayRules()) {
                    ConnectedBikeResult.SYSTEM_PAIRING_PROMPT_DIALOG -> {
                        view?.showAccuracyPowerMeterSystemPairingPromptDialog()

                    }
                    ConnectedBikeResult.ACCURACY_POWER_METER_DISCONNECT_DIALOG -> {
                        view?.showAccuracyPowerMeterDisConnectDialog(false)
                    }
                    else -> {}
                }

                updateAll()
            }
            // Runs after both branches, so input is re-enabled even after the error screen was
            // opened.
            view?.setupUserInteractive(true)
        }
    }

    override fun onCreate() {
        super.onCreate()

        setup()
    }

    /**
     * Runs the whole setup again, so settings are read from the device anew and the list is
     * rebuilt on return.
     */
    fun didNavigationBack() {
        setup()
    }

    // region power meter top listener

    fun onPowerMeterDisconnect() {
        // The listener is notified at once. Only then does the coroutine cancel BLE connecting,
        // show and dismiss the disconnect dialog, and go home.
        onBleDisconnected()

        launch {
            BleConnectingCanceler().execute()
            showAndDismissDisconnectedDialog(localization.m11PowerMeter)
            view?.goToHomeScreen()
        }
    }

    fun onBikeConnected() {
        powerMeterTopListener?.onBikeConnected()
    }

    fun onBleDisconnected() {
        powerMeterTopListener?.onBleDisconnected()
    }

    // endregion

    // region list

    fun onClickItem(item: ListItem) {
        handleItemClickEvent(item)
    }

    // endregion

    /**
     * update all
     */
    private fun updateAll() {
        // Keeps the built sections in listSections as well as sending them to the view.
        listSections = makeListSections()
        view?.updateList(listSections)
    }

    // region handle itemClick event

    private fun handleItemClickEvent(item: ListItem) {
        // Throws ClassCastException for any ListItem that is not this screen's item type.
        item as UnsupportedForceVectorPowerMeterCustomizeItem

        val logMessage = when (item.type) {
            Type.WIRELESS_MODE -> {
                // With no wireless mode there is no navigation, but the tap is still logged.
                settings.wirelessMode?.let {
                    view?.goToCommunicationSettingScreen(it)
                }
                "28"
            }

            Type.WIRELESS_SETTING, Type.WIRELESS_SETTING_105PM -> {
                view?.goToWirelessSettingScreen()
                ""
            }

            Type.ACCURACY_SETTING -> {
                checkAccuracySetting()
                "40"
            }

            Type.ZERO_OFFSET_CALIBRATION -> {
                view?.goToZeroOffsetSettingScreen()
                "30"
            }

            Type.ZERO_OFFSET_AUTO_CALIBRATION -> {
                // The log below is written as soon as launch returns, before this coroutine
                // toggles anything.
                launch {
                    // When enableCallibrate is true, the tap changes nothing.
                    if (item.enableCallibrate) {
                        return@launch
                    }

                    powerMeter?.let { powerMeter ->
                        powerMeter.setAutoZeroOffsetValue(!item.isAutoZeroOffsetEnabled)
                        settings.isAutoZeroOffsetEnabled = powerMeter.isAutoZeroOffsetValue
                        updateAll()
                    }
                }
                ""
            }

            else -> ""
        }

        // The message is the item type name followed by the per-type string in parentheses, for
        // example "WIRELESS_SETTING Button()" for rows that return an empty string.
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "${item.type.name} Button($logMessage)"
        )
    }

    /**
     * Cancels any BLE connecting before opening the error screen with subview type B.
     */
    private suspend fun goToCommonErrorScreen(message: String) {
        // cancel BLE connection
        BleConnectingCanceler().execute()

        // go to common error screen
        view?.goToCommonErrorFreeScreen(message, CommonErrorFactory.SubViewType.B)
    }

    // endregion


    // region update views


    /**
     * make list sections
     */
    private fun makeListSections(): ListSections {
        // Section order is a BLANK_16 spacer, the bike name header with the power meter label, the
        // wireless unit sections, then the footer.
        val sections = mutableListOf<ListSection>().also {
            it.add(BlankListSection(listOf(), CellType.BLANK_16))
            it.add(CustomizeBikeNameSection(localization.m11PowerMeter))

            // wireless
            it.addAll(makeWirelessUnitSections())

            // footer
            it.add(makeFooterSection())
        }

        // Rows are enabled only when connected to the selected power meter.
        return ListSections(
            sections = sections,
            isEnabled = isConnectedToSelectedPowerMeter
        ).also {
            // Called only after every section has been added, so it runs over the complete list.
            it.setListRowPath()
        }
    }

    /**
     * The footer is a BUTTONS section holding a single FOOTER_BLANK item.
     */
    private fun makeFooterSection(): ListSection {
        val items = mutableListOf<UnsupportedForceVectorPowerMeterCustomizeItem>().also {
            it.add(UnsupportedForceVectorPowerMeterCustomizeItem(Type.FOOTER_BLANK, isConnectedAndSelectedPowerMeter = isConnectedToSelectedPowerMeter))
        }
        return UnsupportedForceVectorPowerMeterCustomizeSection(UnsupportedForceVectorPowerMeterCustomizeSection.Type.BUTTONS, items)
    }

    /**
     * make wireless unit sections
     */
    private fun makeWirelessUnitSections(): List<ListSection> {
        // Both branches end with calibration then wireless settings; only the connected branch can
        // place the accuracy section between wireless mode and calibration. For example, connected
        // with an invalid mode and a non-configurable meter gives just calibration and wireless
        // settings.
        val sections = mutableListOf<ListSection>()

        makeWirelessModeSection()?.let { sections.add(it) }

        if (!isConnectedToSelectedPowerMeter) {
            sections.add(makeCalibrationSection())
            sections.add(makeWirelessSettingsSection())
        } else {
            makeAccuracySection()?.let { sections.add(it) }

            sections.add(makeCalibrationSection())

            // wireless settings
            sections.add(makeWirelessSettingsSection())
        }

        return sections
    }

    /**
     * make wireless mode section
     */
    private fun makeWirelessModeSection(): ListSection? {
        // When not connected, the row shows a fixed ANT_AND_BLE title. When connected, a null
        // wirelessMode removes the whole section.
        val mode = if (!isConnectedToSelectedPowerMeter) {
            WirelessMode.ANT_AND_BLE
        } else {
            settings.wirelessMode ?: return null
        }

        val item = UnsupportedForceVectorPowerMeterCustomizeItem(
            Type.WIRELESS_MODE,
            title = mode.title,
            isConnectedAndSelectedPowerMeter = isConnectedToSelectedPowerMeter
        )

        return UnsupportedForceVectorPowerMeterCustomizeSection(UnsupportedForceVectorPowerMeterCustomizeSection.Type.WIRELESS_MODE, listOf(item))
    }

    /**
     * make wireless settings section
     */
    private fun makeWirelessSettingsSection(): ListSection {
        // nRF-only units use the 105PM row type and get no passkey value, and a null powerMeter
        // counts as not nRF-only. When not connected, the title is empty instead of the device
        // name.
        val itemType = if (powerMeter?.isNrfOnlyUnit == true) Type.WIRELESS_SETTING_105PM else Type.WIRELESS_SETTING
        val item = UnsupportedForceVectorPowerMeterCustomizeItem(
            itemType,
            title = if (!isConnectedToSelectedPowerMeter) "" else settings.name,
            value = if (powerMeter?.isNrfOnlyUnit == true) null else settings.passkey,
            isConnectedAndSelectedPowerMeter = isConnectedToSelectedPowerMeter
        )

        return UnsupportedForceVectorPowerMeterCustomizeSection(UnsupportedForceVectorPowerMeterCustomizeSection.Type.WIRELESS_SETTINGS, listOf(item))
    }

    /**
     * make calibration section
     */
    private fun makeCalibrationSection(): ListSection {
        // Starts with two base rows. The auto zero offset rows are added only when the unit
        // supports auto zero offset, is nRF-only and is connected.
        val items = mutableListOf(
            UnsupportedForceVectorPowerMeterCustomizeItem(Type.ZERO_OFFSET_CALIBRATION, isConnectedAndSelectedPowerMeter = isConnectedToSelectedPowerMeter),
            UnsupportedForceVectorPowerMeterCustomizeItem(Type.ZERO_OFFSET_DESCRIPTION, isConnectedAndSelectedPowerMeter = isConnectedToSelectedPowerMeter)
        )

        powerMeter?.let {
            if(it.canSetAutoZeroOffset && it.isNrfOnlyUnit && isConnectedToSelectedPowerMeter) {
                // Inserting at 2, 3 and 4 appends after the two base rows, giving calibration,
                // description, a BLANK_WITH_BORDER_20 spacer, the auto toggle (false when the
                // setting is unknown) and the suggested-setting row.
                items.add(2, UnsupportedForceVectorPowerMeterCustomizeItem(Type.BLANK_WITH_BORDER_20))
                items.add(3, UnsupportedForceVectorPowerMeterCustomizeItem(Type.ZERO_OFFSET_AUTO_CALIBRATION, isAutoZeroOffsetEnabled = settings.isAutoZeroOffsetEnabled ?: false))
                items.add(4, UnsupportedForceVectorPowerMeterCustomizeItem(Type.ZERO_OFFSET_SETTING_SUGGESTED))
            }
        }

        return UnsupportedForceVectorPowerMeterCustomizeSection(UnsupportedForceVectorPowerMeterCustomizeSection.Type.CALIBRATION, items)
    }

    private fun makeAccuracySection(): ListSection? {
        val powerMeter = powerMeter
        // The section is built when powerMeter is null or supports configurable accuracy;
        // otherwise returning null removes it.
        if (powerMeter == null || powerMeter.isConfigurableAccuracyPMUnit) {
            val items = mutableListOf(
                UnsupportedForceVectorPowerMeterCustomizeItem(
                    type = Type.ACCURACY_SETTING,
                    title = settings.accuracyConfig,
                    isConnectedAndSelectedPowerMeter = isConnectedToSelectedPowerMeter
                ),
                UnsupportedForceVectorPowerMeterCustomizeItem(
                    type = Type.ACCURACY_DESCRIPTION,
                    isConnectedAndSelectedPowerMeter = isConnectedToSelectedPowerMeter
                )
            )
            return UnsupportedForceVectorPowerMeterCustomizeSection(UnsupportedForceVectorPowerMeterCustomizeSection.Type.ACCURACY, items)
        }
        return null
    }

    /**
     * Chooses the accuracy flow from repository state. A stored pair value opens the pair screen
     * directly; otherwise the next step depends on whether this power meter is registered on the
     * current bike.
     */
    private fun checkAccuracySetting() {
        if (!repository.antNoValue.isNullOrBlank()) {
            view?.goToAccuracyPairScreen()
            return
        }

        if (!repository.isRegisteredAsCurrentMyBikePowerMeter) {
            // Unregistered: a non-blank rdAntNoNormal leads to the check step screen, and anything
            // else shows the disconnect dialog with true.
            val isCompatibilityValue = !repository.rdAntNoNormal.isNullOrBlank()
            if (isCompatibilityValue) {
                view?.goToCheckAccuracyStepScreen()
            } else {
                view?.showAccuracyPowerMeterDisConnectDialog(true)
            }
        } else {
            // Registered: the serial is looked up only when the current bike has a BLE address.
            // Otherwise it stays empty and the dialog is shown.
            val rdAddress = repository.currentBike?.bleDeviceAddress
            var rdSerialNumber = ""

            if (rdAddress != null) {
                // Takes the first RDUnit among the bike's units and reads entry 1 of the
                // bikeRdInfoMap record keyed by its production serial. run executes even when no
                // RDUnit is found, looking up with a null serial, and a missing record gives an
                // empty string.
                rdSerialNumber = repository.currentBike?.myBikeUnits
                    ?.firstOrNull {
                        val unit = it.unit
                        if (unit is RDUnit) {
                            true
                        } else {
                            false
                        }
                    }
                    ?.productionSerialNO.run {
                        repository.bikeRdInfoMap[this]?.get(1) ?: ""
                    }
            }

            // A blank result, whether empty or whitespace, shows the disconnect dialog with true;
            // any other serial opens the check step screen.
            if (rdSerialNumber.isBlank()) {
                view?.showAccuracyPowerMeterDisConnectDialog(true)
            } else {
                view?.goToCheckAccuracyStepScreen()
            }
        }
    }

    // endregion

    internal val powerMeter = if (!isConnectedToSelectedPowerMeter) {
        // Not connected: the unit comes from the current bike's registered power meter, and is
        // null if that unit is not a PowerMeterUnit.
        repository.currentBike?.powerMeterUnit?.let {
            it.unit as? PowerMeterUnit
        }
    } else {
        // Connected: the unit comes from the currently connected units, with the same rule that a
        // failed cast gives null.
        unitManager.connectedUnits.powerMeterUnit as? PowerMeterUnit
    }
}
