package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.updateprogress.MiconType
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import kotlin.math.ceil

open class DataLinksFirmware(private val dataLinksMain: DataLinksMain) {

    /**
     * Firmware Update開始コマンドを送信し、応答を受け取る
     */
    open suspend fun sendFirmwareUpdateStart(
        updateMode: Byte,
        correctReceipt: Boolean,
        specifyImageSize: Boolean,
        newModelUpdate: Boolean,
        miconType: MiconType,
        imageSize: Int
    ): CommandReply {
        // 制御情報
        val controlInfo = createControlInfo(true, correctReceipt)
        // Firmware Update開始コマンド
        val handshake: ByteArray
        if (!newModelUpdate) {
            // Only this older-model form carries updateMode; the new-model form at 0x45 ignores
            // it.
            handshake = byteArrayOf(0x21, 0x00, updateMode, 0x00)
        } else {
            handshake = byteArrayOf(0x45, 0x00, 0x00, 0x00)
        }
        // CRC、Encryptのラップ処理（必要なら）
        val sendData = convertIfNeed(0, handshake)

        // 暗号化オフセット探索（必要なら）
        val offset = getOffsetIfNeed()
        // 受信待ち時間（X型のみ 5秒)
        val receiveWaitTime: Int
        if (miconType == MiconType.DCAS_X) {
            receiveWaitTime = getReceiveWaitTime(dataLinksMain.receiveWaitTime, 5000)
        } else {
            // X以外 Imageサイズを指定する場合　データサイズを元に待ち時間算出
            if (specifyImageSize) {
                // The image is counted in 32 KiB packets, rounded up. For example, 100000 bytes
                // gives 4 packets, so the wait is 4 × 15000 + 5000 = 65000 ms; a size of 0 gives 0
                // packets, leaving only the 5000 ms base.
                val packets = ceil(imageSize / (32 * 1024.0)).toInt()//32kバイトが1パケットの基準
                receiveWaitTime = getReceiveWaitTime(dataLinksMain.receiveWaitTime, packets * 15*1000 + 5 * 1000)
            } else {
                receiveWaitTime = getReceiveWaitTime(dataLinksMain.receiveWaitTime, 1200)
            }
        }

        // 送受信設定を生成する
        val commandSetting = CommandSetting(controlInfo, sendData)
        commandSetting.allowAnyResponseControlInfo()
        // X型は 5秒待つ　他は 1.2秒またはImageサイズから算出した時間待つ
        commandSetting.timeoutMillis = receiveWaitTime
        // リトライは無し
        commandSetting.maxRetryCount = 0
        // A reply passes only if the byte at the encryption offset is '1'.
        commandSetting.replyDataChecker = { data -> isFlagSet(offset, 0, data) }
        commandSetting.postWindowMessageOnDeviceCommunicationError = true
        // 送受信を実行する
        return dataLinksMain.sendReceive(commandSetting)
    }

    // 応答データの offset 位置が '1' なら true
    private fun isFlagSet(offset: Int, flag: Byte, replyData: ByteArray): Boolean {
        // A reply too short to reach the offset counts as not set, so no index exception is
        // thrown.
        if (replyData.size <= offset) {
            return false
        }
        // The reply byte is compared with the ASCII character '1' (0x31), not with the numeric
        // value 1.
        return replyData[offset] == '1'.code.toByte()
    }

    /**
     * [0x92] [num1] [num2] [0xA2] をCRC・暗号化して送信する
     */
    private suspend fun setCrcEncryptMessage(num1: Byte, num2: Byte): CommandReply {
        return sendCrcEncryptMessage(0x92.toByte(), num1, num2, 0xA2.toByte())
    }

    /**
     * FirmUp1〜FirmUp5コマンドを秘匿化して順に送信する
     */
    private suspend fun setEncryptRestoreMode(): CommunicationResult {

        var result: CommunicationResult
        Log.applicationLog("FirmUp1コマンドを秘匿化して送信する")
        result = sndCrcEncryptCommand(createSendingData(0x0),"FirmUp1")
        // Each step runs only after the previous one succeeds, and the first failure is returned
        // at once. FirmUp1 to FirmUp5 are therefore always sent in order, and none is sent after a
        // failure.
        if (result !== CommunicationResult.SUCCESS) {
            Log.applicationLog("FirmUp1コマンドを秘匿化して送信する FAIL result = "+result)
            return result
        } else {
            Log.applicationLog("FirmUp1コマンドを秘匿化して送信する SUCCESS result = "+result)
        }
        Log.applicationLog("FirmUp2コマンドを秘匿化して送信する")
        result = sndCrcEncryptCommand(createSendingData(0x1),"FirmUp2")
        if (result !== CommunicationResult.SUCCESS) {
            Log.applicationLog("FirmUp2コマンドを秘匿化して送信する FAIL result = "+result)
            return result
        } else {
            Log.applicationLog("FirmUp2コマンドを秘匿化して送信する SUCCESS result = "+result)
        }
        Log.applicationLog("FirmUp3コマンドを秘匿化して送信する")
        result = sndCrcEncryptCommand(createSendingData(0x2),"FirmUp3")
        if (result !== CommunicationResult.SUCCESS) {
            Log.applicationLog("FirmUp3コマンドを秘匿化して送信する FAIL result = "+result)
            return result
        } else {
            Log.applicationLog("FirmUp3コマンドを秘匿化して送信する SUCCESS result = "+result)
        }
        Log.applicationLog("FirmUp4コマンドを秘匿化して送信する")
        result = sndCrcEncryptCommand(createSendingData(0x3),"FirmUp4")
        if (result !== CommunicationResult.SUCCESS) {
            Log.applicationLog("FirmUp4コマンドを秘匿化して送信する FAIL result = "+result)
            return result
        } else {
            Log.applicationLog("FirmUp4コマンドを秘匿化して送信する SUCCESS result = "+result)
        }
        Log.applicationLog("FirmUp5コマンドを秘匿化して送信する")
        result = sndCrcEncryptCommand(createSendingData(0x4),"FirmUp5")
        if (result !== CommunicationResult.SUCCESS) {
            Log.applicationLog("FirmUp5コマンドを秘匿化して送信する FAIL result = "+result)
            return result
        } else {
            Log.applicationLog("FirmUp5コマンドを秘匿化して送信する SUCCESS result = "+result)
        }

        // At this point result is always SUCCESS.
        return result
    }
}
