package com.fendavex.etubeproject.sharedcode.presentation.maintenance

import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiver
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDMUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.maintenance.item.MaintenanceDcasWBatteryItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager

import java.lang.ref.WeakReference

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MaintenancePresenter(view: MaintenanceView) : CoroutinePresenter(mainLoopDispatcher, view), DcasWInformationReceiverListener {
    /**
     * Held weakly so the presenter does not keep the view alive; view can return null once the
     * view is gone.
     */
    private var weakView: WeakReference<MaintenanceView> = WeakReference(view)
    private var dcasWBatteryUpdateIndex = 0

    private var isThreeFCTeeth = false

    // bike data
    internal var preset: Preset? = null
    private val currentBike: MyBike?
        get() = repository.currentBike

    internal lateinit var units: Units

    private var isCheckingBattery = false
    private val isConnected: Boolean
        get() = repository.isConnectedToCurrentBike
    internal var isBatteryUpdateCanceled = false

    private lateinit var listSections: ListSections
    private var blinkJob: Job? = null
    internal val dcasWInformationReceiver = DcasWInformationReceiver(this)
    internal var isNotChangedBattery = true

    private suspend fun getCurrentRDMUAdjust(unit: RDMUUnit): String? {
        val readWriter = RDMUPresetReadWriter(unit.unit, preset).apply { setUnits(units) }

        return readWriter.readDerailleurAdjustment()?.let {
            // Only positive values get an explicit "+", so 3 becomes "+3", 0 stays "0" and -2
            // stays "-2"; a null adjustment stays null.
            if (it > 0) {
                "+$it"
            } else {
                it.toString()
            }
        }
    }

    private fun blinkBatteryImageIfNeeded() {
        // Any running blink is cancelled first, even when the method returns early below.
        blinkJob?.cancel()
        // listSections is lateinit, and reading dcasWBatteryItemList before it is set would throw.
        if (!::listSections.isInitialized) {
            return
        }

        // Every item is reset before filtering, so items the cancelled job left mid-blink are
        // restored.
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

        // With no connected wireless switches this returns true.
        return connectedSwitches.all { switch ->
            switch.cachedProductSerialNo in dcasWBatteryItemList.map { it.productSerial }
        }
    }

    private val dcasWBatteryItemList: List<MaintenanceDcasWBatteryItem>
        get() = listSections.listRows.filterIsInstance<MaintenanceDcasWBatteryItem>()

    /**
     * Throws if listSections is unset or dcasWBatteryUpdateIndex is outside the current item list.
     */
    internal val targetUpdateDcasWBatteryItem: MaintenanceDcasWBatteryItem
        get() = dcasWBatteryItemList[dcasWBatteryUpdateIndex]

    internal val view: MaintenanceView?
        get() = weakView.get()

    internal fun goToFDAdjustStartScreen() {
        val fdUnit = units.fdUnit
        val rdUnit = units.rdUnit
        // Both units are required, since rdUnit supplies adjustmentMaxPosition for the FD screen.
        if (fdUnit == null || rdUnit == null) {
            return
        }

        val numberOfElectricMethod = fdUnit.adjustmentMethodList.filter {
            it.isElectric
        }.size

        // Two screens per electric method, e.g. 2 electric methods give 4.
        val numberOfSideUnit = numberOfElectricMethod * 2

        view?.goToFDAdjustStartScreen(
            numberOfSideUnit = numberOfSideUnit,
            numberEndCount = 1,
            beFloorOrder = 0,
            isThreeFCTeeth = isThreeFCTeeth,
            adjustmentMaxPosition = rdUnit.adjustmentMaxPosition
        )
    }

    internal fun goToRDAdjustStartScreen() {
        val rdUnit = units.rdUnit ?: return
        var adjustmentMaxPosition = rdUnit.adjustmentMaxPosition

        // With no gear patterns the async step is skipped and the selector screen opens directly.
        if (rdUnit.unitRdMaxNumGearPatterns.isNotEmpty()) {
            launch {
                goToRDAdjustStartScreenAsync(rdUnit, this@MaintenancePresenter, adjustmentMaxPosition)
            }
        } else {
            view?.goToRDAdjustSelectorScreen(adjustmentMaxPosition)
        }
    }
}
