/*
 * Supplies the suspension setting entries for unit data: one suspension type value looked up by
 * slot number, and nine position values read from a switch unit's saved settings. getSettings
 * builds two definition items, and the unnamed one delegates to fetchSusMode through fetchItems.
 * That method casts the unit, loads its settings, and turns three modes into named items.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.preset.SwitchSettingMode
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SusSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.SusUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem

/**
 * Unit data definitions for suspension units.
 */
object UnitDataDefinitionsSus : UnitDataDefinitionsInterface {

    /**
     * Returns an empty list when the unit is not a SusSwitchUnit or loadSetting gives null.
     * Otherwise it returns nine items in a fixed order, three per mode: front, rear, then ctd.
     */
    suspend fun fetchSusMode(unit: UnitProtocol): List<UnitDataItem> {
        val susUnit = unit as? SusSwitchUnit ?: return emptyList()
        val settings = susUnit.loadSetting() ?: return emptyList()

        // A mode with a null entry still yields its three items, with null values, so the item
        // names stay the same.
        val m1 = settings.positions[SwitchSettingMode.MODE1.index]
        val m2 = settings.positions[SwitchSettingMode.MODE2.index]
        val m3 = settings.positions[SwitchSettingMode.MODE3.index]

        // Front and rear are converted with toUByte, while ctd is passed on unchanged.
        return listOf(
            UnitDataItem("sus_pos1_front", m1?.frontCondition?.toUByte(), UnitDataCategory.SETTING),
            UnitDataItem("sus_pos1_rear", m1?.rearCondition?.toUByte(), UnitDataCategory.SETTING),
            UnitDataItem("sus_pos1_ctd", m1?.ctdCondition, UnitDataCategory.SETTING),
            UnitDataItem("sus_pos2_front", m2?.frontCondition?.toUByte(), UnitDataCategory.SETTING),
            UnitDataItem("sus_pos2_rear", m2?.rearCondition?.toUByte(), UnitDataCategory.SETTING),
            UnitDataItem("sus_pos2_ctd", m2?.ctdCondition, UnitDataCategory.SETTING),
            UnitDataItem("sus_pos3_front", m3?.frontCondition?.toUByte(), UnitDataCategory.SETTING),
            UnitDataItem("sus_pos3_rear", m3?.rearCondition?.toUByte(), UnitDataCategory.SETTING),
            UnitDataItem("sus_pos3_ctd", m3?.ctdCondition, UnitDataCategory.SETTING)
        )
    }

    /**
     * getUnitData does nothing; all values come from fetchItems, whose items carry their own
     * names.
     */
    private fun makeSusMode() = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "",
        getUnitData = { },
        fetchItems = { fetchSusMode(it) }
    )

    /**
     * The value is the slot's suspension mode widened to Long, or null when the lookup gives null.
     */
    private fun makeSuspensionType() = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "sus_type",
        getUnitData = { SusUnitDataLink.getSuspensionMode(it.slotNo)?.toLong() },
    )

    /**
     * Order is type first, then the unnamed item that expands into the nine mode entries.
     */
    override fun getSettings(): List<UnitDataDefinitionItem>
        = listOf(
            makeSuspensionType(),
            makeSusMode()
        )
}
