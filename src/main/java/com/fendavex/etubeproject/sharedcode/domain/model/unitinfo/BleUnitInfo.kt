/*
 * Finds unit specs and model numbers among the units in AllUnits.all that have a multiple-firmware
 * wireless chip. It uses the unit wrapped inside each chip entry. The filtered list is built once,
 * when the object is first used, and both lookups share it.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitinfo

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AllUnits
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownPowerMeterUnit

object BleUnitInfo {

    private val allBleUnits: List<UnitProtocol> = AllUnits.all
        .filterIsInstance<HavingMultipleFirmwareWirelessChipUnit>()
        .map { it.multipleFirmwareWirelessChipUnit.unit }

    fun getBleUnitSpec(seriesNo: Byte?, unitNo: Byte?, partNo: Byte? = null): UnitSpec? {
        seriesNo ?: return null
        unitNo ?: return null

        // Keeps every unit whose series and unit number match; partNo narrows this list below.
        val units = allBleUnits.filter { it.spec.seriesNo.value == seriesNo && it.spec.unitNo != null && it.spec.unitNo == unitNo }
        val unit = units.firstOrNull()
        val unitSpec = unit?.spec
        partNo ?: return unitSpec
        // With no match, or a first match without a part number, the first spec (or null) is
        // returned and partNo is ignored. Otherwise an unmatched partNo yields null.
        if (unitSpec?.partNo == null) { return unitSpec }

        val unitsMatchedPartNo = units.filter { it.spec.partNo != null && it.spec.partNo == partNo }
        val unitMatchedPartNo = unitsMatchedPartNo.firstOrNull()
        return unitMatchedPartNo?.spec
    }

    /**
     * The unknown power meter's model number always comes last.
     */
    fun getBleUnitModelNoList(): List<String> = allBleUnits.map { it.modelNo } + UnknownPowerMeterUnit().modelNo
}
