/*
 * Models a battery unit in the BMR category as a DI2 master unit, with fixed identity fields, a
 * firmware spec and three battery queries. Each query builds a UnitCommandSetting for the given
 * slot, sends it through bleManager.sendReceiveUnitCommand and waits for the reply. It then
 * returns a Pair whose first element is true only when the reply result is SUCCESS. The queries
 * share no state with each other or with the unit instance, so the code needs no call order among
 * them.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.bmr

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DI2MasterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory

class SMRD79AUnit : DI2MasterUnit() {

    override var customizeSpecs: List<CustomizeSpec>? = null
    override var category = UnitCategory.BMR
    override var minorCategory = UnitMinorCategory.BATTERY
    override var seriesNo = SeriesNo.SERVICE_PARTS_7970
    override var unitNo: Byte? = 0
    override var modelNo = "SM-RD79A"
    override var minimumBootloaderGenerationNo = BootloaderGenerationType.GEN2
    /**
     * Only one connection of this unit is counted as allowed.
     */
    override var maxConnectCount: Long = 1
    override var isMaster = true
    override val canPreset = true
    /**
     * The firmware spec lists a single generation entry with generation 0 and substrate 1. The
     * series and unit numbers in that entry match the seriesNo and unitNo fields declared above.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
            requiredMinimumVersion = CompatibilityConfig.requiredFirmwareVersion,

            dcasFileSpec = FirmwareFileSpec(
                baseFileName = "SMRD79A",
                unitGenerationSpecs = arrayOf(
                    UnitGenerationInfo(
                        generationNo = 0,
                        substrateNo = 1,
                        bootloaderVersion = BootloaderVersion(),
                        seriesNo = SeriesNo.SERVICE_PARTS_7970,
                        unitNo = 0x00
                    )
                )
            )
        )

    /**
     * These helpers live in the companion object, so callers need only a slot number and no
     * SM-RD79A instance.
     */
    companion object {
        /**
         * @return true:success false:communication error
         */
        suspend fun diagnosisUnit(slotNo: Byte, timeoutMillis: Int): Pair<Boolean, ByteArray> {
            // Both bytes start at zero and stay zero unless the reply succeeds. A failed call
            // therefore returns false with [0, 0].
            val batteryData = ByteArray(2)
            val unitCommandSetting = UnitCommandSetting(
                slotNo = slotNo,
                groupId = 0x03.toByte(),
                commandId = 0x00.toByte(),
                parameters = byteArrayOf(0x00.toByte())
            )

            unitCommandSetting.commandName = "APU_TEST_SET"
            // Two reply parameters are requested, matching the two bytes copied out below. This is
            // the only query here that takes its timeout from the caller.
            unitCommandSetting.replyParamLength = 2
            unitCommandSetting.timeoutMillis = timeoutMillis

            val reply: UnitCommandReply = bleManager.sendReceiveUnitCommand(unitCommandSetting)
            if(reply.result == CommunicationResult.SUCCESS) {
                batteryData[0] = reply.parameters!![0]
                batteryData[1] = reply.parameters!![1]
            }

            // The success flag is recomputed from reply.result, so the flag and the copied bytes
            // always agree.
            return Pair(reply.result == CommunicationResult.SUCCESS, batteryData)
        }
        suspend fun getBatteryResidual(slotNo: Byte): Pair<Boolean, ByteArray>{
            // The buffer has two bytes, but only index 0 is written below, so index 1 is always
            // zero.
            val batteryData = ByteArray(2)
            val unitCommandSetting = UnitCommandSetting(
                slotNo = slotNo,
                groupId = 0x26.toByte(),
                commandId = 0x44.toByte(),
                parameters = byteArrayOf(0x00.toByte())
            )

            unitCommandSetting.commandName = "MBT_SOC2_GET"
            // No timeoutMillis is set here, so whatever default UnitCommandSetting carries
            // applies.
            unitCommandSetting.replyParamLength = 1

            val reply: UnitCommandReply = bleManager.sendReceiveUnitCommand(unitCommandSetting)
            if(reply.result == CommunicationResult.SUCCESS) {
               batteryData[0] = reply.parameters!![0]
            }
            return Pair(reply.result == CommunicationResult.SUCCESS, batteryData)

        }
        suspend fun getVoltageLevel(slotNo: Byte): Pair<Boolean, Byte> {
            val unitCommandSetting = UnitCommandSetting(
                slotNo = slotNo,
                groupId = 0x26.toByte(),
                commandId = 0x14.toByte(),
                parameters = byteArrayOf(0x00.toByte())
            )

            unitCommandSetting.commandName = "BT_SOC_GET"
            unitCommandSetting.replyParamLength = 1

            val reply: UnitCommandReply = bleManager.sendReceiveUnitCommand(unitCommandSetting)
            // On any non-SUCCESS result the level becomes 0. Because 0 may also be a real reading,
            // callers must check the Boolean before using the byte.
            val result: Byte = when (reply.result) {
                CommunicationResult.SUCCESS -> reply.parameters!![0]
                else -> 0
            }
            return Pair(reply.result == CommunicationResult.SUCCESS, result)
        }
    }
}
