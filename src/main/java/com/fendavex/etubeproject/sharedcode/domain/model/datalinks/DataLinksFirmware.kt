package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.ConstantDefine
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log

open class DataLinksFirmware(
    private val dataLinksMain: DataLinksMain,
    private val dataLinksPce: DataLinksPce
) {
    private var isSmPce02Update: Boolean = false
    /**
     * Commands pass through unchanged unless isSmPce02Update is set.
     */
    private fun convertIfNeed(seqNo: Byte, command: ByteArray): ByteArray {
        if (!isSmPce02Update) {
            return command
        }
        return BootCommandConverterSmPce02.convertBootCommand(seqNo, command)
    }
    /**
     * Byte 0 is the one-based key number (index 0 sends 0x01), and index must be a valid row of
     * ZR_FIRM_UP_KEY or this throws.
     */
    private fun createSendingData(index: Int): ByteArray {
        return if (!dataLinksMain.isUpdatingBLEDCAS2i) {
            convertIfNeed(
                0x00,
                byteArrayOf(
                    (index + 0x01).toByte(),
                    ConstantDefine.ZR_FIRM_UP_KEY[index][0x00],
                    ConstantDefine.ZR_FIRM_UP_KEY[index][0x01],
                    ConstantDefine.ZR_FIRM_UP_KEY[index][0x02]
                )
            )
        } else {
            // While isUpdatingBLEDCAS2i is set, only two key bytes are sent, so the frame is 3
            // bytes instead of 4.
            convertIfNeed(
                0x00,
                byteArrayOf(
                    (index + 0x01).toByte(),
                    ConstantDefine.ZR_FIRM_UP_KEY[index][0x00],
                    ConstantDefine.ZR_FIRM_UP_KEY[index][0x01]
                )
            )
        }
    }
    // 受信データの 2, 3 バイト目が通信種別ごとの期待値と一致するかを判定
    private fun decodingDecision(receivedData: ByteArray, communicationType: String): Boolean {
        // Bytes 1 and 2 are read without a length check, so receivedData must hold at least 3
        // bytes; an unrecognised communicationType yields false.
        val result: Boolean = when (communicationType) {
            "RX" -> receivedData[0x01] == 0x32.toByte() && receivedData[0x02] == 0x22.toByte()
            "FirmUp1" -> receivedData[0x01] == 0x11.toByte() && receivedData[0x02] == 0x01.toByte()
            "FirmUp2" -> receivedData[0x01] == 0x11.toByte() && receivedData[0x02] == 0x02.toByte()
            "FirmUp3" -> receivedData[0x01] == 0x11.toByte() && receivedData[0x02] == 0x03.toByte()
            "FirmUp4" -> receivedData[0x01] == 0x11.toByte() && receivedData[0x02] == 0x04.toByte()
            "FirmUp5" -> receivedData[0x01] == 0x11.toByte() && receivedData[0x02] == 0x05.toByte()
            else -> false
        }
        Log.applicationLog("$communicationType 復号化された値の一致性を判断 result = $result")
        return result
    }
    /**
     * アップデート実行の終了時のコマンドを送信し、結果を返す
     */
    open suspend fun endUpdate(paramValue: Int, isCompleted: Boolean): CommunicationResult {
        val controlInfo: Byte = createControlInfo(true, false)
        // Only the first byte depends on isCompleted; the checksum byte is the same for both
        // outcomes.
        val nAllSngCheckCmd: Int = if (!isCompleted) {
            0x27
        } else {
            0x46
        }
        val control = byteArrayOf(
            nAllSngCheckCmd.toByte(),
            dataLinksMain.allCheckSum,
            0x00.toByte(),
            0x00.toByte()
        )
        val replyIndex = 0x00
        val offsetIfNeed: Int = getOffsetIfNeed()
        val receiveWaitTime = getReceiveWaitTime(paramValue, 3000)
        // The size check makes a reply too short to reach replyIndex + offsetIfNeed fail the check
        // instead of throwing; each of up to 5 retries waits receiveWaitTime.
        val reply = dataLinksMain.sendReceive(
            CommandSetting(
                controlInfo,
                convertIfNeed(0x00, control)
            ).apply { allowAnyResponseControlInfo() }
                .apply { timeoutMillis = receiveWaitTime }
                .apply { maxRetryCount = 5 }
                .apply {
                    // 応答データの該当位置が 0x31 であれば正常終了
                    replyDataChecker = { _, replyData ->
                        val position = replyIndex + offsetIfNeed
                        position < replyData.size && replyData[position] == 0x31.toByte()
                    }
                }
                .apply { postWindowMessageOnDeviceCommunicationError = true }
        )
        return reply.result
    }
}
