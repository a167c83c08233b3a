/*
 * Presents a four-step checklist for power accuracy: RD firmware check, ANT mode, power meter
 * firmware check, then power meter and DI2 pairing. On creation a coroutine saves RD info, then
 * sets isAntModel, then picks the current step from the connected units, the bike and the RD
 * wireless mode, and may finally offer a disconnect dialog. The chosen step decides which row is
 * SELECT (enabled), which is NORMAL (shows OK) and which is INACTIVE. Taps on enabled rows are
 * logged and then confirm, navigate or write the wireless mode. The view is held weakly, so every
 * view call is a no-op once the view is collected.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracystep

import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.WirelessMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.wireless.WirelessUnitReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracystep.item.CustomizePowerAccuracyItemType
import com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracystep.item.CustomizePowerAccuracySection
import com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracystep.item.CustomizePowerAccuracyStepItem
import com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracystep.item.CustomizePowerAccuracyStepType
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class CustomizePowerAccuracyStepPresenter(view: CustomizePowerAccuracyStepView) : CoroutinePresenter(mainLoopDispatcher, view) {
    /**
     * Set to true only by doCheckAntModel and never reset. makeAntModeItem reads it to decide
     * whether an INACTIVE ANT row shows OK, so it must be set before the list is built.
     */
    private var isAntModel = false
    /**
     * A weak reference does not keep the view alive, so the view property can return null at any
     * time.
     */
    private var weakView: WeakReference<CustomizePowerAccuracyStepView> = WeakReference(view)
    internal val view: CustomizePowerAccuracyStepView?
        get() = weakView.get()

    /**
     * Runs asynchronously. The list advances to step 3 (PM firmware check) only when
     * updateWirelessMode returns true; on failure the list stays as it is and nothing is shown.
     */
    private fun changeANTMode() {
        launch {
            if (updateWirelessMode()) {
                view?.updateListSections(makeListSections(makeAccuracyStepItems(CustomizePowerAccuracyStepType.ACCURACY_PM_FW_VERSION_CHECK)))
            }
        }
    }

    /**
     * Read once when the presenter is constructed, so units connected or disconnected later are
     * not reflected here.
     */
    private val rdUnit: RDUnit? = unitManager.connectedUnits.rdUnit
    /**
     * The safe cast gives null when the connected power meter is not a PowerMeterUnit.
     */
    private val powerMeterUnit: PowerMeterUnit? = unitManager.connectedUnits.powerMeterUnit as? PowerMeterUnit
    /**
     * Assigned in the init block near the end of the class. Property initializers and init blocks
     * run in textual order, so rdUnit and preset are already set when it runs. It stays null when
     * no RD unit is connected.
     */
    private val rdMUReader: RDMUPresetReadWriter?
    private val preset: Preset? = repository.currentBike?.loadLatestPreset()

    /**
     * Sets isAntModel only when the RD reports ANT or ANT_AND_BLE and the RD is not a
     * configurable-accuracy version. A null reader, a null mode or a null RD leaves it false.
     */
    private suspend fun doCheckAntModel() {
        rdMUReader?.readWirelessMode()?.let {
            if (it == WirelessMode.ANT || it == WirelessMode.ANT_AND_BLE) {
                rdUnit?.takeIf { !(it.isConfigurableAccuracyRDVersion) }?.run {
                    isAntModel = true
                }
            }
        }
    }

    /**
     * Reads the wireless mode again. When ANT is on and the RD is a configurable-accuracy version,
     * it shows the disconnect dialog, whose positive action runs onMyBikeDisconnect. A missing RD
     * returns without showing anything.
     */
    private suspend fun doCheckDisConnectDialogDisplayRules() {
        rdMUReader?.readWirelessMode()?.let {
            if (it == WirelessMode.ANT || it == WirelessMode.ANT_AND_BLE) {
                val rdUnit = rdUnit ?: return
                if (rdUnit.isConfigurableAccuracyRDVersion) {
                    view?.let { v ->
                        v.showDialogA(localization.dialog193Message,
                            { onMyBikeDisconnect() },
                            null,
                            BaseView.DialogAType.DISCONNECTION)

                    }
                }
            }
        }
    }

    /**
     * type to type3 are the states of the RD firmware, ANT, PM firmware and pairing rows, and
     * index is the step number shown. Example: ACCURACY_PM_FW_VERSION_CHECK leaves the RD and ANT
     * rows NORMAL, makes the PM firmware row SELECT, keeps pairing INACTIVE and sets index 3. Any
     * other step type keeps the defaults: step 1, with the RD and ANT rows NORMAL.
     */
    internal fun makeAccuracyStepItems(stepType: CustomizePowerAccuracyStepType): List<ListItem> {
        val list = ArrayList<ListItem>()
        var type = CustomizePowerAccuracyItemType.NORMAL
        var type1 = CustomizePowerAccuracyItemType.NORMAL
        var type2 = CustomizePowerAccuracyItemType.INACTIVE
        var type3 = CustomizePowerAccuracyItemType.INACTIVE
        var index = STEP_1
        when (stepType) {
            // First step: the RD row is selectable and every later row is inactive.
            CustomizePowerAccuracyStepType.ACCURACY_RD_FW_VERSION_CHECK -> {
                type = CustomizePowerAccuracyItemType.SELECT
                type1 = CustomizePowerAccuracyItemType.INACTIVE
            }
            CustomizePowerAccuracyStepType.ACCURACY_ANT_MODE -> {
                type1 = CustomizePowerAccuracyItemType.SELECT
                index = STEP_2
            }
            CustomizePowerAccuracyStepType.ACCURACY_PM_FW_VERSION_CHECK -> {
                type2 = CustomizePowerAccuracyItemType.SELECT
                index = STEP_3
            }
            // The PM firmware row becomes NORMAL, so it shows OK, and only the pairing row is
            // selectable.
            CustomizePowerAccuracyStepType.ACCURACY_PM_DI2_PAIRING -> {
                type2 = CustomizePowerAccuracyItemType.NORMAL
                index = STEP_4
                type3 = CustomizePowerAccuracyItemType.SELECT

            }
            else -> {}
        }

        // The row order is fixed: spacer, top text, step counter, DI2 title, RD and ANT rows,
        // spacer, power meter title, PM rows and help. Only the four step rows change between
        // steps.
        list.add(CustomizePowerAccuracyStepItem(CustomizePowerAccuracyItemType.BLANK_20, CustomizePowerAccuracyStepType.ACCURACY_STEP_OTHER))
        list.add(CustomizePowerAccuracyStepItem(CustomizePowerAccuracyItemType.TOP, CustomizePowerAccuracyStepType.ACCURACY_STEP_OTHER, false, null, localization.fcAccuracyImprovementDetail2))
        // The step message is filled with index and TOTAL_STEPS, for example 2 and 4 for the ANT
        // step.
        list.add(CustomizePowerAccuracyStepItem(CustomizePowerAccuracyItemType.STEP, CustomizePowerAccuracyStepType.ACCURACY_STEP_OTHER, false, localize(localization.m10Step, index, TOTAL_STEPS)))
        list.add(CustomizePowerAccuracyStepItem(CustomizePowerAccuracyItemType.TITLE, CustomizePowerAccuracyStepType.ACCURACY_STEP_OTHER, false, localization.commonDi2Setting))
        list.add(makeRdFWVersionCheckItem(type))
        list.add(makeAntModeItem(type1))
        list.add(CustomizePowerAccuracyStepItem(CustomizePowerAccuracyItemType.BLANK_30, CustomizePowerAccuracyStepType.ACCURACY_STEP_OTHER))
        list.add(CustomizePowerAccuracyStepItem(CustomizePowerAccuracyItemType.TITLE, CustomizePowerAccuracyStepType.ACCURACY_STEP_OTHER, false, localization.powerMeterSettingText))
        list.add(makePmFWVersionCheckItem(type2))
        list.add(makePmDi2PairingItem(type3))
        // The help row is always enabled; its step type is ACCURACY_STEP_OTHER, so onClickItem
        // only logs it.
        list.add(CustomizePowerAccuracyStepItem(CustomizePowerAccuracyItemType.HELP, CustomizePowerAccuracyStepType.ACCURACY_STEP_OTHER, true, localization.m13Title))
        return list
    }

    /**
     * Chooses the current step. Without RD and PM both in the bike, or with a PM connected, the
     * list goes to pairing when the PM is a configurable-accuracy version and to the PM firmware
     * check otherwise. Otherwise, with a configurable-accuracy RD, it goes to the PM firmware
     * check when ANT is already on and to the ANT step when it is not. Example: the bike has both
     * units, no PM is connected, the RD is configurable and the mode is BLE, which gives
     * ACCURACY_ANT_MODE, step 2.
     */
    private suspend fun makeAccuracyStepList() {
        val listSections: ListSections
        view?.showProgressDialog()
        val powerMeterUnit = powerMeterUnit
        val rdUnit = rdUnit
        if (!repository.isExistRDAndPMInCurrentBike) {
            listSections = if (powerMeterUnit != null && powerMeterUnit.isConfigurableAccuracyPMVersion) {
                makeListSections(makeAccuracyStepItems(CustomizePowerAccuracyStepType.ACCURACY_PM_DI2_PAIRING))
            } else {
                makeListSections(makeAccuracyStepItems(CustomizePowerAccuracyStepType.ACCURACY_PM_FW_VERSION_CHECK))
            }
        } else if (powerMeterUnit != null) {
            listSections = if (powerMeterUnit.isConfigurableAccuracyPMVersion) {
                makeListSections(makeAccuracyStepItems(CustomizePowerAccuracyStepType.ACCURACY_PM_DI2_PAIRING))
            } else {
                makeListSections(makeAccuracyStepItems(CustomizePowerAccuracyStepType.ACCURACY_PM_FW_VERSION_CHECK))
            }
        } else if (rdUnit != null && rdUnit.isConfigurableAccuracyRDVersion) {
            // A null mode, from a null reader or a failed read, counts as ANT being off and leads
            // to the ANT step.
            val readWirelessMode = rdMUReader?.readWirelessMode()
            listSections = if (readWirelessMode == WirelessMode.ANT || readWirelessMode == WirelessMode.ANT_AND_BLE) {
                makeListSections(makeAccuracyStepItems(CustomizePowerAccuracyStepType.ACCURACY_PM_FW_VERSION_CHECK))
            } else {
                makeListSections(makeAccuracyStepItems(CustomizePowerAccuracyStepType.ACCURACY_ANT_MODE))
            }
        } else {
            listSections = makeListSections(makeAccuracyStepItems(CustomizePowerAccuracyStepType.ACCURACY_RD_FW_VERSION_CHECK))
        }
        // The progress dialog is dismissed before the list is pushed; both are skipped if the view
        // is gone.
        view?.dismissProgressDialog()
        view?.updateListSections(listSections)
    }

    /**
     * SELECT gives an enabled row without OK. INACTIVE shows OK only when isAntModel is true, and
     * every other type shows OK.
     */
    private fun makeAntModeItem(antModeItemType: CustomizePowerAccuracyItemType): ListItem {
        var okText: String? = null
        val instance = localization
        if (isAntModel) {
            okText = instance.commonOK
        }
        return when (antModeItemType) {
            CustomizePowerAccuracyItemType.SELECT -> {
                CustomizePowerAccuracyStepItem(CustomizePowerAccuracyItemType.SELECT, CustomizePowerAccuracyStepType.ACCURACY_ANT_MODE, true, instance.m11AntCommunicationOn)
            }
            CustomizePowerAccuracyItemType.INACTIVE -> {
                CustomizePowerAccuracyStepItem(CustomizePowerAccuracyItemType.INACTIVE, CustomizePowerAccuracyStepType.ACCURACY_ANT_MODE, false, instance.m11AntCommunicationOn, okText)
            }
            else -> {
                CustomizePowerAccuracyStepItem(CustomizePowerAccuracyItemType.NORMAL, CustomizePowerAccuracyStepType.ACCURACY_ANT_MODE, false, instance.m11AntCommunicationOn, instance.commonOK)
            }
        }
    }

    /**
     * Wraps every item in one section and calls setListRowPath on the new ListSections before
     * returning it.
     */
    fun makeListSections(items: List<ListItem>): ListSections {
        return ListSections(listOf(CustomizePowerAccuracySection(items))).apply {
            setListRowPath()
        }
    }

    /**
     * Any type other than SELECT, including NORMAL, gives a disabled row, so this row never shows
     * OK.
     */
    private fun makePmDi2PairingItem(pmDi2PairingItemType: CustomizePowerAccuracyItemType): ListItem {
        val instance = localization
        return if (pmDi2PairingItemType == CustomizePowerAccuracyItemType.SELECT) {
            CustomizePowerAccuracyStepItem(CustomizePowerAccuracyItemType.SELECT, CustomizePowerAccuracyStepType.ACCURACY_PM_DI2_PAIRING, true, instance.m11PairingPowerMeterAndDi2)
        } else {
            CustomizePowerAccuracyStepItem(CustomizePowerAccuracyItemType.INACTIVE, CustomizePowerAccuracyStepType.ACCURACY_PM_DI2_PAIRING, false, instance.m11PairingPowerMeterAndDi2)
        }
    }

    /**
     * SELECT is enabled, INACTIVE is disabled without OK, and NORMAL is disabled with OK.
     */
    private fun makePmFWVersionCheckItem(pmFWVersionCheckItemType: CustomizePowerAccuracyItemType): ListItem {
        return when (pmFWVersionCheckItemType) {
            CustomizePowerAccuracyItemType.SELECT -> {
                CustomizePowerAccuracyStepItem(CustomizePowerAccuracyItemType.SELECT, CustomizePowerAccuracyStepType.ACCURACY_PM_FW_VERSION_CHECK, true, localization.m11FirmwareVersion3)
            }
            CustomizePowerAccuracyItemType.INACTIVE -> {
                CustomizePowerAccuracyStepItem(CustomizePowerAccuracyItemType.INACTIVE, CustomizePowerAccuracyStepType.ACCURACY_PM_FW_VERSION_CHECK, false, localization.m11FirmwareVersion3)
            }
            else -> {
                CustomizePowerAccuracyStepItem(CustomizePowerAccuracyItemType.NORMAL, CustomizePowerAccuracyStepType.ACCURACY_PM_FW_VERSION_CHECK, false, localization.m11FirmwareVersion3, localization.commonOK)
            }
        }
    }

    private fun makeRdFWVersionCheckItem(rdFWVersionCheckItemType: CustomizePowerAccuracyItemType): ListItem {
        // Each branch compares SELECT with the argument, so this is the same as checking whether
        // the type is SELECT. INACTIVE and NORMAL both give a NORMAL row with OK, so this row is
        // never inactive.
        return when (CustomizePowerAccuracyItemType.SELECT) {
            rdFWVersionCheckItemType -> {
                CustomizePowerAccuracyStepItem(CustomizePowerAccuracyItemType.SELECT, CustomizePowerAccuracyStepType.ACCURACY_RD_FW_VERSION_CHECK, true, localization.m11FirmwareVersion1)
            }
            else -> {
                CustomizePowerAccuracyStepItem(CustomizePowerAccuracyItemType.NORMAL, CustomizePowerAccuracyStepType.ACCURACY_RD_FW_VERSION_CHECK, false, localization.m11FirmwareVersion1, localization.commonOK)
            }
        }
    }

    /**
     * The bike nickname is captured before the connection is cancelled and is passed to the
     * disconnected dialog. Only after that dialog step does the view go home.
     */
    fun onMyBikeDisconnect() {
        launch {
            val bikeName: String? = repository.currentBike?.nickname
            BleConnectingCanceler().execute()
            showAndDismissDisconnectedDialog(bikeName)
            view?.goToHomeScreen()
        }
    }

    /**
     * Stores the RD name, ANT number, cached product serial and current Unix time in two
     * repository maps. The first is keyed by the production serial of the bike's RD unit group,
     * the second by the RD ANT number. It returns silently when there is no RD, no current bike,
     * no units, no RD group or no production serial. antNo and cachedProductSerialNo must be
     * non-null, because !! throws otherwise.
     */
    private fun saveRdInfo() {
        val rdUnit = rdUnit ?: return
        val currentBike = repository.currentBike ?: return
        val myBikeUnits = currentBike.myBikeUnits
        if (myBikeUnits != null) {
            val unitGroups = myBikeUnits.firstOrNull { it.unit is RDUnit } ?: return
            val productionSerialNO = unitGroups.productionSerialNO ?: return
            // Works on a mutable copy, so existing entries are kept and an entry with the same
            // serial is replaced.
            val existingBike = repository.bikeRdInfoMap.toMutableMap()
            val values = ArrayList<String>()
            values.add(rdUnit.name)
            values.add(rdUnit.antNo!!)
            values.add(rdUnit.cachedProductSerialNo!!)
            values.add(CommonDate.nowUnix().toString())
            existingBike[productionSerialNO] = values
            val bikeRdInfoMapAnt = repository.bikeRdInfoMapAnt.toMutableMap()
            val antValues = ArrayList<String>()
            antValues.add(rdUnit.name)
            antValues.add(rdUnit.antNo!!)
            antValues.add(rdUnit.cachedProductSerialNo!!)
            antValues.add(CommonDate.nowUnix().toString())
            bikeRdInfoMapAnt[rdUnit.antNo!!] = antValues
            // Both maps are assigned back only after both have been built.
            repository.bikeRdInfoMap = existingBike
            repository.bikeRdInfoMapAnt = bikeRdInfoMapAnt
        }
    }

    /**
     * Maps each step to a button number from 11 to 14 for the operation log. For example,
     * ACCURACY_ANT_MODE logs "ACCURACY_ANT_MODE Button(12)", and other types log empty
     * parentheses.
     */
    private fun showStepLog(type: CustomizePowerAccuracyStepType) {
        var index = "";
        when (type) {
            CustomizePowerAccuracyStepType.ACCURACY_RD_FW_VERSION_CHECK -> index = "11"
            CustomizePowerAccuracyStepType.ACCURACY_ANT_MODE -> index = "12"
            CustomizePowerAccuracyStepType.ACCURACY_PM_FW_VERSION_CHECK -> index = "13"
            CustomizePowerAccuracyStepType.ACCURACY_PM_DI2_PAIRING -> index = "14"
            else -> {}
        }
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "${type.name} Button(${index})")
    }

    /**
     * Builds a dialog with no title, a callback on the positive button only and an optional
     * negative label.
     */
    internal fun showStepTypeDialog(message: String, positiveText: String, negativeText: String?, positiveCallback: (() -> Unit)?) {
        val alertDialogData = AlertDialogData(null, message, positiveText, positiveCallback, null, null, negativeText)
        view?.showAlertDialog(alertDialogData)
    }

    /**
     * With a null RD, saveRdInfo returns at once, so in effect only a configurable-accuracy RD is
     * saved.
     */
    private fun updateRdInfo() {
        val rdUnit = rdUnit
        if (rdUnit == null || rdUnit.isConfigurableAccuracyRDVersion) {
            saveRdInfo()
        }
    }

    /**
     * The order matters: isAntModel must be set before the list is built, and the disconnect
     * dialog comes only after the list has been shown.
     */
    override fun onCreate() {
        super.onCreate()
        view?.setBackgroundImage(BackgroundImageType.MAIN)
        view?.setScreenTitle(localization.fcAccuracyImprovement)
        launch {
            updateRdInfo()
            doCheckAntModel()
            makeAccuracyStepList()
            doCheckDisConnectDialogDisplayRules()
        }
    }

    /**
     * Returns true only when every step succeeds. It reads the RD mode, writes the mode with ANT
     * added to the preset reader, then to the unit, and finally updates the bike's latest preset.
     * Example: BLE becomes ANT_AND_BLE and OFF becomes ANT. ANT and ANT_AND_BLE are written back
     * unchanged. A failure stops at that step, and writes already made stay in place.
     */
    suspend fun updateWirelessMode(): Boolean {
        var outPutMode: WirelessMode? = null
        val rdUnit = rdUnit ?: return false
        val rdMUReader = rdMUReader ?: return false
        val rdWirelessMode = rdMUReader.readWirelessMode() ?: return false
        // Turn ANT on while keeping the current BLE state
        when (rdWirelessMode) {
            WirelessMode.BLE -> {
                outPutMode = WirelessMode.ANT_AND_BLE
            }
            WirelessMode.OFF -> {
                outPutMode = WirelessMode.ANT
            }
            else -> outPutMode = rdWirelessMode
        }
        // The preset reader receives the raw value of the mode, while the unit writer below takes
        // the enum.
        if (!rdMUReader.writeWirelessMode(outPutMode.value)) {
            return false
        }
        if (!WirelessUnitReadWriter(rdUnit).writeWirelessMode(outPutMode)) {
            return false
        }
        val currentBike = repository.currentBike ?: return false
        // The result is whatever updateLatestPreset reports for the RD unit wrapped in Units.
        return currentBike.updateLatestPreset(Units(rdUnit))
    }

    init {
        rdMUReader = rdUnit?.let { RDMUPresetReadWriter(it, preset) }
    }

    /**
     * Reads the connected power meter anew instead of using the field captured at construction.
     */
    fun onClickBackButton() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Back Button(01)")
        val powerMeterUnit = unitManager.connectedUnits.powerMeterUnit
        if (powerMeterUnit != null) {
            view?.goToPowerMeterTopScreen()
        } else {
            view?.goToBikeTopScreen()
        }
    }

    /**
     * Opens the help page only when the network is reachable and shows an error dialog otherwise.
     */
    fun onClickHintButton() {
        val connected = isNetworkConnected(repository.reachability)
        if (connected) {
            view?.goToWebViewScreen(HelpType.POWER_METER_IMPROVED_ACCURACY.url)
        } else {
            view?.showCommonErrorDialog(localization.dialog73CannnotConnectToNetworkMessage)
        }
    }

    /**
     * Taps on disabled rows are ignored. Only SELECT step rows and the help row are built enabled.
     */
    fun onClickItem(item: CustomizePowerAccuracyStepItem) {
        if (item.isEnabled) {
            showStepLog(item.stepType)
            when (item.stepType) {
                CustomizePowerAccuracyStepType.ACCURACY_RD_FW_VERSION_CHECK -> {
                    showStepTypeDialog(localize(localization.dialog201Message, localization.commonGroupRD), localization.commonUpdateLowercase, localization.commonsCancel) {
                        view?.goToFirmwareUpdateScreen()
                    }
                }
                // changeANTMode returns before the write finishes, so saveRdInfo runs before the
                // wireless mode has changed.
                CustomizePowerAccuracyStepType.ACCURACY_ANT_MODE -> {
                    changeANTMode()
                    saveRdInfo()
                }
                // Without RD and PM both in the bike, or with no RD connected, the user is offered
                // the PM firmware update. With an RD connected, the user is asked to disconnect
                // the bike instead.
                CustomizePowerAccuracyStepType.ACCURACY_PM_FW_VERSION_CHECK -> {
                    val isExistRDAndPMInCurrentBike = repository.isExistRDAndPMInCurrentBike
                    if (!isExistRDAndPMInCurrentBike) {
                        showStepTypeDialog(localize(localization.dialog201Message, localization.unitUnitPowerMeter), localization.commonUpdateLowercase, localization.commonsCancel) { view?.goToPMFirmwareUpdateScreen() }
                    } else if (rdUnit == null) {
                        showStepTypeDialog(localize(localization.dialog201Message, localization.unitUnitPowerMeter), localization.commonUpdateLowercase, localization.commonsCancel) { view?.goToPMFirmwareUpdateScreen() }
                    } else {
                        showStepTypeDialog(localization.dialog193Message, localization.dialog193Agree, localization.commonsCancel) { onMyBikeDisconnect() }
                    }
                }
                CustomizePowerAccuracyStepType.ACCURACY_PM_DI2_PAIRING -> {
                    view?.goToCustomizePowerAccuracyRDInfoScreen()
                }
                else -> {}
            }
        }
    }

    companion object {
        /**
         * The step numbers shown in the counter; TOTAL_STEPS is the second number in it.
         */
        private const val STEP_1 = 1
        private const val STEP_2 = 2
        private const val STEP_3 = 3
        private const val STEP_4 = 4
        private const val TOTAL_STEPS = 4
        private const val DIALOG_192_MIN_DISPLAY_TIME: Long = 500L
    }
}
