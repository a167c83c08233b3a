/*
 * Identifies units on numbered slots and sends them single commands, each built as a
 * UnitCommandSetting (slot, group id, command id, parameter bytes) and passed to bleManager or
 * ETubeDataLinksUnitCommand. The replies become typed results, nullable values or booleans. The
 * main flow is getUnit: it calls getUnitProtocol, which refines a model step by step from the
 * stock number, part number, switch type and model discrimination replies. getUnit then reads the
 * firmware version with getUnitFWVersion and copies any FirmwareVersionException flags onto the
 * unit before loading its required app version. Shared state lives outside the class: unitManager
 * holds battery presence, the master unit and the PC interface, and eTubeDataLinksMain holds the
 * PC app slot and the master/slave division.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.AbsSerialDataReceivedEventArgs
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.SerialDataReceivedResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.WirelessOperationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.DfuFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.UnitCommandDefine
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.exceptions.FirmwareVersionException
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.bmr.SMRD79AUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareVersionResult
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitStatus
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.UnknownUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.UnresponsiveUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unitFrom
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unitFromModelDiscriminationParams
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unitFromSwitchType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownControlSwitchSusUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownEwwUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownFrontForkSusUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownJunctionUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownMasterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownRearShiftingUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownRearShockSusUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownSCUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.UnknownStSwUnit
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.unitManager
import io.ktor.utils.io.core.toByteArray
import kotlinx.coroutines.delay
import kotlin.experimental.and

/**
 * Has no instance state; all behaviour lives in the companion object, and the two nested data
 * classes carry the multi-value results of getSwitchType and getUnitConnectedSlotNo.
 */
@Suppress("unused")
@OptIn(ExperimentalStdlibApi::class)
class EtubeDataLinksDccCommand {

    companion object {
        /**
         * Matches the 8 bytes that updateDeviceName zero-pads a name to before splitting it across
         * two commands.
         */
        private const val SET_BLE_DEVICE_NAME_MAX_LENGTH = 8
        /**
         * Matches the byte count that updateDeviceName sends in its first name command; the
         * remaining 2 of the 8 bytes go in the second.
         */
        private const val SET_FIRST_BLE_DEVICE_NAME_LENGTH = 6

        /**
         * Log text of DCC_CMD_RF_WIRELESS_MODE_SET_C's parameters: the wireless mode being set.
         */
        @JvmStatic
        fun wirelessModeParams(wirelessMode: Int, sendData: ByteArray): List<String> = listOf("wireless_mode", wirelessMode.toString())

        /**
         * Function to retrieve the wireless firmware version from the unit, retrying on errors
         *
         * @param slotNo Byte - Slot number
         * @param itemNo ByteArray - Item number
         * @return Pair<ByteArray?, FirmwareVersion?> - Raw version bytes for items 1 and 5, otherwise the firmware version
         */
        private suspend fun getFirmwareVersion(
            slotNo: Byte,
            itemNo: ByteArray
        ): Pair<ByteArray?, FirmwareVersion?> {
            // Group 0x40, command 0x34, with the item number as the only parameter; the item
            // number selects which wireless chip image is reported.
            val firmwareVersionGet = UnitCommandSetting(slotNo, 0x40, 0x34, itemNo).apply {
                commandName = "DC_CMD_RF_FWVER_GET_C"
                replyParamLength = 4
                // Internal retries are turned off so that the loop below alone decides how often
                // to resend and how long to wait.
                maxRetryCount = 0
            }

            // First attempt; the retry loop runs only if this one reports an error.
            var ucr = ETubeDataLinksUnitCommand.sendReceiveUnitCommand(firmwareVersionGet)

            if (ucr.result.isError) {
                // Allows up to five further attempts, each after a one second pause, and stops at
                // the first success; in the worst case that is six sends and about five seconds of
                // waiting.
                for (retry in 0 until 5) {
                    val automaticReconnectMillis = 1000L
                    delay(automaticReconnectMillis)
                    Log.applicationLog("DCC_CMD_RF_FWVER_GET_C Retry ${retry + 1}")
                    ucr = ETubeDataLinksUnitCommand.sendReceiveUnitCommand(firmwareVersionGet)
                    if (ucr.result.isSuccess) {
                        break
                    }
                }
            }

            // Any result other than SUCCESS after the retries yields (null, null), so both public
            // callers return null.
            if (ucr.result != CommunicationResult.SUCCESS) {
                return Pair(null, null)
            }

            val params = ucr.parameters ?: return Pair(null, null)
            // Items 1 and 5 (the SoftDevice items) return the first two raw reply bytes. Every
            // other item goes through FirmwareVersion.fromUnitCommandReply. For example, itemNo
            // [0x05] gives Pair(bytes, null) and itemNo [0x02] gives Pair(null, version).
            val idx: Byte = itemNo[0]
            return if ((idx == 1.toByte()) || idx == 5.toByte())
                Pair(byteArrayOf(params[0], params[1]), null)
            else
                Pair(null, FirmwareVersion.fromUnitCommandReply(ucr))
        }

        /**
         * Function to get interactive setting
         *
         * @param slotNo Byte - Slot number
         * @return Byte - Interactive setting
         */
        suspend fun getInteractiveSetting(
            slotNo: Byte,
        ): Byte? {
            // Reads the auth state: group 0x40, command 0x64, parameter 0x01, and a 1-byte reply.
            // setResetInteractiveSettingResult writes the same setting with command 0x60.
            val getCmdAuthState = UnitCommandSetting(
                slotNo,
                0x40,
                0x64,
                byteArrayOf(0x01)
            ).apply {
                commandName = "DCC_CMD_RF_AUTH_STATE_GET_C"
                replyParamLength = 1
                removeLogOutputTimings(CommunicationResult.SUCCESS)
            }

            val ucr = bleManager.sendReceiveUnitCommand(getCmdAuthState)

            // Read the setting only from a successful reply
            if (ucr.result == CommunicationResult.SUCCESS) {
                // Returns the first reply byte, or null when the reply has no parameters.
                return ucr.parameters?.get(0) ?: return null
            }

            return null
        }

        /**
         * Function to get switch type
         *
         * @param slotNo Byte - Slot number
         * @return SwitchTypeResult - Switch type result
         */
        suspend fun getSwitchType(
            slotNo: Byte,
        ): SwitchTypeResult {
            // Group 0x04, command 0x1C, with a 3 second timeout. setSwitchType writes the same
            // value with command 0x18.
            val unitCommand = UnitCommandSetting(
                slotNo,
                0x04,
                0x1C,
                byteArrayOf(0x00),
                ).apply {
                commandName = "SW_TYPE_GET"
                timeoutMillis = 3000
                replyParamLength = 1
            }

            val ucr = bleManager.sendReceiveUnitCommand(unitCommand)
            if (ucr.result != CommunicationResult.SUCCESS) {
                // On failure the switch type byte is -128 and has no meaning; callers such as
                // getUnitProtocol check result before reading switchType.
                return SwitchTypeResult(ucr.result, (-128).toByte())
            }

            // Reads the first parameter byte and expects the parameters to be present after a
            // successful reply.
            return SwitchTypeResult(ucr.result, ucr.parameters!![0])

        }

        // Recognizes the unit on the slot: reads its protocol, queries its firmware version,
        // handles disagreement and power-off states, and loads the required app version when needed.
        suspend fun getUnit(slotNo: Byte): UnitProtocol {
            // A null protocol means the stock number could not be read; that case is logged and
            // treated as an unresponsive unit.
            val protocol = getUnitProtocol(slotNo) ?: UnresponsiveUnit().also {
                EtubeDataLinksLog.communicationLog(slotNo, "Recognition failed.")
            }
            // Pauses 100 ms between the identification queries and the next command to the same
            // slot.
            delay(100)
            val protocolUnknown = UnknownUnit()
            // When the model number contains the unknown unit's model number but the category is
            // known, the protocol is rebuilt from slot and category with UNKNOWN status. Otherwise
            // it is rebuilt from slot and model number.
            val upDateProtocol =
                if (protocol.modelNo.indexOf(protocolUnknown.spec.modelNo) != -1 && protocol.category != UnitCategory.UNKNOWN) {
                    UnitProtocol.from(slotNo, protocol.category, UnitStatus.UNKNOWN)
                } else {
                    UnitProtocol.from(slotNo, protocol.modelNo)
                }
            // Unknown and unresponsive protocols return here, with no firmware version read and no
            // status change.
            if (upDateProtocol.modelNo.indexOf(UnknownUnit().spec.modelNo) != -1) {
                return upDateProtocol
            }
            if (upDateProtocol == UnknownUnit()) {
                return upDateProtocol
            }
            if (upDateProtocol == UnresponsiveUnit()) {
                return upDateProtocol
            }

            // getUnitFWVersion throws FirmwareVersionException for some error replies; those are
            // caught below and recorded on the unit instead of ending recognition.
            try {
                val firmwareVersionResult = getUnitFWVersion(slotNo)
                if (firmwareVersionResult.result == CommunicationResult.SUCCESS) {
                    upDateProtocol.version = firmwareVersionResult.version
                } else {
                    EtubeDataLinksLog.communicationLog(slotNo, "Failed to get unit firmware version.")
                    // A failed version read that is not an exception makes the whole unit
                    // unresponsive, built from the unresponsive model number.
                    return UnitProtocol.from(UnresponsiveUnit().spec.modelNo)
                }
            } catch (e: FirmwareVersionException) {
                // Marks the version INVALID so that the checks below on version?.isInvalid can
                // take the flags from the exception.
                upDateProtocol.version = FirmwareVersion.INVALID
                if (e.isFirmwareVersionDisagreement) {
                    Log.communicationLog(upDateProtocol.modelNo, "Firmware version disagreement detected.")
                } else if (e.areAnyMicomPoweredOff) {
                    // Power-off of the inner microcomputer is only logged when a battery is
                    // present or the unit's minimum bootloader generation is GEN3 or later.
                    if (unitManager.isBatteryExists || upDateProtocol.spec.minimumBootloaderGenerationNo >= BootloaderGenerationType.GEN3) {
                        Log.communicationLog(upDateProtocol.modelNo, "The inner microcomputer is powered off.")
                    }
                }

                // Copies the exception's flags onto the capability interfaces the unit implements;
                // a unit may match more than one of the three checks, and each one that matches is
                // updated.
                val powerMeterUnit = upDateProtocol
                if (upDateProtocol.version?.isInvalid == true && powerMeterUnit is HavingMultipleFirmwareUnit) {
                    powerMeterUnit.multipleFirmwareUnit.isFirmwareVersionDisagreement = e.isFirmwareVersionDisagreement
                    powerMeterUnit.multipleFirmwareUnit.areAnyMicomPoweredOff = e.areAnyMicomPoweredOff
                }
                if (upDateProtocol is PowerMeterUnit) {
                    // Power meter units also record whether the exception reported no data.
                    upDateProtocol.multipleFirmwareWirelessChipUnit.isFirmwareVersionDisagreement = e.isFirmwareVersionDisagreement
                    upDateProtocol.isNoData = e.isNoData
                }
                val havingMultipleFirmwareWirelessChipUnit = upDateProtocol as? HavingMultipleFirmwareWirelessChipUnit
                if (upDateProtocol.version?.isInvalid == true && havingMultipleFirmwareWirelessChipUnit != null) {
                    havingMultipleFirmwareWirelessChipUnit.multipleFirmwareWirelessChipUnit.isFirmwareVersionDisagreement = e.isFirmwareVersionDisagreement
                }
            }

            // For a DU with an invalid version, the DCAS firmware version from the firmware file
            // utility is used instead. It is kept only when its integer form reaches the
            // required-app-version support threshold; otherwise it is null.
            val requiredAppVersion: FirmwareVersion? = if (upDateProtocol.version?.isInvalid == true &&
                upDateProtocol.spec.category == UnitCategory.DU
            ) {
                val dcasFwVersion = deps.firmwareFileUtil.getDcasFirmwareVersion(slotNo)
                dcasFwVersion.version?.takeIf { it.toInteger() >= FirmwareFile.getRequiredAppVersionSupportVersion().toInteger() }
            } else {
                null
            }

            // Loads the required app version in two cases. One is a valid own version at or above
            // the support threshold, in which case loadRequiredAppVersion gets null. The other is
            // a DU whose DCAS version qualified above, in which case it gets that version. Below
            // the threshold nothing is loaded. A failed load makes the unit unresponsive.
            if ((upDateProtocol.version?.run { !isInvalid } == true &&
                FirmwareFile.getRequiredAppVersionSupportVersion().toInteger() <= (upDateProtocol.version?.toInteger() ?: 0)) ||
                requiredAppVersion != null
            ) {
                val result = upDateProtocol.loadRequiredAppVersion(requiredAppVersion)
                if (!result) {
                    EtubeDataLinksLog.communicationLog(slotNo, "Failed to get support app version.")
                    return UnresponsiveUnit()
                }
            }

            EtubeDataLinksLog.communicationLog(slotNo, "Get unit info data (model_no = ${upDateProtocol.spec.modelNo}, firmware_version = ${upDateProtocol.version})")

            // With an SM-BCR2 PC interface and a master unit, battery presence is taken from the
            // voltage query: its first value must be true and its level above zero.
            if (unitManager.pcInterfaceInfo.isSmBcr2 && upDateProtocol.isMaster) {
                val voltageLevel = SMRD79AUnit.getVoltageLevel(slotNo)
                unitManager.isBatteryExists = voltageLevel.first && voltageLevel.second > 0
            }

            // Only these four DU models get a battery type flag: DU-E6000 is lithium, the other
            // three are not, and every other model gets null.
            val isBatteryTypeLithium: Boolean? = when (upDateProtocol.spec.modelNo) {
                "DU-E6000" -> true
                "DU-E6001",
                "DU-E6010",
                "DU-E6050",
                -> false
                else -> null
            }
            // Chooses the firmware integer passed to the unit's special hook. A valid version
            // gives its own integer. An invalid DU-E6000 version whose required app version equals
            // CompatibilityConfig's battery-type version also uses the own version's integer.
            // Every other case, including a null version, uses the required app version's integer,
            // or 0 when there is none.
            val firmware =
                if (!(upDateProtocol.version?.isInvalid == true && requiredAppVersion != null && isBatteryTypeLithium == true && requiredAppVersion == CompatibilityConfig.requiredFirmwareVersion_DuE6000_BatteryType) &&
                    !(upDateProtocol.version?.isInvalid == false)
                ) {
                    requiredAppVersion?.toInteger() ?: 0
                } else {
                    upDateProtocol.version?.toInteger() ?: 0
                }

            // The hook is optional per unit; units without one skip this step.
            upDateProtocol.specialProcessOfGetUnit?.invoke(isBatteryTypeLithium, firmware)

            // Only a unit that went through the full recognition reaches CONNECTING status.
            upDateProtocol.status = UnitStatus.CONNECTING
            return upDateProtocol
        }

        /**
         * Reads the unit firmware version with group 1, command 44, and a 3-byte reply. Three
         * error codes are turned into FirmwareVersionException; other failures come back in the
         * result with a null version.
         */
        suspend fun getUnitFWVersion(slotNo: Byte): FirmwareVersionResult {
            val setting = UnitCommandSetting(
                slotNo, 1, 44,
                byteArrayOf(0)
            ).apply {
                commandName = "UNIT_FW_VER_GET"
                replyParamLength = 3
            }

            val reply = bleManager.sendReceiveUnitCommand(setting)
            var ver: FirmwareVersion? = null
            if (reply.result == CommunicationResult.SUCCESS) {
                // A successful reply without parameters is treated as an error and throws instead
                // of returning a partial result.
                if (reply.parameters == null) throw NullPointerException("reply.parameters is null")

                val param0 = reply.parameters!![0]
                val val1 = (reply.parameters!![1]).toUByte().toInt()
                val val2 = reply.parameters!![2].toUByte().toInt()
                // The first byte packs two fields in its high and low nibbles; the next two bytes
                // are read unsigned. For example, reply [0x4A, 0x02, 0x10] becomes
                // FirmwareVersion(4, 10, 2, 16).
                ver = FirmwareVersion(
                    (param0.toUInt() and 0xf0u).shr(4).toInt(),
                    (param0.toUInt() and 0x0fu).toInt(), val1, val2
                )
            } else if (reply.result == CommunicationResult.ERROR_RESPONSE_RECEIVED) {
                // An error reply carries its error code in the first parameter. Only invalid slot,
                // pairing running and system error throw; any other code, or an empty error reply,
                // falls through to a null version.
                if (reply.parameters != null && reply.parameters!!.isNotEmpty()) {
                    // 0: Error code
                    val errCode = UnitCommandDefine.getErrCode(reply.parameters!![0])
                    when (errCode) {
                        UnitCommandDefine.ErrCode.INVALID_SLOT_NO ->
                            throw FirmwareVersionException(invalidSlotNo = true)

                        UnitCommandDefine.ErrCode.PAIRING_RUNNING ->
                            throw FirmwareVersionException(pairingRunning = true)

                        UnitCommandDefine.ErrCode.SYSTEM_ERROR ->
                            throw FirmwareVersionException(systemError = true)

                        else -> {}
                    }
                }
            }
            // The version is non-null only for a SUCCESS reply.
            return FirmwareVersionResult(reply.result, ver)
        }

        /**
         * Asks slot 0 (group 1, command 20, 6-byte reply) which slots have a unit connected, and
         * decodes the slot bitmap from the reply.
         */
        suspend fun getUnitConnectedSlotNo(): UnitConnectedSlotResult {
            val unitSlotNoGetSetting = byteArrayOf(
                0
            )
            val setting = UnitCommandSetting(
                0, 1,
                20, unitSlotNoGetSetting
            ).apply {
                replyParamLength = 6
                commandName = "UNIT_SLOT_NO_GET"
            }

            val reply = bleManager.sendReceiveUnitCommand(setting)
            // A set, so each slot appears once; it stays empty when the query fails.
            val unitsList = mutableSetOf<Byte>()

            if (reply.result == CommunicationResult.SUCCESS) {
                val arrMask = byteArrayOf(
                    0b1u.toByte(),
                    0b10u.toByte(),
                    0b100u.toByte(),
                    0b1000u.toByte(),
                    0b10000u.toByte(),
                    0b100000u.toByte(),
                    0b1000000u.toByte(),
                    0b10000000u.toByte()
                )

                // Parameters 2..5 hold one bit per slot number
                var currentSlotNo: Byte = 0
                // Bytes 2 to 5 are scanned least significant bit first, and each bit advances the
                // slot counter. The slot number is (i - 2) * 8 + j, covering slots 0 to 31. For
                // example, bit 1 of byte 3 set means slot 9 is connected.
                for (i in 2..5) {
                    for (j in 0..7) {
                        if ((reply.parameters!![i] and arrMask[j]) == arrMask[j])
                            unitsList.add(currentSlotNo)

                        currentSlotNo++
                    }
                }
            }

            // When a PC interface is present, logs the slots and wraps the interface's own slot in
            // parentheses, for example "Received slot numbers: [0, (1), 9]".
            if (unitManager.pcInterfaceInfo.isExist) {
                Log.applicationLog(unitsList.map { if (it == unitManager.pcInterfaceInfo.unit?.slotNo) "($it)" else "$it" }
                    .joinToString(", ").let { "Received slot numbers: [$it]" })
            }

            // The slot set is returned even on failure, so callers must check result before
            // trusting an empty set.
            return UnitConnectedSlotResult(unitsList, reply.result)
        }

        /** Identifies the unit in the given slot from its stock number, part number, switch type and model discrimination data. */
        suspend fun getUnitProtocol(slotNo: Byte, timeout: Int = 3000): UnitProtocol? {
            // get stock number(both series/unitNo)
            val settingGetStockNo = UnitCommandSetting(slotNo, 0x01.toByte(), 0x1c.toByte(), byteArrayOf(0x00.toByte()))
            // Group 0x01, command 0x1c; the 2-byte reply holds the series number and then the unit
            // number.
            settingGetStockNo.commandName = "UNIT_STOCK_NO_GET"
            settingGetStockNo.timeoutMillis = timeout
            settingGetStockNo.replyParamLength = 2
            // Keeps the raw series byte for the model discrimination threshold check below; it
            // stays 0 when the stock number query fails.
            var seriesBasicForModelDiscrimination = 0x00.toByte()
            var stockUnit: UnitProtocol? = null
            val resultGetStockNo = bleManager.sendReceiveUnitCommand(settingGetStockNo)
            if (resultGetStockNo.result == CommunicationResult.SUCCESS) {
                val series = resultGetStockNo.parameters!![0]
                val unitNo = resultGetStockNo.parameters!![1]
                seriesBasicForModelDiscrimination = series
                stockUnit = unitFrom(series, unitNo)
            }
            var unit: UnitProtocol? = stockUnit

            // get part&switch type
            if (stockUnit?.partNo != null && !stockUnit.isSTSWUnitWithWirelessFunction) {
                // Switch categories read the part number with ST_PART_GET (group 0x04, command
                // 0x0c); other categories use PCA_PART_GET (group 0x32, command 0x9c). ST/SW units
                // with a wireless function skip this step.
                var settingGetPartNo = UnitCommandSetting(slotNo, 0x04.toByte(), 0x0c.toByte(), byteArrayOf(0x00.toByte()))
                settingGetPartNo.commandName = "ST_PART_GET"
                if (!stockUnit.category.hasSwitch) {
                    settingGetPartNo = UnitCommandSetting(slotNo, 0x32.toByte(), 0x9c.toByte(), byteArrayOf(0x00.toByte()))
                    settingGetPartNo.commandName = "PCA_PART_GET"
                }
                settingGetPartNo.timeoutMillis = timeout
                settingGetPartNo.replyParamLength = 1
                val resultGetPartNo = bleManager.sendReceiveUnitCommand(settingGetPartNo)

                if (resultGetPartNo.result == CommunicationResult.SUCCESS) {
                    // Create a unit ProtocolNo to get series, unit with partNo.
                    unit = unitFrom(stockUnit.seriesNo.value, stockUnit.unitNo!!, resultGetPartNo.parameters!![0])
                } else {
                    // A failed part number read drops the unit. Because the stock unit is known,
                    // the fallback below then replaces it with the category's unknown unit.
                    unit = null
                }
            }

            // get switch type
            if (unit != null) {
                // Only units whose model defines a switch type are queried. A successful reply
                // rebuilds the unit from series, unit number, part number and the reported switch
                // type.
                if (unit.switchType != null) {
                    val switchTypeResult = getSwitchType(slotNo)
                    if (switchTypeResult.result == CommunicationResult.SUCCESS) {
                        unit = unitFromSwitchType(unit.seriesNo.value, unit.unitNo!!, unit.partNo, switchTypeResult.switchType, unit.isUnitCategorySWITCH)
                    } else {
                        // If the switch type query fails, these four models keep the unit already
                        // found; any other model is dropped to the unknown fallback.
                        when (unit.modelNo) {
                            "SW-M8050-L", "SW-M9050-L", "SW-E6010-L", "SW-E8000-L" -> {
                                // Do nothing
                            }
                            else -> {
                                unit = null
                            }
                        }
                    }
                }
            }

            // for unknown unit number, or confusing part number which we rarely encounter
            if (stockUnit != null && (unit == null || unit == UnknownUnit())) {
                // Replaces a missing or generic unknown result with an unknown unit of the stock
                // category, and copies the category and unit number. If the stock number read
                // failed, no fallback applies, unit stays null, and getUnit treats it as
                // unresponsive.
                unit = when (stockUnit.category) {
                    UnitCategory.EW -> UnknownJunctionUnit()
                    UnitCategory.SC -> UnknownSCUnit()
                    UnitCategory.RD, UnitCategory.CJ -> UnknownRearShiftingUnit()
                    UnitCategory.FSUS -> UnknownFrontForkSusUnit()
                    UnitCategory.RSUS -> UnknownRearShockSusUnit()
                    UnitCategory.SUSSW -> UnknownControlSwitchSusUnit()
                    UnitCategory.ST, UnitCategory.SW, UnitCategory.SWITCH -> UnknownStSwUnit()
                    UnitCategory.EWW -> UnknownEwwUnit()
                    else -> UnknownUnit()
                }
                unit.category = stockUnit.category
                unit.unitNo = stockUnit.unitNo
            }

            // get model discrimination params
            if (unit?.modelDiscriminationParams != null) {
                // Model discrimination is queried only for series at or above STEPS_E6050's value.
                // Group 0x16, command 0x7c, with a 7-byte reply that is passed whole to
                // unitFromModelDiscriminationParams.
                if (seriesBasicForModelDiscrimination >= SeriesNo.STEPS_E6050.value) {
                    val settingGetModelDiscriminationParams = UnitCommandSetting(slotNo, 0x16.toByte(), 0x7c.toByte(), byteArrayOf(0x00.toByte()))
                    settingGetModelDiscriminationParams.commandName = "PU_MD_MODEL_GET"
                    settingGetModelDiscriminationParams.timeoutMillis = timeout
                    settingGetModelDiscriminationParams.replyParamLength = 7
                    val modelDiscriminationParamsGetResult = bleManager.sendReceiveUnitCommand(settingGetModelDiscriminationParams)

                    // alter unit if get params successfully
                    if (modelDiscriminationParamsGetResult.result == CommunicationResult.SUCCESS) {
                        unit = unitFromModelDiscriminationParams(unit.seriesNo.value, unit.unitNo!!, modelDiscriminationParamsGetResult.parameters!!)
                    } else {
                        // fall back to an unknown master unit
                        val errorUnit = UnknownMasterUnit()
                        errorUnit.category = unit.category
                        errorUnit.unitNo = unit.unitNo
                        unit = errorUnit
                    }
                }
            } // end of get model discrimination params
            return unit
        } // end of getUnitProtocol()

        /**
         * Reads the unit's wireless information (group 0x01, command 0xdc, 7-byte reply) but maps
         * only the first byte through WirelessOperationResult.fromValue; it returns null on any
         * failure.
         */
        suspend fun getWirelessActionInformationAcquisition(
            slotNo: Byte,
        ): WirelessOperationResult? {
            // DCC_CMD_UNIT_RF_INF_GET_C(0xdc=220)
            val command = UnitCommandSetting(
                slotNo,
                0x01.toByte(),
                0xdc.toByte(),
                byteArrayOf(0x00.toByte()),
            ).apply {
                commandName = "DCC_CMD_UNIT_RF_INF_GET_C"
                replyParamLength = 7
                removeLogOutputTimings(CommunicationResult.SUCCESS)
            }
            val ret = bleManager.sendReceiveUnitCommand(command)
            if (ret.result == CommunicationResult.SUCCESS) {
                return WirelessOperationResult.fromValue(ret.parameters!![0])
            }
            return null
        }

        /**
         * 無線チップファームバージョン取得
         */
        suspend fun getWirelessChipFirmwareVersion(
            slotNo: Byte,
            fileType: DfuFileType,
            isBoot: Boolean,
        ): FirmwareVersion? {
            // Maps the file type to a version item: Application gives 0, or 4 when isBoot is set,
            // and BootLoader gives 2. SoftDevice and any other type throw IllegalArgumentException
            // before a command is sent.
            val itemNo = when (fileType) {
                DfuFileType.Application -> if (isBoot) {
                    byteArrayOf(0x04.toByte())
                } else {
                    byteArrayOf(0x00.toByte())
                }
                DfuFileType.SoftDevice -> throw IllegalArgumentException("getWirelessChipSoftDeviceFirmwareVersion を呼び出してください")
                DfuFileType.BootLoader -> byteArrayOf(0x02.toByte())
                else -> throw IllegalArgumentException("不正なファイルタイプが渡されました")
            }
            // These items take the parsed branch of getFirmwareVersion, so only the
            // FirmwareVersion half is used; null means the read failed after its retries.
            return getFirmwareVersion(slotNo, itemNo)?.second
        }

        /**
         * SoftDevice ファイルファームバージョン取得
         */
        suspend fun getWirelessChipSoftDeviceFirmwareVersion(
            slotNo: Byte,
            isBoot: Boolean,
        ): ByteArray? {
            // SoftDevice items are 1, or 5 when isBoot is set; getFirmwareVersion returns these as
            // two raw bytes, not a parsed version.
            val itemNo = if (isBoot) {
                byteArrayOf(0x05.toByte())
            } else {
                byteArrayOf(0x01.toByte())
            }
            return getFirmwareVersion(slotNo, itemNo)?.first
        }

        /**
         * Reads the wireless mode: group 0x40, command 0x54, parameter 0xff, and a 1-byte reply. A
         * successful value is logged and returned; any failure returns null.
         */
        suspend fun getWirelessMode(slotNo: Byte): Int? {
            // WirelessMode 取得
            val commandName = "DCC_CMD_RF_WIRELESS_MODE_GET_C"
            val slotName = "wireless_mode"
            val command = UnitCommandSetting(
                slotNo,
                0x40.toByte(), // Category ID : 64
                0x54.toByte(), // Command ID : 84
                byteArrayOf(0xff.toByte()),
            ).apply {
                this.commandName = commandName
                this.replyParamLength = 1
                removeLogOutputTimings(CommunicationResult.SUCCESS)
            }
            val ret = bleManager.sendReceiveUnitCommand(command)
            if (ret.result == CommunicationResult.SUCCESS) {
                // The byte is sign-extended by toInt, so a reply of 0x05 gives 5 and 0xff gives
                // -1.
                val wirelessMode = ret.parameters?.first()?.toInt()
                EtubeDataLinksLog.receiveNormalResponseLog(slotNo, commandName, slotName, "$wirelessMode")
                return wirelessMode
            } else {
                return null
            }
        }

        // Resets the PnP setting on the master unit without waiting for a reply, then waits five seconds.
        suspend fun sendPnPRetryForMaster() {
            val unit = unitManager.getMasterUnit()
            // Falls back to slot 0 when no master unit is known.
            val slotNo = unit?.slotNo ?: 0.toByte()
            UnitCommandSetting(
                slotNo,
                50.toByte(),
                72.toByte(),
                byteArrayOf(0))
                .apply {
                    commandName = "PCA_RESET_PNP_SET_C"
                    // Sent without waiting for a reply, so the send's result is not checked.
                    needReplyWaiting = false
                }
                .also {
                    ETubeDataLinksUnitCommand.sendReceiveUnitCommand(it)
                }
            // The five second pause follows the reset and is part of this call.
            delay(5000L)
        }

        // The companion's routine that switches the PC link mode to start.
        // It sends the mode and secure-code commands, waits for the reply and retries.
        // PCリンクモード開始切り替え
        suspend fun sendSetPcLinkModeStart(slotNo: Byte): Boolean {
            var result = false
            // Five two-byte codes, sent in this order after each mode change attempt.
            val secureCode: Array<ByteArray> = arrayOf(    // PCリンクモード開始切り替え用セキュアコード
                byteArrayOf(0x00, 0x00),
                byteArrayOf(0x00, 0x00),
                byteArrayOf(0x00, 0x00),
                byteArrayOf(0x00, 0x00),
                byteArrayOf(0x00, 0x00)
            )

            // ---------------------------------------------------------
            // DLL = 0x32, リソース = 0x10 (PCA_COM_MODE_SET)
            // ---------------------------------------------------------
            val resource50 =
                byteArrayOf(1, eTubeDataLinksMain.pcAppliSlotNo, 0, 0)

            var retryCount = 0
            // Each pass sends the mode change, waits, sends all five secure codes, then waits for
            // the 0x32/0x12 reply. A bad reply restarts the whole sequence. retryCount runs 0, 1,
            // 2, and a failure at 2 ends the loop, so there are at most three passes.
            while (true) {     // START変更をリトライするループ
                // PC_COM_MODEを変更
                ETubeDataLinksUnitCommand.sendUnitCommandData(
                    0x32
                    , 0x10
                    , resource50
                    , slotNo)
                // sendUnitCommandData only sends; it does not wait for a reply, so the pause below
                // gives the unit time before the secure codes.
                EtubeDataLinksLog.sendCommandLog(slotNo, "PCA_COM_MODE_SET")

                // PC_COM_MODE の送信が完了後の待機処理
                if(!unitManager.isBatteryExists) {
                    // バッテリが排出されているならば300ms待機
                    delay(300)
                } else {
                    // バッテリが装着されているならば1000ms待機
                    delay(1000)
                }

                var cnt = 0
                while (cnt < secureCode.size) {
                    // 最初のコマンド以外では100msのウェイトをかけている
                    if (cnt != 0) delay(100)

                    // コマンド送信
                    val targetCode = secureCode[cnt]
                    // Each two-byte code is sent with its bytes swapped (index 1 first) and padded
                    // to four bytes.
                    val data = byteArrayOf(targetCode[1], targetCode[0], 0, 0)
                    ETubeDataLinksUnitCommand.sendUnitCommandData(
                        0x32
                        , 0x30
                        , data
                        , slotNo)
                    EtubeDataLinksLog.sendCommandLog(slotNo, "PCA_SECURE_CODE_SET")
                    EtubeDataLinksLog.sendCommandLog(slotNo, "PCA_SECURE_CODE_SET")
                    cnt++
                }

                // 受信状態管理用のフラグ
                var isResponseNormal = false

                val etubeProtocolResult: AbsSerialDataReceivedEventArgs? =
                    eTubeDataLinksMain.waitUnitCommand(0x32, 0x12)

                // 正常状態であればtrue
                isResponseNormal = (
                        etubeProtocolResult != null                             // レスポンス受信
                                && etubeProtocolResult.result == SerialDataReceivedResult.SUCCESS    // 成功
                                && etubeProtocolResult.receiveData != null            // 受信データが存在
                                && (etubeProtocolResult.receiveData?.size ?: 0) > 1     // 受信データがデータネーム以上
                                && etubeProtocolResult.receiveData?.getOrNull(1) == 0x12.toByte()  // 期待するレスポンス値
                                )

                if(isResponseNormal) {
                    // 期待通りの正常動作である
                    EtubeDataLinksLog.receiveNormalResponseLog(slotNo, "PCA_SECURE_CODE_SET")
                }

                if(isResponseNormal) {
                    // リトライ不要
                    result = true
                    break
                } else {
                    // 期待したレスポンスではない場合、
                    // セキュアコードの送受信からやり直す
                    if (retryCount < 2) {
                        // リトライ処理に進む
                        result = false
                    } else {
                        // リトライ回数上限に到達、ループ終了
                        break
                    }
                }

                // リトライフラグ加算
                retryCount ++
            }

            // The log records only the final outcome, not each pass.
            EtubeDataLinksLog.communicationLog(
                slotNo,
                "Change PC link mode to START ... ${ETubeDataLinksMainProtocol.makeResultText(result)}")

            return result
        }

        /**
         * Sends PCA_COM_MODE_SET (group 50, command 0x10) with the given mode and PC app slot. The
         * target address is set before each attempt, and the result is logged with the mode's
         * name.
         */
        suspend fun sendSetPcLinkModeStop(pcConnectMode: Byte, pcAppSlotNo: Byte, slotNo: Byte): CommunicationResult {

            val setting = UnitCommandSetting(
                slotNo = slotNo,
                groupId = 50,
                commandId = 0x10,
                parameters = byteArrayOf(
                    pcConnectMode,
                    pcAppSlotNo,
                    0,
                    0
                )
            )
            setting.commandName = "PCA_COM_MODE_SET"
            setting.timeoutMillis = 300
            // A short 300 ms timeout with no internal retry; the loop below handles resends
            // instead.
            setting.maxRetryCount = 0
            val targetAddressRetryCount = 3
            var result = CommunicationResult.SEND_ERROR
            // Up to three attempts. An attempt whose target address setting fails sends nothing,
            // and the result stays SEND_ERROR if all three fail that way. Any result other than
            // RECEIVE_TIMEOUT ends the loop, so only timeouts are retried.
            for (index01 in 0..<targetAddressRetryCount) {
                // ターゲットアドレスを設定する。
                val targetAddressResult = EtubeDataLinksPce.setTargetAddress(slotNo, false)
                if (targetAddressResult == CommunicationResult.SUCCESS) {
                    val unitCommandReply =
                        ETubeDataLinksUnitCommand.sendReceiveUnitCommand(setting)
                    result = unitCommandReply.result
                    if (result != CommunicationResult.RECEIVE_TIMEOUT) {
                        break
                    }
                }
            }
            // Only modes 0 (OFF) and 3 (DISWAIT) have names; any other mode logs an empty name.
            val pcConnectModeName = when (pcConnectMode) {
                0x0.toByte() -> {
                    "OFF"
                }
                0x3.toByte() -> {
                    "DISWAIT"
                }
                else -> {
                    ""
                }
            }
            val resultText = if (result == CommunicationResult.SUCCESS) { "Success" } else { "Fail" }
            EtubeDataLinksLog.communicationLog(slotNo, "Change PC link mode to $pcConnectModeName ... $resultText")
            return result
        }

        /**
         * Writes the auth state read by getInteractiveSetting: group 64, command 0x60, with
         * parameters 0x01 and the new setting. Only the reply's success decides the result, with
         * no echo check.
         */
        suspend fun setResetInteractiveSettingResult(slotNo: Byte, wirelessSetting: Byte): Boolean {

            val setting = UnitCommandSetting(
                slotNo = slotNo,
                groupId = 64,
                commandId = 0x60,
                parameters = byteArrayOf(
                    0x01,
                    wirelessSetting
                )
            )
            setting.commandName = "DCC_CMD_RF_AUTH_STATE_SET_C"
            setting.replyParamLength = 1
            setting.removeLogOutputTimings(CommunicationResult.SUCCESS)
            val unitCommandReply = bleManager.sendReceiveUnitCommand(setting)
            return unitCommandReply.result.isSuccess
        }

        /**
         * Writes the switch type (group 4, command 0x18) and accepts it only if the unit echoes
         * the same byte back.
         */
        suspend fun setSwitchType(slotNo: Byte, switchType: Byte): CommunicationResult {

            val setting = UnitCommandSetting(
                slotNo = slotNo,
                groupId = 4,
                commandId = 0x18,
                parameters = byteArrayOf(
                    switchType,
                ),
            )
            setting.commandName = "SW_TYPE_SET"
            setting.timeoutMillis = 3000
            setting.replyParamLength = 1
            val unitCommandReply = bleManager.sendReceiveUnitCommand(setting)
            val result = unitCommandReply.result
            // 結果が受信エラーかどうか。
            if (result != CommunicationResult.SUCCESS) {
                // 受信エラーなら、ユニットコマンド応答の結果を返す。
                // Return reply result.
                return unitCommandReply.result
            }
            // 設定値と応答データの値が等しくないなら、不正データ受信を返す。
            val settingValue = unitCommandReply.parameters!![0]
            // A successful reply whose first byte differs from the requested switch type is
            // reported as INVALID_DATA_RECEIVED. For example, requesting 2 and receiving 3 fails.
            if (settingValue != switchType) {
                return CommunicationResult.INVALID_DATA_RECEIVED
            }
            return unitCommandReply.result
        }

        // Companion suspending helpers that send DCC unit commands to a slot,
        // covering protocol mode setup, power meter update state, wireless mode and device naming.
        // ＣＨＥＣＫ：更新状態設定(DL)
        suspend fun setUpdateState(slotNo: Byte, needsProtocolSetting: Boolean, receiveTimeout: Int): Boolean {

            // ＣＨＥＣＫ：更新状態設定(DL)
            // 更新状態設定(DL)
            if (needsProtocolSetting) {
                // CHECK:プロトコルモード変更(DL)
                val masterSlaveDiv: Byte =
                    eTubeDataLinksMain.dataLinksMain.masterSlaveDiv!!
                // The protocol mode change runs first when asked for, and needs masterSlaveDiv to
                // be set; it is not checked before the update command.
                EtubeDataLinksPce.setProtocolMode(0, masterSlaveDiv)
            }
            val value: ByteArray = byteArrayOf( 0x01 )
            // PCA_UPDATE_SET with value 0x01, group 0x32, command 0x20; the caller's timeout
            // applies to each of up to five retries.
            val setting: UnitCommandSetting = UnitCommandSetting(slotNo, 0x32.toByte(), 0x20.toByte(), value)
            setting.commandName = "PCA_UPDATE_SET"
            setting.timeoutMillis = receiveTimeout
            setting.maxRetryCount = 5
            val reply: UnitCommandReply = ETubeDataLinksUnitCommand.sendReceiveUnitCommand(setting)
            // Only an exact SUCCESS counts; every other result returns false.
            if (reply.result != CommunicationResult.SUCCESS) {
                //CHECK : アップデート状態設定のレスポンスは失敗？
                return false
            }
            return true
        }

        /**
         * Same PCA_UPDATE_SET command as setUpdateState, but with the caller's update type byte,
         * fixed to slot 0, with a 6 second timeout and no protocol mode step.
         */
        suspend fun setUpdateStatePowerMeter(updateType: Byte): Boolean {
            val slotNo: Byte = 0x0
            val value = byteArrayOf(updateType)
            val setting: UnitCommandSetting = UnitCommandSetting(slotNo, 0x32.toByte(), 0x20.toByte(), value)
            setting.commandName = "PCA_UPDATE_SET"
            setting.timeoutMillis = 6000
            setting.maxRetryCount = 5
            val reply: UnitCommandReply = ETubeDataLinksUnitCommand.sendReceiveUnitCommand(setting)
            return reply.result.isSuccess
        }

        // 無線通信モード設定(C,F共用)
        suspend fun setWirelessMode(slotNo: Byte, wirelessMode: Int): CommunicationResult {
            // The mode is truncated to its lowest byte, so 257 is sent as 1.
            val param: ByteArray = byteArrayOf(wirelessMode.toByte())

            // 無線通信モード設定(C,F共用)
            val setting: UnitCommandSetting =
                UnitCommandSetting(slotNo, 0x40.toByte(), 0x50.toByte(), param)
            setting.commandName = "DCC_CMD_RF_WIRELESS_MODE_SET_C"
            // The reader turns the sent bytes into log text for the wireless mode parameter and is
            // attached to the setting before sending.
            val paramReader =
                WirelessModeParamReader(
                    wirelessMode
                ) as (ByteArray) -> List<String>
            setting.sendDataParamReader = paramReader

            //---------- send & receive ----------
            val cmdReply = ETubeDataLinksUnitCommand.sendReceiveUnitCommand(setting)
            if (cmdReply.result != CommunicationResult.SUCCESS) {
                return cmdReply.result
            }
            // The unit must echo the mode byte. If it does not, the reply's result is overwritten
            // with INVALID_DATA_RECEIVED before being returned.
            if (cmdReply.parameters!![0] == param[0]) {
                return cmdReply.result
            }
            cmdReply.result = CommunicationResult.INVALID_DATA_RECEIVED
            return cmdReply.result
        }

        // Update BLE device name
        suspend fun updateDeviceName(slotNo: Byte, name: String): Boolean {
            // The name is encoded as UTF-8 and must fit in 8 bytes; a longer name would make the
            // padding size below negative.
            val params = name.toByteArray()
            // Pads the name to 8 bytes, so "ABC" becomes the three name bytes followed by five
            // zero bytes.
            val zeroes = ByteArray(8 - name.toByteArray().size)
            // Bytes 0 to 5 go to the first name command (group 0x40, command 0x10). For "ABC"
            // these are the three letters and three zeros.
            val setting = UnitCommandSetting(slotNo, 0x40.toByte(), 0x10.toByte(), (params + zeroes).copyOfRange(0, 6))
            setting.commandName = "DCC_CMD_RF_BLE_DEVICENAME1_SET_C"
            setting.replyParamLength = 6
            setting.removeLogOutputTimings(CommunicationResult.SUCCESS)
            val cmdReply = ETubeDataLinksUnitCommand.sendReceiveUnitCommand(setting)
            // The second half is sent only after the first is accepted, so a failure here leaves
            // the unit's name partly written.
            if (!cmdReply.result.isSuccess) {
                return false
            }
            // Bytes 6 and 7 go to command 0x18; for names of 6 bytes or fewer they are zeros.
            val setting2 = UnitCommandSetting(slotNo, 0x40.toByte(), 0x18.toByte(), (params+ zeroes).copyOfRange(6, 8))
            setting2.commandName = "DCC_CMD_RF_BLE_DEVICENAME2_SET_C"
            setting2.replyParamLength = 6
            setting2.removeLogOutputTimings(CommunicationResult.SUCCESS)
            val cmdReply2 = ETubeDataLinksUnitCommand.sendReceiveUnitCommand(setting2)

            return cmdReply2.result.isSuccess
        }

        suspend fun updatePasskey(slotNo: Byte, passkey: String): Boolean {
            // Command group 0x40, command 0x08 (DCC_CMD_RF_BLE_PASSKEY_SET_C), passkey sent as UTF-8 bytes
            val unitCommandSetting = UnitCommandSetting(
                slotNo,
                0x40.toByte(),
                0x08.toByte(),
                passkey.toByteArray()
            )
                .apply {
                    commandName = "DCC_CMD_RF_BLE_PASSKEY_SET_C"
                    replyParamLength = 6
                    removeLogOutputTimings(CommunicationResult.SUCCESS)
                }

            // Only the reply's success decides the result; unlike setSwitchType and
            // setWirelessMode, no echo check is made.
            val reply: UnitCommandReply =
                ETubeDataLinksUnitCommand.sendReceiveUnitCommand(unitCommandSetting)

            return reply.result.isSuccess
        }
    }

    /**
     * switchType is meaningful only when result is SUCCESS; getSwitchType puts -128 there on
     * failure.
     */
    data class SwitchTypeResult(
        val result: CommunicationResult,
        val switchType: Byte
    )

    /**
     * getUnitConnectedSlotNo fills slots with a set in every case, which is empty when result is a
     * failure.
     */
    data class UnitConnectedSlotResult(
        val slots: Set<Byte>?,
        val result: CommunicationResult
    )
}
