package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fd.FDUnitReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.GearPositionControlType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DcasWUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.rdmu.UnitDataDefinitionsRDMUFailureHistory
import com.fendavex.etubeproject.sharedcode.unitManager

/**
 * Manages the unit data items for RD unit.
 */
object UnitDataDefinitionsRD: UnitDataDefinitionsInterface {

    /**
     * Makes the unit data definition item for adjusting the level of the unit.
     * @see adjustLevelItemValue
     */
    private fun makeAdjustLevelItem() = UnitDataDefinitionItem(
        UnitDataCategory.SETTING,
        "adjust_level",
        getUnitData = ::adjustLevelItemValue,
    )

    /**
     * Makes the unit data definition item for CS setting.
     * @see csItemValue
     */
    private fun makeCsItem() = UnitDataDefinitionItem(
        UnitDataCategory.SETTING,
        "synchro_cs",
        getUnitData = ::csItemValue,
    )

    /**
     * Makes the unit data definition item for device name of Bluetooth setting.
     * @see deviceNameItemValue
     */
    private fun makeDevicenameItem() = UnitDataDefinitionItem(
        UnitDataCategory.SETTING,
        "devicename_of_bluetooth",
        getUnitData = ::deviceNameItemValue,
    )

    /**
     * Makes the unit data definition item for e-bike mode setting.
     * @see eBikeModeItemValue
     */
    private fun makeEBikeModeItem() = UnitDataDefinitionItem(
        UnitDataCategory.SETTING,
        "ebike_mode",
        getUnitData = ::eBikeModeItemValue,
    )

    /**
     * Makes the unit data definition item for FD 1 gear position settings.
     * @see makeGearPosFd1Item1
     * @see makeGearPosFd1Item2
     */
    private fun makeGearPosFd1Item() = UnitDataDefinitionItem(
        UnitDataCategory.SETTING,
        "",
        getUnitData = UnitProtocol::makeGearPosFd1Item1,
        fetchItems = UnitProtocol::makeGearPosFd1Item2,
    )

    /**
     * Makes the unit data definition item for FD 2 gear position settings.
     * @see makeGearPosFd2Item1
     * @see makeGearPosFd2Item2
     */
    private fun makeGearPosFd2Item() = UnitDataDefinitionItem(
        UnitDataCategory.SETTING,
        "",
        getUnitData = UnitProtocol::makeGearPosFd2Item1,
        fetchItems = UnitProtocol::makeGearPosFd2Item2,
    )

    /**
     * Makes the unit data definition item for gear position control setting.
     * @see makeGearPositionControlItem1
     * @see makeGearPositionControlItem2
     */
    private fun makeGearPositionControlItem() = UnitDataDefinitionItem(
        UnitDataCategory.SETTING,
        "",
        getUnitData = UnitProtocol::makeGearPositionControlItem1,
        fetchItems = UnitProtocol::makeGearPositionControlItem2,
    )

    /**
     * Makes the unit data definition item for usage histories acquired from this unit.
     * @see makeHistoryItem1
     * @see makeHistoryItem2
     */
    private fun makeHistoryItem() = UnitDataDefinitionItem(
        UnitDataCategory.USE_HISTORY,
        "",
        getUnitData = UnitProtocol::makeHistoryItem1,
        fetchItems = UnitProtocol::makeHistoryItem2
    )

    /**
     * Makes the unit data definition item for all DCW pairing IDs.
     * @see allDcwPairingIdsItemAction
     * @see allDcwPairingIdsItemList
     */
    private fun makeAllDcwPairingIdsItem() = UnitDataDefinitionItem(
        UnitDataCategory.SETTING,
        "",
        getUnitData = ::allDcwPairingIdsItemAction,
        fetchItems = ::allDcwPairingIdsItemList,
    )

    /**
     * Makes the unit data definition item for shift number limit setting.
     * @see ShiftNumberLimitItemFetcher
     */
    private fun makeShiftNumberLimitItem() = UnitDataDefinitionItem(
        UnitDataCategory.SETTING,
        UnitDataCategory.SETTING_SHIFT_NUMBER_LIMIT.value,
        getUnitData = ShiftNumberLimitItemFetcher()::invoke,
    )

    /**
     * Makes the unit data definition item for shift speed setting.
     * @see shitTimeIntervalItemReader
     */
    private fun makeShitTimeIntervalItem() = UnitDataDefinitionItem(
        UnitDataCategory.SETTING,
        "shift_speed",
        getUnitData = ::shitTimeIntervalItemReader,
    )

    /**
     * Makes the unit data definition item for shift speed swapping setting.
     * @see speedSwItemReader
     */
    private fun makeSpeedSwItem() = UnitDataDefinitionItem(
        UnitDataCategory.SETTING,
        "shift_speed_sw",
        getUnitData = ::speedSwItemReader,
    )

    /**
     * Makes the unit data definition item for the wireless communication method.
     * @see wirelessModeReader
     */
    private fun makeWirelessMode() = UnitDataDefinitionItem(
        UnitDataCategory.SETTING,
        "ble_ant_communication_method",
        getUnitData = ::wirelessModeReader,
    )

    /**
     * Gets the failure histories list.
     */
    override fun getFailureHistories() = listOf(
        makeDtcItem(),
        UnitDataDefinitionsRDMUFailureHistory.makeErrorLog(),
    )

    /**
     * Gets the settings list.
     */
    override fun getSettings() = listOf(
        makeCsItem(),
        makeGearPositionControlItem(),
        makeSpeedSwItem(),
        makeShitTimeIntervalItem(),
        makeAdjustLevelItem(),
        makeGearPosFd1Item(),
        makeGearPosFd2Item(),
        makeWirelessMode(),
        makeDevicenameItem(),
        makeAllDcwPairingIdsItem(),
        makeShiftNumberLimitItem(),
        makeEBikeModeItem(),
    )
    
    /**
     * Gets the usage histories list.
     */
    override fun getUsageHistories() = listOf(
        makeHistoryItem(),
    )

    /**
     * Fetches the list of DCW pairing IDs from this unit.
     */
    suspend fun fetchAllDcwPairingIdsList(slotNo: Byte): List<UnitDataItem> {
        // A null read still yields all four items, each with a null value, so the set of keys
        // never changes.
        val pairingIds = DcasWUnitDataLink.getAllDcasWPairingIds(slotNo)?.ids
        // Keys are fixed to slots 0 to 3, matching the index passed to get.
        val ret = listOf(
            UnitDataItem("dcw_pairing_id_0", pairingIds?.get(0)?.byteArray, UnitDataCategory.SETTING),
            UnitDataItem("dcw_pairing_id_1", pairingIds?.get(1)?.byteArray, UnitDataCategory.SETTING),
            UnitDataItem("dcw_pairing_id_2", pairingIds?.get(2)?.byteArray, UnitDataCategory.SETTING),
            UnitDataItem("dcw_pairing_id_3", pairingIds?.get(3)?.byteArray, UnitDataCategory.SETTING),
        )
        return ret
    }

    /**
     * Fetches the FD1 gear position settings from this unit.
     */
    suspend fun fetchGearPosFd1List(slotNo: Byte): List<UnitDataItem> {
        // The arguments are FD gear 1 with an FD gear count fixed at 2.
        // fetchGearPositionControlSetting instead derives the count from the FD unit.
        val substitutionMovementCount = MUUnitDataLink.getSubstitutionMovementCnt(slotNo, 1, 2)
        // A failed read yields no items at all, unlike the pairing IDs, which keep their keys with
        // null values.
        return if (substitutionMovementCount == null) {
            emptyList()
        }
        else {
            // toUByte makes the byte unsigned before widening, so 0xFF is stored as 255 rather
            // than -1.
            listOf(
                UnitDataItem("synchro_gear_pos_fd1_okrd", substitutionMovementCount.okRDMax.toUByte()
                    .toLong(), UnitDataCategory.SETTING),
                UnitDataItem("synchro_gear_pos_fd1_sub", substitutionMovementCount.substitute.toUByte()
                    .toLong(), UnitDataCategory.SETTING),
            )
        }
    }

    /**
     * Fetches the FD2 gear position settings from this unit.
     */
    suspend fun fetchGearPosFd2List(slotNo: Byte): List<UnitDataItem> {
        // Same read as FD1, but for FD gear 2 with the count also fixed at 2.
        val substitutionMovementCount = MUUnitDataLink.getSubstitutionMovementCnt(slotNo, 2, 2)
        return if (substitutionMovementCount == null) {
            emptyList()
        }
        else {
            // Values widen as unsigned, as in the FD1 list, so 0xFF becomes 255.
            listOf(
                UnitDataItem("synchro_gear_pos_fd2_okrd", substitutionMovementCount.okRDMax.toUByte()
                    .toLong(), UnitDataCategory.SETTING),
                UnitDataItem("synchro_gear_pos_fd2_sub", substitutionMovementCount.substitute.toUByte()
                    .toLong(), UnitDataCategory.SETTING),
            )
        }
    }

    /**
     * Reports the gear position control as at most one "gear_pos_ctrl" item. The list is empty
     * when no FD or RD unit is connected, when the RD cannot set the control, or when the MU read
     * fails.
     */
    suspend fun fetchGearPositionControlSetting(slotNo: Byte): List<UnitDataItem> {
        // Acquires the connected FD unit.
        val fdUnit = unitManager.connectedUnits.fdUnit ?: return emptyList()

        // Acquires the connected RD unit.
        val rdUnit = unitManager.connectedUnits.rdUnit ?: return emptyList()

        // Acquires FC teeth pattern of the FD unit.
        val fdUnitReadWriter = FDUnitReadWriter(fdUnit.unit)
        // The result may be null, so only canSetGearPositionControl sees it as is. The next check
        // passes it on only when present.
        val fcTeethPattern = fdUnitReadWriter.readFCTeethPattern()

        // Checks if the gear position control can be set.
        if (!rdUnit.canSetGearPositionControl(fcTeethPattern)) {
            // Gear position control does not apply to this RD and teeth pattern, so nothing is
            // reported.
            return emptyList()
        }

        // Reports ON when the teeth pattern always needs the gear position control.
        if (fcTeethPattern?.let { rdUnit.isAlwaysSetGearPositionControl(it) } == true) {
            // The MU read is skipped, since the value cannot be anything but ON.
            return listOf(UnitDataItem(
                "gear_pos_ctrl",
                GearPositionControlType.ON.value,
                UnitDataCategory.SETTING,
            ))
        }

        // Gets the number of FD gears from the default FC teeth pattern of the FD unit.
        val maxFdGear: Byte = if (fdUnit.defaultFCTeethPattern.isThreeTeeth) {
            // The count comes from the FD unit's default teeth pattern, not the pattern just read:
            // three-teeth gives 3, anything else gives 2.
            3
        }
        else {
            2
        }

        // Reads gear position FD1 settings from the connected MU unit.
        val gearPosFd1 = MUUnitDataLink.getSubstitutionMovementCnt(slotNo, 1, maxFdGear) ?: return emptyList()
        // Only the FD1 entry is read. It alone decides between ON and OFF.
        val fdGearPos1 = gearPosFd1.fdGear
        val okRDMaxPos1 = gearPosFd1.okRDMax
        val substitutePos1 = gearPosFd1.substitute
        // The control is OFF only when FD gear is 1, okRDMax is 0xFF and substitute is 0.
        val flagsPos1 = (fdGearPos1 == 1.toByte())
                && (okRDMaxPos1 == (-1).toByte())
                && (substitutePos1 == 0.toByte())

        // Any other combination, such as an FD gear of 2 or an okRDMax below 0xFF, reports ON.
        return if (flagsPos1) {
            listOf(UnitDataItem(
                "gear_pos_ctrl",
                GearPositionControlType.OFF.value,
                UnitDataCategory.SETTING,
            ))
        }
        else {
            listOf(UnitDataItem(
                "gear_pos_ctrl",
                GearPositionControlType.ON.value,
                UnitDataCategory.SETTING,
            ))
        }
    }
}
