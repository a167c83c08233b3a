/*
 * Writes a firmware image to a Renesas RX target over a data link and reports progress and the
 * outcome. execute selects the target slot and calls sendFirmwareData, which makes up to four
 * attempts. Each attempt runs a start, configuration, write-address and clear-checksum handshake,
 * then streams the image in 64-byte packets grouped into 1024-byte blocks, and ends with a finish
 * command carrying an overall checksum. After each block, a partial checksum is confirmed. The
 * packet, block and checksum counters are mutable fields shared by sendAllBlocks, makePacket and
 * getLastDataIndexOfBlock, so two execute calls running at once on one instance would overwrite
 * each other's state.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.renesas

import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.domain.model.StopWatch
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.Stm32UpdateProgress
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.RenesasCommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.RenesasMicomUnitKind
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import kotlin.math.ceil
import kotlin.math.min

/**
 * slotNo is used only to select the target; startWriteAddress is sent again on every attempt;
 * firmwareData is only read.
 */
class RenesasRXWriterV1(
    val slotNo: Byte,
    val firmwareData: ByteArray,
    val dataLink: RenesasRXDataLink,
    private val startWriteAddress: UInt,
)
{
    /**
     * Fixed to DU; only its eraseSectorCount is used, as the first argument of the start command.
     */
    private val micomUnitKind = RenesasMicomUnitKind.DU

    companion object {

        const val PACKET_SIZE = 64

        const val BLOCK_SIZE = 1024
        /**
         * 1024 / 64 = 16 packets in each full block.
         */
        const val PACKET_COUNT_PAR_BLOCK = BLOCK_SIZE / PACKET_SIZE

        const val PACKET_PADDING: Byte = 0x00
    }

    /**
     * sendAllBlocks never resets this, so packet numbers carry on across retry attempts.
     */
    private var packetNumber = 0
    private var sendDataIndex = 0
    private var blockIndex = 0
    /**
     * Sum of the real firmware bytes only, wrapping modulo 256; sent with the finish command.
     */
    private var totalChecksum: Byte = 0x00
    /**
     * Running sum of the current block's packets, padding included; cleared whenever a block's
     * last packet takes it.
     */
    private var partialChecksum: Byte = 0x00

    suspend fun execute(): FirmwareUpdateResult {

        Log.applicationLog("RenesasRXWriterV1.execute() start")

        val stopWatch = StopWatch()
        stopWatch.start()

        // 書き込み先の選択
        val setTargetAddressResult = dataLink.setTargetAddress(slotNo)
        // This early return skips both the final progress state and the reset command.
        if (setTargetAddressResult.isError) {
            return FirmwareUpdateResult(
                setTargetAddressResult,
                FirmwareUpdateEvent.ERROR_RX_SET_TARGET_ADDRESS_FAILED
            )
        }

        // ファームウェアの送信
        val sendFirmwareDataResult = sendFirmwareData()

        // ファームウェア書き込みが完了
        val stm32UpdateState = if (sendFirmwareDataResult.communicationResult?.isSuccess == true) {
            Stm32UpdateProgress.State.FINISH
        } else {
            Stm32UpdateProgress.State.ERROR
        }
        // State updates pass -1 and a State ordinal, while afterSendingBlock passes 0 with byte
        // counts.
        dataLink.updateProgress(-1, stm32UpdateState.ordinal, 0)

        // UpdateFinish後はリセットコマンドでリセットする
        dataLink.sendResetCommand()

        stopWatch.stop()
        // Gives bytes per second, e.g. 200,000 bytes in 4,000 ms gives 50,000.0.
        val transferRate = (firmwareData.size * 1000).toDouble() / stopWatch.elapsedMilliseconds
        Log.applicationLog(
            "RenesasRXWriterV1.execute() finished: " +
            "result=$sendFirmwareDataResult " +
            "elapsed=${stopWatch.elapsedMilliseconds}ms " +
            "bytes=${firmwareData.size} " +
            "transferRate=$transferRate"
        )

        return sendFirmwareDataResult
    }

    /**
     * ファームウェアの送信
     */
    private suspend fun sendFirmwareData(): FirmwareUpdateResult {
        // Starting at -1 and incrementing first gives attempts 0 to 3, so four tries in all.
        var tryCount = -1
        var result = FirmwareUpdateResult()
        while (tryCount < 3) {
            tryCount++

            if (!isConnected()) {
                return FirmwareUpdateResult(
                    CommunicationResult.DISCONNECTED,
                    FirmwareUpdateEvent.ERROR_RX_BLE_DISCONNECTED,
                )
            }

            if (tryCount > 0) {
                // 接続が不安定な場合のダイアログ表示
                applicationController.showAndCloseUnstableConnectionDialog()
            }

            // UpdateStart
            val startCommandReply = dataLink.sendStartCommand(micomUnitKind.eraseSectorCount, 6000, 0)
            // Each failed step stores its result and starts the next attempt; after the fourth
            // failure the last stored result is returned.
            if (startCommandReply.result.isError) {
                result = FirmwareUpdateResult(
                    startCommandReply.result,
                    FirmwareUpdateEvent.ERROR_RX_START_UPDATE_COMMAND_FAILED
                )
                continue
            }

            // UpdateStart後の設定ファイル固有の設定変更をここで行う(今回は変更なし)
            val configurationChangeResult = dataLink.sendConfigurationChanges(0)
            if (configurationChangeResult != CommunicationResult.SUCCESS) {
                result = FirmwareUpdateResult(
                    configurationChangeResult,
                    FirmwareUpdateEvent.ERROR_RX_CONFIGURATION_CHANGE_COMMAND_FAILED
                )
                continue
            }

            // 書き込みターゲットアドレスを設定
            val writeTargetAddressSetResult = dataLink.sendWriteAddressSetCommand(
                startWriteAddress
            )
            if (writeTargetAddressSetResult.result.isError) {
                result = FirmwareUpdateResult(
                    writeTargetAddressSetResult.result,
                    FirmwareUpdateEvent.ERROR_RX_WRITE_TARGET_ADDRESS_SET_COMMAND_FAILED
                )
                continue
            }

            // チェックワード送信コマンド (チェックサム初期化)
            val clearChecksumReplyResult = dataLink.sendClearChecksumCommand()
            if (clearChecksumReplyResult.result.isError) {
                result = FirmwareUpdateResult(
                    clearChecksumReplyResult.result,
                    FirmwareUpdateEvent.ERROR_RX_CLEAR_CHECKSUM_COMMAND_FAILED
                )
                continue
            }

            dataLink.updateProgress(-1, Stm32UpdateProgress.State.SEND_DATA.ordinal, 0)

            // DATAパケットとステータス受信コマンドの送信処理
            dataLink.startEventReceiverJob()
            // The finally block stops the receiver job on every exit from the try, including
            // continue and return.
            try {
                val sendAllBlocksResult = sendAllBlocks()
                if (sendAllBlocksResult.communicationResult?.isError == true) {
                    result = sendAllBlocksResult
                    continue
                }

                // ファームウェア書き込み完了
                val finishCommandReply = dataLink.sendFinishCommand(totalChecksum, 21000, 5)
                // Only an error response triggers a retry; any other finish result, a timeout
                // included, returns the successful block result.
                if (finishCommandReply.result == CommunicationResult.ERROR_RESPONSE_RECEIVED) {
                    result = FirmwareUpdateResult(
                        finishCommandReply.result,
                        FirmwareUpdateEvent.ERROR_RX_UPDATE_FINISH_COMMAND_FAILED
                    )
                    continue
                } else {
                    return sendAllBlocksResult
                }
            } finally {
                dataLink.stopEventReceiverJob()
            }
        }

        return result
    }

    private suspend fun sendAllBlocks(): FirmwareUpdateResult {
        // All counters except packetNumber restart here, so a retry resends the image from its
        // first byte.
        sendDataIndex = 0
        blockIndex = 0
        totalChecksum = 0x00
        partialChecksum = 0x00
        do {
            // Ends once the next packet would start past the image; an empty image returns success
            // without sending any packet.
            if (sendDataIndex * PACKET_SIZE >= firmwareData.size) {
                // 全てのデータを送信完了
                return FirmwareUpdateResult()
            }

            if (!isConnected()) {
                return FirmwareUpdateResult(
                    CommunicationResult.DISCONNECTED,
                    FirmwareUpdateEvent.ERROR_RX_BLE_DISCONNECTED,
                )
            }

            val packet = makePacket()
            packet.dataIndex = sendDataIndex
            // Takes the next number in the rolling sequence, which starts at 1 on a new instance.
            packet.packetNumber = getPacketNumber()
            val sendDataResult = dataLink.sendDataPacket(packet)

            if (sendDataResult.isError) {
                return FirmwareUpdateResult(
                    sendDataResult,
                    FirmwareUpdateEvent.ERROR_RX_SEND_DATA_PACKET_FAILED
                )
            }

            // Reset for every packet, after the data packet is sent and before the transfer start
            // command.
            dataLink.initPartialChecksumReplyChannel()

            // START_TRANSFER_COMMAND 送信
            val startTransferCommandResult = dataLink.sendTransferStartCommand(
                getPacketNumber(),
                packet.packetNumber
            )
            if(startTransferCommandResult.isError) {
                return FirmwareUpdateResult(
                    startTransferCommandResult,
                    FirmwareUpdateEvent.ERROR_RX_START_TRANSFER_COMMAND_FAILED
                )
            }

            val chksum = packet.partialChecksum
            // Only a block's last packet carries a checksum, so blockIndex advances once per
            // block.
            if (chksum != null) {
                val afterSendingBlockResult = afterSendingBlock(chksum)
                if (!afterSendingBlockResult.isSuccess) {
                    return FirmwareUpdateResult(
                        afterSendingBlockResult,
                        FirmwareUpdateEvent.ERROR_RX_CHECKSUM_RECEIVED_COMMAND_FAILED
                    )
                }
                blockIndex++
            }

            sendDataIndex++
        } while (true)
    }

    private fun isConnected(): Boolean {
        return dataLink.isConnected()
    }

    /**
     * Masks to 0..255 and increments, wrapping 255 to 0; 255 becomes byte 0xFF, and the next call
     * returns 0.
     */
    private fun getPacketNumber(): Byte {
        packetNumber = packetNumber and 0xff
        if (packetNumber < 0xff) {
            packetNumber++
        } else {
            packetNumber = 0
        }

        return packetNumber.toByte()
    }

    private fun makePacket(): RenesasPacket {
        // For a 2,100-byte image, packet 32 gets min(64, 2100 - 2048) = 52 bytes, and the other 12
        // are padding.
        val lengthToSend = min(PACKET_SIZE, firmwareData.size - sendDataIndex * PACKET_SIZE)
        val packet = RenesasPacket()

        var index = sendDataIndex * PACKET_SIZE
        val data = ByteArray(PACKET_SIZE)
        for (i in 0 until PACKET_SIZE) {
            if (i < lengthToSend) {
                data[i] = firmwareData[index++]
                // Padding is left out of the total checksum.
                totalChecksum = (totalChecksum + data[i]).toByte()
            } else {
                // 送信データが足りない部分は 0xFF で埋めておく
                data[i] = 0xFF.toByte()
            }
            // Padding bytes are added here, so the block checksum covers all 64 bytes of each
            // packet.
            partialChecksum = (partialChecksum.toUByte() + data[i].toUByte()).toByte()
        }

        packet.data = data.toList()

        // ブロック単位でチェックサムを計算する
        if (sendDataIndex == getLastDataIndexOfBlock()) {
            packet.partialChecksum = partialChecksum
            partialChecksum = 0x00
        }

        return packet
    }

    /**
     * Gives the 0-based index of the current block's last packet: blockIndex*16 plus min(packets
     * left, 16), minus one. For 2,100 bytes, block 0 ends at 15, block 1 at 31 and block 2 at 32
     * (52 bytes left gives one packet).
     */
    private fun getLastDataIndexOfBlock(): Int
    {
        var dataIndex = blockIndex.times(PACKET_COUNT_PAR_BLOCK)
        val remainBytes = firmwareData.size - blockIndex.times(BLOCK_SIZE)
        val packetCountBlock = ceil(remainBytes.toFloat() / PACKET_SIZE).toInt()
        dataIndex += min(packetCountBlock, PACKET_COUNT_PAR_BLOCK)
        dataIndex -= 1 // 0base

        return dataIndex
    }

    private suspend fun afterSendingBlock(partialChecksum: Byte): CommunicationResult {
        // Uses a partial checksum reply already received if there is one; only when none is
        // available does it send the command itself.
        val sendPartialChecksumCommandResult =
            dataLink.waitToReceivePartialChecksumReply()
                ?: sendPartialChecksumCommandWithRetry(partialChecksum)
        if (!sendPartialChecksumCommandResult.result.isSuccess) {
            return sendPartialChecksumCommandResult.result
        }

        // Clears the target's checksum before the next block, retrying on failure.
        val clearChecksumReplyResult = sendClearChecksumCommandWithRetry()
        if (clearChecksumReplyResult.result.isError) {
            return clearChecksumReplyResult.result
        }

        // 進捗状況
        val total = firmwareData.size
        // sendDataIndex still points at the block's last packet, so after block 0 this gives 15 *
        // 64 = 960.
        val current = min(sendDataIndex * PACKET_SIZE, firmwareData.size)
        dataLink.updateProgress(0, current, total)

        return CommunicationResult.SUCCESS
    }

    /**
     * Retries only on RECEIVE_TIMEOUT, five sends at most; any other result is returned at once,
     * and after five timeouts the last timeout reply is returned.
     */
    private suspend fun sendPartialChecksumCommandWithRetry(partialChecksum: Byte): RenesasChecksumCommandReply
    {
        var reply: RenesasChecksumCommandReply
        var retryCount = 0
        do {
            val result = dataLink.sendPartialChecksumCommand(partialChecksum)
            reply = RenesasChecksumCommandReply(result.result, result.errorCode)

            when (result.result) {
                CommunicationResult.RECEIVE_TIMEOUT -> retryCount++
                else -> return reply
            }
        } while (retryCount < 5)

        return reply
    }

    /**
     * Any non-success result is retried: one first send plus four more, returning the last reply
     * if none succeeds.
     */
    private suspend fun sendClearChecksumCommandWithRetry(): RenesasCommandReply
    {
        var reply = dataLink.sendClearChecksumCommand()
        if (reply.result.isSuccess) {
            return reply
        }

        for (i in 1 until 5) {
            reply = dataLink.sendClearChecksumCommand()

            when (reply.result.isSuccess) {
                true -> return reply
                else -> {}
            }
        }

        return reply
    }
}
