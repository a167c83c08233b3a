package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

import com.fendavex.etubeproject.sharedcode.copy
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.shr
import kotlin.experimental.and

open class DataLinksFirmware(
    private val dataLinksMain: DataLinksMain
) {

    private var isSmPce02Update: Boolean = false

    /**
     * CRC-16-CCITT を計算します。(反転多項式 0x8408, 初期値 0xFFFF, 最後にビット反転)
     */
    @OptIn(ExperimentalUnsignedTypes::class)
    private fun genCrc16Ccitt(data: ByteArray): UShort {
        val polynomial: UShort =  0b1000_0100_0000_1000u
        var crc: UShort =  0b1111_1111_1111_1111u

        for(i in data.indices){
            // Widening through UByte keeps a negative byte from sign-filling the high bits, so
            // only the low eight bits of crc change.
            crc = crc xor data[i].toUByte().toUShort()
            for(j in 0 until 8){
                // The bit shifted out on the right decides the XOR, so bits are processed least
                // significant first.
                val carry = crc.toInt() and 1
                crc = if(carry==1){
                    ((crc.toInt() ushr 1) xor polynomial.toInt()).toUShort()
                }else{
                    (crc.toInt() ushr 1).toUShort()
                }
            }
        }
        return crc.inv()
    }

    private fun isColonReply(replyStartIndex: Int, command: Byte, data: ByteArray): Boolean {
        // Requiring more than start+2 bytes guarantees that the marker and the two bytes after it
        // can be read.
        return (data.size > replyStartIndex + 2) &&
                data[replyStartIndex + 0] == ':'.code.toByte()
    }

    private fun isSemicolonReply(replyStartIndex: Int, command: Byte, data: ByteArray): Boolean {
        return (data.size > replyStartIndex + 2) &&
                data[replyStartIndex + 0] == ';'.code.toByte()
    }

    /**
     * BOOT CMD 0x2E を送信して Bootloader Version を取得します。
     * 送信データは 0x2E 0x00 0x00 0x00 の4Byte
     * 続けて 0x2F 0x00 0x00 0x00 を送信し、残りのバージョンと beta 値を取得します。
     */
    open suspend fun getBootloaderVersion(): BootloaderVersionResult {
        val bootloaderVersion = BootloaderVersion()
        val bootloaderVersionFirstResult = ByteArray(3)

        val waitTimeout = getReceiveWaitTime(dataLinksMain.receiveWaitTime, 3000)
        val sendDataQuery = byteArrayOf(0x2E, 0x00, 0x00, 0x00)
        val sendData = convertIfNeed(0, sendDataQuery)

        // 受信データの offset.
        val replyDataOffsetIfNeed = getOffsetIfNeed()

        val controlInfo = createControlInfo(commandDiv = true, isSmPce1 = isSmPce02Update)
        val commandSetting = CommandSetting(controlInfo, sendData)
        commandSetting.allowAnyResponseControlInfo()
        commandSetting.timeoutMillis = waitTimeout
        commandSetting.maxRetryCount = 5
        commandSetting.replyDataChecker = { command, data -> isColonReply(replyDataOffsetIfNeed, command, data) }
        commandSetting.postWindowMessageOnDeviceCommunicationError = true

        var reply = dataLinksMain.sendReceive(commandSetting)
        if (reply.result == CommunicationResult.SUCCESS) {
            // The two bytes after ':' fill version bytes 0 and 1. The checker has already ensured
            // that both exist.
            copy(
                reply.receiveData!!,
                replyDataOffsetIfNeed + 1,
                bootloaderVersionFirstResult, 0,
                2
            )
        }

        // If the first query fails, the second command is never sent, and beta is returned as 0.
        if (reply.result != CommunicationResult.SUCCESS) {
            return BootloaderVersionResult(reply.result,bootloaderVersion,0)
        }

        var betaValue: Int = 0;

        //beta value を取得します。
        sendData[0] = 47
        sendData[1] = 0
        sendData[2] = 0
        sendData[3] = 0
        // The 47 written above is 0x2F, the second boot command.
        commandSetting.sendData = convertIfNeed(0, sendData)

        // The same setting is reused, so the timeout, retry count and control info carry over.
        // Only the expected marker changes, to ';'.
        commandSetting.replyDataChecker = { command, data -> isSemicolonReply(replyDataOffsetIfNeed, command, data) }
        reply = dataLinksMain.sendReceive(commandSetting)
        if (reply.result == CommunicationResult.SUCCESS) {
            copy(reply.receiveData!!,
                replyDataOffsetIfNeed + 1, bootloaderVersionFirstResult, 2, 1)
            // The beta value is the second byte after ';', read as a signed byte.
            betaValue = reply.receiveData!![replyDataOffsetIfNeed + 2].toInt();
        }

        // 返り値から Bootloader Versionを作成する。
        if (reply.result == CommunicationResult.SUCCESS) {
            // The first byte packs two fields as nibbles. For example, 0x21 gives 2 and 1.
            return BootloaderVersionResult(
                reply.result,
                BootloaderVersion(
                (bootloaderVersionFirstResult[0] shr 4).toUByte().toInt(),
                (bootloaderVersionFirstResult[0] and 0b00001111).toInt(),
                bootloaderVersionFirstResult[1].toUByte().toInt(),
                bootloaderVersionFirstResult[2].toUByte().toInt()
            ),
                betaValue.toByte()
            )
        } else {
            // If the second query fails, a default version is returned even though the first query
            // succeeded.
            return BootloaderVersionResult(reply.result,BootloaderVersion(),betaValue.toByte())
        }
    }

    private suspend fun getCrcEncryptMessage(
        num1: Byte,
        num2: Byte
    ): CommandReply {
        return sendCrcEncryptMessage(
            0x93.toByte(),
            num1,
            num2,
            0xA3.toByte())
    }

    /**
     * This is the index where reply payload starts. It is non-zero only when isSmPce02Update is
     * set.
     */
    private fun getOffsetIfNeed(): Int {
        return if (isSmPce02Update) {
            BootCommandConverterSmPce02.replyDataOffset()
        } else {
            0
        }
    }

    private fun startsWithFive(command: Byte, replyData: ByteArray): Boolean {
        return (replyData.size > 3) && (replyData[0] == '5'.code.toByte())
    }

    private fun startsWithSix(command: Byte, replyData: ByteArray): Boolean {
        return (replyData.size > 3) && (replyData[0] == '6'.code.toByte())
    }
}
