/*
 * Reads and sets the battery unit's clock over BLE, and sends battery log and time requests. The
 * timer getter and setter send unit command 74 (parameter 12 to read, 8 to write) through
 * sendReceiveUnitCommand and wait for the reply. Any failure gives null or false. The log and time
 * requests share one helper that sends command 0x26/0x78 with four bytes and does not wait for a
 * reply; the first byte differs per request.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.byteToHexString
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksLog
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting

/**
 * Battery unit data link.
 *
 * Reads and writes the battery timer date and sends battery command requests
 * (error log, log 2/3 and time requests).
 */
object BTUnitDataLink : RTCSupportedUnitDataLink() {
    ///////////////////////////////////////////////////////////////////////
    // 基本コマンド

    // Sends a battery command-set command (0x26 / 0x78) with the given 4-byte parameters.
    private suspend fun sendBatteryCommandSetCommand(parameters: ByteArray, slotNo: Byte) {
        bleManager.sendUnitCommandData(0x26, 0x78, parameters, slotNo)
    }

    override suspend fun getTimerDate(slotNo: Byte): CommonDate? {
        val commandName = "DCC_CMD_TMR_DATE_ADJ_GET"
        // Expects a six-byte reply. Success logging is moved out of the default path: the raw
        // bytes are logged below, once the date has parsed.
        val proto = UnitCommandSetting(slotNo, 74, 12, byteArrayOf(0)).apply {
            this.commandName = commandName
            this.replyParamLength = 6
            removeLogOutputTimings(CommunicationResult.SUCCESS)
        }

        val reply = bleManager.sendReceiveUnitCommand(proto)
        if (reply.result != CommunicationResult.SUCCESS) return null
        // A missing parameter array also gives null. The first byte is years after 2000, so bytes
        // 24,5,1,9,30,0 become 2024/5/1 9:30:0.
        val param = reply.parameters ?: return null

        // year/month/day/hour/minute/second(6byte) のログへ
        val date = CommonDate.newDateFromString(
            "${param[0] + 2000}/${param[1]}/${param[2]} ${param[3]}:${param[4]}:${param[5]}",
            "yyyy/MM/dd HH:mm:ss"
        ) ?: return null
        // Null here, or a string that fails to parse, returns null before anything is logged.
        val receiveDate = date.truncatedMilliseconds() ?: return null
        EtubeDataLinksLog.receiveNormalResponseLog(
            slotNo, commandName, "timer_date",
            "${byteToHexString(param[0])} ${byteToHexString(param[1])} " +
                    "${byteToHexString(param[2])} ${byteToHexString(param[3])} " +
                    "${byteToHexString(param[4])} ${byteToHexString(param[5])}",
        )
        return receiveDate
    }

    suspend fun fetchBTErrorLog(slotNo: Byte, address: Int) {
        // Only the low eight bits of address are sent, so 0x1A3 goes out as 0xA3.
        val parameter = byteArrayOf(0x02, 0x13, address.toByte(), 0x00)
        sendBatteryCommandSetCommand(parameter, slotNo)
    }

    suspend fun requestLog2Or3(slotNo: Byte, commandId: Byte) {
        // Leading byte 0x01 here, against 0x02 for the error log and 0x00 for time requests.
        val parameter = byteArrayOf(0x01, commandId, 0x00, 0x00)
        sendBatteryCommandSetCommand(parameter, slotNo)
    }

    suspend fun requestTime(slotNo: Byte, commandId: Byte) {
        val parameter = byteArrayOf(0x00, commandId, 0x00, 0x00)
        sendBatteryCommandSetCommand(parameter, slotNo)
    }

    override suspend fun setTimerDate(slotNo: Byte, displayTime: CommonDate): Boolean {
        val commandName = "DCC_CMD_TMR_DATE_ADJ_SET"
        // The year goes out as an offset from 2000, so 2024 is sent as 24; the other fields are
        // sent as they are.
        val payload = byteArrayOf(
            (displayTime.year - 2000).toByte(),
            displayTime.month.toByte(),
            displayTime.day.toByte(),
            displayTime.hour.toByte(),
            displayTime.minute.toByte(),
            displayTime.second.toByte()
        )
        val proto = UnitCommandSetting(slotNo, 74, 8, payload).apply {
            this.commandName = commandName
            // Supplies the label and hex dump used when the outgoing payload is logged.
            sendDataParamReader = {
                listOf(
                    "timer_date",
                    "${byteToHexString(payload[0])} ${byteToHexString(payload[1])} " +
                            "${byteToHexString(payload[2])} ${byteToHexString(payload[3])} " +
                            "${byteToHexString(payload[4])} ${byteToHexString(payload[5])}",
                )
            }
        }

        val reply = bleManager.sendReceiveUnitCommand(proto)
        // Gives true only for SUCCESS; the reply's parameters are not inspected.
        return reply.result == CommunicationResult.SUCCESS
    }
}
