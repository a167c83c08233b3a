package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.getBleManager
import kotlinx.coroutines.delay

class EtubeDataLinksDccCommand {

    companion object {
        private const val SET_BLE_DEVICE_NAME_MAX_LENGTH = 8
        private const val SET_FIRST_BLE_DEVICE_NAME_LENGTH = 6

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
            val firmwareVersionGet = UnitCommandSetting(slotNo, 0x40, 0x34, itemNo).apply {
                commandName = "DC_CMD_RF_FWVER_GET_C"
                replyParamLength = 4
                // Retries come from the loop below, which waits a fixed pause between attempts,
                // rather than from the command setting itself.
                maxRetryCount = 0
            }

            var ucr = ETubeDataLinksUnitCommand.sendReceiveUnitCommand(firmwareVersionGet)

            if (ucr.result.isError) {
                // Up to five more attempts, one second apart, so at most six sends and about five
                // seconds of waiting before giving up.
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

            // Holds the last attempt's result; anything but SUCCESS, including exhausted retries,
            // yields (null, null).
            if (ucr.result != CommunicationResult.SUCCESS) {
                return Pair(null, null)
            }

            val params = ucr.parameters ?: return Pair(null, null)
            // itemNo must hold at least one byte; only the first one picks the reply form.
            val idx: Byte = itemNo[0]
            // Items 1 and 5 return only the first two raw reply bytes; every other item is parsed
            // as a firmware version.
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

            val ucr = getBleManager().sendReceiveUnitCommand(getCmdAuthState)

            // Read the setting only from a successful reply
            if (ucr.result == CommunicationResult.SUCCESS) {
                // A successful reply without parameters still gives null.
                return ucr.parameters?.get(1) ?: return null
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

            val ucr = getBleManager().sendReceiveUnitCommand(unitCommand)
            if (ucr.result != CommunicationResult.SUCCESS) {
                // On failure the switch type is reported as -128 alongside the failing result, so
                // callers must check the result first.
                return SwitchTypeResult(ucr.result, (-128).toByte())
            }

            return SwitchTypeResult(ucr.result, ucr.parameters!![0])

        }
    }
}
