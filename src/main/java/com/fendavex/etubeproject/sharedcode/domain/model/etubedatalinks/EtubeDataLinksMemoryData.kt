package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult

/**
 * Reads a unit's memory data, use history and failure history with unit commands.
 *
 * A read is one unit command: the group and command id of the kind of data, then the item
 * parameters. The reply parameters start with a status byte and an echo byte; the data follows.
 * Multi-frame usage history replies arrive as further 0x06 commands on the unit command cache,
 * where the loaders collect them.
 */
class EtubeDataLinksMemoryData {
    /** Bytes of a memory read at an address. */
    class MemoryDataBytes(val result: CommunicationResult, val data: ByteArray)

    companion object {
        /** Group id of the history and memory reads. */
        private const val GROUP_ID: Byte = 0x01
        /** Use history (usage frequency information) read; its reply id is 0x06. */
        private const val COMMAND_USAGE_HISTORY: Byte = 0x04
        /** Use history item read. */
        private const val COMMAND_USE_HISTORY: Byte = 0x08
        /** Failure history item read. */
        private const val COMMAND_FAILURE_HISTORY: Byte = 0x0C
        /** Memory data read by block and unit. */
        private const val COMMAND_MEMORY_DATA: Byte = 0x10
        /** Memory data read by address. */
        private const val COMMAND_MEMORY_ADDRESS: Byte = 0x14
        /** Gear usage rate reset. */
        private const val COMMAND_RESET_GEAR_USAGE: Byte = 0x18
        /** Reply bytes before the data: status and echo. */
        private const val REPLY_HEADER_SIZE = 2

        private suspend fun send(
            slotNo: Byte,
            commandId: Byte,
            parameters: ByteArray,
            commandName: String,
            needReplyWaiting: Boolean = true,
        ): UnitCommandReply {
            val setting = UnitCommandSetting(slotNo, GROUP_ID, commandId, parameters)
            setting.commandName = commandName
            setting.needReplyWaiting = needReplyWaiting
            return bleManager.sendReceiveUnitCommand(setting)
        }

        /** The data bytes of a successful reply, at most dataCount of them. */
        private fun replyData(reply: UnitCommandReply, dataCount: Int): ByteArray? {
            if (reply.result != CommunicationResult.SUCCESS) return null
            val parameters = reply.parameters ?: return null
            if (parameters.size <= REPLY_HEADER_SIZE) return null
            val end = minOf(parameters.size, REPLY_HEADER_SIZE + dataCount)
            return parameters.copyOfRange(REPLY_HEADER_SIZE, end)
        }

        /** Joins the bytes into one unsigned value, the first byte highest when isHighByteFirst. */
        private fun toValue(bytes: ByteArray?, isHighByteFirst: Boolean): UInt? {
            if (bytes == null || bytes.isEmpty()) return null
            val ordered = if (isHighByteFirst) bytes else bytes.reversedArray()
            return ordered.fold(0u) { value, byte -> (value shl 8) or (byte.toUInt() and 0xFFu) }
        }

        suspend fun getUseHistoryDataBytes(
            slotNo: Byte,
            itemNo: Byte,
            dataCount: Byte,
            isHighByteFirst: Boolean = true,
        ): ByteArray? {
            val reply = send(slotNo, COMMAND_USE_HISTORY, byteArrayOf(itemNo, dataCount), "USE_HISTORY_GET")
            val data = replyData(reply, dataCount.toInt() and 0xFF) ?: return null
            return if (isHighByteFirst) data else data.reversedArray()
        }

        suspend fun getUseHistoryDataBytes(slotNo: Byte, itemNo: UByte, dataCount: UByte, isHighByteFirst: Boolean = true): ByteArray? =
            getUseHistoryDataBytes(slotNo, itemNo.toByte(), dataCount.toByte(), isHighByteFirst)

        suspend fun getUseHistoryData(slotNo: Byte, itemNo: Byte, dataCount: Byte, isHighByteFirst: Boolean = true): UInt? {
            val reply = send(slotNo, COMMAND_USE_HISTORY, byteArrayOf(itemNo, dataCount), "USE_HISTORY_GET")
            return toValue(replyData(reply, dataCount.toInt() and 0xFF), isHighByteFirst)
        }

        suspend fun getUseHistoryData(slotNo: Byte, itemNo: UByte, dataCount: UByte, isHighByteFirst: Boolean = true): UInt? =
            getUseHistoryData(slotNo, itemNo.toByte(), dataCount.toByte(), isHighByteFirst)

        suspend fun getUseHistoryDataWithCount(slotNo: Byte, itemNo: Byte, dataCount: Byte): UInt? =
            getUseHistoryData(slotNo, itemNo, dataCount, true)

        suspend fun getUseHistoryDataWithCount(slotNo: Byte, itemNo: UByte, dataCount: UByte): UInt? =
            getUseHistoryData(slotNo, itemNo.toByte(), dataCount.toByte(), true)

        suspend fun getFailureHistoryDataBytes(slotNo: Byte, itemNo: Byte, dataCount: Byte): ByteArray? {
            val reply = send(slotNo, COMMAND_FAILURE_HISTORY, byteArrayOf(itemNo, dataCount), "FAILURE_HISTORY_GET")
            return replyData(reply, dataCount.toInt() and 0xFF)
        }

        suspend fun getFailureHistoryData(slotNo: Byte, itemNo: Byte, dataCount: Byte): UInt? =
            toValue(getFailureHistoryDataBytes(slotNo, itemNo, dataCount), true)

        suspend fun getFailureHistoryData(slotNo: Byte, itemNo: UByte, dataCount: UByte): UInt? =
            getFailureHistoryData(slotNo, itemNo.toByte(), dataCount.toByte())

        suspend fun getFailureHistoryDataWithCount(slotNo: Byte, itemNo: Byte, dataCount: Byte): UInt? =
            getFailureHistoryData(slotNo, itemNo, dataCount)

        suspend fun getFailureHistoryDataWithCount(slotNo: Byte, itemNo: UByte, dataCount: UByte): UInt? =
            getFailureHistoryData(slotNo, itemNo.toByte(), dataCount.toByte())

        suspend fun getMemoryData(slotNo: Byte, blockId: Byte, unitId: Byte, dataCount: Byte): UInt? {
            val reply = send(slotNo, COMMAND_MEMORY_DATA, byteArrayOf(blockId, unitId, dataCount), "MEMORY_DATA_GET")
            return toValue(replyData(reply, dataCount.toInt() and 0xFF), true)
        }

        suspend fun getMemoryData(slotNo: Byte, blockId: UByte, unitId: UByte, dataCount: Byte): UInt? =
            getMemoryData(slotNo, blockId.toByte(), unitId.toByte(), dataCount)

        /**
         * Reads dataCount bytes at the address, from the unit in slotNo (slot 0 unless given). The
         * data always holds dataCount bytes, as its readers index them; after a failed read (see
         * result) they are zero.
         */
        suspend fun getMemoryDataBytes(
            addressHigh: Byte,
            addressMiddle: Byte,
            addressLow: Byte,
            dataCount: Byte = 2,
            slotNo: Byte = 0,
        ): MemoryDataBytes {
            val reply = send(
                slotNo, COMMAND_MEMORY_ADDRESS,
                byteArrayOf(addressHigh, addressMiddle, addressLow, dataCount), "MEMORY_ADDRESS_GET"
            )
            val count = dataCount.toInt() and 0xFF
            return MemoryDataBytes(reply.result, replyData(reply, count) ?: ByteArray(count))
        }

        /**
         * Asks for every record of a usage history note; the records arrive as 0x06 commands.
         * Returns the reply parameters of the request: status, then the sizes of the note.
         */
        suspend fun getMultipleAcquisitionUsageHistory(
            slotNo: Byte,
            noteAddress: Byte,
            sequenceAddress: Byte,
            logAddress: Byte,
        ): ByteArray? {
            val reply = send(
                slotNo, COMMAND_USAGE_HISTORY,
                byteArrayOf(noteAddress, sequenceAddress, logAddress, 0x01), "USAGE_HISTORY_MULTIPLE_GET"
            )
            return if (reply.result == CommunicationResult.SUCCESS ||
                reply.result == CommunicationResult.ERROR_RESPONSE_RECEIVED
            ) reply.parameters else null
        }

        /** One record of a usage history note: status, sequence number, then the record. */
        suspend fun getUsageHistorySequenceNo(
            slotNo: Byte,
            noteAddress: Byte,
            sequenceAddress: Byte,
            logAddress: Byte = 0,
        ): ByteArray? {
            val reply = send(
                slotNo, COMMAND_USAGE_HISTORY,
                byteArrayOf(noteAddress, sequenceAddress, logAddress, 0x00), "USAGE_HISTORY_GET"
            )
            return if (reply.result == CommunicationResult.SUCCESS) reply.parameters else null
        }

        /** The size record (sequence 0) of a usage history note; index 2 is the last sequence. */
        suspend fun getUsageHistorySequenceSize(slotNo: Byte, noteAddress: Byte): ByteArray? =
            getUsageHistorySequenceNo(slotNo, noteAddress, 0, 0)

        /** Asks for all records of the gear usage note without waiting; they arrive as 0x06 commands. */
        suspend fun getAllUsageHistory(slotNo: Byte) {
            send(slotNo, COMMAND_USAGE_HISTORY, byteArrayOf(0x00, 0x00, 0x00, 0x01), "USAGE_HISTORY_MULTIPLE_GET", false)
        }

        suspend fun resetGearUsageRate(slotNo: Byte): Boolean {
            val reply = send(slotNo, COMMAND_RESET_GEAR_USAGE, byteArrayOf(0x00), "GEAR_USAGE_RATE_RESET")
            return reply.result == CommunicationResult.SUCCESS
        }
    }
}
