/*
 * Runs a firmware update of one slot over a BLE data link. sendUpdateData configures the protocol
 * target and asks the link to enter DFU transfer mode. It then runs sendPacket up to three times,
 * resetting the remote system after each failed attempt. Each attempt walks the DFU sequence
 * (start, initialize, receipt notification, data, wait for image, validate, activate) while the
 * link's event receiver runs. sendFirmwareData streams the file in 7-byte packets and checks each
 * 112-byte block; on a bad reply, blockReply and redirectSendDataIndex rewind sendDataIndex to the
 * block boundary derived from the device's reported size.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.nrfplc

import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.bleFirmware
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.DfuFirmwareType
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.Stm32UpdateProgress
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksLog
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import kotlinx.coroutines.delay

/**
 * Holds the file bytes for one slot; sendUpdateData is the only public entry point, and it relies
 * on the two mutable fields below.
 */
class NrfWithPlcWriter(
    val slotNo: Byte,
    val dataLink: NrfWithPlcDataLink,
    private val dfuFirmwareType: DfuFirmwareType,
    private val fileData: ByteArray
) {
    companion object {
        /**
         * A block is 112 bytes, exactly 16 packets of MAX_PACKET_SIZE, so the block check in
         * sendFirmwareData fires after every 16th packet when sending starts at a block boundary.
         */
        const val MAX_BLOCK_SIZE = 112
        const val MAX_PACKET_SIZE = 7
        const val PACKET_PADDING = 0x00.toByte()
    }

    /**
     * Offset of the next byte to send: advanced by MAX_PACKET_SIZE before each packet, reset to 0
     * by initParameter on each attempt, and moved back to a block start by redirectSendDataIndex.
     */
    private var sendDataIndex: Int = 0//次に送る送信データのインデックス
    /**
     * Set when any packet send reports SEND_ERROR and never cleared, so it carries into later
     * retries and makes sendUpdateData return OTHER_ERROR even when a later attempt succeeds.
     */
    private var isInterruptedAfterUpdate = false//データ送信中に送信エラーが発生したか

    /**
     * アップデートデータを送信する関数
     */
    suspend fun sendUpdateData(): CommunicationResult {
        // Target address and connect mode are configured before the connection check, so they are
        // set even when the method returns OTHER_ERROR below.
        EtubeDataLinksPce.setProtocolMode(0, 0)
        // 対象スロットのアドレスを設定
        EtubeDataLinksPce.setTargetAddress(slotNo)
        val dataLinksPce = eTubeDataLinksMain.dataLinksMain.dataLinksPce
        dataLinksPce.setPCConnectMode(1)

        var result: CommunicationResult

        if (bleManager.state == BleConnectionState.CONNECTED) {
            result = dataLink.dfuTransferReply(true)
            if (result.isError) {
                return result
            }
        } else {
            Log.communicationLog(null, "BLEManager not connected")
            return CommunicationResult.OTHER_ERROR
        }

        var isSuccess = false
        var retryCount = 0
        // Three attempts in total: a failed third attempt still triggers a system reset, then the
        // loop breaks with isSuccess false and SEND_ERROR is returned.
        val FW_UPDATE_MAX_RETRY_COUNT = 3

        do {
            isSuccess = sendPacket() == null
            if (isSuccess) {
                break
            }

            // A lost connection ends the retry loop at once with DISCONNECTED instead of using up
            // a retry.
            if (!bleManager.isConnected) {
                return CommunicationResult.DISCONNECTED
            }

            // The event receiver is started around the reset reply, as in sendPacket, and the
            // finally stops it even on an early error return.
            try {
                dataLink.startEventReceiverJob()

                result = dataLink.resetSystemReply()
                if (result.isError) {
                    return result
                }
            } finally {
                dataLink.stopEventReceiverJob()
            }

            retryCount++
            EtubeDataLinksLog.retryLog(retryCount, FW_UPDATE_MAX_RETRY_COUNT)
            if (retryCount >= FW_UPDATE_MAX_RETRY_COUNT) {
                break // リトライ回数上限
            }
        } while (!isSuccess)

        Log.communicationLog(null, "nRF PLC Update ${dfuFirmwareType.name} isSuccess=$isSuccess")
        // 送信終了を進捗コールバックへ通知
        bleFirmware.bleUpdatingProgressChanged?.invoke(null)

        if (!isSuccess) {
            return CommunicationResult.SEND_ERROR
        }

        // 送信中にエラーが発生していた
        if (isInterruptedAfterUpdate) {
            return CommunicationResult.OTHER_ERROR
        }

        return CommunicationResult.SUCCESS
    }

    /**
     * FWアップデートの送信データを作成
     */
    private fun makePacket(startDataIndex: Int): NrfWithPlcDataLink.Packet {
        // ファイル末尾を超えた部分は 0xFF で埋める
        val data = List(MAX_PACKET_SIZE) { i ->
            val adr = startDataIndex + i
            // Bytes past the end of the file become 0xFF; e.g. with a 10-byte file and start 7,
            // the packet is bytes 7, 8, 9 followed by four 0xFF.
            if (adr < fileData.size) fileData[adr].toByte() else 0xFF.toByte()
        }
        return NrfWithPlcDataLink.Packet().apply {
            this.data = data
        }
    }

    /**
     * 送るデータのindexを、Received Image Sizeのレポートのデータから決め直す
     */
    private suspend fun redirectSendDataIndex(): CommunicationResult {
        // 再送するMODブロック位置を設定
        val (result, receivedImageSize) = dataLink.reportReceivedImageSizeReply()
        if (result != CommunicationResult.SUCCESS) {
            return result
        }
        // Rounds the reported size down to a block start so the whole partial block is resent: 250
        // gives remainder 26 and index 224, while 224 stays 224.
        val remainder = receivedImageSize.toInt() % MAX_BLOCK_SIZE
        sendDataIndex = if (remainder != 0) {
            receivedImageSize.toInt() - remainder
        } else {
            receivedImageSize.toInt()
        }
        Log.communicationLog(
            null,
            "Report received image size = ${receivedImageSize.toInt()} , Retry image size:$sendDataIndex"
        )
        return result
    }

    /**
     * 基盤へのファームウェア送信
     */
    private suspend fun sendFirmwareData(): CommunicationResult {
        val blockRetryCount: MutableMap<Int /* blockNo */, Int /* count */> =
            mutableMapOf()
        var result: CommunicationResult

        val dataSize = fileData.size

        // The last packet may overshoot the file: for a 230-byte file, the packet starting at 224
        // gets dataIndex 231, which is not a multiple of 112, so that final partial block gets no
        // checksum check.
        while (sendDataIndex < dataSize) {
            if (!dataLink.isConnected()) {
                return CommunicationResult.DISCONNECTED
            }

            // Etubeパケット準備して送信
            val packet = makePacket(sendDataIndex)
            // dataIndex is this packet's end offset (start + 7); progress reports it, and the
            // block check compares against it.
            sendDataIndex += MAX_PACKET_SIZE
            packet.dataIndex = sendDataIndex
            // Once a send error has occurred, the flag passed into every later send of this writer
            // is true.
            val sendError = dataLink.sendDataPacket(packet, isInterruptedAfterUpdate)
            if (sendError == CommunicationResult.SEND_ERROR) {
                // 送信エラーが発生してもブロック部分チェックサム比較でブロック再送すると期待して続行
                isInterruptedAfterUpdate = true
            }

            //進捗を通知
            dataLink.updateProgress(0, packet.dataIndex, dataSize)

            // ブロック部分チェックサムの検証
            // 1ブロック送信ごとにブロック部分チェックサムの検証
            if ((packet.dataIndex % MAX_BLOCK_SIZE) == 0) {
                val (res, revChecksum) = dataLink.waitToReceivePartialChecksumReply()
                result = res

                // 受信チェックサムの値が不正な場合(ブロックエラー返答を含む)、再送する
                if (result != CommunicationResult.SUCCESS || revChecksum != packet.dataIndex.toUInt()) {
                    Log.communicationLog(
                        null,
                        "sent=" + sendDataIndex + " rev=" + revChecksum + " all=" + dataSize
                    )
                    // ブロック再送
                    result = blockReply(blockRetryCount)
                    if (!result.isSuccess) {
                        // ブロックリトライNG
                        return result
                    }
                }
                // チェックサム成功
                else {
                    Log.communicationLog(null, "sent = " + sendDataIndex + "/" + dataSize)
                }
            }
        }

        return CommunicationResult.SUCCESS
    }

    /**
     * ブロック再送
     */
    private suspend fun blockReply(blockRetryCount: MutableMap<Int, Int>): CommunicationResult {
        // sendDataIndex is already past the packet, so subtracting one packet gives that packet's
        // start; after sending up to 224 this is 217 / 112 = block 1.
        val blockNo: Int = (sendDataIndex - MAX_PACKET_SIZE) / MAX_BLOCK_SIZE

        // Counts are kept per block in a map created anew by each sendFirmwareData call, so they
        // restart with every attempt from sendPacket.
        var cnt = blockRetryCount[blockNo] ?: 0
        cnt = cnt.plus(1)
        blockRetryCount[blockNo] = cnt
        // Five resends per block are allowed; the sixth failure of the same block aborts with
        // RECEIVE_TIMEOUT.
        if (cnt > 5) {
            // ブロックリトライ上限
            return CommunicationResult.RECEIVE_TIMEOUT
        }
        Log.communicationLog(null, "Block $blockNo notify failed, Retry $cnt/5")

        // 再送するMODブロック位置を設定
        val result = redirectSendDataIndex()

        return if (result.isSuccess) {
            CommunicationResult.SUCCESS
        } else {
            // Any failure of the size report is mapped to RECEIVE_TIMEOUT, so the caller never
            // sees the report's own result.
            CommunicationResult.RECEIVE_TIMEOUT
        }
    }

    /**
     * 送信用変数の初期化
     */
    private fun initParameter() {
        // Only the send position is reset; isInterruptedAfterUpdate keeps its value from earlier
        // attempts.
        sendDataIndex = 0
    }

    /**
     * 送信処理。
     * null 成功。
     * CommunicationResult 失敗
     */
    private suspend fun sendPacket(): CommunicationResult? {
        var result: CommunicationResult
        if (!dataLink.isConnected()) {
            return CommunicationResult.DISCONNECTED
        }

        // 電波強度が弱い場合は不安定接続ダイアログを表示
        val rssi = dataLink.calcRssi()
        // A missing reading or one below -85 only shows the dialog and waits 500 ms; the update
        // continues either way.
        if (rssi == null || rssi < -85) {
            // rssi が取得できないか弱いため、接続が安定していないと判断
            applicationController.showAndCloseUnstableConnectionDialog()
            delay(500)
        }

        Log.communicationLog(null, "nRF with PLC アップデート送信処理")
        initParameter()

        try {
            // The event receiver runs for the whole DFU sequence, and the finally stops it on
            // every return path, including the early error returns.
            dataLink.startEventReceiverJob()

            result = dataLink.startDFUReply(dfuFirmwareType)
            if (result.isError) {
                return result
            }

            result = dataLink.initializeDFUReply(fileData)
            if (result.isError) {
                return result
            }

            result = dataLink.packetReceiptNotificationReply()
            if (result.isError) {
                return result
            }

            // 進捗を通知：送信中へ
            dataLink.updateProgress(-1, Stm32UpdateProgress.State.SEND_DATA.ordinal, 0)
            result = sendFirmwareData()
            Log.communicationLog(null, "nRF with PLC sendFwData=${result.name}")

            // Progress is set to FINISH or ERROR before the error check, so the listener sees
            // ERROR even when this method returns early.
            val state =
                if (result.isSuccess) Stm32UpdateProgress.State.FINISH else Stm32UpdateProgress.State.ERROR
            // 進捗を通知：終了
            dataLink.updateProgress(-1, state.ordinal, 0)

            if (result.isError) {
                return result
            }

            result = dataLink.waitReceiveFirmwareImageReply()
            if (result.isError) {
                return result
            }

            result = dataLink.validateFirmwareReply()
            if (result.isError) {
                return result
            }

            // A null from the activate reply, or a null first element, is treated as SEND_ERROR.
            val activateResult = dataLink.activateImageAndResetReply()
            if (activateResult == null) {
                return CommunicationResult.SEND_ERROR
            }

            result = activateResult.first ?: return CommunicationResult.SEND_ERROR
            if (result.isError) {
                return result
            }

        } finally {
            dataLink.stopEventReceiverJob()
        }

        // Null means success; sendUpdateData treats any non-null result as a failed attempt to
        // retry.
        return null
    }
}
