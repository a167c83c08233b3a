/*
 * Builds the list of data definitions for this unit: settings and failure histories. Most settings
 * pair a category and a name with a lambda that reads one value for the unit's slot number and
 * widens it to Long. A failed read gives null rather than an exception. The suspension entry reads
 * nothing itself; its fetchItems hook calls fetchSusMode, which expands it into nine items. Both
 * getters build fresh definition objects on every call.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.ScUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem

/**
 * SCM 单元的数据项定义（设置项与故障履历）。
 */
object UnitDataDefinitionsSCM : UnitDataDefinitionsInterface {

    /**
     * The buzzer-mode read goes through a safe call, so a null result stays null instead of
     * throwing.
     */
    private fun makeBeepItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "beep_setting",
        getUnitData = { unitInfo ->
            ScUnitDataLink.getBuzzerMode(unitInfo.slotNo)?.toLong()
        },
    )

    private fun makeDisplayTimeItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "display_time",
        getUnitData = { unitInfo ->
            ScUnitDataLink.getDisplayTime(unitInfo.slotNo)?.toLong()
        },

        )

    /**
     * This lambda ignores its unit argument and reads the shared bleManager, so every slot reports
     * the same device name.
     */
    private fun makeDeviceNameItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "devicename_of_bluetooth",
        getUnitData = {
            bleManager.deviceName
        },

        )

    /**
     * The wireless mode comes from EtubeDataLinksDccCommand rather than ScUnitDataLink, but it is
     * still looked up by slot number.
     */
    private fun makeWirelessMode(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "ble_ant_communication_method",
        getUnitData = { unitInfo ->
            EtubeDataLinksDccCommand.getWirelessMode(unitInfo.slotNo)?.toLong()
        },

        )

    /**
     * This item carries no value of its own. The item fetcher produces the nine suspension items
     * through fetchSusMode.
     */
    private fun makeSusMode(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "",
        getUnitData = { },
        fetchItems = {
            fetchSusMode(it.slotNo)
        },

        )

    /** 依次读取悬挂位置 1～3 的前/后状态，生成对应的数据项 */
    suspend fun fetchSusMode(slotNo: Byte): List<UnitDataItem> {
        // The three reads run one after another and may each return null; indices 0, 1 and 2 map
        // to positions 1, 2 and 3.
        val susStatePost1 = ScUnitDataLink.getSusState(slotNo, 0)
        val susStatePost2 = ScUnitDataLink.getSusState(slotNo, 1)
        val susStatePost3 = ScUnitDataLink.getSusState(slotNo, 2)
        // Front and rear states are narrowed to Byte and read as UByte, so a wider value keeps
        // only its low eight bits (300 becomes 44). A null read gives a null item value. The ctd
        // items hold the constants 0, 1 and 2, not device reads.
        return listOf(
            UnitDataItem("sus_pos1_front", susStatePost1?.fSusState?.toByte()?.toUByte(),
                UnitDataCategory.SETTING
            ),

            UnitDataItem("sus_pos1_rear", susStatePost1?.rSusState?.toByte()?.toUByte(),
                UnitDataCategory.SETTING
            ),
            UnitDataItem("sus_pos1_ctd", 0L, UnitDataCategory.SETTING),
            UnitDataItem("sus_pos2_front", susStatePost2?.fSusState?.toByte()?.toUByte(),
                UnitDataCategory.SETTING
            ),

            UnitDataItem("sus_pos2_rear", susStatePost2?.rSusState?.toByte()?.toUByte(),
                UnitDataCategory.SETTING
            ),
            UnitDataItem("sus_pos2_ctd", 1L, UnitDataCategory.SETTING),
            UnitDataItem("sus_pos3_front", susStatePost3?.fSusState?.toByte()?.toUByte(),
                UnitDataCategory.SETTING
            ),

            UnitDataItem("sus_pos3_rear", susStatePost3?.rSusState?.toByte()?.toUByte(),
                UnitDataCategory.SETTING
            ),
            UnitDataItem("sus_pos3_ctd", 2L, UnitDataCategory.SETTING),
        )
    }

    /**
     * The definitions are listed in this order, with the suspension entry last.
     */
    override fun getSettings(): List<UnitDataDefinitionItem> = listOf(
        makeBeepItem(),
        makeDisplayTimeItem(),
        makeDeviceNameItem(),
        makeWirelessMode(),
        makeSusMode()
    )

    /**
     * The failure-history list holds a single definition and is rebuilt on each call.
     */
    override fun getFailureHistories(): List<UnitDataDefinitionItem> = listOf(
        makeDtcItem(),
    )
}
