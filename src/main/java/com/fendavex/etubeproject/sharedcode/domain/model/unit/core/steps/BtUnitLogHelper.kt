/*
 * Builds the definitions for battery log items. Each item pairs a display key and a unit key with
 * two lambdas. The first reads a value from EtubeDataLinksMemoryData, using the connected device
 * id as the slot, block 1 and a unit index, and turns a non-null result into a Long. The second
 * turns a stored value into display text. The Bte6001 variants read the same memory as their plain
 * counterparts and add a firmware map keyed by drive unit model.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.separateNumberThreeDigits
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem

/**
 * Holds no state, so every call returns a new UnitLogDefinitionItem, and callers can call these
 * functions in any order.
 */
internal object BtUnitLogHelper {


    /**
     * Reads two data entries at unit 0. If getMemoryData returns null, the safe call yields null
     * instead of a Long.
     */
    fun createItemCycleCount() =
        UnitLogDefinitionItem(
            key = "CycleCount",
            unitKey = "CycleCountUnit",
            getToShowValueReport = { value, _, _ ->
                // Thousand separator
                separateNumberThreeDigits(value)
            },
            getUnitLogData = { connectedUnitDeviceId ->
                EtubeDataLinksMemoryData.getMemoryData(
                    slotNo = connectedUnitDeviceId,
                    blockId = 1,
                    unitId = 0,
                    dataCount = 2,
                )?.toLong()
            },
        )

    /**
     * Shares the key, memory location and formatter with createItemCycleCount, so both variants
     * report under "CycleCount". Only the duUnitEnableVersion map differs. DU-E6010 and DU-E6050
     * reuse the DuE6001 firmware value, so changing that constant affects three models.
     */
    fun createItemCycleCountBte6001() =
        UnitLogDefinitionItem(
            key = "CycleCount",
            unitKey = "CycleCountUnit",
            getToShowValueReport = { value, _, _ ->
                // Thousand separator
                separateNumberThreeDigits(value)
            },
            getUnitLogData = { connectedUnitDeviceId ->
                EtubeDataLinksMemoryData.getMemoryData(
                    slotNo = connectedUnitDeviceId,
                    blockId = 1,
                    unitId = 0,
                    dataCount = 2,
                )?.toLong()
            },
            duUnitEnableVersion = mapOf(
                // Minimum firmware version per drive unit model
                "DU-E6000" to CompatibilityConfig.requiredFirmwareVersion_DuE6000_BtItem,
                "DU-E6001" to CompatibilityConfig.requiredFirmwareVersion_DuE6001_BtItem,
                "DU-E6010" to CompatibilityConfig.requiredFirmwareVersion_DuE6001_BtItem,
                "DU-E6050" to CompatibilityConfig.requiredFirmwareVersion_DuE6001_BtItem,
            ),
        )


    /**
     * Reads one data entry at unit 2 and shows it with plain toString, without the thousand
     * separator used for the cycle count.
     */
    fun createItemFullChargeCapacity() =
        UnitLogDefinitionItem(
            key = "FullChargeCapacity",
            unitKey = "FullChargeCapacityUnit",
            getToShowValueReport = { value, _, _ ->
                value.toString()
            },
            getUnitLogData = { connectedUnitDeviceId ->
                EtubeDataLinksMemoryData.getMemoryData(
                    slotNo = connectedUnitDeviceId,
                    blockId = 1,
                    unitId = 2,
                    dataCount = 1,
                )?.toLong()
            },
        )

    /**
     * Same reading and formatting as createItemFullChargeCapacity, plus the same four-model
     * firmware map used by createItemCycleCountBte6001.
     */
    fun createItemFullChargeCapacityBte6001() =
        UnitLogDefinitionItem(
            key = "FullChargeCapacity",
            unitKey = "FullChargeCapacityUnit",
            getToShowValueReport = { value, _, _ ->
                value.toString()
            },
            getUnitLogData = { connectedUnitDeviceId ->
                EtubeDataLinksMemoryData.getMemoryData(
                    slotNo = connectedUnitDeviceId,
                    blockId = 1,
                    unitId = 2,
                    dataCount = 1,
                )?.toLong()
            },
            duUnitEnableVersion = mapOf(
                // Minimum firmware version per drive unit model
                "DU-E6000" to CompatibilityConfig.requiredFirmwareVersion_DuE6000_BtItem,
                "DU-E6001" to CompatibilityConfig.requiredFirmwareVersion_DuE6001_BtItem,
                "DU-E6010" to CompatibilityConfig.requiredFirmwareVersion_DuE6001_BtItem,
                "DU-E6050" to CompatibilityConfig.requiredFirmwareVersion_DuE6001_BtItem,
            ),
        )


    /**
     * Reads one data entry at unit 1 and shows it with plain toString. Unlike the other two
     * readings, it has no variant with a firmware map.
     */
    fun createItemRemainingCapacity() =
        UnitLogDefinitionItem(
            key = "RemainingCapacity",
            unitKey = "RemainingCapacityUnit",
            getToShowValueReport = { value, _, _ ->
                value.toString()
            },
            getUnitLogData = { connectedUnitDeviceId ->
                EtubeDataLinksMemoryData.getMemoryData(
                    slotNo = connectedUnitDeviceId,
                    blockId = 1,
                    unitId = 1,
                    dataCount = 1,
                )?.toLong()
            },
        )

}
