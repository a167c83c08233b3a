package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log.applicationLog
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AuthKeyGenerator
import com.fendavex.etubeproject.sharedcode.utils.byteArrayToInt
import kotlin.random.Random

class DataLinksFirmware {
    /*
     * Encrypts the command with the update key and sends it in 2-byte blocks followed by its CRC,
     * then reads back the encrypted response blocks, checks their CRC and verifies the decrypted value.
     */
    @Suppress("CyclomaticComplexMethod")
    private suspend fun sndCrcEncryptCommand(
        sendData: ByteArray,
        communicationType: String,
    ): CommunicationResult {
        var rcvData = ByteArray(16)
        var rand = ByteArray(16)

        // ① 送信コマンドに乱数付与
        Random(AuthKeyGenerator.updateKey.sliceArray(0..3).byteArrayToInt()).nextBytes(rand)
        // 1バイト目にコマンド(0xC8)を設置
        rand[0] = 0xC8.toByte()
        // 2バイト目以降にCOMMAND DATAを設定する
        sendData.copyInto(rand, 1)
        applicationLog("秘匿化したいコマンド " + mFormat(rand))

        // ② 更新鍵を用いてAES暗号化する
        // 更新鍵を用いて暗号化する
        val sndData = deps.encryptor.encryptAes128ECBNoPadding(AuthKeyGenerator.updateKey, rand)

        // ③ ２バイト単位で送信する。(8回実行)
        applicationLog("秘匿化情報設定コマンドで暗号化した情報を送信する start")
        for (n in 0 until 8) {
            val sndData2Byte1 = sndData[n * 2]
            val sndData2Byte2 = sndData[n * 2 + 1]
            // CRC暗号化情報
            val commandReply = setCrcEncryptMessage(sndData2Byte1, sndData2Byte2)
            if (commandReply.result != CommunicationResult.SUCCESS) {
                applicationLog("秘匿化情報設定コマンドで暗号化した情報を送信する fail")
                return commandReply.result
            }
        }
        applicationLog("秘匿化情報設定コマンドで暗号化した情報を送信する end")

        // ④ 情報データのCRC計算
        val genCrc = genCrc16Ccitt_BwKQO78(sndData)
        val sndCrc16BData_0 = (0x000000FF and (genCrc.toInt() shr 8))
        val sndCrc16BData_1 = (0x000000FF and (genCrc.toInt() shr 0))
        applicationLog("秘匿化情報設定コマンドでCRC情報を送信する start")
        // ⑤ CRC情報送信
        var commandReply = setCrcEncryptMessage(sndCrc16BData_1.toByte(), sndCrc16BData_0.toByte())
        if (commandReply.result != CommunicationResult.SUCCESS) {
            applicationLog("秘匿化情報設定コマンドでCRC情報を送信する fail")
            return commandReply.result
        }
        applicationLog("秘匿化情報設定コマンドでCRC情報を送信する end")
        // ⑥ 暗号化情報取得（8回実行）
        applicationLog("秘匿化情報取得コマンドで暗号化した情報を取得する start")
        for (n in 0 until 8) {
            commandReply = getCrcEncryptMessage(0x00, 0x00)
            if (commandReply.result != CommunicationResult.SUCCESS) {
                applicationLog("秘匿化情報取得コマンドで暗号化した情報を取得する fail")
                return commandReply.result
            }
            rcvData[n * 2] = commandReply.receiveData!![1]
            rcvData[n * 2 + 1] = commandReply.receiveData!![2]
        }
        applicationLog(
            "秘匿化情報取得コマンドで暗号化した情報を取得する rcvData = "
                    + commonStringFormat(
                "0x%02X 0x%02X 0x%02X 0x%02X 0x%02X 0x%02X 0x%02X 0x%02X 0x%02X 0x%02X 0x%02X 0x%02X 0x%02X 0x%02X 0x%02X 0x%02X",
                *rcvData.toTypedArray(),
            ),
        )
        applicationLog("秘匿化情報取得コマンドで暗号化した情報を取得する end")

        // ⑦ 情報データのCRC計算
        val rcvGenCrc = genCrc16Ccitt_BwKQO78(rcvData)
        val rcvCrc16BData_0 = (0x000000FF and (rcvGenCrc.toInt() shr 8)).toByte()
        val rcvCrc16BData_1 = (0x000000FF and (rcvGenCrc.toInt() shr 0)).toByte()
        applicationLog("秘匿化情報取得コマンドでCRC情報を取得 start")
        // ⑧ CRC情報取得
        commandReply = getCrcEncryptMessage(0x01, 0x00)
        if (commandReply.result != CommunicationResult.SUCCESS) {
            applicationLog("秘匿化情報取得コマンドでCRC情報を取得 fail")
            return commandReply.result
        }

        val logstringfunc1 = "0x" + (rcvCrc16BData_0.toInt() and 0xff).toString(16)
        val logstringfunc2 = "0x" + (rcvCrc16BData_1.toInt() and 0xff).toString(16)
        applicationLog(
            "秘匿化情報取得コマンドで取得したCRC情報 : "
                    + commonStringFormat(
                "0x%02X 0x%02X 0x%02X 0x%02X 0x%02X 0x%02X 0x%02X 0x%02X 0x%02X",
                *commandReply.receiveData!!.sliceArray(0 until 9).toTypedArray(),
            ),
        )
        applicationLog("秘匿化情報設定コマンドで送信したCRC情報(上位) : $logstringfunc1")
        applicationLog("秘匿化情報設定コマンドで送信したCRC情報(下位) : $logstringfunc2")
        if (rcvCrc16BData_0 != commandReply.receiveData!![2]) {
            return CommunicationResult.OTHER_ERROR
        }
        if (rcvCrc16BData_1 != commandReply.receiveData!![1]) {
            return CommunicationResult.OTHER_ERROR
        }
        applicationLog("秘匿化情報取得コマンドでCRC情報を取得 end")

        applicationLog("更新鍵でAES復号化する start")
        try {
            val decryptData =
                deps.decryptor.decryptAes128ECBNoPadding(AuthKeyGenerator.updateKey, rcvData)

            applicationLog("復号化された値FirmUp5コマンド値 " + mFormat(decryptData))
            applicationLog("復号化された値の一致性を判断 start")
            if (!decodingDecision(decryptData, communicationType)) {
                return CommunicationResult.OTHER_ERROR
            }
            applicationLog("復号化された値の一致性を判断 end")
            applicationLog("更新鍵でAES復号化する成功")
        } catch (resReceiveException: Exception) {
            applicationLog("更新鍵でAES復号化する失敗")
            return CommunicationResult.OTHER_ERROR
        }
        applicationLog("更新鍵でAES復号化する end")
        return commandReply.result
    }

}
