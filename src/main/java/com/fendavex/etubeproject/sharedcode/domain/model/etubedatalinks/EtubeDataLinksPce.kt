/*
 * Wraps the PCE operations of the eTube data links with slot tracking, protocol-mode switching,
 * reset handling and logging. The shared eTubeDataLinksMain.currentTargetSlotNo caches the last
 * addressed slot: setTargetAddress skips resending when it matches, and mode changes, PnP retries
 * and failed address sets reset it to -1. sendResetCommand may wait for a reconnection and then
 * resend the reset. existsRunningBootloader combines mode switching, addressing and a firmware
 * command to probe for a bootloader.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.DataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlinx.coroutines.delay

/**
 * eTube data links PCE class.
 *
 */
class EtubeDataLinksPce {
    companion object {
        /**
         * Get slot numbers.
         *
         * @return [DataLinksPce.UseSlotNoResult]
         */
        suspend fun getUseSlotNo(): DataLinksPce.UseSlotNoResult {
            val rsp = eTubeDataLinksMain.dataLinksMain.dataLinksPce.getUseSlotNo()
            // For slots 1 and 3 this builds "1, 3", logged as "[1, 3]".
            val slotNumbers = rsp.slots.joinToString(", ")
            Log.applicationLog("Received slot numbers: [$slotNumbers]")

            return rsp
        }

        suspend fun getRunMode(): PceProtocolMode? = eTubeDataLinksMain.dataLinksMain.dataLinksPce.getPceRunMode()

        suspend fun checkSMPce1Mode(protocolMode: Byte, busMode: Byte): CommunicationResult =
            eTubeDataLinksMain.dataLinksMain.dataLinksPce.checkProtocolMode(protocolMode, busMode)

        suspend fun setProtocolMode(protocolMode: Byte, operationalMode: Byte): CommunicationResult {
            // Clearing the cache to -1 before the mode change means the next setTargetAddress
            // always sends, because a cleared cache never matches a clamped slot of 0 or more.
            eTubeDataLinksMain.currentTargetSlotNo = -1

            val rsp = bleManager.setProtocolMode(protocolMode, operationalMode)

            // These labels are only for the log line; any other value gives an empty label.
            val protocolModeStr = when (protocolMode) {
                0.toByte() -> "DCAS-A"
                0x40.toByte() -> "UPDATE"
                else -> ""
            }
            val busModeStr = when (operationalMode) {
                0.toByte() -> "Slave"
                0x20.toByte() -> "Master"
                else -> ""
            }
            EtubeDataLinksLog.communicationLog(
                0xFF.toByte(),
                "Set protocol mode $protocolModeStr/$busModeStr ... ${
                    ETubeDataLinksMainProtocol.makeResultText(
                        rsp == CommunicationResult.SUCCESS
                    )
                }"
            )

            return rsp
        }

        suspend fun setTargetAddress(
            slotNo: Byte,
            retryFlg: Boolean = true
        ): CommunicationResult {
            // Negative slots clamp to 0, so -5 becomes 0 for the cache comparison and the cached
            // value.
            val newSlotNo = slotNo.takeIf { it >= 0 } ?: 0.toByte()
            val curSlotNo = eTubeDataLinksMain.currentTargetSlotNo.toByte()

            // The cache holds the slot from the last successful set, so repeating the same slot
            // costs no traffic.
            if (curSlotNo == newSlotNo) return CommunicationResult.SUCCESS

            // The cache is cleared before sending so that a failed or interrupted set leaves no
            // stale slot behind.
            eTubeDataLinksMain.currentTargetSlotNo = -1

            val rsp = eTubeDataLinksMain.setTargetAddress(slotNo, retryFlg)

            // Only success records the new slot; any failure leaves -1.
            if (rsp == CommunicationResult.SUCCESS) eTubeDataLinksMain.currentTargetSlotNo = newSlotNo.toInt()

            return rsp
        }

        private suspend fun sendResetCommand(isApplicationEnd: Boolean): Boolean {
            var conn = false
            val rsp = try {
                // For isSmBcr2 the flag stays raised across both the send and the reconnection
                // wait, and the finally block lowers it even if either throws.
                if (unitManager.pcInterfaceInfo.isSmBcr2) {
                    eTubeDataLinksMain.isWaitingForDeviceReconnection = true
                }

                val result = eTubeDataLinksMain.dataLinksMain.dataLinksPce.sendResetCommand(isApplicationEnd)

                if (unitManager.pcInterfaceInfo.isSmBcr2) {
                    conn = ETubeDataLinksPort.waitForDeviceReconnection(false)
                }
                result
            } finally {
                eTubeDataLinksMain.isWaitingForDeviceReconnection = false
            }

            // Once the device has reconnected, the reset is sent again.
            val rsp2 = if (conn) {
                eTubeDataLinksMain.dataLinksMain.dataLinksPce.sendResetCommand(isApplicationEnd)
            } else {
                rsp
            }
            return rsp2 == CommunicationResult.SUCCESS
        }

        suspend fun sendResetAndPowerLimitUnlock(): Boolean {
            if (!sendResetCommand(false)) {
                return false
            }

            // The 1000 ms pause follows only a successful reset. A failed reset returns false
            // immediately.
            delay(1000)
            return true
        }

        suspend fun sendPowerInfoCommand(): Int =
            eTubeDataLinksMain.dataLinksMain.dataLinksPce.getPowerInfoPceParallel()

        suspend fun sendPnPRetryCommand(): CommunicationResult {
            // A PnP retry clears the cached slot, so the next setTargetAddress always sends.
            eTubeDataLinksMain.currentTargetSlotNo = -1
            return eTubeDataLinksMain.dataLinksMain.dataLinksPce.sendPnpRetry()
        }

        suspend fun existsRunningBootloader(
            needChangeDcasMode: Boolean = false
        ): Boolean {
            // Mode 0x40, logged as "UPDATE", is set only when the device is not already in it.
            val needChangeToUpdateMode = !eTubeDataLinksMain.isSmPce1UpdateMode

            if (needChangeToUpdateMode) {
                setProtocolMode(0x40, unitManager.pcInterfaceInfo.operationalMode)
            }

            // The result of addressing slot 31 is not checked; only the firmware command's result
            // decides the answer.
            setTargetAddress(31)
            val res = eTubeDataLinksMain.dataLinksMain.dataLinksFirmware.sendFirmUpCommand(
                0,
                noWait = false,
                timeoutMillis = 1000
            )

            if (needChangeDcasMode) {
                setProtocolMode(0, unitManager.pcInterfaceInfo.operationalMode)
            }

            // Any result other than RECEIVE_TIMEOUT counts as a running bootloader, including
            // other failures. Without needChangeDcasMode the device stays in the mode set above.
            return res != CommunicationResult.RECEIVE_TIMEOUT
        }
    }
}
