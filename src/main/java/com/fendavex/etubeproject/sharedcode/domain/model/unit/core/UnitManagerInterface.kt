/*
 * Keeps the lists of connected, paired wireless and unsupported units, and judges which connected
 * units go over their per-category limits. The default methods merge these lists into `Units`
 * views and find the wireless unit. `unitCheckConnectingOver` first runs `unitBatteryCheck` when a
 * `DUUnit` is connected, which may append a battery or system unit. It then writes
 * `UNIT_OVER_NO_WRITE` or `UNIT_OVER` statuses group by group. `bikeType` comes from the stored
 * current bike while BLE is disconnected, and from the live master unit otherwise.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareBrokenUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.Di2AdapterFunctionalUnit

interface UnitManagerInterface {

    val allConnectingAndEssentialUnits: List<UnitProtocol>

    val compatibilityGenres: CompatibilityGenres

    val existsBootLoader: Boolean

    val existsNrfBroken: Boolean

    val existsWirelessFirmwareVersionDisagreement: Boolean

    var masterUnit: UnitProtocol?

    var isBatteryExists: Boolean

    var mutableConnectedUnits: MutableList<UnitProtocol>

    var mutablePairingUnits: MutableList<DcasWSwitchUnit>

    var unsupportedConnectingUnits: MutableList<UnitProtocol>

    val bikeType: BikeType
        get() {
            // Offline, the type is read from the repository's current bike. Online, only a master
            // that is a `MasterUnit` supplies it, and anything else yields `NONE`.
            if (!bleManager.isConnected) {
                return repository.currentBike?.toUnits()?.masterUnit?.bikeType ?: BikeType.NONE
            }
            return (masterUnit as? MasterUnit)?.bikeType ?: BikeType.NONE
        }

    fun batteryMovementToSupportedUnitsIfNeeded()

    suspend fun loadBleFirmwareBrokenUnit(): FirmwareBrokenUnitData?

    fun getConnectedUnits(): Units {
        return Units(mutableConnectedUnits)
    }

    fun getConnectedUnitsWithWirelessSwitch(): Units {
        // Paired switches already present among the connected units are left out by
        // `getConnectedWirelessSwitchList`, so none appears twice.
        return Units(mutableConnectedUnits + getConnectedWirelessSwitchList())
    }

    fun getConnectedWirelessSwitchList(): List<DcasWSwitchUnit> {
        // Matching is by `cachedProductSerialNo`. For example, pairing serials [A, B] with B
        // already connected returns only A.
        return mutablePairingUnits.filter { unit ->
            mutableConnectedUnits.map { it.cachedProductSerialNo }.contains(unit.cachedProductSerialNo).not()
        }
    }

    fun findWirelessUnit(): UnitProtocol? {
        // Returns the first unit flagged wireless, or null when none is.
        return allConnectingAndEssentialUnits.firstOrNull { it.isWirelessUnit }
    }

    // Switch type 2 is treated as an assist mode switch
    private fun isAssistModeSwitch(unit: UnitProtocol): Boolean {
        if (unit.switchType == null) return false
        return unit.switchType == 2.toByte()
    }

    private suspend fun unitBatteryCheck() {
        // Nothing is added while any BT or OTHER unit is present or when there is no master.
        if (allConnectingAndEssentialUnits.any {
                listOf(UnitCategory.BT, UnitCategory.OTHER).contains(it.spec.category)
            }) return
        val master = masterUnit ?: return

        // Without a battery, only a DI2 adapter master can add anything. Its system unit is added,
        // and `isBatteryExists` is set, only when the system status seen at recognition was not
        // `NOT_CONNECTING`.
        if (!isBatteryExists) {
            if (master.spec.category != UnitCategory.DI2_ADAPTER) return
            if (allConnectingAndEssentialUnits.any { it.spec.category == UnitCategory.OTHER }) return
            val functionalUnit = master as? Di2AdapterFunctionalUnit
            val systemUnit = functionalUnit?.systemUnit
            if (functionalUnit != null && systemUnit != null &&
                functionalUnit.systemStatusOnRecognized != UnitStatus.NOT_CONNECTING
            ) {
                // The added unit takes the master's slot number.
                systemUnit.slotNo = master.slotNo
                mutableConnectedUnits.add(systemUnit)
                isBatteryExists = true
            }
            return
        }

        // With a battery, a DU master is asked to set up its battery unit. The resulting BT unit
        // is marked `CONNECTING`, given the master's slot and appended.
        if (master.spec.category == UnitCategory.DU) {
            val duUnit = master as? DUUnit
            duUnit?.setBatteryUnitIfNeeded()
            duUnit?.btUnit?.let { btUnit ->
                btUnit.status = UnitStatus.CONNECTING
                btUnit.slotNo = master.slotNo
                mutableConnectedUnits.add(btUnit)
            }
        }

        if (master.spec.category == UnitCategory.DI2_ADAPTER) {
            (master as? Di2AdapterFunctionalUnit)?.systemUnit?.let { systemUnit ->
                systemUnit.slotNo = master.slotNo
                mutableConnectedUnits.add(systemUnit)
            }
        }
    }

    suspend fun unitCheckConnectingOver() {

        // When `units` is null, targets are the connecting units whose category is in `list`, or,
        // when `isJunctionA` is set, those flagged junction A. Nothing changes unless there are
        // more than `count` targets.
        fun checkLimitOver(
            units: Units? = null,
            list: List<UnitCategory> = emptyList(),
            count: Int,
            isJunctionA: Boolean = false
        ) {
            var targetUnits: List<UnitProtocol> = units ?: allConnectingAndEssentialUnits.filter { unit ->
                if (isJunctionA) unit.isJunctionA else list.any { it == unit.spec.category }
            }
            if (targetUnits.size <= count) return

            if (list.any { it == UnitCategory.EWW }) {
                // With EWW in the list, targets are always recomputed from the categories,
                // replacing any passed `units`.
                targetUnits = allConnectingAndEssentialUnits.filter { unit ->
                    list.any { it == unit.spec.category }
                }
            }

            // Every target is blocked, then one is promoted to `UNIT_OVER`. When preset and
            // non-preset units are mixed, that is the first preset unit, otherwise the first unit.
            // For example, FD units [no preset, preset, no preset] promote the second.
            targetUnits.forEach { it.status = UnitStatus.UNIT_OVER_NO_WRITE }
            if (targetUnits.size != targetUnits.count { it.spec.preset != null }) {
                if (targetUnits.any { it.spec.preset != null }) {
                    targetUnits.first { it.spec.preset != null }.status = UnitStatus.UNIT_OVER
                    return
                }
            }
            targetUnits.first().status = UnitStatus.UNIT_OVER
        }

        // Applies the same promotion with no limit test. `first()` throws on an empty list, so
        // callers check `any()` first.
        fun checkSwUnitOver(list: List<UnitProtocol>) {
            list.forEach { it.status = UnitStatus.UNIT_OVER_NO_WRITE }
            if (list.size != list.count { it.spec.preset != null }) {
                if (list.any { it.spec.preset != null }) {
                    list.first { it.spec.preset != null }.status = UnitStatus.UNIT_OVER
                    return
                }
            }
            list.first().status = UnitStatus.UNIT_OVER
        }

        fun checkUnitOver(list: List<UnitCategory>, count: Int) {
            checkLimitOver(null, list, count)
        }

        if (getConnectedUnits().firstOrNull { it is DUUnit } != null) {
            unitBatteryCheck()
        }

        var categories = listOf(
            UnitCategory.BMR,
            UnitCategory.BTR2,
            UnitCategory.DU,
            UnitCategory.DI2_ADAPTER,
            UnitCategory.FH
        )
        // These five categories share a single slot, so two units of different categories among
        // them still count as over.
        checkUnitOver(categories, 1)
        checkLimitOver(count = 1, isJunctionA = true)

        // With a DU80 present, up to six ST, SW or POWER_SWITCH units are allowed. Past that,
        // assist-mode switches and the other switches are promoted separately. For example, 5
        // assist plus 3 other switches gives eight blocked units, of which one assist switch and
        // one other switch are promoted.
        if (compatibilityGenres.containsDU80) {
            val switchUnits = allConnectingAndEssentialUnits.filter {
                listOf(UnitCategory.ST, UnitCategory.SW, UnitCategory.POWER_SWITCH).contains(it.spec.category)
            }
            if (switchUnits.size > 6) {
                val assistModeSwitches = switchUnits.filter { isAssistModeSwitch(it) }
                val otherSwitches = switchUnits - assistModeSwitches
                if (assistModeSwitches.any()) {
                    checkSwUnitOver(assistModeSwitches)
                }
                if (otherSwitches.any()) {
                    checkSwUnitOver(otherSwitches)
                }
            }
        } else {
            categories = listOf(
                UnitCategory.ST,
                UnitCategory.SW,
                UnitCategory.SWITCH,
                UnitCategory.POWER_SWITCH
            )
            // With an FH unit connected, each connected switch-category unit gets
            // `maxConnectCount` 1 and the combined switch limit drops from 6 to 1.
            if (compatibilityGenres.containsFH && getConnectedUnits().fhUnit != null) {
                unitManager.getConnectedUnits()
                    .filter { categories.contains(it.category) }
                    .forEach { it.maxConnectCount = 1L }
                checkUnitOver(categories, 1)
            } else {
                checkUnitOver(categories, 6)
            }
        }

        checkUnitOver(listOf(UnitCategory.FD), 1)
        // RD, MU and CJ share one slot. POWER_SWITCH is checked again on its own at a limit of 1,
        // after the combined switch check.
        checkUnitOver(listOf(UnitCategory.RD, UnitCategory.MU, UnitCategory.CJ), 1)
        checkUnitOver(listOf(UnitCategory.FSUS), 1)
        checkUnitOver(listOf(UnitCategory.RSUS), 1)
        checkUnitOver(listOf(UnitCategory.SUSSW), 1)
        checkUnitOver(listOf(UnitCategory.EWW), 1)
        checkUnitOver(listOf(UnitCategory.CAN_ADAPTER), 1)
        checkUnitOver(listOf(UnitCategory.POWER_SWITCH), 1)

        // Runs last, so unsupported EWW units end as `UNKNOWN`.
        unsupportedConnectingUnits
            .filter { it.spec.category == UnitCategory.EWW }
            .forEach { it.status = UnitStatus.UNKNOWN }
    }

    suspend fun updateConnectedUnits(units: List<UnitProtocol>, updateStatus: Boolean = true) {
    }

    fun removeFromConnectedUnits(modelNo: String) {
        // Only the first unit with a matching `modelNo` is removed. An absent model does nothing.
        val index = mutableConnectedUnits.indexOfFirst {
            it.modelNo == modelNo
        }
        if (index >= 0) mutableConnectedUnits.removeAt(index)
    }

    suspend fun clearConnectedUnitList(): Boolean {
        // Delegates with `setPcConnectModeEnd` set to true.
        return clearConnectedUnitList(true)
    }

    suspend fun clearConnectedUnitList(setPcConnectModeEnd: Boolean): Boolean {
        return true
    }

    fun unitCheckUnknown(category: List<UnitCategory>) {
    }
}
