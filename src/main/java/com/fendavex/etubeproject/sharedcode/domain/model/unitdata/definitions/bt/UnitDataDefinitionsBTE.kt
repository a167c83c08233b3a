/*
 * Builds the data-item definitions for a connected battery and chooses which items to offer from
 * the battery and drive units held in the shared unitManager at call time. Each definition holds
 * lambdas (getUnitData and/or fetchItems) that are run later and read values from the battery
 * through EtubeDataLinksMemoryData, btErrorLogLoader or useHistoryLoader, wrapping each value in a
 * UnitDataItem. The item builders turn raw bytes into display values: counts and dates as unsigned
 * bytes, temperatures as signed bytes, byte pairs as integers, an ASCII serial from a byte slice,
 * and a dotted version from nibbles. Because unit checks run when a get method is called, calling
 * it again after units change can return a different list.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.bt

import com.fendavex.etubeproject.sharedcode.byteArrayToAsciiString
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.bt.BTOthersUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BTEOthersUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BatteryGeneration
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.canadapter.RtcUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.btErrorLogLoader
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.UnitDataDefinitionsInterface
import com.fendavex.etubeproject.sharedcode.extensions.rangeToInt
import com.fendavex.etubeproject.sharedcode.unitManager

/**
 * Implements the shared definitions interface for this battery type; failure histories are handed
 * to UnitDataDefinitionsBTEFailureHistory.
 */
object UnitDataDefinitionsBTE : UnitDataDefinitionsInterface {
    // 共通
    // BT アダプタ
    override fun getUsageHistories(): List<UnitDataDefinitionItem>
        = makeUsageHistoryItems()

    /**
     * Branches are tried in order, so a first-generation battery takes the first branch whatever
     * drive unit is present. For example, with no battery unit and a DU22 drive unit, the first
     * three checks fail and the full eight-entry list in the else branch is returned.
     */
    private fun makeUsageHistoryItems(): List<UnitDataDefinitionItem> {
        // The drive unit matters only when the battery unit is neither first generation nor a
        // BTOthersUnit.
        val btUnit = unitManager.connectedUnits.btUnit
        val duUnit = unitManager.connectedUnits.duUnit

        // A null btUnit fails this check, because its generation is null, and falls through to the
        // later checks.
        return if (btUnit?.generation == BatteryGeneration.FIRST_GENERATION) {
            // BT アダプタ 1.0 の BTE
            listOf(
                UnitDataDefinitionItem(
                    category = UnitDataCategory.BATTERY_CONNECTION_SETTING,
                    name = UnitDataCategory.BATTERY_CONNECTION_SETTING.value,
                    getUnitData = {
                        listOfNotNull(
                            unitManager.connectedUnits.btUnit?.let { unit -> makeProductNameItem(unit) },
                            makeFirmwareVersion(),
                        )
                    },
                ),
            )
        } else if (btUnit is BTOthersUnit) {
            // BT アダプタ 1.0 以外の BTE27 以外
            listOf(
                UnitDataDefinitionItem(
                    category = UnitDataCategory.USE_HISTORY,
                    name = "battery_cycle_count",
                    fetchItems = { unit -> listOf(makeCycleCountItem(unit.slotNo)) },
                ),
                UnitDataDefinitionItem(
                    category = UnitDataCategory.USE_HISTORY,
                    name = "battery_state_of_charge",
                    fetchItems = { unit -> listOf(makeBTStateOfChargeItem(unit.slotNo)) },
                ),
                UnitDataDefinitionItem(
                    category = UnitDataCategory.USE_HISTORY,
                    name = "battery_remaining_capacity",
                    fetchItems = { unit -> listOf(makeBTRemainingCapacityItem(unit.slotNo)) },
                ),
            )
        } else if (duUnit?.isDU22() == false) {
            // DU22 以外の DU
            listOf(
                UnitDataDefinitionItem(
                    category = UnitDataCategory.BATTERY_CONNECTION_SETTING,
                    name = UnitDataCategory.BATTERY_CONNECTION_SETTING.value,
                    getUnitData = {
                        listOfNotNull(
                            unitManager.connectedUnits.btUnit?.let { unit -> makeProductNameItem(unit) },
                            makeFirmwareVersion(),
                        )
                    },
                ),
            )
        } else {
            // BT アダプタ 1.0 以外の BTE27
            listOf(
                UnitDataDefinitionItem(
                    category = UnitDataCategory.USE_HISTORY,
                    name = "battery_cycle_count", // BT Cycle Count
                    fetchItems = { unit -> listOf(makeCycleCountItem(unit.slotNo)) },
                ),
                UnitDataDefinitionItem(
                    category = UnitDataCategory.USE_HISTORY,
                    name = "battery_state_of_charge", // BT Remaining SOC
                    fetchItems = { unit -> listOf(makeBTStateOfChargeItem(unit.slotNo)) },

                ),
                UnitDataDefinitionItem(
                    category = UnitDataCategory.USE_HISTORY,
                    name = "battery_remaining_capacity", // BT Remaining Capacity
                    fetchItems = { unit -> listOf(makeBTRemainingCapacityItem(unit.slotNo)) },
                ),
                UnitDataDefinitionItem(
                    category = UnitDataCategory.USE_HISTORY,
                    name = "battery_max_temperature", // BT Max Temperature
                    fetchItems = { unit -> listOf(makeBTMaxTemperatureItem(unit.slotNo)) },
                ),
                UnitDataDefinitionItem(
                    category = UnitDataCategory.USE_HISTORY,
                    name = "battery_min_temperature", // BT Min Temperature
                    fetchItems = { unit -> listOf(makeBTMinTemperatureItem(unit.slotNo)) },
                ),
                UnitDataDefinitionItem(
                    category = UnitDataCategory.USE_HISTORY,
                    name = "",
                    getUnitData = { unit -> fetchLog2(unit.slotNo) },
                    fetchItems = { unit -> fetchLog2(unit.slotNo) },
                ),
                UnitDataDefinitionItem(
                    category = UnitDataCategory.USE_HISTORY,
                    name = "",
                    getUnitData = { unit -> fetchLog3(unit.slotNo) },
                    fetchItems = { unit -> fetchLog3(unit.slotNo) },
                ),
                UnitDataDefinitionItem(
                    category = UnitDataCategory.USE_HISTORY,
                    name = "",
                    getUnitData = { unit -> fetchTime(unit.slotNo) },
                    fetchItems = { unit -> fetchTime(unit.slotNo) },
                ),
            )
        }
    }

    /**
     * Wraps the memory read in an item; if the read yields null, the item's value is null rather
     * than the call failing.
     */
    internal suspend fun makeCycleCountItem(slotNo: Byte): UnitDataItem {
        // The arguments 1, 0, 2 are passed positionally, while the calls below name them, so any
        // change to the parameter order of getMemoryData affects this line.
        val cycleCount = EtubeDataLinksMemoryData.getMemoryData(slotNo, 1, 0, 2)
        return UnitDataItem(
            name = "battery_cycle_count",
            value = cycleCount?.toLong(),
            category = UnitDataCategory.USE_HISTORY
        )
    }

    // (BT) Remaining State of Charge
    internal suspend fun makeBTStateOfChargeItem(slotNo: Byte): UnitDataItem {
        // Reads block 1, unit 1, one data unit; the local is named remainingCapacity, but the item
        // it builds is the state of charge.
        val remainingCapacity = EtubeDataLinksMemoryData.getMemoryData(
            slotNo = slotNo,
            blockId = 1,
            unitId = 1,
            dataCount = 1
        )
        // The name string must match the definition name used in makeUsageHistoryItems so that the
        // fetched item and its definition correspond.
        return UnitDataItem(
            name = "battery_state_of_charge",
            value = remainingCapacity?.toLong(),
            category = UnitDataCategory.USE_HISTORY
        )
    }

    // (BT) Remaining Capacity
    internal suspend fun makeBTRemainingCapacityItem(slotNo: Byte): UnitDataItem {
        // Same block as the state-of-charge read, but unit 2.
        val remainingCapacity = EtubeDataLinksMemoryData.getMemoryData(
            slotNo = slotNo,
            blockId = 1,
            unitId = 2,
            dataCount = 1
        )
        return UnitDataItem(
            name = "battery_remaining_capacity",
            value = remainingCapacity?.toLong(),
            category = UnitDataCategory.USE_HISTORY
        )
    }

    // (BT) Max Temperature
    // BT で取得した値をそのまま表示する
    internal suspend fun makeBTMaxTemperatureItem(slotNo: Byte): UnitDataItem {
        // Reads use-history item 0x05 as one value with the high byte first; per the comment
        // above, the value is shown without conversion.
        val maxTemperature = EtubeDataLinksMemoryData.getUseHistoryData(
            slotNo = slotNo,
            itemNo = 0x05,
            dataCount = 1,
            isHighByteFirst = true
        )
        return UnitDataItem(
            name = "battery_max_temperature",
            value = maxTemperature?.toLong(),
            category = UnitDataCategory.USE_HISTORY
        )
    }

    // (BT) Min Temperature
    // BT で取得した値をそのまま表示する
    internal suspend fun makeBTMinTemperatureItem(slotNo: Byte): UnitDataItem {
        // Item 0x06 is read here; the local is named maxTemperature, but it holds the minimum and
        // is stored under battery_min_temperature.
        val maxTemperature = EtubeDataLinksMemoryData.getUseHistoryData(
            slotNo = slotNo,
            itemNo = 0x06,
            dataCount = 1,
            isHighByteFirst = true
        )
        return UnitDataItem(
            name = "battery_min_temperature",
            value = maxTemperature?.toLong(),
            category = UnitDataCategory.USE_HISTORY
        )
    }

    /**
     * Offers the display-time setting only when the battery unit is an RtcUnit that reports it can
     * customise time. Any other battery unit, or none, gives an empty list.
     */
    override fun getSettings(): List<UnitDataDefinitionItem>
        {
            val btUnit = unitManager.connectedUnits.btUnit
            return if (
                btUnit is RtcUnit && btUnit.canCustomizeTime
            ) {
                // getUnitData is given the timerDateString value directly rather than a lambda
                // written here.
                listOf(
                    UnitDataDefinitionItem(
                        category = UnitDataCategory.SETTING,
                        name = "display_time",
                        getUnitData = timerDateString,
                    ),
                )
            } else {
                emptyList()
            }
        }

    /**
     * The items depend on the battery generation; see makeBatteryConnectionSettingItems.
     */
    override fun getBatteryConnectionSettings(): List<UnitDataDefinitionItem>
        = makeBatteryConnectionSettingItems()

    override fun getFailureHistories(): List<UnitDataDefinitionItem>
        = UnitDataDefinitionsBTEFailureHistory.makeErrorLogs()

    // Battery Error Log情報
    internal suspend fun fetchLog2(slotNo: Byte): List<UnitDataItem> {
        // The loader returns whether a log was obtained, and the bytes are then read from its logs
        // property, so the fetch must run before logs is read.
        val hasLog = btErrorLogLoader.fetchLog2(slotNo)
        // When no log is present, logs is null, and every item below gets a null value instead of
        // failing.
        val logs = if (hasLog) btErrorLogLoader.logs else null
        // The output always has 27 items in a fixed order, so the list keeps the same shape
        // whether or not a log was read. When a log is present, these index reads assume it holds
        // at least 41 bytes. Counts and SOC or current bytes go through toUByte, so byte 0xC8
        // becomes 200; temperature bytes stay signed, so 0xF6 is stored as -10.
        return listOf(
            UnitDataItem(
                name = "battery_max_cell_temperature",
                value = logs?.get(0),
                category = UnitDataCategory.USE_HISTORY
            ), // 0 (BT) Max Cell Temperature
            UnitDataItem(
                name = "battery_min_cell_temperature",
                value = logs?.get(1),
                category = UnitDataCategory.USE_HISTORY
            ), // 1 (BT) Min Cell Temperature
            UnitDataItem(
                name = "lower_charging_count",
                value = logs?.get(2)?.toUByte()?.toInt(),
                category = UnitDataCategory.USE_HISTORY
            ), // 2 (BT) Lower Charging Count
            UnitDataItem(
                name = "lower_charging_temperature",
                value = logs?.get(3),
                category = UnitDataCategory.USE_HISTORY
            ), // 3 (BT) Lower Charging Temperature
            UnitDataItem(
                name = "lower_using_count",
                value = logs?.get(4)?.toUByte()?.toInt(),
                category = UnitDataCategory.USE_HISTORY
            ), // 4 (BT) Using Count
            UnitDataItem(
                name = "lower_using_temperature",
                value = logs?.get(5),
                category = UnitDataCategory.USE_HISTORY
            ), // 5 (BT) Using Temperature
            UnitDataItem(
                name = "upper_storage_count",
                value = logs?.get(6)?.toUByte()?.toInt(),
                category = UnitDataCategory.USE_HISTORY
            ), // 6 (BT) Upper Storage Count
            UnitDataItem(
                name = "upper_storage_temperature",
                value = logs?.get(7),
                category = UnitDataCategory.USE_HISTORY
            ), // 7 (BT) Upper Storage Temperature
            UnitDataItem(
                name = "battery_error_information",
                value = logs?.get(8),
                category = UnitDataCategory.USE_HISTORY
            ), // 8 (BT) Error Information
            UnitDataItem(
                name = "battery_serial_no",
                value = logs?.copyOfRange(9, 20)
                    ?.run { byteArrayToAsciiString(this) }
                ,
                category = UnitDataCategory.USE_HISTORY
            ), // 9 (BT) Battery Serial No., 10 (BT) Battery Serial No., 11 (BT) Battery Serial No., 12 (BT) Battery Serial No.,
            // 13 (BT) Battery Serial No., 14 (BT) Battery Serial No., 15 (BT) Battery Serial No., 16 (BT) Battery Serial No.,
            // 17 (BT) Battery Serial No., 18 (BT) Battery Serial No., 19 (BT) Battery Serial No.
            UnitDataItem(
                name = "max_voltage_drop.total_voltage_before",
                value = logs?.let { it.toList().rangeToInt(IntRange(20, 21)) },
                category = UnitDataCategory.USE_HISTORY
            ), // 20 (BT) Total Voltage Before Max Drop, 21 (BT) Total Voltage Before Max Drop
            UnitDataItem(
                name = "max_voltage_drop.total_voltage",
                value = logs?.let { it.toList().rangeToInt(IntRange(22, 23)) },
                category = UnitDataCategory.USE_HISTORY
            ), // 22 (BT) Total Voltage Max Drop, 23 (BT) Total Voltage Max Drop
            UnitDataItem(
                name = "max_voltage_drop.max_cell_temperature",
                value = logs?.get(24),
                category = UnitDataCategory.USE_HISTORY
            ), // 24 (BT) Max Max Drop Cell Temperature
            UnitDataItem(
                name = "max_voltage_drop.min_cell_temperature",
                value = logs?.get(25),
                category = UnitDataCategory.USE_HISTORY
            ), // 25 (BT) Min Max Drop Cell Temperature
            UnitDataItem(
                name = "max_voltage_drop.SOC_value",
                value = logs?.get(26)?.toUByte()?.toInt(),
                category = UnitDataCategory.USE_HISTORY
            ), // 26 (BT) SOC Max Drop
            UnitDataItem(
                name = "max_voltage_drop.current_value",
                value = logs?.get(27)?.toUByte()?.toInt(),
                category = UnitDataCategory.USE_HISTORY
            ), // 27 (BT) Current Max Drop
            UnitDataItem(
                name = "max_discharge_current.total_voltage",
                value = logs?.let { it.toList().rangeToInt(IntRange(28, 29)) },
                category = UnitDataCategory.USE_HISTORY
            ), // 28 (BT) Total Voltage Max Current, 29 (BT) Total Voltage Max Current
            UnitDataItem(
                name = "max_discharge_current.max_cell_temperature",
                value = logs?.get(30),
                category = UnitDataCategory.USE_HISTORY
            ), // 30 (BT) Max Max Current Cell Temperature
            UnitDataItem(
                name = "max_discharge_current.min_cell_temperature",
                value = logs?.get(31),
                category = UnitDataCategory.USE_HISTORY
            ), // 31 (BT) Min Max Current Cell Temperature
            UnitDataItem(
                name = "max_discharge_current.SOC_value",
                value = logs?.get(32)?.toUByte()?.toInt(),
                category = UnitDataCategory.USE_HISTORY
            ), // 32 (BT) SOC Max Current
            UnitDataItem(
                name = "max_discharge_current.current_value",
                value = logs?.get(33)?.toUByte()?.toInt(),
                category = UnitDataCategory.USE_HISTORY
            ), // 33 (BT) Current Max Current
            UnitDataItem(
                name = "max_SOC_drop.total_voltage",
                value = logs?.let { it.toList().rangeToInt(IntRange(34, 35)) },
                category = UnitDataCategory.USE_HISTORY
            ), // 34 (BT) Total Voltage Max SOC Drop, 35 (BT) Total Voltage Max SOC Drop
            UnitDataItem(
                name = "max_SOC_drop.max_cell_temperature",
                value = logs?.get(36),
                category = UnitDataCategory.USE_HISTORY
            ), // 36 (BT) Max Max SOC Drop Cell Temperature
            UnitDataItem(
                name = "max_SOC_drop.min_cell_temperature",
                value = logs?.get(37),
                category = UnitDataCategory.USE_HISTORY
            ), // 37 (BT) Min Max SOC Drop Cell Temperature
            UnitDataItem(
                name = "max_SOC_drop.SOC_value_before",
                value = logs?.get(38)?.toUByte()?.toInt(),
                category = UnitDataCategory.USE_HISTORY
            ), // 38 (BT) SOC Before Max SOC Drop
            UnitDataItem(
                name = "max_SOC_drop.SOC_value",
                value = logs?.get(39)?.toUByte()?.toInt(),
                category = UnitDataCategory.USE_HISTORY
            ), // 39 (BT) SOC Max SOC Drop
            UnitDataItem(
                name = "max_SOC_drop.current_value",
                value = logs?.get(40)?.toUByte()?.toInt(),
                category = UnitDataCategory.USE_HISTORY
            ), // 40 (BT) Current Max SOC Drop
        )
    }

    /**
     * Follows the same pattern as fetchLog2, but reads a five-byte charger-disconnect timestamp.
     */
    internal suspend fun fetchLog3(slotNo: Byte): List<UnitDataItem> {
        val hasLog = btErrorLogLoader.fetchLog3(slotNo)
        // As in fetchLog2, logs is read only after the fetch reports success; otherwise all five
        // values are null.
        val logs = if (hasLog) btErrorLogLoader.logs else null
        return listOf(
            UnitDataItem(
                name = "charger_disconnected_year",
                value = logs?.get(0)?.toUByte()?.toInt(),
                category = UnitDataCategory.USE_HISTORY
            ), // 0 (BT) Date Charger Disconnected
            UnitDataItem(
                name = "charger_disconnected_month",
                value = logs?.get(1)?.toUByte()?.toInt(),
                category = UnitDataCategory.USE_HISTORY
            ), // 1 (BT) Date Charger Disconnected
            UnitDataItem(
                name = "charger_disconnected_day",
                value = logs?.get(2)?.toUByte()?.toInt(),
                category = UnitDataCategory.USE_HISTORY
            ), // 2 (BT) Date Charger Disconnected
            UnitDataItem(
                name = "charger_disconnected_hour",
                value = logs?.get(3)?.toUByte()?.toInt(),
                category = UnitDataCategory.USE_HISTORY
            ), // 3 (BT) Time Charger Disconnected
            UnitDataItem(
                name = "charger_disconnected_min",
                value = logs?.get(4)?.toUByte()?.toInt(),
                category = UnitDataCategory.USE_HISTORY
            ), // 4 (BT) Time Charger Disconnected
        )
    }

    // 時計関連
    // 直近の BT 時刻
    internal suspend fun fetchTime(slotNo: Byte): List<UnitDataItem> {
        // Unlike the error logs, the dataset is read with getOrNull, so a short or empty result
        // gives null for the missing fields instead of throwing. Each byte is read as unsigned;
        // for example, a year byte of 0x18 gives 24, and 0x3B in the seconds position gives 59.
        val dataset = useHistoryLoader.fetchTime(slotNo)
        return listOf(
            UnitDataItem(
                name = "battery_time_year",
                value = dataset.getOrNull(0)?.toUByte()?.toInt(),
                category = UnitDataCategory.USE_HISTORY
            ),
            UnitDataItem(
                name = "battery_time_month",
                value = dataset.getOrNull(1)?.toUByte()?.toInt(),
                category = UnitDataCategory.USE_HISTORY
            ),
            UnitDataItem(
                name = "battery_time_day",
                value = dataset.getOrNull(2)?.toUByte()?.toInt(),
                category = UnitDataCategory.USE_HISTORY
            ),
            UnitDataItem(
                name = "battery_time_hour",
                value = dataset.getOrNull(3)?.toUByte()?.toInt(),
                category = UnitDataCategory.USE_HISTORY
            ),
            UnitDataItem(
                name = "battery_time_min",
                value = dataset.getOrNull(4)?.toUByte()?.toInt(),
                category = UnitDataCategory.USE_HISTORY
            ),
            UnitDataItem(
                name = "battery_time_sec",
                value = dataset.getOrNull(5)?.toUByte()?.toInt(),
                category = UnitDataCategory.USE_HISTORY
            ),
        )
    }

    // 製品情報関連
    // Model 名 取得
    internal fun makeProductNameItem(unit: UnitProtocol): UnitDataItem {
        // A BTEOthersUnit shows its display product name and falls back to modelNo when that name
        // is null; every other unit shows modelNo.
        val value = if (unit is BTEOthersUnit) {
            unit.displayProductName ?: unit.modelNo
        } else {
            unit.modelNo
        }

        // This item is placed in the battery-connection-setting category, so it groups with the
        // firmware version item.
        return UnitDataItem(
            name = "product_name",
            value = value, // 型番
            category = UnitDataCategory.BATTERY_CONNECTION_SETTING,
        )
    }

    // Version 取得

    // Battery Revision Number
    suspend fun getFirmwareVersionValues(): List<Int> {
        // Reads the revision bytes at address 0/1/4 without a slot number, unlike the slot-based
        // reads above. The code expects at least two bytes of data.
        val fwVersion = EtubeDataLinksMemoryData.getMemoryDataBytes(
            addressHigh = 0,
            addressMiddle = 1,
            addressLow = 4,
        )
        // Only data[0] and data[1] are used; data[1] supplies the leading two parts of the
        // version.
        val data = fwVersion.data

        // Each byte is split into high and low nibbles, high first. For example, data[1] = 0x12
        // and data[0] = 0x34 give [1, 2, 3, 4]. Masking after toInt removes sign extension, so
        // byte 0xA5 (-91) still gives 10 and 5.
        @Suppress("MagicNumber")
        return listOf(
            (data[1].toInt() and 0xF0) shr 4,
            data[1].toInt() and 0x0F,
            (data[0].toInt() and 0xF0) shr 4,
            data[0].toInt() and 0x0F,
        )
    }

    // Battery Revision Number
    internal suspend fun makeFirmwareVersion(): UnitDataItem {
        return UnitDataItem(
            name = "firmware_version",
            value = getFirmwareVersionValues().joinToString("."), // バージョン
            category = UnitDataCategory.BATTERY_CONNECTION_SETTING,
        )
    }

    /**
     * Builds the product-name and firmware entry shared with the first and third branches of
     * makeUsageHistoryItems.
     */
    private fun makeBatteryConnectionSettingItems(): List<UnitDataDefinitionItem> {
        // The battery unit is looked up once here to pick the list. The lambda below looks it up
        // again when it runs, so it uses whatever unit is connected at fetch time.
        val btUnit = unitManager.connectedUnits.btUnit

        // Any generation other than SECOND_GENERATION, including a null battery unit, gets the
        // entry. With no battery unit at fetch time, listOfNotNull drops the product name, and
        // only the firmware version is returned.
        return if (btUnit?.generation != BatteryGeneration.SECOND_GENERATION) {
            listOf(
                UnitDataDefinitionItem(
                    category = UnitDataCategory.BATTERY_CONNECTION_SETTING,
                    name = UnitDataCategory.BATTERY_CONNECTION_SETTING.value,
                    getUnitData = {
                        listOfNotNull(
                            unitManager.connectedUnits.btUnit?.let { unit -> makeProductNameItem(unit) },
                            makeFirmwareVersion(),
                        )
                    },
                ),
            )
        } else {
            // Second-generation batteries get no battery-connection-setting definitions from this
            // object.
            emptyList()
        }
    }
}
