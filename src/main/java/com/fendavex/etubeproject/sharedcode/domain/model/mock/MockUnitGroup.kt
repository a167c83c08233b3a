/*
 * Each constant pairs a description with a lambda that lists unit models, plus an optional pair of
 * a model number and a firmware version. Reading units runs that lambda, then passes each new unit
 * through makeUnit, which writes slot, firmware version, status, genres and serial numbers onto
 * that same object and returns it. setup reads units once and installs the result in the global
 * unitManager. Only after that does it build the global bleManager, whose power-meter flag comes
 * from the units just installed. Nothing is cached, so two reads of units never share unit
 * objects.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mock

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.UpdateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.btr2.BTDN110Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.btr2.BTDN300Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6000Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6100Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE8000Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUEP800Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUEP801Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.eww.EWWU111Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fd.FDR8050Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fd.FDR9150Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fd.FDR9250Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fh.FHU6060Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fsus.SMMU71Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.mu.MUS705Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.mu.MUUR510Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.powermeter.FCR9200PUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.powerswitch.SWEN600LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDM815011Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDM9050GSUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDR8050GSUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDR9150Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDR9250Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RDU8050GSUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rsus.SMMU76Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc.SCE6100Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc.SCE8000Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc.SCEN600Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc.SCM9050Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc.SCM9051Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR9250LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR9250RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sussw.SWRL71Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWE8000LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWM9050LUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWM9050RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSerialNo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitStatus
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager

/**
 * Sets of units the mock unit selector offers. setup() makes them the connected units of a
 * MockUnitManager and swaps in MockBleManager, so the app runs without a bike; units builds a
 * fresh set each time (slot numbers from 1, latest firmware unless the group names an older one
 * for a model, status NORMAL).
 */
enum class MockUnitGroup(
    val detail: String,
    private val makeUnits: () -> List<UnitProtocol>,
    private val olderFirmware: Pair<String, FirmwareVersion>? = null,
) {
    /**
     * The lambda runs on every read of units, so each read constructs new unit objects. List order
     * decides slot numbers: here DUEP801Unit gets slot 1 and RDM815011Unit gets slot 4.
     */
    E_MTB_EP801("E-MTB: drive unit EP801, cycle computer, assist switch, Di2 rear derailleur", {
        listOf(DUEP801Unit(), SCEN600Unit(), SWEN600LUnit(), RDM815011Unit())
    }),
    E_MTB_E8000("E-MTB: drive unit E8000, cycle computer, assist switch", {
        listOf(DUE8000Unit(), SCE8000Unit(), SWE8000LUnit())
    }),
    ROAD_DI2_R9250("Road Di2: battery, rear and front derailleur, dual control levers", {
        listOf(BTDN300Unit(), RDR9250Unit(), FDR9250Unit(), STR9250LUnit(), STR9250RUnit())
    }),
    MTB_DI2_SUSPENSION("MTB Di2: battery, cycle computer, rear derailleur, shift switches, wireless unit, electronic suspension", {
        // At nine units this is the largest group, so its slots run from 1 to 9, each fitting in
        // the single byte used for both the slot and the serial number.
        listOf(BTDN110Unit(), SCM9051Unit(), RDM9050GSUnit(), SWM9050LUnit(), SWM9050RUnit(), EWWU111Unit(), SMMU71Unit(), SMMU76Unit(), SWRL71Unit())
    }),
    POWER_METER("Power meter", {
        listOf(FCR9200PUnit())
    }),

    // Wired units without switches, whose settings the mock read-writers read in full, so
    // registration stores a latest preset.
    ROAD_DI2_R8050("Road Di2: battery, rear derailleur on older firmware, front derailleur", {
        listOf(BTDN110Unit(), RDR8050GSUnit(), FDR8050Unit())
    }, "RD-R8050-GS" to FirmwareVersion(1, 0, 0)),
    /**
     * Uses the same derailleurs as ROAD_DI2_R8050 but with a BTDN300Unit battery and no
     * olderFirmware pair, so every unit here, RDR8050GSUnit included, gets its latest firmware
     * version.
     */
    ROAD_DI2_MIXED("Road Di2: 12-speed battery with 11-speed derailleurs (not a compatible combination)", {
        listOf(BTDN300Unit(), RDR8050GSUnit(), FDR8050Unit())
    }),
    ROAD_DI2_R8050_WIRELESS("Road Di2: battery, rear and front derailleur, wireless unit", {
        listOf(BTDN110Unit(), RDR8050GSUnit(), FDR8050Unit(), EWWU111Unit())
    }),
    FREEHUB_FH_U6060("Freehub: freehub FH-U6060, wireless rear derailleur", {
        listOf(FHU6060Unit(), RDU8050GSUnit())
    }),
    E_CITY_MU_S705("E-city: drive unit E6000, internal hub motor unit", {
        listOf(DUE6000Unit(), MUS705Unit())
    }),
    ROAD_DI2_R9250_POWER_METER("Road Di2 with power meter: battery, rear and front derailleur, crank power meter", {
        listOf(BTDN300Unit(), RDR9250Unit(), FDR9250Unit(), FCR9200PUnit())
    }),
    E_MTB_EP801_PROFILES("E-MTB, wired: drive unit EP801 with assist profile presets, cycle computer, Di2 rear derailleur", {
        listOf(DUEP801Unit(), SCEN600Unit(), RDM815011Unit())
    }),
    E_MTB_EP800_PROFILES("E-MTB: drive unit EP800 with assist profiles, Di2 rear derailleur", {
        listOf(DUEP800Unit(), RDM9050GSUnit())
    }),
    E_CITY_MU("E-city, wired: drive unit E6100, internal hub motor unit", {
        listOf(DUE6100Unit(), MUUR510Unit())
    }),
    E_CITY_CLOCK("E-city: drive unit E6100, cycle computer with clock (the mock reads no device name)", {
        listOf(DUE6100Unit(), SCE6100Unit())
    }),
    ROAD_DI2_SYNCHRONIZED("Road Di2, wired: battery, front and rear derailleur for synchronized shift", {
        listOf(BTDN110Unit(), FDR9150Unit(), RDR9150Unit())
    }),
    MTB_DI2_1X("MTB Di2, wired: battery, cycle computer, rear derailleur without front derailleur", {
        listOf(BTDN110Unit(), SCM9050Unit(), RDM9050GSUnit())
    }),
    MTB_DI2_SWITCH_SUSPENSION("MTB Di2, wired: battery, cycle computer, rear derailleur, shift switches, suspension and its switch", {
        listOf(BTDN110Unit(), SCM9050Unit(), RDM9050GSUnit(), SWM9050LUnit(), SWM9050RUnit(), SMMU71Unit(), SMMU76Unit(), SWRL71Unit())
    });

    /**
     * Built by mapIndexed over a freshly made list, so slots follow list order from 1. For
     * ROAD_DI2_R8050 that gives BTDN110Unit slot 1, RDR8050GSUnit slot 2 and FDR8050Unit slot 3.
     */
    val units: Units
        get() = Units(makeUnits().mapIndexed { index, unit ->
            val version = olderFirmware?.takeIf { it.first == unit.modelNo }?.second
            // Status is always NORMAL, and no firmware file set is passed, so makeUnit leaves any
            // file set already on a mock unit as it is.
            makeUnit((index + 1).toByte(), unit, version, UnitStatus.NORMAL)
        })

    /**
     * Order matters: unitManager must be assigned before bleManager is built, because the flag
     * reads unitManager.connectedUnits. Reversing the two statements would read the manager
     * installed earlier. The flag is true only when that list reports a powerMeterUnit.
     */
    fun setup() {
        // Replaces the global manager. MockUnitManager puts these units into its connected list on
        // construction, and the next statement relies on that.
        unitManager = MockUnitManager(units)
        // A power meter is connected on its own path (BleConnector's BLE_CONNECT_POWER_METER); the
        // real BLE manager sets the flag from the power meter's firmware revision reply.
        bleManager = MockBleManager().apply { isConnectPowerMeter = unitManager.connectedUnits.powerMeterUnit != null }
    }
}

/**
 * Changes the given unit in place and returns that same object, so the caller gets no copy. A null
 * version falls back to the unit's latestFirmwareVersion, while a null status or file set leaves
 * the current value untouched.
 */
@Suppress("SameParameterValue")
private fun makeUnit(
    slotNo: Byte,
    unit: UnitProtocol,
    version: FirmwareVersion? = null,
    status: UnitStatus? = null,
    updateFirmwareFileSet: UpdateFirmwareFileSet? = null,
): UnitProtocol {
    unit.also {
        it.requiredAppVersion = repository.appVersion
        it.slotNo = slotNo
        it.version = version ?: unit.latestFirmwareVersion
        status?.also {
            unit.status = it
        }
        (unit as? MockUnitInterface)?.let { mockUnit ->
            updateFirmwareFileSet?.also { mockUnit.updateFirmwareFileSet = it }
        }

        // Genres are reset to the model's definedGenres every time the unit is made.
        unit.genres = unit.definedGenres
        // The serial number is built only from the slot byte, so slot 3 gives byteArrayOf(3), and
        // units in different groups that share a slot get the same input.
        unit.serialNo = UnitSerialNo.make(byteArrayOf(slotNo))
        // The same fixed product serial string is cached on every unit, whatever its slot or
        // model.
        unit.cachedProductSerialNo = "7HKULK00672"
    }

    return unit
}
