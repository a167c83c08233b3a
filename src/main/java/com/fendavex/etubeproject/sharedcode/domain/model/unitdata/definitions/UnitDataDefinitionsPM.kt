/*
 * Supplies the power meter's unit-data definitions: lists of UnitDataDefinitionItem for usage
 * history, settings, failure history and unit settings. Each item pairs a category and a key with
 * a block that produces the value, and most blocks read from their receiver `it`. The corr-coef
 * and corr-force settings take a different route. They have an empty key and a constant empty
 * value, and add a suspend block that expands into several UnitDataItem entries read through
 * PowerMeterDataLinks. Those suspend reads first check isNrfOnlyUnit, which goes through the
 * shared unitManager, and return empty strings instead of querying when it is true.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterDataLinks
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.utils.byteArrayToUshort

/**
 * A singleton with no mutable state besides the powerMeterDataLinks field; every list getter
 * builds new definition items on each call.
 */
object UnitDataDefinitionsPM : UnitDataDefinitionsInterface {
    
    
    /**
     * Returns seven usage-history definitions in the fixed order written here.
     */
    override fun getUsageHistories(): List<UnitDataDefinitionItem> {
        return listOf(
            makeReverseJudgeCountItem(),
            makeCalibrationCountItem(),
            makeChargeCountItem(),
            makeBTLowCountItem(),
            makeReverseBTExtLowCountItem(),
            makeReverseFullChargeCountItem(),
            makeReverseStartCountItem())
    }
    
    
    /**
     * Eleven definitions; makeCorrCoef and makeCorrForce each stand for several values, through
     * their suspend blocks rather than a single key.
     */
    override fun getSettings(): List<UnitDataDefinitionItem> {
        return listOf(
            makeCalibR(),
            makeCalibL(),
            makeCalibTempR(),
            makeCalibTempL(),
            makeWirelessMode(),
            makeCalibLByFCR710P(),
            makeDevicename(),
            makeDi2Pairing(),
            makeCorrCoef(),
            makeCorrForce(),
            makeAutoZeroOffset()
        )
    }
    
    /**
     * Four failure-history definitions, starting with the DTC item.
     */
    override fun getFailureHistories(): List<UnitDataDefinitionItem> {
        return listOf(
            makeDtcItem(),
            makeFlashReadErrorCountItem(),
            makeCPUCyclicProcessErrorCountItem(),
            makeCPUWirelessInitializeErrorCountItem()
        )
    }
    
    
    /**
     * Rereads unitManager on every call; the `as` cast throws unless the connected power meter
     * slot holds a PowerMeterUnit, so call it only while one is connected.
     */
    fun isNrfOnlyUnit(): Boolean {
        return (unitManager.connectedUnits.powerMeterUnit as PowerMeterUnit).isNrfOnlyUnit
    }
    
    /**
     * Fetches the raw calibration packet for the slot and parameter, converts it with
     * byteArrayToUshort and returns it as an Int.
     */
    suspend fun getCalibrationValue(slotNo:Byte,param:Byte): Int {
        val packetData = PowerMeterDataLinks().getCalibrationValue(slotNo,param)
        // The 0xFFFF mask keeps the result within 0..65535; an unsigned value of 65534 stays 65534
        // and never turns into -2.
        val val16 = byteArrayToUshort(packetData).toInt() and 0xFFFF
        return val16
    }
    
    
    /**
     * Produces one SETTING item for each pair of crank position and coefficient type, so the list
     * size is the product of the two enum counts.
     */
    suspend fun getCorrCoefValue(slotNo:Byte) :List<UnitDataItem> {
        val posiList = PowerMeterUnit.CorrCrankPosi.values()
        val typeList = PowerMeterUnit.CorrCoefType.values()
        
        val unitDataItemList = mutableListOf<UnitDataItem>()
        // The reversed iteration puts the entries for the last-declared position first and those
        // for ordinal 0 last.
        posiList.reversed().forEach { posi ->
            typeList.forEach {  type ->
                // the first crank position gets the "_l" suffix, all others "_r"
                val name = "${type.name.lowercase()}${if(posi.ordinal == 0) "_l" else "_r"}"
                // Checked once per entry, so unitManager is reread for every pair; on nrf-only
                // units no value is requested at all.
                val value = if(isNrfOnlyUnit()){
                    ""
                } else {
                    // The parameter byte is the sum of the two enum values truncated to the low 8
                    // bits; for example, 16 + 1 sends 17. A new PowerMeterDataLinks is created for
                    // each read instead of reusing the powerMeterDataLinks field.
                    PowerMeterDataLinks().getCorrCoefValue(slotNo,(type.value + posi.value).toByte())
                }
                unitDataItemList.add(UnitDataItem(name, value, UnitDataCategory.SETTING))
            }
        }
        return unitDataItemList
    }
    
    
    suspend fun getCorrForceValue() :List<UnitDataItem> {
        // 咬み替え係数Kthと樹脂係数Aを取得
        val kth : String
        val a : String
        // Nrf-only units skip both reads, so both values are empty strings.
        if (isNrfOnlyUnit()) {
            kth = ""
            a = ""
        } else {
            // The two suspend reads run one after the other, Kth first and then A.
            kth = PowerMeterDataLinks().getCorrectionCoefficient(PowerMeterUnit.CorrForceType.CORR_FORCE_KTH.value)
            a = PowerMeterDataLinks().getCorrectionCoefficient(PowerMeterUnit.CorrForceType.CORR_FORCE_A.value)
        }
        // Always two items, in the order Kth then A, whatever the unit type.
        return listOf( UnitDataItem("corr_force_kth", kth, UnitDataCategory.SETTING),
            UnitDataItem("corr_force_a", a, UnitDataCategory.SETTING))
    }
    
    
    /**
     * The value comes from the same-named helper applied to the receiver.
     */
    private fun makeDevicename(): UnitDataDefinitionItem {
        return UnitDataDefinitionItem(
            UnitDataCategory.SETTING,
            "devicename_of_bluetooth",
            null,
            { makeDevicename(it) }
        )
    }

    /**
     * The empty key and the constant empty value leave the real content to the suspend block,
     * which reads slot 0.
     */
    private fun makeCorrCoef(): UnitDataDefinitionItem {
        return UnitDataDefinitionItem(
            UnitDataCategory.SETTING,
            "",
            null,
            { "" },
            { getCorrCoefValue(0) }
        )
    }
    /**
     * Like makeCorrCoef, its values come only from the suspend block, as the pair corr_force_kth
     * and corr_force_a.
     */
    private fun makeCorrForce(): UnitDataDefinitionItem {
        return UnitDataDefinitionItem(
            UnitDataCategory.SETTING,
            "",
            null,
            { "" },
            { getCorrForceValue() }
        )
    }
    
    /**
     * Delegates to autoZeroOffsetValue with the receiver.
     */
    private fun makeAutoZeroOffset(): UnitDataDefinitionItem {
        return UnitDataDefinitionItem(
            UnitDataCategory.SETTING,
            "auto_zerooffset",
            null,
            { autoZeroOffsetValue(it) }
        )
    }
    
    /**
     * Delegates to the same-named helper with the receiver.
     */
    private fun makeDi2Pairing(): UnitDataDefinitionItem {
        return UnitDataDefinitionItem(
            UnitDataCategory.SETTING,
            "di2_pairing",
            null,
            { makeDi2Pairing(it) }
        )
    }

    /**
     * Uses the same key as makeCalibL, and getSettings includes both. This one computes its value
     * through MakeCalibLByFCR710PLambda.
     */
    private fun makeCalibLByFCR710P(): UnitDataDefinitionItem {
        return UnitDataDefinitionItem(
            UnitDataCategory.SETTING,
            "zero_offset_temperature_l",
            null,
            MakeCalibLByFCR710PLambda()
        )
    }

    /**
     * Its value is always an empty string.
     */
    private fun makeCalibL(): UnitDataDefinitionItem {
        return UnitDataDefinitionItem(
            UnitDataCategory.SETTING,
            "zero_offset_temperature_l",
            null,
            { "" }
        )
    }

    /**
     * Its value is computed by a MakeCalibRLambda instance.
     */
    private fun makeCalibR(): UnitDataDefinitionItem {
        return UnitDataDefinitionItem(
            UnitDataCategory.SETTING,
            "zero_offset_temperature_r",
            null,
            MakeCalibRLambda()
        )
    }

    /**
     * Its value is computed by a MakeCalibTempLLambda instance.
     */
    private fun makeCalibTempL(): UnitDataDefinitionItem {
        return UnitDataDefinitionItem(
            UnitDataCategory.SETTING,
            "calib_temp_l",
            null,
            MakeCalibTempLLambda()
        )
    }


    /**
     * Its value is computed by a MakeCalibTempRLambda instance.
     */
    private fun makeCalibTempR(): UnitDataDefinitionItem {
        return UnitDataDefinitionItem(
            UnitDataCategory.SETTING,
            "calib_temp_r",
            null,
            MakeCalibTempRLambda()
        )
    }
    
    /**
     * The block ignores its receiver; wirelessModeValue takes no arguments.
     */
    private fun makeWirelessMode(): UnitDataDefinitionItem {
        return UnitDataDefinitionItem(
            UnitDataCategory.SETTING,
            "ble_ant_communication_method",
            null,
            { wirelessModeValue() }
        )
    }
    
    /**
     * The value comes from an extension function on the receiver.
     */
    private fun makeReverseJudgeCountItem(): UnitDataDefinitionItem {
        return UnitDataDefinitionItem(
            UnitDataCategory.USE_HISTORY,
            "reverse_rotation_judge_count",
            null,
            { it.reverseJudgeCountValue() }
        )
    }
    
    /**
     * The value is computed by a MakeCalibrationCountItemLambda instance.
     */
    private fun makeCalibrationCountItem(): UnitDataDefinitionItem {
        return UnitDataDefinitionItem(
            UnitDataCategory.USE_HISTORY,
            "calibration_count",
            null,
            MakeCalibrationCountItemLambda()
        )
    }

    /**
     * Delegates to the same-named helper with the receiver.
     */
    private fun makeChargeCountItem(): UnitDataDefinitionItem {
        return UnitDataDefinitionItem(
            UnitDataCategory.USE_HISTORY,
            "charge_count",
            null,
            { makeChargeCountItem(it) }
        )
    }

    /**
     * Delegates to btLowCountItem with the receiver.
     */
    private fun makeBTLowCountItem(): UnitDataDefinitionItem {
        return UnitDataDefinitionItem(
            UnitDataCategory.USE_HISTORY,
            "bt_low_count",
            null,
            { btLowCountItem(it) }
        )
    }

    /**
     * Delegates to reverseBtExtLowCount with the receiver.
     */
    private fun makeReverseBTExtLowCountItem(): UnitDataDefinitionItem {
        return UnitDataDefinitionItem(
            UnitDataCategory.USE_HISTORY,
            "bt_ext_low_count",
            null,
            { reverseBtExtLowCount(it) }
        )
    }
    
    /**
     * The value comes from an extension function on the receiver.
     */
    private fun makeReverseFullChargeCountItem(): UnitDataDefinitionItem {
        return UnitDataDefinitionItem(
            UnitDataCategory.USE_HISTORY,
            "full_charge_count",
            null,
            { it.reverseFullChargeCountValue() }
        )
    }
    
    /**
     * The value comes from an extension function on the receiver.
     */
    private fun makeReverseStartCountItem(): UnitDataDefinitionItem {
        return UnitDataDefinitionItem(
            UnitDataCategory.USE_HISTORY,
            "start_count",
            null,
            { it.reverseStartCountValue() }
        )
    }
    
    /**
     * Delegates to flashReadErrorCount with the receiver.
     */
    private fun makeFlashReadErrorCountItem(): UnitDataDefinitionItem {
        return UnitDataDefinitionItem(
            UnitDataCategory.FAILURE_HISTORY,
            "flash_read_error_count",
            null,
            { flashReadErrorCount(it) }
        )
    }
    
    
    /**
     * Delegates to cpuCyclicProcessErrorCountItem with the receiver.
     */
    private fun makeCPUCyclicProcessErrorCountItem(): UnitDataDefinitionItem {
        return UnitDataDefinitionItem(
            UnitDataCategory.FAILURE_HISTORY,
            "cpu_cyclic_process_error_count",
            null,
            { cpuCyclicProcessErrorCountItem(it) }
        )
    }
    
    /**
     * Delegates to cpuWirelessInitializeErrorCountItem with the receiver.
     */
    private fun makeCPUWirelessInitializeErrorCountItem(): UnitDataDefinitionItem {
        return UnitDataDefinitionItem(
            UnitDataCategory.FAILURE_HISTORY,
            "cpu_wireless_initialize_error_count",
            null,
            { cpuWirelessInitializeErrorCountItem(it) }
        )
    }

    /**
     * Created once, when the object is first initialized. The suspend readers in this object build
     * their own PowerMeterDataLinks instead of using it.
     */
    internal val powerMeterDataLinks :PowerMeterDataLinks = PowerMeterDataLinks()
    /**
     * Returns ten UNIT_SETTING definitions outside the three interface lists. Some values come
     * from inline blocks that take the receiver and others from named function objects.
     */
    fun makeFCR9100PUnitDataDefinitionUnitSetting() : List<UnitDataDefinitionItem>{
        return listOf(
            UnitDataDefinitionItem(
                UnitDataCategory.UNIT_SETTING,
                "production_serial_no",
                null,
                { makeFCR9100PUnitDataDefinitionUnitSetting(it) }
            ),
            UnitDataDefinitionItem(
                UnitDataCategory.UNIT_SETTING,
                "power_meter_id",
                null,
                UnitDataDefinitionsPMmakeFCR9100PUnitDataDefinitionUnitSetting2
            ),
            UnitDataDefinitionItem(
                UnitDataCategory.UNIT_SETTING,
                "product_name",
                null,
                UnitDataDefinitionsPMmakeFCR9100PUnitDataDefinitionUnitSetting3
            ),
            UnitDataDefinitionItem(
                UnitDataCategory.UNIT_SETTING,
                "firmware_version",
                null,
                UnitDataDefinitionsPMmakeFCR9100PUnitDataDefinitionUnitSetting4
            ),
            UnitDataDefinitionItem(
                UnitDataCategory.UNIT_SETTING,
                "power_meter_firmware_version_msp1",
                null,
                UnitDataDefinitionsPMmakeFCR9100PUnitDataDefinitionUnitSetting5
            ),
            UnitDataDefinitionItem(
                UnitDataCategory.UNIT_SETTING,
                "power_meter_firmware_version_msp2",
                null,
                UnitDataDefinitionsPMmakeFCR9100PUnitDataDefinitionUnitSetting6
            ),
            UnitDataDefinitionItem(
                UnitDataCategory.UNIT_SETTING,
                "bootloader_version",
                null,
                { fcr9100BootloaderVersionText(it) }
            ),
            UnitDataDefinitionItem(
                UnitDataCategory.UNIT_SETTING,
                "wireless_boot_loader_version",
                null,
                { fcr9100MultipleBootloaderVersion(it) }
            ),
            UnitDataDefinitionItem(
                UnitDataCategory.UNIT_SETTING,
                "wireless_soft_device_version",
                null,
                { fcr9100MultipleSoftDeviceVersion(it) }
            ),
            UnitDataDefinitionItem(
                UnitDataCategory.UNIT_SETTING,
                "wireless_application_version",
                null,
                UnitDataDefinitionsPMmakeFCR9100PUnitDataDefinitionUnitSetting10
            )
        )
    }
}
