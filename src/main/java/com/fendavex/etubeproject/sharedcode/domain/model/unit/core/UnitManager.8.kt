package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import kotlinx.coroutines.channels.BroadcastChannel

open class UnitManager : UnitManagerInterface {
    /**
     * send suspends once a subscriber has ten unread updates.
     */
    private val unitListUpdatedChannel = BroadcastChannel<Unit>(10)

    override var isUnitRecognized = false

    override var pcInterfaceInfo = PcInterfaceInfo()

    suspend fun updateConnectedUnits(masterUnit: UnitProtocol, loadSerialNo: Boolean) {
        // false keeps PC connect mode while the list is rebuilt.
        clearConnectedUnitList(setPcConnectModeEnd = false)
        if (pcInterfaceInfo.isSmBcr2()) {
            batteryExists = false
        }
        val units = dataLink.getConnectedUnits(masterUnit, loadSerialNo)
        // Switch conditions are loaded before the units are passed on to be stored.
        units.filterIsInstance<STSWUnit>().forEach { it.loadSwitchCondition() }
        updateConnectedUnits(units)
    }

    override suspend fun updateConnectedUnits(units: List<UnitProtocol>, updateStatus: Boolean) {
        updateConnectedUnitsImpl(units, updateStatus)
    }

    // Keeps the detected units, picks the master among them and marks all as connecting.
    suspend fun updateConnectedUnitsForPowerMeter(units: List<UnitProtocol>) {
        isUnitRecognized = true

        mutableConnectedUnits.clear()
        unsupportedConnectingUnits.clear()
        mutableConnectedUnits = units.filterNot { it.status == UnitStatus.NOT_DETECTED }.toMutableList()

        // first throws NoSuchElementException if no detected unit has a master spec.
        masterUnit = connectedUnits.first { it.spec.isMaster }
        connectedUnits.forEach { it.status = UnitStatus.CONNECTING }

        unitListUpdatedChannel.send(Unit)
    }
}
