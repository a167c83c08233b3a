/*
 * Supplies this unit type's unit data definitions: one failure history entry and two settings,
 * wireless mode listed before device name. Each entry pairs a category and a name key with a
 * getUnitData reader that runs only when invoked.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataDefinitionItem

object UnitDataDefinitionsEWW : UnitDataDefinitionsInterface {

    override fun getFailureHistories(): List<UnitDataDefinitionItem>
        = listOf(
            makeDtcItem(),
        )

    override fun getSettings(): List<UnitDataDefinitionItem>
        {
            return listOf(
                makeWirelessMode(),
                makeDeviceNameItem(),
            )
        }

    private fun makeDeviceNameItem(): UnitDataDefinitionItem {
        return UnitDataDefinitionItem(
            category = UnitDataCategory.SETTING,
            name = "devicename_of_bluetooth",
            getUnitData = { bleManager.deviceName },
        )
    }

    private fun makeWirelessMode(): UnitDataDefinitionItem {
        return UnitDataDefinitionItem(
            category = UnitDataCategory.SETTING,
            name = "ble_ant_communication_method",
            getUnitData = {
                EtubeDataLinksDccCommand.getWirelessMode(it.slotNo)?.toLong()
            },
        )
    }
}
