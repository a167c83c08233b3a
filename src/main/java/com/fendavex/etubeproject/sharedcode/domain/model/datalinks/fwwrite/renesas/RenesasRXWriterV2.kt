package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.renesas

import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.domain.model.StopWatch
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.Stm32UpdateProgress
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.RenesasCommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.RenesasMicomCommandDefine
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.RenesasMicomUnitKind
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.RenesasMicomUtils
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import kotlinx.coroutines.delay
import kotlin.math.ceil
import kotlin.math.min

/**
 * Writes firmwareData from startWriteAddress in 2048-byte blocks of 64-byte packets, confirming
 * each block with a partial checksum and the whole image with a total checksum. Indexes and
 * checksums are instance fields shared by all methods, so execute calls on one instance must not
 * overlap.
 */
class RenesasRXWriterV2(
    val slotNo: Byte,

    val firmwareData: ByteArray,
    val dataLink: RenesasRXDataLink,

    private val startWriteAddress: UInt
) {
    data class Packet(
        /** 処理中のデータインデックス(全データの64バイト毎になる) */
        var dataIndex: Int = 0,
        var data: List<Byte> = listOf(),
        var partialChecksum: Byte? = null,
        var packetNumber: Byte = 0

    )

    data class CommandReply(
        val result: CommunicationResult,
        val errorCode: RenesasMicomCommandDefine.ErrorCode?
    )

    /**
     * canRetry is false only for ROM_WRITE_ERROR on the checksum reply.
     */
    data class AfterSendingRewriteBlockError(val result: CommunicationResult, val canRetry: Boolean)

    /** M4 FW書き込み時 true */
    var isM4Micom = false

    /** パッケットナンバー */
    private var packetNumber = 0

    /** 送信データインデックス */
    private var sendDataIndex = 0

    /** ブロックインデックス */
    private var blockIndex = 0

    /** 部分チェックサム */
    private var partialChecksum: Byte = 0

    /**  チェックサム */
    private var totalChecksum: Byte = 0

    /** totalChecksumのバックアップ(ブロック単位) */
    private var totalChecksumBeforeBlockWrite: Byte = 0

    /** スピードアップするか true:スピードアップ*/
    private val isSpeedUp: Boolean = true

    private val micomUnitKind = RenesasMicomUnitKind.DU

    /**
     * A block holds 2048/64 = 32 packets.
     */
    companion object {
        /** パケットサイズ */
        const val PACKET_SIZE = 64

        /** チェックサム計算ブロックサイズ */
        const val BLOCK_SIZE = 2048

        /** ブロックあたりのパケット数 */
        const val PACKET_COUNT_PAR_BLOCK = BLOCK_SIZE / PACKET_SIZE

        /** パディング値 */
        const val PACKET_PADDING: Byte = 0 // 0x00
    }

    // region: 送信処理

    /**
     * パッケットナンバー取得
     * 初回は1から開始する
     * @return パッケットナンバー
     */
    private fun getPacketNumber(): Byte {
        // 255の場合は0に戻す
        packetNumber = packetNumber and 0xFF
        // The sequence is 1..255 and then 0, so the first packet gets 1. Values above 127 become
        // negative Bytes (255 gives -1).
        packetNumber = if (packetNumber < 255) ++packetNumber else 0

        return packetNumber.toByte()
    }

    /**
     * 送信パケットを作成し、総和チェックサムと部分チェックサムの計算を行う
     *
     * @return RenesasPacket 送信パケット
     */
    private fun makePacket(): RenesasPacket {

        // パケット単位配列
        val packetData = ByteArray(PACKET_SIZE)
        val sendIndex = sendDataIndex * PACKET_SIZE

        val packet: RenesasPacket = RenesasPacket()

        // sendAllBlocks stops once sendIndex reaches the data size, so this is 1..64 there.
        val sendDataSize = min(PACKET_SIZE, firmwareData.size - sendIndex)

        for (i in 0 until PACKET_SIZE) {
            // データの無い部分をパディング
            if (i < sendDataSize) {
                // フラッシュデータをコピーしてtotalChecksumに加算する
                packetData[i] = firmwareData[sendIndex + i]
                // Only real firmware bytes go into totalChecksum, while the partial checksum also
                // adds the 0xFF padding. With 100 bytes, packet 1 holds 36 data bytes and 28 bytes
                // of 0xFF, and only those 36 reach totalChecksum.
                totalChecksum = (totalChecksum + packetData[i]).toByte()
            } else {
                packetData[i] = 0xFF.toByte()
            }

            // (部分)チェックサムに加算
            partialChecksum = ((partialChecksum.toUByte() + packetData[i].toUByte()).toUByte()).toByte()
        }

        packet.data = packetData.toList()

        // ブロックの最後のデータだったら部分チェックサムを追加
        val dataIndex: Int = lastDataIndexOfBlock
        // Only the block's last packet carries the partial checksum, and the running sum restarts
        // at 0 for the next block. Callers treat a non-null partialChecksum as the end-of-block
        // marker.
        if (sendDataIndex == dataIndex) {
            packet.partialChecksum = partialChecksum
            partialChecksum = 0
        }
        return packet
    }

    /**
     * 部分チェックサム失敗時のブロック書き戻し処理
     *
     * @param occurredReceiveTimeout 部分チェックサムでタイムアウトが発生したか(true: タイムアウトが発生)
     */
    private suspend fun rewriteBlock(occurredReceiveTimeout: Boolean): CommunicationResult {
        var sendResult: CommunicationResult = CommunicationResult.SUCCESS

        // 最大4回の書き戻し処理
        for (retryCount in 1 until 5) {
            // Restoring the backup taken after the last confirmed block keeps re-sent bytes from
            // being counted twice in the total checksum sent with the finish command.
            totalChecksum = totalChecksumBeforeBlockWrite
            partialChecksum = 0
            // ブロック開始のインデックスを設定
            sendDataIndex = blockIndex * PACKET_COUNT_PAR_BLOCK

            // RSSIを計算(値が悪い場合DialogとWaitを挟む)
            var rssi = dataLink.calcRssi()
            // A missing RSSI or one below -85 shows the unstable-connection dialog, then waits 5 s
            // before rewriting.
            if (rssi == null || rssi < -85) {
                // 接続が不安定になってきていると判断
                applicationController.showAndCloseUnstableConnectionDialog()
                delay(5000)
            }

            // 書き込み開始番地をセット
            val writeResponse = dataLink.sendWriteAddressSetCommand(
                writeAddress = getWriteAddressOfBlock()
            )

            when {
                writeResponse.result.isError -> {
                    // After a receive timeout, an out-of-range address reply ends the rewrite as
                    // success without sending the block again.
                    if ((writeResponse.errorCode == RenesasMicomCommandDefine.ErrorCode.OUT_OF_RANGE_WRITE_ADDRESS) && occurredReceiveTimeout) {
                        return CommunicationResult.SUCCESS // タイムアウト後のアドレス範囲外エラーは成功とみなす
                    }
                    sendResult = writeResponse.result
                    continue
                }
                else -> {}
            }

            val clearChecksumResponse = dataLink.sendClearChecksumCommand()
            when {
                clearChecksumResponse.result.isError -> {
                    sendResult = clearChecksumResponse.result
                    continue
                }
                else -> {}
            }
            sendResult = clearChecksumResponse.result

            val lastDataIndex = lastDataIndexOfBlock
            // The block is re-sent from its first packet up to its last index, built by the same
            // makePacket as the first pass.
            while (sendDataIndex <= lastDataIndex) {
                val packet = makePacket()
                val pNo = getPacketNumber()
                packet.dataIndex = sendDataIndex
                packet.packetNumber = pNo
                sendResult = dataLink.sendDataPacket(
                    packet = packet
                )
                when {
                    sendResult.isError -> {
                        return sendResult
                    }
                    else -> {}
                }

                // 部分チェックサム受信ストア初期化
                dataLink.initPartialChecksumReplyChannel()

                // 転送命令コマンド送信
                sendResult = dataLink.sendTransferStartCommand(
                    packetNumber = pNo,
                    packetNumberTarget = packet.packetNumber
                )
                when {
                    sendResult.isError -> {
                        return sendResult
                    }
                    else -> {}
                }

                val partialChecksumToCompare: Byte? = packet.partialChecksum
                // ブロックの終端であればチェックサム確認コマンドを送信して完了待ちする
                if (partialChecksumToCompare != null) {
                    val partialChecksumError = afterSendingRewriteBlock(partialChecksumToCompare)
                    when {
                        partialChecksumError != null -> {
                            sendResult = partialChecksumError.result
                            // Only ROM_WRITE_ERROR is final. Any other checksum or clear failure
                            // restarts the block in the outer loop.
                            if (partialChecksumError.canRetry) {
                                // インパケットエラー⇒外のループでリトライ
                                break
                            } else {
                                // 一般的な通信エラー⇒リトライ中止
                                return partialChecksumError.result
                            }
                        }
                        else -> {
                            // sendDataIndex stays at the block's last index. The caller then
                            // advances it and blockIndex.
                            return CommunicationResult.SUCCESS
                        }
                    }

                } else {
                    // 次のデータへ
                    sendDataIndex++
                }
            }
        }
        return sendResult
    }

    /**
     * ブロック書き戻し後の部分チェックサム確認処理
     *
     * @return AfterSendingRewriteBlockError?(エラー) null(成功)
     */
    private suspend fun afterSendingRewriteBlock(partialChecksum: Byte): AfterSendingRewriteBlockError? {
        // ブロックの部分チェックサム計算コマンド送信
        val partialChecksumCommandResponse: RenesasChecksumCommandReply = dataLink.waitToReceivePartialChecksumReply()
            ?: sendPartialChecksumCommandWithRetry(partialChecksum)

        when {
            // 失敗時はエラーを返す(書き込みエラー以外はリトライ可)
            !partialChecksumCommandResponse.result.isSuccess -> {
                return AfterSendingRewriteBlockError(
                    result = partialChecksumCommandResponse.result,
                    canRetry = (partialChecksumCommandResponse.errorCode != RenesasMicomCommandDefine.ErrorCode.ROM_WRITE_ERROR)
                )
            }
        }

        // 部分チェックサムクリアコマンド送信
        // success
        val clearChecksumResponse = sendClearChecksumCommandWithRetry()
        when {
            clearChecksumResponse.result.isError -> {
                return AfterSendingRewriteBlockError(
                    result = clearChecksumResponse.result,
                    canRetry = true
                )
            }
        }

        return null
    }

    /**
     * ブロック送信後の部分チェックサム確認処理(エラー時はブロックを書き戻す)
     *
     * @return CommunicationResult 処理結果
     */
    private suspend fun afterSendingBlock(partialChecksum: Byte): CommunicationResult {

        // A checksum reply received by the event job is used if present. Otherwise the command is
        // sent, retrying only on timeouts.
        val partialChecksumCommandReply: RenesasChecksumCommandReply = dataLink.waitToReceivePartialChecksumReply()
            ?: sendPartialChecksumCommandWithRetry(partialChecksum)

        when {
            partialChecksumCommandReply.result.isSuccess -> {
                // 成功した場合は部分チェックサムをクリア
                val clearChecksumResponse = sendClearChecksumCommandWithRetry()
                when {
                    clearChecksumResponse.result.isError -> return clearChecksumResponse.result
                }
            }
            // 書き込みエラーの場合は問答無用で失敗
            partialChecksumCommandReply.errorCode == RenesasMicomCommandDefine.ErrorCode.ROM_WRITE_ERROR -> {
                return CommunicationResult.ERROR_RESPONSE_RECEIVED
            }
            // それ以外は書き込み失敗としてブロックを書き戻す
            else -> {
                // The rewrite is told whether the failure was a timeout, which changes how an
                // out-of-range address reply is handled.
                val rewriteError = rewriteBlock(occurredReceiveTimeout = partialChecksumCommandReply.result == CommunicationResult.RECEIVE_TIMEOUT) // ブロックの再書き込み
                when {
                    rewriteError.isError-> return rewriteError
                }

                // 全体チェックサムを元の位置に残して部分チェックサムをクリア
                val clearChecksumResponse = sendClearChecksumCommandWithRetry()
                when {
                    clearChecksumResponse.result.isError -> return clearChecksumResponse.result
                }
            }
        }

        // sendDataIndex is still the block's last packet here. After block 0 this reports
        // 31*64=1984 bytes, and the last block is capped at the firmware size.
        val finishIndex = min(sendDataIndex * PACKET_SIZE, firmwareData.size)
        dataLink.updateProgress(
            sendPacketTime = 0,
            sendByteCount = finishIndex,
            totalByteCount = firmwareData.size)

        return CommunicationResult.SUCCESS // 失敗した時はすでに帰っている
    }

    /**
     * 現在のブロックの書き込み開始アドレスを取得
     *
     * @return UInt 書き込み開始アドレス
     */
    private fun getWriteAddressOfBlock(): UInt {
        // Each block starts 2048 bytes after the previous one, so block 2 starts at
        // startWriteAddress + 4096.
        return startWriteAddress + ((BLOCK_SIZE) * blockIndex).toUInt()
    }

    /**
     * 現在のブロックの書き込み終端のデータインデックス(全データの64バイト毎のインデックスになる)を取得
     *
     * @return Int 書き込み終端のデータインデックス
     */
    private val lastDataIndexOfBlock: Int
        get() = (blockIndex * PACKET_COUNT_PAR_BLOCK).toInt() + min(
            ceil(
                ((firmwareData.size - blockIndex * BLOCK_SIZE) / PACKET_SIZE.toFloat()).toDouble()
            ).toInt(), PACKET_COUNT_PAR_BLOCK.toInt()
        ) - 1

    /**
     * 全ブロック送信処理
     */
    private suspend fun sendAllBlocks(): FirmwareUpdateResult {
        // Every attempt from sendFirmwareData restarts at byte 0 with cleared checksums, because
        // the start command is sent again before this.
        sendDataIndex = 0
        blockIndex = 0
        totalChecksum = 0
        totalChecksumBeforeBlockWrite = 0
        partialChecksum = 0
        var communicationResult: CommunicationResult?

        while (sendDataIndex * PACKET_SIZE < firmwareData.size) {

            val packet: RenesasPacket
            val packetNumber: Byte
            val transferPacketNumber: Byte

            // 接続チェック
            if (!isConnected()) {
                // 切断時はエラーを返す
                return FirmwareUpdateResult(
                    communicationResult = CommunicationResult.DISCONNECTED,
                    event = FirmwareUpdateEvent.ERROR_RX_BLE_DISCONNECTED
                )
            }

            // パケットを作成して送信
            packet = makePacket()
            packetNumber = getPacketNumber()
            packet.dataIndex = sendDataIndex
            packet.packetNumber = packetNumber
            communicationResult = dataLink.sendDataPacket(
                packet = packet
            )
            if (communicationResult.isError) {
                return FirmwareUpdateResult(
                    communicationResult = communicationResult,
                    event = FirmwareUpdateEvent.ERROR_RX_SEND_DATA_PACKET_FAILED
                )
            }

            // 部分チェックサム受信ストア初期化
            dataLink.initPartialChecksumReplyChannel()
            // Each packet here takes two numbers, one for the data packet and one for the transfer
            // command. In rewriteBlock one number is used for both. packetNumber is never reset,
            // so numbering continues across attempts.
            transferPacketNumber = getPacketNumber()
            communicationResult = dataLink.sendTransferStartCommand(
                packetNumber = transferPacketNumber,
                packetNumberTarget = packet.packetNumber
            )
            if (communicationResult.isError) {
                return FirmwareUpdateResult(
                    communicationResult = communicationResult,
                    event = FirmwareUpdateEvent.ERROR_RX_START_TRANSFER_COMMAND_FAILED
                )
            }

            val partialChecksumToCompare: Byte? = packet.partialChecksum
            // ブロックの終端ではチェックサム確認コマンドを送信する
            if (partialChecksumToCompare != null) {
                // 部分チェックサムエラー時のリトライ処理
                communicationResult = afterSendingBlock(partialChecksum = partialChecksumToCompare)

                when {
                    !communicationResult.isSuccess -> {
                        return FirmwareUpdateResult(
                            communicationResult = communicationResult,
                            event = FirmwareUpdateEvent.ERROR_RX_CHECKSUM_RECEIVED_COMMAND_FAILED
                        )
                    }
                }

                // Advance the block and back up the total only after the block is confirmed.
                // rewriteBlock relies on both to restart at this block's first packet and checksum
                // state.
                blockIndex++
                // ブロック完了と判断して総和チェックサムを保存
                totalChecksumBeforeBlockWrite = totalChecksum
            }
            sendDataIndex++
        }
        return FirmwareUpdateResult()
    }

    /**
     * クリアチェックサムコマンド送信処理
     *
     * @return 最後のクリアチェックサム結果
     */
    private suspend fun sendClearChecksumCommandWithRetry(): RenesasCommandReply {

        var retryCount = 0

        while (true) {
            val reply = dataLink.sendClearChecksumCommand()
            // At most 5 sends. The last reply is returned even if it failed.
            if (reply.result.isSuccess || ++retryCount  >= 5) {
                return reply
            }
        }
    }

    /**
     * 部分チェックサムコマンド送信処理
     *
     * @return 最後の部分チェックサムコマンド結果
     */
    private suspend fun sendPartialChecksumCommandWithRetry(partialChecksumToCompare: Byte): RenesasChecksumCommandReply {

        var retryCount = 0

        while (true) {
            val reply = dataLink.sendPartialChecksumCommand(partialChecksumToCompare)
            when {
                // タイムアウトの場合は再送処理にする
                reply.result == CommunicationResult.RECEIVE_TIMEOUT -> {
                    // Only RECEIVE_TIMEOUT is retried, up to 5 sends. Any other result, success or
                    // error, returns at once.
                    if (++retryCount  >= 5) {
                        return RenesasChecksumCommandReply(reply.result, reply.errorCode)
                    }
                }
                else -> return RenesasChecksumCommandReply(reply.result, reply.errorCode)
            }
        }
    }

    // endregion

    // region: ステートマシン

    /**
     * 各命令送信時にretryCount回だけ再試行する
     */
    private suspend fun sendFirmwareData(): FirmwareUpdateResult {
        var sendResult: FirmwareUpdateResult = FirmwareUpdateResult()

        // Up to 4 full attempts. A failed step stores its result and goes to the next attempt
        // through return@repeat, and the last stored failure is returned.
        repeat (4) {

            // 接続チェック
            if (!isConnected()) {
                return FirmwareUpdateResult(
                    communicationResult = CommunicationResult.DISCONNECTED,
                    event = FirmwareUpdateEvent.ERROR_RX_BLE_DISCONNECTED
                )
            }


            // 再試行時は不安定接続ダイアログを表示
            // サイズ3(+1)のリトライ処理
            if (it > 0) {
                applicationController.showAndCloseUnstableConnectionDialog()
            }

            /*
             * 1.スタートコマンド送信
             *
             */
            val eraseSectorCount = if (isM4Micom) micomUnitKind.m4EraseSectorCount else micomUnitKind.eraseSectorCount
            val startCommandResult = dataLink.sendStartCommand(eraseSectorCount, 6000, 0)
            when {
                startCommandResult.result.isError -> {
                    sendResult = FirmwareUpdateResult(
                        communicationResult = startCommandResult.result,
                        event = FirmwareUpdateEvent.ERROR_RX_START_UPDATE_COMMAND_FAILED
                    )
                    return@repeat
                }
            }

            /*
             * 2.設定変更コマンド送信
             *
             */
            val dataChangeResult = dataLink.sendConfigurationChanges(0)
            when {
                dataChangeResult != CommunicationResult.SUCCESS -> {
                    sendResult = FirmwareUpdateResult(
                        communicationResult = dataChangeResult,
                        event = FirmwareUpdateEvent.ERROR_RX_CONFIGURATION_CHANGE_COMMAND_FAILED
                    )
                    return@repeat
                }
            }

            /*
             * 3.書き込み先アドレスセット
             *
             */
            val writeAddressSetResponse = dataLink.sendWriteAddressSetCommand(startWriteAddress)
            when {
                writeAddressSetResponse.result.isError -> {
                    sendResult = FirmwareUpdateResult(
                        communicationResult = writeAddressSetResponse.result,
                        event = FirmwareUpdateEvent.ERROR_RX_WRITE_TARGET_ADDRESS_SET_COMMAND_FAILED
                    )
                    return@repeat
                }
            }

            /*
             * 4.チェックサムクリアコマンド送信
             *
             */
            val clearChecksumResponse = dataLink.sendClearChecksumCommand()
            when {
                clearChecksumResponse.result.isError -> {
                    sendResult = FirmwareUpdateResult(
                        communicationResult = clearChecksumResponse.result,
                        event = FirmwareUpdateEvent.ERROR_RX_CLEAR_CHECKSUM_COMMAND_FAILED
                    )
                    return@repeat
                }
            }

            /*
             * 5.全ブロックのデータ送信
             *
             */
            // 進捗をデータ送信状態に更新
            dataLink.updateProgress(
                sendPacketTime = -1,
                sendByteCount = Stm32UpdateProgress.State.SEND_DATA.ordinal,
                totalByteCount = 0)

            // イベント受信ジョブを開始
            dataLink.startEventReceiverJob()

            val sendAllBlockResult = sendAllBlocks()

            // イベント受信ジョブを停止
            dataLink.stopEventReceiverJob()

            when {
                sendAllBlockResult.communicationResult?.isError == true -> {
                    sendResult = sendAllBlockResult
                    return@repeat
                }
            }

            /*
             * 6.全ブロック転送完了後に書き込み終了コマンド送信
             *
             */
             sendResult= RenesasMicomUtils.sendReceiveFinishCommand(
                totalChecksum = totalChecksum,
                receiveTimeout = 21000,
                maxRetryCount = 5,
                isSpeedup = isSpeedUp,
            ).run {
                 // The event is attached even when the finish command succeeds. It is only kept
                 // when the attempt is retried or is the last one.
                 FirmwareUpdateResult(
                     communicationResult = this.result,
                     event = FirmwareUpdateEvent.ERROR_RX_UPDATE_FINISH_COMMAND_FAILED
                 )
             }

            when {
                // Only ERROR_RESPONSE_RECEIVED from the finish command triggers another attempt.
                // Every other result returns success.
                sendResult.communicationResult == CommunicationResult.ERROR_RESPONSE_RECEIVED -> {
                    return@repeat
                }
            }

            // エラー応答以外は成功とする
            return FirmwareUpdateResult()
        }

        return sendResult
    }

    // endregion

    /**
     * ファームウェア書き込み処理
     *
     */
    suspend fun execute(): FirmwareUpdateResult {
        Log.applicationLog("RenesasRXWriterV2.execute() start")
        val stopWatch = StopWatch()
        stopWatch.start()

        // 転送先を設定
        val setTargetAddressResult = dataLink.setTargetAddress(slotNo = slotNo)
        when {
            // This failure returns before any progress update or reset command is sent.
            setTargetAddressResult.isError -> return FirmwareUpdateResult(
                communicationResult = setTargetAddressResult,
                event = FirmwareUpdateEvent.ERROR_RX_SET_TARGET_ADDRESS_FAILED
            )
        }

        // 書き込み
        val result = sendFirmwareData()

        val finalState: Stm32UpdateProgress.State =
            if (result.communicationResult?.isSuccess == true) Stm32UpdateProgress.State.FINISH else Stm32UpdateProgress.State.ERROR
        dataLink.updateProgress(
            sendPacketTime = -1,
            sendByteCount = finalState.ordinal,
            totalByteCount = 0)

        stopWatch.stop()
        // Bytes per second, for example 204800 bytes in 40000 ms gives 5120.0.
        val bytePerSecond = (firmwareData.size * 1000) / stopWatch.elapsedMilliseconds.toDouble()

        // 仕上げにリセットコマンド
        dataLink.sendResetCommand()
        Log.applicationLog("RenesasRXWriterV2.execute() finished: result=$result elapsed=${stopWatch.elapsedMilliseconds}ms bytes=${firmwareData.size} transferRate=$bytePerSecond")

        return result
    }

    /**
     * コントローラーの接続状態の確認
     *
     * @return true:接続 false:未接続
     */
    private fun isConnected(): Boolean {
        return dataLink.isConnected()
    }

}
