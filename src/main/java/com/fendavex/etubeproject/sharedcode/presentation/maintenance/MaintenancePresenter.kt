/*
 * Drives the maintenance tab. It merges the connected units with the bike's latest preset, builds
 * status, e-bike, error log, adjustment and ANT sections from them, and pushes that list to a
 * weakly held view. onViewAppearedOrConnected must run first, because it fills the lateinit units
 * that every section builder reads; makeListSections then fills the lateinit listSections that the
 * wireless switch battery code walks. Wireless switch batteries are refreshed one list item at a
 * time: a dialog per switch, a read result through DcasWInformationReceiverListener, then
 * updateNextBattery advances dcasWBatteryUpdateIndex, and the main battery voltage is read last.
 * With an FH master unit, lockFHGlobalTimerStatus and unlockFHGlobalTimerStatus send false and
 * true on the shared applyTaskChannel.
 */
package com.fendavex.etubeproject.sharedcode.presentation.maintenance

import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.getRepository
import com.fendavex.etubeproject.sharedcode.getUnitManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.WirelessMode
import com.fendavex.etubeproject.sharedcode.domain.model.battery.DcasWBatteryImageType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeBikeNameSection
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fd.FDPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiver
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWSwitchPressResult
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.ErrorLogTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AllUnits
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BTUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DcasWUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FHUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDMUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionType
import com.fendavex.etubeproject.sharedcode.domain.model.voltage.confirmation.VoltageConfirmation
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissWirelessSwitchConfirmationDialog
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.maintenance.item.MaintenanceBatteryItem
import com.fendavex.etubeproject.sharedcode.presentation.maintenance.item.MaintenanceBatterySection
import com.fendavex.etubeproject.sharedcode.presentation.maintenance.item.MaintenanceDcasWBatteryItem
import com.fendavex.etubeproject.sharedcode.presentation.maintenance.item.MaintenanceItem
import com.fendavex.etubeproject.sharedcode.presentation.maintenance.item.MaintenanceItemType
import com.fendavex.etubeproject.sharedcode.utils.GlobalTimer
import com.fendavex.etubeproject.sharedcode.view.list.AsAnyListSection
import com.fendavex.etubeproject.sharedcode.view.list.BlankListSection
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.consumeEach

/**
 * Takes mainLoopDispatcher and the view through CoroutinePresenter, and receives the read results
 * of its own dcasWInformationReceiver through DcasWInformationReceiverListener.
 */
class MaintenancePresenter(view: MaintenanceView) : CoroutinePresenter(mainLoopDispatcher, view), DcasWInformationReceiverListener {

    /**
     * Only a weak reference is kept, so the view getter can return null once the view is gone, and
     * every view call goes through a null check.
     */
    private var weakView: WeakReference<MaintenanceView> = WeakReference(view)

    /**
     * Position in dcasWBatteryItemList of the switch whose battery is being refreshed.
     * updateNextBattery advances it and resets it to 0 after the last item, and
     * targetUpdateDcasWBatteryItem indexes with it.
     */
    private var dcasWBatteryUpdateIndex = 0
    /**
     * Set as a side effect of makeFDAdjustItemIfNeeded while the list is built, and read by
     * goToFDAdjustStartScreen, so the FD adjustment screen uses the teeth pattern from the most
     * recent build.
     */
    private var isThreeFCTeeth = false

    // bike data
    internal var preset: Preset? = null

    /**
     * Read from the repository on every access, never cached here.
     */
    private val currentBike: MyBike?
        get() = repository.currentBike

    /**
     * Connected units merged with preset. It is lateinit and filled only by
     * onViewAppearedOrConnected, so any section builder or adjustment screen call made before that
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var units: Units
    /**
     * Keeps updateBatteryResidual from starting a second check while one coroutine is still
     * running. It is cleared at the end of that coroutine.
     */
    private var isCheckingBattery = false

    private val isConnected: Boolean
        get() = repository.isConnectedToCurrentBike

    /**
     * When true, onReceiveReadResult only dismisses the switch confirmation dialog and drops the
     * result. showBatteryUpdateDialog resets it to false for each new switch.
     */
    internal var isBatteryUpdateCanceled = false
    /**
     * Built by makeListSections. The battery update code reads its rows without an initialization
     * check, so the list must be built before a round starts; only blinkBatteryImageIfNeeded
     * checks first.
     */
    private lateinit var listSections: ListSections
    /**
     * Running blink animation. It is cancelled before each restart and while the list scrolls.
     */
    private var blinkJob: Job? = null
    /**
     * Subscription to the battery residual channel. setUpBatteryResidualReceivedEvent keeps at
     * most one of them active.
     */
    private var batteryResidualJob: Job? = null
    /**
     * Receives wireless switch data with this presenter as listener. It is stopped before each
     * switch dialog, when an update round ends and in onDestroy.
     */
    internal val dcasWInformationReceiver = DcasWInformationReceiver(this)
    /**
     * Stays true through an update round while each switch's stored battery level matches the
     * value read back. If it is still true after the last switch, the already-up-to-date dialog is
     * shown, and then it is reset to true.
     */
    internal var isNotChangedBattery = true

    /**
     * Reads the derailleur adjustment with a read writer given the merged units and adds an
     * explicit plus sign when the value is positive: 3 gives "+3", 0 gives "0", -2 gives "-2".
     * Null when no value can be read, which makes the caller drop the item.
     */
    private suspend fun getCurrentRDMUAdjust(unit: RDMUUnit): String? {
        val readWriter = RDMUPresetReadWriter(unit.unit, preset).apply { setUnits(units) }

        return readWriter.readDerailleurAdjustment()?.let {
            if (it > 0) {
                "+$it"
            } else {
                it.toString()
            }
        }
    }

    /**
     * Restarts blinking from scratch. It cancels the old job, calls changeAlpha(true) on every
     * switch battery item, then launches blinkBatteryImage only for items whose image type blinks.
     * It returns early if the list has not been built yet.
     */
    private fun blinkBatteryImageIfNeeded() {
        blinkJob?.cancel()
        if (!::listSections.isInitialized) {
            return
        }

        dcasWBatteryItemList.forEach {
            it.changeAlpha(true)
        }

        val blinkBatteryItemList = dcasWBatteryItemList.filter { it.dcasWBatteryImageType.isBlinking }
        if (blinkBatteryItemList.isEmpty()) {
            return
        }
        blinkJob = launch {
            blinkBatteryImage(blinkBatteryItemList, this@MaintenancePresenter)
        }
    }

    // True when every connected wireless switch already has a battery item in the list
    private fun isIncludedListItemForPairingUnits(): Boolean {
        val connectedSwitches = unitManager.connectedWirelessSwitchList

        // An empty switch list makes all() true. Items are only built for switches that have a
        // cached serial, so a connected switch without one never matches and makes this false.
        return connectedSwitches.all { switch ->
            switch.cachedProductSerialNo in dcasWBatteryItemList.map { it.productSerial }
        }
    }

    /**
     * Recomputed from listSections on every access, so it always reflects the last built list, in
     * list order, which follows the sort in makeDcasWBatteryItemIfNeeded.
     */
    private val dcasWBatteryItemList: List<MaintenanceDcasWBatteryItem>
        get() = listSections.listRows.filterIsInstance<MaintenanceDcasWBatteryItem>()

    /**
     * Throws IndexOutOfBoundsException when the list is empty or the index is past the end.
     * Callers reach it after the emptiness check in onBatteryUpdateButtonTapped, the range check
     * in updateNextBattery, or during a round those started.
     */
    internal val targetUpdateDcasWBatteryItem: MaintenanceDcasWBatteryItem
        get() = dcasWBatteryItemList[dcasWBatteryUpdateIndex]

    internal val view: MaintenanceView?
        get() = weakView.get()

    /**
     * Needs both FD and RD in the merged units. Each electric adjustment method counts twice
     * toward totalSteps, so two electric methods give 4 steps. The screen starts at step 1 with
     * method index 0.
     */
    internal fun goToFDAdjustStartScreen() {
        val fdUnit = units.fdUnit
        val rdUnit = units.rdUnit
        if (fdUnit == null || rdUnit == null) {
            return
        }

        val numberOfElectricMethod = fdUnit.adjustmentMethodList.filter {
            it.isElectric
        }.size

        val numberOfSideUnit = numberOfElectricMethod * 2

        view?.goToFDAdjustStartScreen(
            totalSteps = numberOfSideUnit,
            stepIndex = 1,
            adjustmentMethodListIndex = 0,
            isThreeTeeth = isThreeFCTeeth,
            rdAdjustmentMaxPosition = rdUnit.adjustmentMaxPosition
        )
    }

    /**
     * Models with RD gear patterns take the asynchronous path. Otherwise the selector screen opens
     * directly with the RD's maximum adjustment position.
     */
    internal fun goToRDAdjustStartScreen() {
        val rdUnit = units.rdUnit ?: return
        var adjustmentMaxPosition = rdUnit.adjustmentMaxPosition

        if (rdUnit.unitRdMaxNumGearPatterns.isNotEmpty()) {
            launch {
                goToRDAdjustStartScreenAsync(rdUnit, this@MaintenancePresenter)
            }
        } else {
            view?.goToRDAdjustSelectorScreen(adjustmentMaxPosition)
        }
    }

    /**
     * The function verifies the battery level
     */
    internal suspend fun isVoltageCheckSuccessful(): Boolean {
        // An FH connection skips VoltageConfirmation and counts as success.
        if (unitManager.connectedUnits.isConnectedFH()) return true

        // A null error type means the voltage passed. Otherwise the BLE connection is cancelled
        // and open dialogs are dismissed before the error screen opens, and false is returned.
        val errorType = VoltageConfirmation.start(VoltageConfirmation.Stage.MAINTENANCE) ?: return true
        BleConnectingCanceler().execute()
        applicationController.dismissAllDialogs()
        // the first error type shows the generic battery error, any other the shortage screen
        when (errorType.ordinal) {
            0 -> view?.goToCommonErrorFreeScreen(
                localization.commonsErrorBattery,
                CommonErrorFactory.SubViewType.B
            )
            else -> view?.goToCommonErrorAScreen(
                CommonErrorAType.BATTERY_SHORTAGE
            )
        }
        return false
    }

    /**
     * The function verifies the FH global task status
     * 1. Check the global timer status every second for 3 seconds
     * 2. After 3 seconds, if the global timer is still running a task, it returns false
     * 3. After the global timer completes, wait while the global timer is displaying a dialog
     */
    internal suspend fun lockFHGlobalTimerStatus(): Boolean {
        // Before the connection completes there is nothing to lock, so only the current connection
        // state is returned; the same happens when the master unit is not an FH.
        if (!repository.isAfterConnection) {
            return bleManager.isConnected
        } else {
            if (!bleManager.isConnected) return bleManager.isConnected

            if (unitManager.masterUnit !is FHUnit) return bleManager.isConnected
            //Step 1
            var count = 0
            // Checks once per second. With count 0, 1 and 2 it waits; if the task is still running
            // when count reaches 3, about three seconds in, it returns false. A dropped connection
            // returns false at any check.
            while (GlobalTimer.isDoingTask) {
                if (count > 3) break
                if (GlobalTimer.isDoingTask && count == 3) return false
                if (!bleManager.isConnected) return false
                delay(1000);count++
            }

            //wait while the global timer shows a dialog
            while (GlobalTimer.isShowDialog) {
                if (!bleManager.isConnected) return false
                delay(1000)
            }
            //notify fh that the operation complete
            deps.notificationCenter.applyTaskChannel.send(false)
        }
        // True only when the connection is still up after the waits and the send.
        return bleManager.isConnected
    }

    /**
     * When the bike has both RD and PM, the ANT ID and serial come from bikeRdInfoMap under the
     * RD's production serial, entries 1 and 2; a missing entry leaves that text blank. Otherwise
     * the repository's normal values are used. The item is enabled only while an RD is actually
     * connected.
     */
    private fun makeAntNoItem(rdUnit: RDUnit): MaintenanceItem {
        var antNo: String = ""
        var productSno: String = ""
        if (repository.isExistRDAndPMInCurrentBike) {
            val rdSno = repository.currentBike?.myBikeUnits
                ?.firstOrNull { it.unit is RDUnit }
                ?.productionSerialNO
            antNo = repository.bikeRdInfoMap[rdSno]?.get(1) ?: ""
            productSno = repository.bikeRdInfoMap[rdSno]?.get(2) ?: ""
        } else {
            antNo = repository.rdAntNoNormal
            productSno = repository.rdSerialNoNormal
        }
        return MaintenanceItem(
            rdUnit.name,
            "",
            MaintenanceItemType.ANT_NO,
            unitManager.connectedUnits.rdUnit != null,
            localize(localization.commonAntId, antNo),
            localize(localization.commonProductSerialNo, productSno)
        )
    }

    /**
     * Returns a section only for an RD whose version allows accuracy configuration, that has a
     * cached serial, and whose wireless mode read from the preset is ANT or ANT_AND_BLE. Any other
     * mode gives null.
     */
    private suspend fun makeAntNoSectionIfNeeded(): MaintenanceSection? {
        val rdUnit = units.rdUnit ?: return null
        if (!rdUnit.isConfigurableAccuracyRDVersion) return null
        if (rdUnit.cachedProductSerialNo == null) return null

        val rdmu = RDMUPresetReadWriter(rdUnit, preset)
        val wirelessMode = rdmu.readWirelessMode()
        if (wirelessMode != WirelessMode.ANT && wirelessMode != WirelessMode.ANT_AND_BLE) {
            return null
        }
        val item = makeAntNoItem(rdUnit)
        return MaintenanceSection(localization.rdInfoText, listOf(item))
    }

    /**
     * Requires a DU in the merged units but reads the BT unit from the live connection. The
     * battery error log item therefore appears only while a connected BT unit can provide error
     * logs.
     */
    private fun makeBTErrorLogItemIfNeeded(): MaintenanceItem? {
        if (units.duUnit == null) return null
        val btUnit = unitManager.connectedUnits.btUnit
        if (btUnit == null || !btUnit.canGetErrorLog) return null

        return MaintenanceItem(
            title = localization.commonsGroupBattery,
            value = "",
            type = MaintenanceItemType.ERROR_LOG,
            isEnabled = true,
            transitionType = ErrorLogTransitionType.BATTERY
        )
    }

    /**
     * Builds up to three parts: a main battery block, wireless switch battery items and a gear
     * usage rate item. The main block appears when the master or RD unit needs a voltage check or
     * an FH is connected, and switch items then sit inside it above the battery item; without the
     * main block, switch items get their own spaced block. Returns null when no part applies.
     */
    private fun makeBatterySection(batteryResidual: Int): MaintenanceBatterySection? {
        val itemList = mutableListOf<ListItem>()
        val dcasWItems = makeDcasWBatteryItemIfNeeded()

        val masterUnit = units.masterUnit
        val rdUnit = units.rdUnit
        val isFHItem = units.isConnectedFH()

        if (masterUnit?.needToCheckVoltage == true || rdUnit?.needToCheckVoltage == true || isFHItem) {
            itemList.add(MaintenanceItem(type = MaintenanceItemType.BLANK_16))
            dcasWItems?.let { itemList.addAll(it) }

            val itemName: String
            // With FH, the connected FH unit supplies the name instead. If no unit is found, the
            // name is left blank.
            val item: UnitProtocol? = if (!isFHItem) {
                //BATカテゴリまたは内蔵バッテリーを持つユニットを取得
                unitManager.connectedUnits.firstOrNull {
                    it.minorCategory == UnitMinorCategory.BATTERY || it.hasInternalBattery
                }
            } else {
                unitManager.connectedUnits.fhUnit
            }
            itemName = item?.name ?: ""
            // Ten-level display is used only for a BTUnit whose generation supports it. Every
            // other unit, including the FH, gives false.
            val isShowBatteryLevel = (item as? BTUnit)?.generation?.isSupportedTenLevel ?: false
            itemList.add(
                MaintenanceBatteryItem(
                    batteryName = itemName,
                    batteryResidual = batteryResidual,
                    isSupportedTenLevel = isShowBatteryLevel
                )
            )
            itemList.add(MaintenanceItem(type = MaintenanceItemType.BLANK_WITH_BORDER_20))
        } else if (dcasWItems != null) {
            itemList.add(MaintenanceItem(type = MaintenanceItemType.BLANK_16))
            itemList.addAll(dcasWItems)
            itemList.add(MaintenanceItem(type = MaintenanceItemType.BLANK_WITH_BORDER_20))
        }

        // Gear usage rate support is taken from the master unit, or from the RD-MU unit when there
        // is no master.
        val supportedBatteryUnit = masterUnit ?: units.rdMUUnit?.unit
        if (supportedBatteryUnit?.canGetGearUsageRate == true) {
            itemList.add(MaintenanceItem(localization.m10GearUsageRateTitle, type = MaintenanceItemType.GEAR_USAGE_RATE))
        }

        if (itemList.isEmpty()) return null

        return MaintenanceBatterySection(localization.m10Status, itemList)
    }

    // ////////////////////////////////////////////////
    // Private
    // ////////////////////////////////////////////////

    private suspend fun makeDerailleurAdjustmentSectionIfNeeded(): MaintenanceSection? {
        // Returns null unless RD or MU is present, so freehub calibration items only appear on
        // bikes that also have one of them. Items keep the order FD, RD or MU, calibration,
        // calibration explanation.
        val rdUnit = units.rdUnit
        if (rdUnit == null && units.muUnit == null) {
            return null
        }

        val items = ArrayList<MaintenanceItem>()
        this.makeFDAdjustItemIfNeeded()?.let { items += it }
        this.makeRDAdjustItemIfNeeded()?.let { items += it }
        this.makeFreehubCalibrationItemIfNeeded()?.let { items += it }
        this.makeFreehubCalibrationTextItemIfNeeded()?.let { items += it }

        if (items.isEmpty()) {
            return null
        }
        return MaintenanceSection(localization.m10Adjustment, items)
    }

    private fun makeEBikeSectionIfNeeded(): MaintenanceSection? {
        // Needs a DU. The ride data item is its only possible item, so the section exists exactly
        // when that item does.
        units.duUnit ?: return null

        val items = ArrayList<MaintenanceItem>()
        this.makeRideDataItemIfNeeded()?.let { items += it }

        if (items.isEmpty()) {
            return null
        }
        return MaintenanceSection(localization.commonsEbike, items)
    }

    private fun makeDUErrorLogItemIfNeeded(): MaintenanceItem? {
        // Requires a DU whose error log can be read. The item always opens the DU transition.
        units.duUnit ?: return null

        if (units.duUnit?.canGetErrorLog != true) {
            return null
        }
        return MaintenanceItem(
            localization.m10DUErrorlog,
            "",
            MaintenanceItemType.ERROR_LOG,
            true,
            transitionType = ErrorLogTransitionType.DU
        )
    }

    private fun makeDcasWBatteryItemIfNeeded(): List<ListItem>? {
        val items = ArrayList<MaintenanceDcasWBatteryItem>()
        // Sorts by minor category, then by the model number's position in AllUnits.allModelNo,
        // then by pairing field. An unknown model has position -1 and sorts first. Switches
        // lacking a pairing field, a cached serial or a confirm dialog image get no item.
        val sortedSwitches = unitManager.connectedWirelessSwitchList.sortedWith(
            compareBy<DcasWSwitchUnit>(
                { it.minorCategory },
                { AllUnits.allModelNo.indexOf(it.modelNo) },
                { it.pairingField }
            )
        )
        for (unit in sortedSwitches) {
            val pairingField = unit.pairingField ?: continue
            val productSerialNo = unit.cachedProductSerialNo ?: continue
            val confirmDialogImage = unit.confirmDialogImage ?: continue

            // Several switches of the same model: tell them apart by serial number
            val sameItem = unit.modelNo
            // The count runs over all sorted switches, including ones skipped above. So two
            // switches of one model with an LR marker both show as name plus serial in
            // parentheses, while a lone switch of a model keeps its plain name.
            val sameItemCount = sortedSwitches
                .count { it.modelNo == sameItem }

            val displayName =
                if (sameItemCount >= 2 && unit.isLRMarker) "${unit.name} ($productSerialNo)"
                else unit.name
            val item = MaintenanceDcasWBatteryItem(
                confirmDialogImage = confirmDialogImage,
                batteryName = displayName,
                batteryState = unit.batteryLevel,
                pairingField = pairingField,
                productSerial = productSerialNo,
                minorCategory = unit.minorCategory,
                name = unit.name
            )
            items += item
        }

        // Returns null rather than an empty list, so makeBatterySection can tell whether to add
        // switch items.
        if (items.isEmpty()) {
            return null
        }

        return items.toList()
    }

    private fun makeErrorLogSectionIfNeeded(): MaintenanceSection? {
        // Returns null unless RD, MU or DU is present, so an FH error log item alone does not
        // create the section. Items appear in the order DU, BT, FH, RD.
        if (units.rdUnit == null && units.muUnit == null && units.duUnit == null) return null

        val containers = mutableListOf<MaintenanceItem?>()
        containers.add(makeDUErrorLogItemIfNeeded())
        containers.add(makeBTErrorLogItemIfNeeded())
        containers.add(makeFHErrorLogItemIfNeeded())
        containers.add(makeRDErrorLogItemIfNeeded())

        val listItems = containers.filterNotNull()
        if (listItems.isEmpty()) return null
        return MaintenanceSection(localization.m10ErrorLog, listItems)
    }

    private suspend fun makeFDAdjustItemIfNeeded(): MaintenanceItem? {
        // Returns null when the FD cannot adjust or its adjustment cannot be read. The value gets
        // the same plus-sign formatting as getCurrentRDMUAdjust.
        val fdUnit = units.fdUnit ?: return null
        if (!fdUnit.canAdjust) return null

        val fdPresetReadWriter = FDPresetReadWriter(fdUnit.unit, preset)
        fdPresetReadWriter.setUnits(units)

        val adjustmentValue = fdPresetReadWriter.readDerailleurAdjustment() ?: return null
        val adjustment = if (0 < adjustmentValue) {
            "+$adjustmentValue"
        } else {
            "$adjustmentValue"
        }

        // Falls back to the FD's default pattern when the preset has none. The result also sets
        // isThreeFCTeeth for goToFDAdjustStartScreen.
        val teethPattern = fdPresetReadWriter.readFCTeethPattern()
            ?: fdUnit.defaultFCTeethPattern
        isThreeFCTeeth = teethPattern.isThreeTeeth

        // Enabled only while both FD and RD are live connected units, not just preset units.
        return MaintenanceItem(localization.commonsGroupFshift, adjustment, MaintenanceItemType.FRONT, unitManager.getConnectedUnits().fdUnit != null && unitManager.getConnectedUnits().rdUnit != null)
    }

    private fun makeFHErrorLogItemIfNeeded(): MaintenanceItem? {
        units.fhUnit ?: return null
        if (units.fhUnit?.canGetErrorLog != true) return null

        return MaintenanceItem(localization.commonFH, "", MaintenanceItemType.ERROR_LOG, true, transitionType = ErrorLogTransitionType.FH)
    }

    private fun makeFreehubCalibrationItemIfNeeded(): MaintenanceItem? {
        // Both freehub items depend only on an FH being in the merged units; the adjustment
        // section decides whether they are shown.
        units.fhUnit ?: return null

        return MaintenanceItem(localization.freehubCalibrationText, type = MaintenanceItemType.FREEHUB_CALIBRATION)
    }

    private fun makeFreehubCalibrationTextItemIfNeeded(): MaintenanceItem? {
         units.fhUnit ?: return null

        return MaintenanceItem(localization.freehubCalibrationExplanationText, type = MaintenanceItemType.FREEHUB_CALIBRATION_EXPLANATION)
    }

    /**
     * 表示リスト生成
     */
    private suspend fun makeListSections(batteryResidual: Int): ListSections {
        // Section order is fixed: bike name, with a leading blank and only for a non-empty
        // nickname, then battery, e-bike, error log, adjustment, ANT ID, and a trailing blank when
        // connected.
        val sections: MutableList<AsAnyListSection> = mutableListOf()

        currentBike?.let { currentBike ->
            // バイク名Section
            if (currentBike.nickname.isNotEmpty()) {
                // Spacing
                sections.add(BlankListSection(items = listOf(), cellType = CellType.BLANK_16))

                sections.add(CustomizeBikeNameSection(title = currentBike.nickname))
            }
        }

        // EWバッテリーSection
        makeBatterySection(batteryResidual = batteryResidual)?.let { batterySection ->
            sections.add(batterySection)
        }

        // EW_TUBEステータスSection
        makeEBikeSectionIfNeeded()?.let { eBikeSection ->
            sections.add(eBikeSection)
        }

        // EWエラーログ記録Section
        makeErrorLogSectionIfNeeded()?.let { errorLogSection ->
            sections.add(errorLogSection)
        }

        // 変速調整Section
        makeDerailleurAdjustmentSectionIfNeeded()?.let { derailleurAdjustmentSection ->
            sections.add(derailleurAdjustmentSection)
        }

        // ANT_ID Section
        makeAntNoSectionIfNeeded()?.let { antSection ->
            sections.add(antSection)
        }

        // Spacing
        if (this.isConnected) {
            sections.add(BlankListSection(items = listOf(), cellType = CellType.BLANK_80))
        }

        // Stored and given row paths before returning, so later row lookups such as
        // dcasWBatteryItemList use this new list.
        this.listSections = ListSections(sections)
        this.listSections.setListRowPath()
        return listSections
    }

    /**
     * RD調整（MU調整）項目生成
     * アベイラビリティがない場合はnullを返す。
     */
    private suspend fun makeRDAdjustItemIfNeeded(): MaintenanceItem? {
        // An RD takes precedence, and the MU item is made only when there is no RD. The MU is
        // non-null in that branch because this check returns when both are absent. The MU item
        // uses MOTOR_UNIT and the RD item REAR, each enabled only while that unit is connected.
        if (units.rdUnit == null && units.muUnit == null) { return null }

        val rdUnit = this.units.rdUnit
        val muUnit = this.units.muUnit
        if (rdUnit == null) {
            if (muUnit!!.canAdjust) {
                val adjustedRdValue = this.getCurrentRDMUAdjust(muUnit) ?: return null

                return MaintenanceItem(
                    title = localization.commonsGroupRshift,
                    value = adjustedRdValue,
                    type = MaintenanceItemType.MOTOR_UNIT,
                    isEnabled = unitManager.connectedUnits.muUnit != null,
                )
            }
        } else {
            if (!rdUnit.canAdjust) { return null }

            val writer = RDMUPresetReadWriter(unit = rdUnit)
            writer.setUnits(this.units)
            val adjustedRdValue = this.getCurrentRDMUAdjust(rdUnit) ?: return null

            return MaintenanceItem(
                title = localization.commonsGroupRshift,
                value = adjustedRdValue,
                type = MaintenanceItemType.REAR,
                isEnabled = unitManager.connectedUnits.rdUnit != null
            )
        }
        return null
    }

    /**
     * RDエラーログ項目生成
     * アベイラビリティがない場合はnullを返す。
     */
    private fun makeRDErrorLogItemIfNeeded(): MaintenanceItem? {
        // Uses rdMUUnit and its core unit. If either is missing, or the core cannot give error
        // logs, the result is null.
        val rdUnit = this.units.rdMUUnit ?: return null
        val unitCore = rdUnit.unit ?: return null
        return if (unitCore.canGetErrorLog) {
            MaintenanceItem(
                title = localization.commonGroupRD,
                value = "",
                isEnabled = true,
                type = MaintenanceItemType.ERROR_LOG,
                transitionType = ErrorLogTransitionType.RD
            )
        } else {
            null
        }
    }

    /**
     * IDs placed into the button tap log name by showMaintenanceItemLog; for example, FRONT logs
     * as "FRONT Button(09)".
     */
    companion object {
        private const val LOG_ID_FRONT = "09"

        private const val LOG_ID_REAR = "10"
        private const val LOG_ID_ERROR_LOG = "12"
        private const val LOG_ID_MU_ADJUST = "14"
        private const val LOG_ID_GEAR_USAGE_RATE = "35"
        private const val LOG_ID_DCAS_W_BATTERY = "36"
        private const val LOG_ID_RIDE_DATA = "33"
    }

    /**
     * Ride Data Item の作成
     */
    private fun makeRideDataItemIfNeeded(): MaintenanceItem? {
        val duUnit = units.duUnit ?: return null
        // Shown only when the DU says the ride data item is displayed. The item is always enabled.
        return if (duUnit.isRideDataItemDisplayed) {
            MaintenanceItem(
                localization.m10RideData,
                "",
                MaintenanceItemType.RIDE_DATA,
                true
            )
        } else {
            null
        }
    }

    /**
     * バッテリー残量のアラート表示
     */
    internal fun onBatteryItemTapped(type: DcasWBatteryImageType?) {
        // The message appears only when every connected switch has a list item and the tapped type
        // carries a message. A null type or message shows nothing.
        if (!isIncludedListItemForPairingUnits()) return
        val alertMessage = type?.message ?: return
        val view = view ?: return
        view.showDialogG(alertMessage, localization.commonOK, null)
    }

    /**
     * バッテリー残量の受け取りイベントを開始
     * マスターユニットがFHでなくなった場合は受け取りを終了する
     */
    private fun setUpBatteryResidualReceivedEvent() {
        // Returns early while a subscription is active, so repeated calls do not stack
        // subscriptions. Each value received rebuilds the views. When the master unit is not an
        // FH, the job cancels itself after handling that value.
        if (batteryResidualJob?.isActive == true) return
        batteryResidualJob = launch {
            deps.notificationCenter.batteryResidualChannel.openSubscription().consumeEach {
                updateViews(it)
                val masterUnit = unitManager.masterUnit
                if (masterUnit !is FHUnit) cancel()
            }
        }
    }

    private fun showBatteryUpdateDialog() {
        // Stops the receiver and clears the cancel flag before the dialog for the current target
        // item, whose name and lever direction text fill the message. The index must point at an
        // existing item.
        dcasWInformationReceiver.onStop()
        isBatteryUpdateCanceled = false
        val alertMessage = localize(
            localization.m10DcasWBatteryUpdateInfo,
            targetUpdateDcasWBatteryItem.name,
            targetUpdateDcasWBatteryItem.leverDirectionText
        )

        launch { runBatteryUpdateDialog(alertMessage) }
    }

    private fun showFailedAcquisitionDcasWInfoDialog() {
        // Offers cancel and retry after a switch read returns no parameters. Both callbacks are
        // built on this presenter.
        val alertData = AlertDialogData(
            message = localization.dialog114AcquisitionFailure,
            negativeText = localization.commonCancel,
            positiveText = localization.commonsRetry,
            negativeCallback = MaintenancePresenterAcquisitionFailureCancelCallback(this),
            positiveCallback = MaintenancePresenterAcquisitionFailureRetryCallback(this),
        )
        view?.showAlertDialog(alertData)
    }

    private fun showMaintenanceItemLog(itemType: MaintenanceItemType) {
        // FRONT, REAR and MOTOR_UNIT also write a startup log first. A type without an ID logs
        // empty parentheses, as in "NAME Button()".
        val logId = when (itemType) {
            MaintenanceItemType.FRONT -> {
                Log.generateStartupLog("FdAdjust")
                LOG_ID_FRONT
            }

            MaintenanceItemType.REAR -> {
                Log.generateStartupLog("RdAdjust")
                LOG_ID_REAR
            }

            MaintenanceItemType.MOTOR_UNIT -> {
                Log.generateStartupLog("MuAdjust")
                LOG_ID_MU_ADJUST
            }

            MaintenanceItemType.RIDE_DATA -> LOG_ID_RIDE_DATA
            MaintenanceItemType.ERROR_LOG -> LOG_ID_ERROR_LOG
            MaintenanceItemType.DCAS_W_BATTERY -> LOG_ID_DCAS_W_BATTERY
            MaintenanceItemType.GEAR_USAGE_RATE -> LOG_ID_GEAR_USAGE_RATE
            else -> ""
        }
        OperationLogType.makeOperationUILogForTapOrDrag(
            type = OperationLogType.BUTTON_TAP,
            buttonId = "${itemType.name} Button($logId)"
        )
    }

    /**
     * FHのグローバルタイマーの状態を解除する
     */
    internal suspend fun unlockFHGlobalTimerStatus() {
        // Sends true on applyTaskChannel only after a completed connection, with BLE still up and
        // an FH master unit. Otherwise nothing is sent.
        if (!repository.isAfterConnection) return
        if (!bleManager.isConnected) return
        val unit = unitManager.masterUnit as? FHUnit
        unit ?: return
        deps.notificationCenter.applyTaskChannel.send(true)
    }

    /**
     * Shows the updated list, restarts blinking for the new battery states, then moves on to the
     * next switch or finishes the round.
     */
    private fun finishReadResult(receiver: MaintenancePresenter) {
        receiver.view?.updateListSections(receiver.listSections)
        receiver.blinkBatteryImageIfNeeded()
        receiver.updateNextBattery()
    }

    /**
     * Skips the failed switch, because updateNextBattery advances the index.
     */
    internal fun onAcquisitionFailureCancel() = resumeBatteryUpdate(this)

    /**
     * Retries the same switch: the index is kept and its dialog is shown again.
     */
    internal fun onAcquisitionFailureRetry() = retryBatteryUpdate(this)

    internal fun onSwitchConfirmationDismissed() = finishReadResult(this)

    private fun resumeBatteryUpdate(receiver: MaintenancePresenter) {
        receiver.updateNextBattery()
    }

    private fun retryBatteryUpdate(receiver: MaintenancePresenter) {
        receiver.updateNextBattery(true)
    }

    private fun updateBatteryResidual() {
        // Does nothing while disconnected or while an earlier check is still running.
        if (!isConnected) {
            return
        }
        if (isCheckingBattery) {
            return
        }

        isCheckingBattery = true
        setUpBatteryResidualReceivedEvent()

        launch {
            // Without any unit that reports a battery, cancel the connection and show the battery error.
            if (units.duUnit == null &&
                units.di2MasterUnit == null &&
                !units.isConnectedBES3() &&
                !units.isConnectedDN32()
            ) {
                BleConnectingCanceler().execute()

                val view = view
                view?.goToCommonErrorFreeScreen(
                    localization.commonsErrorBattery,
                    CommonErrorFactory.SubViewType.B
                )
            } else {
                // Any failure has already opened its error screen inside isVoltageCheckSuccessful.
                isVoltageCheckSuccessful()
            }
            // Cleared after either branch, so a later call can check again.
            isCheckingBattery = false
        }
    }

    /**
     * Advances to the next switch unless retrying, then shows that switch's dialog while the index
     * is in range. Past the end, for example index 2 with two items (lastIndex 1), it resets to 0
     * and ends the round by reading the main battery voltage.
     */
    internal fun updateNextBattery(isRetry: Boolean = false) {
        if (!isRetry) {
            dcasWBatteryUpdateIndex++
        }

        if (dcasWBatteryUpdateIndex <= dcasWBatteryItemList.lastIndex) {
            showBatteryUpdateDialog()
        } else {
            dcasWBatteryUpdateIndex = 0

            launch {
                // Pick the unit whose voltage is read: the master unit, otherwise the RD-M unit
                val drivingUnitProtocol = if (unitManager.masterUnit != null) {
                    // With a master unit, the latest preset is first updated with the connected
                    // wireless switches.
                    currentBike?.updateLatestPreset(Units(unitManager.connectedWirelessSwitchList))
                    unitManager.masterUnit
                } else if (unitManager.masterUnit != null || unitManager.compatibilityGenres.containsDN32) {
                    unitManager.connectedUnits.rdMUUnit!!.unit
                } else if (unitManager.compatibilityGenres.containsBES3) {
                    unitManager.connectedUnits.rdMUUnit!!.unit
                } else {
                    dcasWInformationReceiver.onStop()
                    view?.setupUserInteractive(true)
                    return@launch
                }
                // The voltage is read by the driving unit's slot. Only the first
                // MaintenanceBatteryItem receives it, keeping the low eight bits, so the value
                // lies in 0..255.
                val batteryResidual = bleManager.getVoltage(drivingUnitProtocol?.slotNo!!)
                val listRows = listSections.listRows
                listRows.filterIsInstance<MaintenanceBatteryItem>().firstOrNull()?.apply {
                    this.batteryResidual = batteryResidual!!.toInt() and 0xFF
                }
                view?.updateListSections(listSections)

                // Still true here means no switch's level changed, so the up-to-date dialog is
                // shown. The flag is then reset for the next round.
                if (isNotChangedBattery) {
                    view?.showDialogG(
                        message = localization.batteryAlreadyUpToDate,
                        buttonText = localization.commonOK,
                        buttonClickCallback = null
                    )
                }
                isNotChangedBattery = true

                // Ends the round: stop receiving, re-enable interaction, and release the FH global
                // timer.
                dcasWInformationReceiver.onStop()
                view?.setupUserInteractive(true)
                unlockFHGlobalTimerStatus()
            }
        }
    }

    /**
     * Rebuilds every section from scratch with the given residual, so each item's state comes from
     * the current merged units.
     */
    private suspend fun updateViews(batteryResidual: Int) {
        view?.updateListSections(
            makeListSections(batteryResidual)
        )
        view?.updateDisconnectButtonVisibility(isConnected)
        blinkBatteryImageIfNeeded()
    }

    fun onAdjustCautionDialogDismissed(isFDAdjust: Boolean) {
        // True routes to FD adjustment, false to RD adjustment.
        if (isFDAdjust) {
            goToFDAdjustStartScreen()
        } else {
            goToRDAdjustStartScreen()
        }
    }

    fun onBatteryUpdateButtonTapped() {
        // Starts a round at the current index, which is 0 at start and after a completed round.
        // Nothing happens unless the list has switch items and every connected switch is listed.
        if (dcasWBatteryItemList.isEmpty()) return
        if (isIncludedListItemForPairingUnits()) {
            // ログ追加 (If the display item is the Pairing Unit)
            Log.generateStartupLog("GetDcaswInfo")
            OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP,
                "Battery Update Button(25)")
            // ダイヤログ表示
            showBatteryUpdateDialog()
        }
    }

    override fun onDestroy() {
        // Only the receiver is stopped here.
        dcasWInformationReceiver.onStop()
    }

    fun onDisconnectButtonTapped() {
        // ログ出力
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP,
            "Disconnect Button(15)")

        launch {
            // nickname of the current bike, read before disconnecting
            val nickname = currentBike?.nickname
            // The connection is cancelled before the disconnected dialog and the move to the home
            // screen.
            BleConnectingCanceler().execute()
            showAndDismissDisconnectedDialog(nickname)
            view?.goToHomeScreen()
        }
    }

    // Maintenanceアイテムをタップされた時、呼ばれます。
    fun onItemTapped(type: MaintenanceItemType, batteryType: DcasWBatteryImageType?, transitionType: ErrorLogTransitionType?) {
        // ログ出力
        showMaintenanceItemLog(type)
        // The tap log is written synchronously, before the handling coroutine starts.
        launch {
            handleItemTapped(type, transitionType, batteryType)
        }
    }

    override suspend fun onReceive(receivedData: ByteArray?) = super.onReceive(receivedData)

    override fun onReceivePress() = super.onReceivePress()

    override suspend fun onReceiveReadResult(result: DcasWSwitchPressResult) {
        // A cancelled update ignores the result and only closes the confirmation dialog.
        if (isBatteryUpdateCanceled) {
            val view: MaintenanceView = this.view ?: return
            view.dismissWirelessSwitchConfirmationDialog()
            return
        }
        val readParameters = result.params
        // No parameters means the read failed. The confirmation dialog is closed if a view exists,
        // and the failure dialog is requested either way.
        if (readParameters == null) {
            val view: MaintenanceView? = this.view
            if (view == null) {
                showFailedAcquisitionDcasWInfoDialog()
            } else {
                view.dismissWirelessSwitchConfirmationDialog()
                showFailedAcquisitionDcasWInfoDialog()
            }
            return
        }
        // Requires a pairing unit with the target item's pairing field; first throws
        // NoSuchElementException otherwise.
        val targetDcasWSwitchUnit = unitManager.mutablePairingUnits.first {
            it.pairingField == targetUpdateDcasWBatteryItem.pairingField
        }

        if (result.isGetVersionFinish) {
            // The flag can only go from true to false. It stays true when the stored level equals
            // the low bit of parameter byte 7, and a null stored level makes it false. The
            // comparison runs before the settings below are applied.
            if (isNotChangedBattery) {
                this.isNotChangedBattery = targetDcasWSwitchUnit.batteryLevel?.equals(readParameters[7].toInt() and 1) ?: false
            }
            targetDcasWSwitchUnit.version = result.version
            // A switch with X2Y2 enabled by default registers the SHIFT2 condition with the
            // wireless RDMU unit, if one is connected. It then returns without updating settings
            // or closing the dialog.
            if (targetDcasWSwitchUnit.isEnabledX2Y2ByDefault) {
                // WirelessRDMUを接続したらSHIFT2決定条件を登録する
                unitManager.getConnectedUnits().wirelessRDMUUnit?.let { wirelessRDMUUnit ->
                    DcasWUnitDataLink.getDcasWSW2StepPress(
                        wirelessRDMUUnit.unit.slotNo.toByte(),
                        targetDcasWSwitchUnit.pairingField!!
                    )
                }
                return
            }
        }

        if (result.isShift2Success) {
            targetDcasWSwitchUnit.isButtonX2Y2Loaded = true
        }

        targetDcasWSwitchUnit.updateWirelessSettingValues(readParameters)

        val myBike = repository.currentBike
        // A failed firmware version save is only surfaced, as a dialog, in debug builds.
        if (myBike?.updateMyBikeWirelessSwitchFWVersion(targetDcasWSwitchUnit) != true) {
            if (deps.isDebug) {
                this.view?.showDialogB(localization.presetFileSavedFailed, null)
            }
        }

        val targetUpdateDcasWBatteryItem: MaintenanceDcasWBatteryItem = this.targetUpdateDcasWBatteryItem
        // Copied from the switch after updateWirelessSettingValues has run with this read's
        // parameters.
        targetUpdateDcasWBatteryItem.batteryState = targetDcasWSwitchUnit.batteryLevel

        targetDcasWSwitchUnit.isFWVersionUpdated = true

        this.currentBike?.updateLatestPreset(Units(targetDcasWSwitchUnit))
        view?.showSuccessIconInWirelessSwitchConfirmationDialog()

        // Waits 500 ms after showing the success icon before applying the SHIFT2 settings and
        // closing the dialog.
        delay(500L)
        val shift2StepPressValue = result.shift2StepPressValue

        // Only SW_A and SW_B are set here. 0x00 turns both off, 0x01 leaves only SW_B on, 0x10
        // leaves only SW_A on, and 0x11 turns both on. In the two single-side cases every other
        // button is also set off, and any other value changes nothing.
        if (shift2StepPressValue == 0x00.toByte()) {
            for (it in targetDcasWSwitchUnit.buttons) {
                val conditionType = it.conditionType
                if (conditionType == SwitchConditionType.SW_A || conditionType == SwitchConditionType.SW_B) {
                    it.useX2Y2 = false
                }
            }
        } else if (shift2StepPressValue == 0x01.toByte()) {
            for (it in targetDcasWSwitchUnit.buttons) {
                it.useX2Y2 = it.conditionType == SwitchConditionType.SW_B
            }
        } else if (shift2StepPressValue == 0x10.toByte()) {
            for (it in targetDcasWSwitchUnit.buttons) {
                it.useX2Y2 = it.conditionType == SwitchConditionType.SW_A
            }
        } else if (shift2StepPressValue == 0x11.toByte()) {
            for (it in targetDcasWSwitchUnit.buttons) {
                val conditionType = it.conditionType
                if (conditionType == SwitchConditionType.SW_A || conditionType == SwitchConditionType.SW_B) {
                    it.useX2Y2 = true
                }
            }
        }
        // Closes the confirmation dialog with a dismiss callback built on this presenter.
        this.view?.dismissWirelessSwitchConfirmationDialogSuspending(MaintenancePresenterSwitchConfirmationDismissCallback(this))
    }

    /** スクロール状態が変化した際の処理 */
    fun onScrollStateChanged(isScrolling: Boolean) {
        // Blinking is cancelled while the list scrolls and restarted with a fresh alpha when it
        // stops. With no blink job, scrolling does nothing.
        if (isScrolling) {
            blinkJob ?: return
            blinkJob?.cancel()
        } else {
            blinkBatteryImageIfNeeded()
        }
    }

    /**
     * メンテナンスタブの表示・接続時のバッテリー残量状態更新処理
     */
    fun onViewAppearedOrConnected(isVisible: Boolean) {
        // Preset and units are reloaded even when the view is not visible, so later adjustment and
        // section code sees the current connection.
        preset = currentBike?.loadLatestPreset()
        units = getUnitManager().getConnectedUnits().mergedPreset(preset)

        if (!isVisible) return

        val connected = isConnected
        // Connected without FH: run the residual and voltage checks. Connected with FH: show the
        // stored unit voltage now and subscribe for updates. Not connected: build the list with a
        // residual of 100.
        if (connected && !getUnitManager().getConnectedUnits().isConnectedFH()) {
            updateBatteryResidual()
        } else if (connected) {
            // FH接続時はユニット電圧で表示を更新する
            launch {
                val data = getRepository().unitVoltage
                updateViews(data)
            }
            setUpBatteryResidualReceivedEvent()
        } else {
            launch { updateViews(100) }
        }
    }
}
