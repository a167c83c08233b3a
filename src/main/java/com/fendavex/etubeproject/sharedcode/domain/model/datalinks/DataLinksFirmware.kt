/*
 * Drives a unit's bootloader through firmware-update commands: each method builds a CommandSetting
 * (control info byte, payload, timeout, retries, reply checker) and passes it to
 * DataLinksMain.sendReceive, returning its result or decoded reply bytes. The private
 * isSmPce02Update flag is read by convertIfNeed, getOffsetIfNeed and several createControlInfo
 * calls, so payload wrapping, reply offset and control byte switch together. startUpdate is the
 * entry point: it uses an encrypted path built on sndCrcEncryptCommand when the BPSK version is at
 * least 1.1.0, and the plain setUpdateMode key sequence otherwise. Timeouts mostly come from
 * dataLinksMain.receiveWaitTime, which startUpdate overrides and restores.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.copy
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.UnitNoFromBootloaderResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.updateprogress.MiconType
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.ConstantDefine
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log.applicationLog
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AuthKeyGenerator
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DuUnitAuthentication
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSndEncryptCommand
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.shr
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.utils.byteArrayToInt
import kotlinx.coroutines.delay
import kotlin.experimental.and
import kotlin.math.ceil
import kotlin.random.Random

/**
 * Holds the transport (dataLinksMain, used for every send/receive and for the shared
 * receiveWaitTime and allCheckSum values) and the protocol-level link (dataLinksPce, used for
 * protocol mode and target address changes). Methods are open so a subclass can replace single
 * commands.
 */
open class DataLinksFirmware(
    val dataLinksMain: DataLinksMain,
    val dataLinksPce: DataLinksPce
) {
    /** SM-PCE02のアップデートモードかどうか */
    private var isSmPce02Update: Boolean = false
    /**
     * When the flag is false the same array instance is returned, so later in-place edits to the
     * result also change the caller's original array; when true the converter builds the wrapped
     * form from seqNo and the command. Every caller here passes seqNo 0.
     */
    private fun convertIfNeed(seqNo: Byte, command: ByteArray): ByteArray {
        if (!isSmPce02Update) {
            return command
        }
        return BootCommandConverterSmPce02.convertBootCommand(seqNo, command)
    }
    /**
     * Builds the key payload for FirmUp step index: byte 0 is index + 1 and the rest come from row
     * index of ZR_FIRM_UP_KEY, three bytes normally and two while isUpdatingBLEDCAS2i. Example:
     * index 2 gives 0x03 followed by that row's key bytes, 4 bytes in total. Callers use indexes 0
     * to 4; sndCrcEncryptCommand copies the result into a 16-byte block after its 0xC8 header, so
     * it must stay within 15 bytes.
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
        // Reads indexes 1 and 2, so the data must hold at least three bytes. Each FirmUpN type
        // expects 0x11 followed by N, the same pairing sendFirmUpCommand's reply checker uses
        // (0x11 then key index + 1); an unrecognised communicationType always yields false.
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
        // Always uses control info 0x88 from createControlInfo(true, false), independent of
        // isSmPce02Update, while the payload and reply offset still follow the flag.
        val controlInfo: Byte = createControlInfo(true, false)
        // Selects the first payload byte from isCompleted: 0x27 when the update did not complete
        // and 0x46 when it did.
        val nAllSngCheckCmd: Int = if (!isCompleted) {
            0x27
        } else {
            0x46
        }
        // The second payload byte carries the checksum held by dataLinksMain.allCheckSum; the last
        // two bytes are zero padding to the 4-byte command length.
        val control = byteArrayOf(
            nAllSngCheckCmd.toByte(),
            dataLinksMain.allCheckSum,
            0x00.toByte(),
            0x00.toByte()
        )
        val replyIndex = 0x00
        val offsetIfNeed: Int = getOffsetIfNeed()
        // getReceiveWaitTime returns paramValue only when it is positive: paramValue 0 yields 3000
        // ms, paramValue 1500 yields 1500 ms.
        val receiveWaitTime = getReceiveWaitTime(paramValue, 3000)
        // Any response control info is accepted, up to 5 retries are allowed, and the reply only
        // counts as success when it is long enough to hold the byte at the converter offset and
        // that byte is 0x31.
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

    /**
     * CRC-16-CCITT を計算します。(反転多項式 0x8408, 初期値 0xFFFF, 最後にビット反転)
     */
    @OptIn(ExperimentalUnsignedTypes::class)
    private fun genCrc16Ccitt(data: ByteArray): UShort {
        // Reflected CRC-16-CCITT: the polynomial 0x8408 is 0x1021 bit-reversed, so bits are
        // processed least-significant first with right shifts instead of left shifts.
        val polynomial: UShort =  0b1000_0100_0000_1000u
        var crc: UShort =  0b1111_1111_1111_1111u

        for(i in data.indices){
            // Each data byte is folded into the low 8 bits of the running CRC before its eight
            // shift steps.
            crc = crc xor data[i].toUByte().toUShort()
            for(j in 0 until 8){
                // The low bit is taken before shifting because it decides whether the polynomial
                // is XORed in after the right shift.
                val carry = crc.toInt() and 1
                crc = if(carry==1){
                    ((crc.toInt() ushr 1) xor polynomial.toInt()).toUShort()
                }else{
                    (crc.toInt() ushr 1).toUShort()
                }
            }
        }
        // The final bit inversion means an empty input returns 0x0000 (0xFFFF inverted).
        // sndCrcEncryptCommand uses this value on both the sent and received 16-byte blocks, so
        // both sides must use the same inversion.
        return crc.inv()
    }

    /**
     * Accepts a reply whose byte at replyStartIndex is ':' and which holds at least two more bytes
     * after it. Example: with index 0 a 3-byte reply ':' 0x12 0x05 passes, so getBootloaderVersion
     * can read indexes 1 and 2.
     */
    private fun isColonReply(replyStartIndex: Int, command: Byte, data: ByteArray): Boolean {
        return (data.size > replyStartIndex + 2) &&
                data[replyStartIndex + 0] == ':'.code.toByte()
    }

    /**
     * Same length rule as isColonReply, with ';' as the marker; used for the second bootloader
     * version query.
     */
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
        // Collects three version bytes across two queries: two from the first reply and one from
        // the second. A default BootloaderVersion is returned whenever either query fails.
        val bootloaderVersion = BootloaderVersion()
        val bootloaderVersionFirstResult = ByteArray(3)

        val waitTimeout = getReceiveWaitTime(dataLinksMain.receiveWaitTime, 3000)
        val sendDataQuery = byteArrayOf(0x2E, 0x00, 0x00, 0x00)
        val sendData = convertIfNeed(0, sendDataQuery)

        // 受信データの offset.
        val replyDataOffsetIfNeed = getOffsetIfNeed()

        // With isSmPce02Update false this yields 0x88; with it true the control byte is 0x0F.
        val controlInfo = createControlInfo(commandDiv = true, isSmPce1 = isSmPce02Update)
        val commandSetting = CommandSetting(controlInfo, sendData)
        commandSetting.allowAnyResponseControlInfo()
        commandSetting.timeoutMillis = waitTimeout
        commandSetting.maxRetryCount = 5
        // The first query's reply must carry ':' at the offset, and the copy below then takes the
        // two bytes after it into slots 0 and 1.
        commandSetting.replyDataChecker = { command, data -> isColonReply(replyDataOffsetIfNeed, command, data) }
        commandSetting.postWindowMessageOnDeviceCommunicationError = true

        var reply = dataLinksMain.sendReceive(commandSetting)
        if (reply.result == CommunicationResult.SUCCESS) {
            copy(
                reply.receiveData!!,
                replyDataOffsetIfNeed + 1,
                bootloaderVersionFirstResult, 0,
                2
            )
        }

        // A failed first query returns at once with a default version and beta value 0, so the
        // second query is never sent.
        if (reply.result != CommunicationResult.SUCCESS) {
            return BootloaderVersionResult(reply.result,bootloaderVersion,0)
        }

        var betaValue: Int = 0;

        //beta value を取得します。
        sendData[0] = 47
        sendData[1] = 0
        sendData[2] = 0
        sendData[3] = 0
        // The converted array replaces the setting's payload; timeout, retry count and other
        // options from the first query are kept.
        commandSetting.sendData = convertIfNeed(0, sendData)

        // Only the reply checker changes for the second query: it now requires ';' at the offset.
        commandSetting.replyDataChecker = { command, data -> isSemicolonReply(replyDataOffsetIfNeed, command, data) }
        reply = dataLinksMain.sendReceive(commandSetting)
        if (reply.result == CommunicationResult.SUCCESS) {
            // The byte after the ';' marker becomes the third version byte, and the byte after
            // that becomes the beta value.
            copy(reply.receiveData!!,
                replyDataOffsetIfNeed + 1, bootloaderVersionFirstResult, 2, 1)
            betaValue = reply.receiveData!![replyDataOffsetIfNeed + 2].toInt();
        }

        // 返り値から Bootloader Versionを作成する。
        if (reply.result == CommunicationResult.SUCCESS) {
            // The first byte gives two fields: one shifted by shr 4 and the low nibble masked with
            // 0x0F; bytes 1 and 2 are read as unsigned. Example: bytes 0x12, 0x05, 0x03 give a low
            // nibble of 2 and fields 5 and 3.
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
            // Reached only when the second query fails; betaValue was never assigned, so it is
            // still 0.
            return BootloaderVersionResult(reply.result,BootloaderVersion(),betaValue.toByte())
        }
    }

    /**
     * Reads one 2-byte block of the encrypted exchange: sequence byte 0x93, and the reply must
     * start with 0xA3. sndCrcEncryptCommand passes (0, 0) for data blocks and (1, 0) for the CRC
     * block.
     */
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
     * Offset into reply data where the command's own reply starts; 0 when replies are not wrapped.
     */
    private fun getOffsetIfNeed(): Int {
        return if (isSmPce02Update) {
            BootCommandConverterSmPce02.replyDataOffset()
        } else {
            0
        }
    }

    /**
     * Checks the first reply byte against '5' with no converter offset and needs more than 3
     * bytes.
     */
    private fun startsWithFive(command: Byte, replyData: ByteArray): Boolean {
        return (replyData.size > 3) && (replyData[0] == '5'.code.toByte())
    }

    /**
     * Same as startsWithFive but matches '6'.
     */
    private fun startsWithSix(command: Byte, replyData: ByteArray): Boolean {
        return (replyData.size > 3) && (replyData[0] == '6'.code.toByte())
    }

    /**
     * シリアル番号要求コマンド
     */
    open suspend fun getSerialNoFromBootloader(): ByteArray? {

        // When isSmPce02Update is false, two separate requests each return three serial bytes.
        if (isSmPce02Update) {
            return seriesNoFromBootloaderForSmPce02update()
        } else {
            // SM-PCE1のシリアル番号要求
            val item28ControlInfo = createControlInfo(true, false)

            // タイムアウトの既定値は3秒
            val fw00ReceiveWaitTime = getReceiveWaitTime(dataLinksMain.receiveWaitTime, 3000)

            // シリアル取得(0~2byteの3byte)
            val setting1 = CommandSetting(
                item28ControlInfo,
                byteArrayOf(),
            )
            setting1.allowAnyResponseControlInfo()
            setting1.timeoutMillis = fw00ReceiveWaitTime
            setting1.maxRetryCount = 5
            // The first reply byte must be 0x31; it is a status byte and is left out of the serial
            // copy.
            setting1.setReplyDataChecker { _, replyData -> replyData.isNotEmpty() && replyData[0] == 0x31.toByte() }
            setting1.isPostWindowMessageOnDeviceCommunicationError = true

            val serial010 = dataLinksMain.sendReceive(setting1)
            if (serial010.result != CommunicationResult.SUCCESS) {
                return null
            }
            // A successful result with no data is treated the same as a failure and yields null.
            val serial010Data = serial010.receiveData ?: return null
            // Six zero bytes: the first three come from this reply and the last three from the
            // second request.
            val result = ByteArray(6) { 0x00 }
            copy(
                serial010Data,
                1,
                result,
                0,
                3
            ) // 送付されてきた内容の0byte目は無視

            // 通信結果が成功でなければnullを返す
            if (serial010.result != CommunicationResult.SUCCESS) {
                return null
            }

            // シリアル取得(3~5byteの3byte)
            val setting2 = CommandSetting(
                item28ControlInfo,
                byteArrayOf(),
            )
            setting2.allowAnyResponseControlInfo()
            setting2.timeoutMillis = fw00ReceiveWaitTime
            setting2.maxRetryCount = 5
            setting2.setReplyDataChecker { _, replyData -> replyData.isNotEmpty() && replyData[0] == 0x31.toByte() }
            setting2.isPostWindowMessageOnDeviceCommunicationError = true

            val serial011 = dataLinksMain.sendReceive(setting2)

            // 通信結果が成功でなければnullを返す
            if (serial011.result != CommunicationResult.SUCCESS) return null
            val serial011Data = serial011.receiveData ?: return null
            // Fills slots 3 to 5 from bytes 1 to 3 of the second reply, completing the 6-byte
            // serial.
            copy(
                serial011Data,
                1,
                result,
                3,
                3
            ) // 送付されてきた内容の0byte目は無視

            return result
        }
    }

    /**
     * ユニット情報を取得する。
     *
     * @return 成功したらユニット情報を返す。失敗したらnullを返す。
     */
    open suspend fun getUnitNoFromBootloader(): UnitNoFromBootloaderResult? {
        // Uses 0x0F as the control byte when isSmPce02Update is set, otherwise 0x88.
        val command = createControlInfo(true, isSmPce02Update)
        val waitTime =
            getReceiveWaitTime(dataLinksMain.receiveWaitTime, 3000)

        // ユニット番号取得コマンド送信
        val command3C = convertIfNeed(
            0x00, byteArrayOf()
        )
        val offset3C = getOffsetIfNeed()

        val fw3CSetting = CommandSetting(command, command3C)
        fw3CSetting.allowAnyResponseControlInfo()
        fw3CSetting.timeoutMillis = waitTime
        fw3CSetting.maxRetryCount = 5
        // Requiring more than offset + 2 bytes guarantees the two unit bytes read after a
        // successful reply exist. Example with offset 0: reply 0x3C, 0x05, 0x01 passes and yields
        // main 0x05 and sub 0x01.
        fw3CSetting.setReplyDataChecker { _, replyData ->
            // 結果とユニット情報2バイトが揃っていて、結果が0x3Cなら有効
            if (replyData.size <= offset3C + 2) return@setReplyDataChecker false
            replyData[offset3C] == 0x3C.toByte()
        }
        fw3CSetting.isPostWindowMessageOnDeviceCommunicationError = true

        val fw3CResponse = dataLinksMain.sendReceive(fw3CSetting)

        if (fw3CResponse.result != CommunicationResult.SUCCESS) {
            return null
        }

        val fw3cResponseData = fw3CResponse.receiveData ?: return null
        // Both unit bytes follow the 0x3C status byte at the same offset the checker tested.
        val unitInfoMain = fw3cResponseData[1 + offset3C]
        val unitInfoSub = fw3cResponseData[2 + offset3C]

        return (UnitNoFromBootloaderResult(unitInfoMain, unitInfoSub))
    }

    /**
     * Returns only the communication result, not the unit bytes; success needs the same 0x3C
     * status byte as getUnitNoFromBootloader.
     */
    open suspend fun getUnitNoFromBootloaderStates(): CommunicationResult {
        val command = createControlInfo(true, isSmPce02Update)
        val waitTime =
            getReceiveWaitTime(dataLinksMain.receiveWaitTime, 3000)

        // ステータス取得コマンド送信
        val command2F = convertIfNeed(
            0x00, byteArrayOf()
        )
        val offset2F = getOffsetIfNeed()

        val fw2FSetting = CommandSetting(command, command2F)
        fw2FSetting.allowAnyResponseControlInfo()
        fw2FSetting.timeoutMillis = waitTime
        fw2FSetting.maxRetryCount = 5
        fw2FSetting.setReplyDataChecker { _, replyData ->
            // 結果が0x3Cなら有効
            if (replyData.size <= offset2F + 2) return@setReplyDataChecker false
            replyData[offset2F] == 0x3C.toByte()
        }
        fw2FSetting.isPostWindowMessageOnDeviceCommunicationError = true
        // Replies of the same minimum length that carry 0x32 followed by 0x01 at the offset are
        // handed to sendReceive through the fail checker instead of being treated as a plain
        // mismatch.
        fw2FSetting.setReplyDataFailChecker { _, replyData ->
            // 結果が0x32で、続く値が1のときは失敗扱い
            if (replyData.size <= offset2F + 2) return@setReplyDataFailChecker false
            replyData[offset2F] == 0x32.toByte() &&
                    replyData[offset2F + 1] == 0x01.toByte()
        }

        return dataLinksMain.sendReceive(fw2FSetting).result
    }

    /**
     * Reads indexes 0 to 15, so arrayData must hold at least 16 bytes, or Kotlin throws an
     * index-out-of-bounds exception; the callers here pass 16-byte blocks.
     */
    private fun mFormat(arrayData: ByteArray): String {
        val format = ""
        return commonStringFormat(
            format,
            arrayData[0], arrayData[1], arrayData[2], arrayData[3], arrayData[4], arrayData[5], arrayData[6], arrayData[7],
            arrayData[8], arrayData[9], arrayData[10], arrayData[11], arrayData[12], arrayData[13], arrayData[14], arrayData[15]
        )
    }

    // Firmware notice commands sent to the bootloader, with the reply checks they use.
    /**
     * SerialNoをComponentに通知する.
     * @param noticeDetaNos 送信するSerialNo
     * @return 送信結果
     */
    open suspend fun noticeSerialNoToBootloader(noticeDetaNos: ByteArray): CommunicationResult {
        // Sends the serial in three commands, 7, 8 and 9, each carrying two serial bytes, so
        // noticeDetaNos needs at least 6 bytes. The first failing step's result is returned and
        // later steps are skipped.
        val cntrlInfo = createControlInfo(true, isSmPce02Update)
        val receiveTimeout = getReceiveWaitTime(dataLinksMain.receiveWaitTime, 3000)
        // データNo.1
        val noticeDetaNo1 = convertIfNeed(0, byteArrayOf(7, noticeDetaNos[0], noticeDetaNos[1], 0))
        val rxCmdOffset = getOffsetIfNeed()

        val resultNo1Setting = CommandSetting(cntrlInfo, noticeDetaNo1)

        resultNo1Setting.allowAnyResponseControlInfo()
        resultNo1Setting.timeoutMillis = receiveTimeout
        resultNo1Setting.maxRetryCount = 5
        // The reply is accepted when the byte at the command offset is '1' (0x31).
        resultNo1Setting.setReplyDataChecker { _, replyData ->
            replyData.size > rxCmdOffset + 0 && replyData[rxCmdOffset + 0] == 0x31.toByte()
        }
        resultNo1Setting.isPostWindowMessageOnDeviceCommunicationError = true

        val resultNo1 = dataLinksMain.sendReceive(resultNo1Setting)
        if (resultNo1.result != CommunicationResult.SUCCESS) {
            return resultNo1.result
        }

        // データNo.2
        noticeDetaNo1[0] = 0x08
        noticeDetaNo1[1] = noticeDetaNos[2]
        noticeDetaNo1[2] = noticeDetaNos[3]
        val noticeDetaNo2 = convertIfNeed(0, noticeDetaNo1)

        val resultNo2 = CommandSetting(cntrlInfo, noticeDetaNo2).apply {
            allowAnyResponseControlInfo()
            setTimeoutMillis(receiveTimeout)
            setMaxRetryCount(5)
            setReplyDataChecker { _, replyData ->
                replyData.size > rxCmdOffset + 0 && replyData[rxCmdOffset + 0] == 0x31.toByte()
            }
        }.let { dataLinksMain.sendReceive(it) }
        if (resultNo2.result != CommunicationResult.SUCCESS) {
            return resultNo2.result
        }

        // データNo.3
        noticeDetaNo2[0] = 0x09
        noticeDetaNo2[1] = noticeDetaNos[4]
        noticeDetaNo2[2] = noticeDetaNos[5]
        val noticeDetaNo3 = convertIfNeed(0, noticeDetaNo2)

        val resultNo3 = CommandSetting(cntrlInfo, noticeDetaNo3).apply {
            allowAnyResponseControlInfo()
            setTimeoutMillis(receiveTimeout)
            setMaxRetryCount(5)
            setReplyDataChecker { _, replyData ->
                replyData.size > rxCmdOffset + 0 && replyData[rxCmdOffset + 0] == 0x31.toByte()
            }
            setPostWindowMessageOnDeviceCommunicationError(true)
        }.let { dataLinksMain.sendReceive(it) }

        return resultNo3.result
    }

    /**
     * UnitNoをComponentに通知する.
     * @param noticeDataNo1 送信する UnitNo
     * @return 送信結果
     */
    open suspend fun noticeUnitNoToBootloader(noticeDataNo1: Byte, noticeDataNo2: Byte): CommunicationResult {
        // A single command 6 carries the two unit bytes with a zero pad; the reply must hold 0x31
        // at the offset.
        val cntrlInfo = createControlInfo(true, isSmPce02Update)
        val receiveTimeout = getReceiveWaitTime(dataLinksMain.receiveWaitTime, 3000)
        val noticeDeta = convertIfNeed(0, byteArrayOf(6, noticeDataNo1, noticeDataNo2, 0))
        val rxCmdOffset = getOffsetIfNeed()

        val resultNo1Setting = CommandSetting(cntrlInfo, noticeDeta)

        resultNo1Setting.allowAnyResponseControlInfo()
        resultNo1Setting.timeoutMillis = receiveTimeout
        resultNo1Setting.maxRetryCount = 5
        resultNo1Setting.setReplyDataChecker { _, replyData ->
            replyData.size > rxCmdOffset + 0 && replyData[rxCmdOffset + 0] == 0x31.toByte()
        }

        val resultNo1 = dataLinksMain.sendReceive(resultNo1Setting)

        return resultNo1.result
    }

    /**
     * Sends 40 (0x28), 0, 0, 0 with control byte 0x88. timeout is used when positive, otherwise
     * 2000 ms.
     */
    open suspend fun resetTarget(timeout: Int): CommunicationResult {
        val controlInfoByte = createControlInfo(true, false)
        val parameter = byteArrayOf(
            40,
            0,
            0,
            0
        )
        val convertedParameter = convertIfNeed(0, parameter)

        val replyHeaderSize = getOffsetIfNeed()

        val waitMillis = getReceiveWaitTime(timeout, 2000)
        val setting = CommandSetting(controlInfoByte, convertedParameter)
        setting.allowAnyResponseControlInfo()

        setting.timeoutMillis = waitMillis
        setting.maxRetryCount = 5
        // Any reply longer than the offset counts as success; its content is not checked.
        setting.setReplyDataChecker { _: Byte, data: ByteArray ->
            data.size > replyHeaderSize
        }

        setting.isPostWindowMessageOnDeviceCommunicationError = true

        val reply = dataLinksMain.sendReceive(setting)
        // The startup log is written only after a successful reset, marking the reconnect that
        // follows an update.
        if (reply.result.isSuccess) {
            Log.generateStartupLog("ReconnectAfterUpdate")
        }
        return reply.result
    }

    /**
     * Sends one 4-byte command of the encrypted exchange: seqNo, paramIndex, paramLowerByte and a
     * checksum byte. paramHighByte is not sent; it is the value the reply's first byte must match.
     */
    private suspend fun sendCrcEncryptMessage(
        seqNo: Byte, paramIndex: Byte, paramLowerByte: Byte,
        paramHighByte: Byte,
        retryCount: Int = 3, timeout: Int = 1000
    ): CommandReply {
        // 通信秘匿化設定要求コマンド
        val controlInfoByte = createControlInfo(true, isSmPce02Update)
        // The last byte makes control info plus the three bytes sum to 0 modulo 256. Example:
        // control 0x88, seq 0x92, 0x10, 0x20 sum to -182 as signed bytes, so the checksum is 182
        // (0xB6), and 0x4A + 0xB6 = 0x100.
        val param = byteArrayOf(
            seqNo,
            paramIndex,
            paramLowerByte,
            (0 - (controlInfoByte + seqNo + paramIndex + paramLowerByte)).toByte()
        )
        val setting = CommandSetting(controlInfoByte, param)
        setting.timeoutMillis = timeout
        setting.maxRetryCount = retryCount
        setting.allowAnyResponseControlInfo()
        // The reply must start with the expected response byte
        setting.setReplyDataChecker { _: Byte, replyData: ByteArray ->
            if (replyData.size <= 2) false else if (replyData[0] != paramHighByte) false else true
        }
        // Supplies log text for the five bytes handed to the reader.
        setting.setSendDataParamReader { paramData: ByteArray ->
            listOf(
                "sendCrcEncryptMessage",
                commonStringFormat(
                    "0x%02X,0x%02X,0x%02X,0x%02X,0x%02X",
                    paramData[0], paramData[1], paramData[2], paramData[3], paramData[4]
                )
            )
        }

        // This local shadows the constructor property, so the encrypted exchange always goes
        // through eTubeDataLinksMain.dataLinksMain.
        val dataLinksMain = eTubeDataLinksMain.dataLinksMain

            val reply = dataLinksMain.sendReceive(setting)
            // 0: success, 5: timeout
            when (reply.result.ordinal) {
                0 -> {
                    Log.applicationLog("通信秘匿化設定 通信秘匿化設定要求コマンドを送信 成功")
                }

                5 -> {
                    Log.applicationLog("通信秘匿化設定 タイムアウト")
                }

                else -> {
                    Log.applicationLog("通信秘匿化設定 失敗応答 ")
                }
            }
            return reply

    }

    /**
     * ファームアップ
     * @param value ファームアップの鍵のインデクスNo
     * @param value_reset ファームアップの開始コマンドを送信後、相手からの応答を待たず抜けるか否か
     * @return ファームアップ結果
     */
    private suspend fun sendFirmUpCommand(
        value: Int,
        value_reset: Boolean
    ): CommunicationResult {
        // Builds the same bytes as createSendingData (index + 1, then two or three key bytes)
        // before the optional conversion.
        val controlInfoByte = createControlInfo(true, isSmPce02Update)
        var param: ByteArray
        if (dataLinksMain.isUpdatingBLEDCAS2i) {
            param = byteArrayOf(
                (value + 1).toByte(),
                ConstantDefine.ZR_FIRM_UP_KEY[value][0],
                ConstantDefine.ZR_FIRM_UP_KEY[value][1]
            )
        } else {
            param = byteArrayOf(
                (value + 1).toByte(),
                ConstantDefine.ZR_FIRM_UP_KEY[value][0],
                ConstantDefine.ZR_FIRM_UP_KEY[value][1],
                ConstantDefine.ZR_FIRM_UP_KEY[value][2]
            )
        }
        param = convertIfNeed(0, param)
        val nCheckSum = getOffsetIfNeed()
        val time = getReceiveWaitTime(dataLinksMain.receiveWaitTime, 2000)
        val setting = CommandSetting(controlInfoByte, param)
        // With value_reset true the command is sent without waiting for a reply, so the checker
        // below is not consulted.
        setting.setNeedReplyWaiting(!value_reset)
        // Outside boot-command mode the reply must carry the same control info as the request; in
        // boot mode any control info is accepted.
        if (!eTubeDataLinksMain.isBootCommand) {
            setting.setResponseControlInfo(controlInfoByte)
        } else {
            setting.allowAnyResponseControlInfo()
        }
        setting.timeoutMillis = time
        // Accepts a reply only if it carries 0x11 at the offset followed by the step number.
        // Example: value 4 expects 0x11, 0x05, mirroring the FirmUp5 check in decodingDecision.
        setting.setReplyDataChecker { _: Byte, data: ByteArray ->
            if (nCheckSum + 1 >= data.size) {
                false
            } else {
                if (data[nCheckSum + 0] != 0x11.toByte()) {
                    false
                } else {
                    if (data[nCheckSum + 1] != (value + 1).toByte()) {
                        false
                    } else {
                        true
                    }
                }
            }
        }
        // Three retries, and no window message is posted on a communication error, unlike most
        // commands here.
        setting.maxRetryCount = 3
        setting.isPostWindowMessageOnDeviceCommunicationError = false



            val reply = dataLinksMain.sendReceive(setting)
            return reply.result

    }

    // Reply check for the firmware update start request: expects 0x31 at the given offset
    private fun firmwareStartReplyMatches(
        checksumoffset: Int,
        chechOffset: Int,
        seqNo: Byte,
        data: ByteArray
    ): Boolean {
        // The byte at the sum of both offsets must exist and equal 0x31.
        if (checksumoffset + chechOffset >= data.size) {
            return false
        }
        return data[checksumoffset + chechOffset] == 0x31.toByte()
    }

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
        // The older handshake 0x21 carries updateMode as its third byte; newModelUpdate sends 0x45
        // with no parameters.
        if (!newModelUpdate) {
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
        // A positive dataLinksMain.receiveWaitTime overrides every computed default below.
        if (miconType == MiconType.DCAS_X) {
            receiveWaitTime = getReceiveWaitTime(dataLinksMain.receiveWaitTime, 5000)
        } else {
            // X以外 Imageサイズを指定する場合　データサイズを元に待ち時間算出
            if (specifyImageSize) {
                // One packet is counted per started 32 KiB, and each packet adds 15 s to a 5 s
                // base. Example: imageSize 100000 gives 100000 / 32768 = 3.05, which rounds up to
                // 4 packets and a 65000 ms wait.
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
        // Success needs the byte at the converter offset to be '1'.
        commandSetting.replyDataChecker = { _, data -> isFlagSet(offset, 0, data) }
        commandSetting.postWindowMessageOnDeviceCommunicationError = true
        // 送受信を実行する
        return dataLinksMain.sendReceive(commandSetting)
    }

    // 応答データの offset 位置が '1' なら true
    private fun isFlagSet(offset: Int, flag: Byte, replyData: ByteArray): Boolean {
        // Guards the index: a reply no longer than offset fails the check.
        if (replyData.size <= offset) {
            return false
        }
        return replyData[offset] == '1'.code.toByte()
    }

    /**
     * [0x92] [num1] [num2] [0xA2] をCRC・暗号化して送信する
     */
    private suspend fun setCrcEncryptMessage(num1: Byte, num2: Byte): CommandReply {
        // Sends 0x92, num1, num2 and a checksum byte computed by sendCrcEncryptMessage; 0xA2 is
        // not sent but must be the reply's first byte. Used for the eight data blocks and the CRC
        // block.
        return sendCrcEncryptMessage(0x92.toByte(), num1, num2, 0xA2.toByte())
    }

    /**
     * FirmUp1〜FirmUp5コマンドを秘匿化して順に送信する
     */
    private suspend fun setEncryptRestoreMode(): CommunicationResult {

        // Runs FirmUp1 to FirmUp5 through the encrypted exchange in order and stops at the first
        // step that fails, returning its result. After all five succeed, result holds SUCCESS.
        var result: CommunicationResult
        Log.applicationLog("FirmUp1コマンドを秘匿化して送信する")
        result = sndCrcEncryptCommand(createSendingData(0x0),"FirmUp1")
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

        return result
    }

    /**
     * FirmUp1～FirmUp5コマンド送信
     */
    private suspend fun setEncryptUpdateMode(
        isUpdating: Boolean,
        isMaster: Boolean,
        duUnit: UnitProtocol
    ): CommunicationResult {
        // The same command number 1 is passed for all five encrypted FirmUp commands.
        val commandNo = 0x01

        // FirmUp1コマンドを秘匿化して送信する
        Log.applicationLog("FirmUp1コマンドを秘匿化して送信する")
        var result = UnitSndEncryptCommand.sndEncryptCommand(
            duUnit,
            createSendingData(0),
            commandNo,
            "FirmUp1",
            isNoWait = false
        )
        if (result != CommunicationResult.SUCCESS) {
            // 送信結果が成功以外の場合
            Log.applicationLog("FirmUp1コマンドを秘匿化して送信する FAIL result = $result")
            return result
        }
        Log.applicationLog("FirmUp1コマンドを秘匿化して送信する SUCCESS result = $result")

        // FirmUp2コマンドを秘匿化して送信する
        Log.applicationLog("FirmUp2コマンドを秘匿化して送信する")
        result = UnitSndEncryptCommand.sndEncryptCommand(
            duUnit,
            createSendingData(1),
            commandNo,
            "FirmUp2",
            isNoWait = false
        )
        if (result != CommunicationResult.SUCCESS) {
            // 送信結果が成功以外の場合
            Log.applicationLog("FirmUp2コマンドを秘匿化して送信する FAIL result = $result")
            return result
        }
        Log.applicationLog("FirmUp2コマンドを秘匿化して送信する SUCCESS result = $result")

        // FirmUp3コマンドを秘匿化して送信する
        Log.applicationLog("FirmUp3コマンドを秘匿化して送信する")
        result = UnitSndEncryptCommand.sndEncryptCommand(
            duUnit,
            createSendingData(2),
            commandNo,
            "FirmUp3",
            isNoWait = false
        )
        if (result != CommunicationResult.SUCCESS) {
            // 送信結果が成功以外の場合
            Log.applicationLog("FirmUp3コマンドを秘匿化して送信する FAIL result = $result")
            return result
        }
        Log.applicationLog("FirmUp3コマンドを秘匿化して送信する SUCCESS result = $result")

        // FirmUp4コマンドを秘匿化して送信する
        Log.applicationLog("FirmUp4コマンドを秘匿化して送信する")
        result = UnitSndEncryptCommand.sndEncryptCommand(
            duUnit,
            createSendingData(3),
            commandNo,
            "FirmUp4",
            isNoWait = false
        )
        if (result != CommunicationResult.SUCCESS) {
            // 送信結果が成功以外の場合
            Log.applicationLog("FirmUp4コマンドを秘匿化して送信する FAIL result = $result")
            return result
        }
        Log.applicationLog("FirmUp4コマンドを秘匿化して送信する SUCCESS result = $result")

        // FirmUp5コマンドを秘匿化して送信する
        Log.applicationLog("FirmUp5コマンドを秘匿化して送信する")
        // Only FirmUp5 is sent with isNoWait = true; FirmUp1 to FirmUp4 use false.
        result = UnitSndEncryptCommand.sndEncryptCommand(
            duUnit,
            createSendingData(4),
            commandNo,
            "FirmUp5",
            isNoWait = true
        )
        if (result != CommunicationResult.SUCCESS) {
            // 送信結果が成功以外の場合
            Log.applicationLog("FirmUp5コマンドを秘匿化して送信する FAIL result = $result")
            return result
        }
        Log.applicationLog("FirmUp5コマンドを秘匿化して送信する SUCCESS result = $result")

        // The protocol switch to 0x40/0x20 after a 100 ms pause happens only when both isUpdating
        // and isMaster are true.
        if (isUpdating) {
            // アップデート対象ユニットがマスター
            Log.applicationLog("update対象ユニットがマスター")
            if (isMaster) {
                Log.applicationLog("100ms待つ")
                delay(100L)
                Log.applicationLog("UPDATE/Masterモード切替")
                dataLinksPce.setProtocolMode(0x40, 0x20)
            }
        }

        // 100ms待ち
        Log.applicationLog("100ms待つ")
        delay(100L)

        // When isUpdatingBLEDCAS2i is true no address command is sent, and result still holds
        // FirmUp5's SUCCESS, so the check below passes.
        Log.applicationLog("宛先アドレスを31に設定")
        // 宛先アドレスを31に設定する
        result = if (!dataLinksMain.isUpdatingBLEDCAS2i) {
            dataLinksPce.setTargetAddress(0x1f)
        } else {
            // BLE-DCAS2iアップデート中は送信しない
            result
        }

        if (result != CommunicationResult.SUCCESS) {
            // 送信結果が成功以外の場合
            Log.applicationLog("送信結果が成功の場合 FAIL result = $result")
            return result
        }
        Log.applicationLog("送信結果が成功の場合 SUCCESS result = $result")

        // dccBootBpskVersion is filled by startUpdate's update branch; an INVALID value selects
        // the plain command.
        val bootBpskVersion = duUnit.dccBootBpskVersion
        if (bootBpskVersion != FirmwareVersion.INVALID && bootBpskVersion >= FirmwareVersion(1, 1, 0)) {
            // ブートBPSKバージョンが1.1.0以上の場合は秘匿化して送信する
            Log.applicationLog("FimUp5コマンドを秘匿化して送信する(通常からの遷移)")
            // A version of at least 1.1.0 repeats FirmUp5 through the encrypted exchange;
            // otherwise it is sent as a plain key command that waits for its reply.
            val result2 = sndCrcEncryptCommand(createSendingData(4), "FirmUp5")
            if (result2 == CommunicationResult.SUCCESS) {
                // 送信結果が成功の場合
                Log.applicationLog("FimUp5コマンドを秘匿化して送信する(通常からの遷移) SUCCESS")
                return result2
            }
            // 送信結果が成功以外の場合
            Log.applicationLog("FimUp5コマンドを秘匿化して送信する(通常からの遷移) FAIL")
            return result2
        }
        // ブートBPSKバージョンが無効または1.1.0未満の場合は直接送信する
        val result2 = sendFirmUpCommand(4, false)
        if (result2 == CommunicationResult.SUCCESS) {
            // 送信結果が成功の場合
            Log.applicationLog("FimUp5コマンド送信する(通常からの遷移) SUCCESS")
            return result2
        }
        // 送信結果が成功以外の場合
        Log.applicationLog("FimUp5コマンド送信する(通常からの遷移) FAIL")
        return result2
    }

    // Switches the protocol mode for an update and sends the update commands 0 to 4,
    // trying the whole sequence up to three times.
    private suspend fun setUpdateMode(isUpdating: Boolean, isMaster: Boolean): CommunicationResult {
        // Unlike setEncryptUpdateMode, this sends the keys as plain commands and repeats the whole
        // sequence on any failure.
        Log.applicationLog("アップデートプロトコルの切替タイミング変更")


        var mode = isUpdating
        var result = CommunicationResult.SUCCESS

        // Before the keys are sent, the protocol mode is set to 0x40 together with the interface's
        // current operationalMode, using EtubeDataLinksPce rather than the dataLinksPce instance.
        if (isUpdating == true) {
            EtubeDataLinksPce.setProtocolMode(
                0x40,
                unitManager.pcInterfaceInfo.operationalMode
            )
        }

        // 通信リトライ
        for (retry in 0 until 3) {

            result = sendFirmUpCommand(0, false)
            if (result != CommunicationResult.SUCCESS) {
                continue
            }
            result = sendFirmUpCommand(1, false)
            if (result != CommunicationResult.SUCCESS) {
                continue
            }
            result = sendFirmUpCommand(2, false)
            if (result != CommunicationResult.SUCCESS) {
                continue
            }
            result = sendFirmUpCommand(3, false)
            if (result != CommunicationResult.SUCCESS) {
                continue
            }

            // In update mode, key 4 is first sent without waiting; that result is overwritten when
            // the target address is set, which happens unless isUpdatingBLEDCAS2i.
            if (mode == true) {
                result = sendFirmUpCommand(
                    4,
                    true
                )

                if (isMaster == true) {
                    delay(100)
                    dataLinksPce.setProtocolMode(
                        0x40,
                        0x20
                    )
                }

                // This branch waits 1000 ms before setting the address, compared with 100 ms in
                // setEncryptUpdateMode.
                if (dataLinksMain.isUpdatingBLEDCAS2i == false) {
                    delay(1000)
                    result = dataLinksPce.setTargetAddress(0x1f)
                }

            }

            if (result != CommunicationResult.SUCCESS) {
                continue
            }
            // Key 4 is always sent once more with reply waiting, so the pass only succeeds after
            // the bootloader acknowledges it.
            result = sendFirmUpCommand(4, false)
            if (result != CommunicationResult.SUCCESS) {
                continue
            }

            return CommunicationResult.SUCCESS
        }

        return result
    }

    /*
     * Encrypts the command with the update key and sends it in 2-byte blocks followed by its CRC,
     * then reads back the encrypted response blocks, checks their CRC and verifies the decrypted value.
     */
    @Suppress("CyclomaticComplexMethod")
    private suspend fun sndCrcEncryptCommand(
        sendData: ByteArray,
        communicationType: String,
    ): CommunicationResult {
        // rcvData collects the 16 encrypted reply bytes; rand becomes the plaintext block that is
        // sent.
        var rcvData = ByteArray(16)
        var rand = ByteArray(16)

        // ① 送信コマンドに乱数付与
        Random(byteArrayToInt(AuthKeyGenerator.updateKey.sliceArray(0..3))).nextBytes(rand)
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
        // Block n carries encrypted bytes 2n and 2n+1, so n from 0 to 7 covers all 16 bytes; the
        // first failing block ends the exchange with its result.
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
        val genCrc = genCrc16Ccitt(sndData)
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
        // Each read returns one 2-byte block in reply bytes 1 and 2; the reply checker's minimum
        // of 3 bytes ensures they exist.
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
        val rcvGenCrc = genCrc16Ccitt(rcvData)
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
        // The returned CRC uses the same low-byte-first order as the sent one: reply byte 1 must
        // be the low byte and byte 2 the high byte, or the exchange fails with OTHER_ERROR.
        if (rcvCrc16BData_0 != commandReply.receiveData!![2]) {
            return CommunicationResult.OTHER_ERROR
        }
        if (rcvCrc16BData_1 != commandReply.receiveData!![1]) {
            return CommunicationResult.OTHER_ERROR
        }
        applicationLog("秘匿化情報取得コマンドでCRC情報を取得 end")

        applicationLog("更新鍵でAES復号化する start")
        // Any exception from decryption or from the checks below is turned into OTHER_ERROR
        // instead of being passed to the caller.
        try {
            val decryptData =
                deps.decryptor.decryptAes128ECBNoPadding(AuthKeyGenerator.updateKey, rcvData)

            applicationLog("復号化された値FirmUp5コマンド値 " + mFormat(decryptData))
            applicationLog("復号化された値の一致性を判断 start")
            // The decrypted block must carry the answer expected for the step named by
            // communicationType.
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
        // Every failing path has already returned, so this is the SUCCESS of the CRC read.
        return commandReply.result
    }

    // 制御情報: SM-PCE1 の場合は 0x0F、それ以外はコマンド区分により決定
    fun createControlInfo(commandDiv: Boolean, isSmPce1: Boolean): Byte {
        // isSmPce1 takes precedence over commandDiv: (true, true) yields 0x0F, (false, true)
        // yields 0x88 and (false, false) yields 0x90.
        val controlInfo: Byte

        if (isSmPce1) {
            controlInfo = 0x0F
        } else if (commandDiv) {
            controlInfo = (0x80 or 0x08).toByte()
        } else {
            controlInfo = (0x90 or 0x00).toByte()
        }

        return controlInfo
    }

    /**
     * 応答待ち時間を一時的に変更してファームアップコマンドを送信する
     */
    suspend fun sendFirmUpCommand(nKey: Int, noWait: Boolean, timeoutMillis: Int): CommunicationResult {
        // The private overload reads its timeout from receiveWaitTime, so the value is swapped for
        // the call and restored in finally, even on an exception or cancellation. A non-positive
        // timeoutMillis makes it fall back to 2000 ms.
        val orgReceiveWaitTime = this.dataLinksMain.receiveWaitTime
        try {
            // 応答待ち時間変更
            this.dataLinksMain.receiveWaitTime = timeoutMillis
            return sendFirmUpCommand(nKey, noWait)
        } finally {
            // 応答待ち時間復帰
            this.dataLinksMain.receiveWaitTime = orgReceiveWaitTime
        }
    }

    /**
     * 応答待ち時間の取得・設定
     * @param paramValue    元の応答待ち時間
     * @param constValue    デフォルトの応答待ち時間
     * @return 応答待ち時間（ミリ秒）
     */
    fun getReceiveWaitTime(paramValue: Int, constValue: Int): Int = if (paramValue > 0) paramValue else constValue

    /**
     * ブートローダにシリアルNoを2バイトずつ3回に分けて通知
     * @param serialNos   シリアルNo
     */
    suspend fun notificeSerialNoToBootloader(serialNos: ByteArray): CommunicationResult {
        // Sends the same three commands, 7, 8 and 9, as noticeSerialNoToBootloader, but each reply
        // must echo its own command number at the offset instead of 0x31; serialNos needs at least
        // 6 bytes.
        val controlInfo = createControlInfo(commandDiv = true, isSmPce1 = isSmPce02Update)
        val timeoutMillis = getReceiveWaitTime(this.dataLinksMain.receiveWaitTime, 3000)

        // A fresh array is built for each step, so no sent array is edited afterwards.
        val firstCommand = convertIfNeed(0, byteArrayOf(0x07, serialNos[0], serialNos[1], 0x00))
        val offsetIfNeed = getOffsetIfNeed()
        val firstSetting = CommandSetting(controlInfo, firstCommand).apply {
            allowAnyResponseControlInfo()
            setTimeoutMillis(timeoutMillis)
            setMaxRetryCount(5)
            setReplyDataChecker { _, replyData -> replyData.size > offsetIfNeed && replyData[offsetIfNeed] == 0x07.toByte() }
            setPostWindowMessageOnDeviceCommunicationError(true)
        }
        val firstReply = this.dataLinksMain.sendReceive(firstSetting)
        if (firstReply.result != CommunicationResult.SUCCESS) {
            return firstReply.result
        }

        val secondCommand = convertIfNeed(0, byteArrayOf(0x08, serialNos[2], serialNos[3], 0x00))
        val secondSetting = CommandSetting(controlInfo, secondCommand).apply {
            allowAnyResponseControlInfo()
            setTimeoutMillis(timeoutMillis)
            setMaxRetryCount(5)
            setReplyDataChecker { _, replyData -> replyData.size > offsetIfNeed && replyData[offsetIfNeed] == 0x08.toByte() }
        }
        val secondReply = this.dataLinksMain.sendReceive(secondSetting)
        if (secondReply.result != CommunicationResult.SUCCESS) {
            return secondReply.result
        }

        val thirdCommand = convertIfNeed(0, byteArrayOf(0x09, serialNos[4], serialNos[5], 0x00))
        val thirdSetting = CommandSetting(controlInfo, thirdCommand).apply {
            allowAnyResponseControlInfo()
            setTimeoutMillis(timeoutMillis)
            setMaxRetryCount(5)
            setReplyDataChecker { _, replyData -> replyData.size > offsetIfNeed && replyData[offsetIfNeed] == 0x09.toByte() }
            setPostWindowMessageOnDeviceCommunicationError(true)
        }
        return this.dataLinksMain.sendReceive(thirdSetting).result
    }

    /**
     * アドレス指定コマンド
     * @param writeAddress  ライトアドレス
     */
    suspend fun sendWriteAddress(writeAddress: ByteArray): CommunicationResult {
        // Uses control 0x88 whatever the flag; the payload is not converted and the reply is read
        // at index 0 with no offset. writeAddress must hold at least 3 bytes.
        val controlInfo = createControlInfo(commandDiv = true, isSmPce1 = false)
        val commandByte = byteArrayOf(0x24, writeAddress[0], writeAddress[1], writeAddress[2])

        val orgReceiveWaitTime = this.dataLinksMain.receiveWaitTime
        val timeoutMillis = getReceiveWaitTime(orgReceiveWaitTime, 1200)
        val command = CommandSetting(controlInfo, commandByte).apply {
            allowAnyResponseControlInfo()
            setTimeoutMillis(timeoutMillis)
            setMaxRetryCount(5)
            // Success needs the reply to echo 0x24 as its first byte.
            setReplyDataChecker { _, replyData -> replyData.isNotEmpty() && replyData[0] == 0x24.toByte() }
            setPostWindowMessageOnDeviceCommunicationError(true)
        }
        val replyData = this.dataLinksMain.sendReceive(
            command
        )
        return replyData.result
    }

    /**
     * ファームアップ開始コマンド
     * @param    sec1Erase   セクタ1消去
     */
    suspend fun sendFirmwareUpdateStart(
        sec1Erase: Byte,
        miconType: MiconType,
        firmwareDataLength: Int
    )
    {
        // Passes correctReceipt false (control byte 0x88) and the 0x21 handshake with sec1Erase as
        // its third byte, and drops the reply. Because specifyImageSize is false,
        // firmwareDataLength does not affect the wait, which is 5000 ms for DCAS_X and 1200 ms
        // otherwise unless receiveWaitTime is positive.
        sendFirmwareUpdateStart(
            sec1Erase,
            correctReceipt = false,
            specifyImageSize = false,
            newModelUpdate = false,
            miconType,
            firmwareDataLength
        )
    }

    fun seriesNoFromBootloaderForSmPce02update(): ByteArray = TODO("モバイル版では、SM-PCE02 のアップデートは行わない")

    /**
     * アップデート開始処理を行う。
     *
     * @param timeOut       各コマンド実行のタイムアウト時間
     * @param isUpdating    アップデートモードか
     * @param isMaster      フレームの場合true ドッキングの場合はfalse
     * @param duUnit        更新対象ユニット
     */
    suspend fun startUpdate(timeOut: Int, isUpdating: Boolean, isMaster: Boolean, duUnit: UnitProtocol): CommunicationResult {
        // Every command sent during this call reads timeOut as its wait time if it is positive;
        // the previous value is restored in finally on every exit path.
        Log.applicationLog("アップデート開始処理を行います start")

        // 通信タイムアウト時間の保存
        val saveResponseTimeout = dataLinksMain.receiveWaitTime

        try {
            // 通信タイムアウト時間の設定
            dataLinksMain.receiveWaitTime = timeOut

            // Without isUpdating the unit is handled in its bootloader region, and only the boot
            // BPSK version is checked.
            if (!isUpdating) {
                // BPSK通信バージョン確認 ブートローダ領域
                // バージョン未取得の場合はバージョンを取得する
                if (!duUnit.isBootBpskVerCheckFinished) {
                    // BPSK通信バージョン取得
                    duUnit.bootBpskVersion = DuUnitAuthentication.getBPSKVersion(regionRead = 0)
                    // バージョンが取得できた場合はバージョン確認済みとする
                    if(duUnit.bootBpskVersion != FirmwareVersion.INVALID) {
                        // The version is marked as checked only once a valid value is read, so a
                        // failed read is retried on the next call.
                        duUnit.isBootBpskVerCheckFinished = true
                    }
                }

                // The boot state is checked first: SUCCESS and RECEIVE_TIMEOUT end the call at
                // once, and any other result leads to authentication restoration.
                if ((duUnit.bootBpskVersion != FirmwareVersion.INVALID) && (duUnit.bootBpskVersion >= FirmwareVersion(1, 1, 0))) {
                    // 暗号化通信

                    // ブート状態確認
                    val result = duUnit.getUnitNoFromBootloaderState()
                    when (result) {
                        // ブート状態確認成功時
                        CommunicationResult.SUCCESS -> {
                            return CommunicationResult.SUCCESS
                        }
                        // タイムアウトエラー
                        CommunicationResult.RECEIVE_TIMEOUT -> {
                            return CommunicationResult.RECEIVE_TIMEOUT
                        }
                        else -> {
                            // 認証復元処理
                            return when (DuUnitAuthentication.authRestoration(regionRead = 0)) {
                                // Successful restoration is followed by the encrypted FirmUp1 to
                                // FirmUp5 sequence, and its result is returned.
                                true -> {
                                    // 復元モード設定
                                    setEncryptRestoreMode()
                                }

                                false -> {
                                    // 認証結果NG
                                    CommunicationResult.FAIL_PARAM_CHECKS
                                }
                            }
                        }
                    }
                } else {
                    // 非暗号化通信
                    Log.applicationLog("BPSK通信バージョン確認  領域:ブートローダ < 1.1")
                    // Passes isUpdating (false here) on, so setUpdateMode sends keys 0 to 4 once
                    // per pass with no protocol switch.
                    return setUpdateMode(isUpdating, isMaster)
                }
            } else {
                // BPSK通信バージョン確認

                // バージョン未取得の場合はバージョンを取得する
                if (!duUnit.isBpskVerCheckFinished) {
                    // BPSK通信バージョン取得
                    duUnit.dccAppBpskVersion = DUUnitDataLink.getBpskVersion(duUnit.slotNo, regionRead = 0)
                    // バージョンが取得できた場合はバージョン確認済みとする
                    if(duUnit.dccAppBpskVersion != FirmwareVersion.INVALID) {
                        duUnit.isBpskVerCheckFinished = true
                    }
                    // The boot-region version is read only while the application version is
                    // unchecked, and setEncryptUpdateMode later uses it to choose how FirmUp5 is
                    // repeated.
                    duUnit.dccBootBpskVersion = DUUnitDataLink.getBpskVersion(duUnit.slotNo, regionRead = 1)
                }

                // An application version of at least 1.1.0 requires regulation authentication
                // before the encrypted update commands.
                if ((duUnit.dccAppBpskVersion != FirmwareVersion.INVALID) && (duUnit.dccAppBpskVersion >= FirmwareVersion(1, 1, 0))) {
                    // 暗号化通信
                    Log.applicationLog("BPSK通信バージョン確認(アプリ) >= 1.1")

                    // 製品宣言シリアルを取得する。
                    val serialNo = duUnit.getDcasSerialNoWithCache()

                    // 国内海外識別コード(product serial)を取得する。
                    val userSerial: String? = duUnit.getProductSerialNoWithCache()

                    // 認証に必要な制定情報が取得できていなかった場合はエラー返却する
                    if ((serialNo == null) || serialNo.toString().isEmpty() || (userSerial == null) || userSerial.isEmpty()) {
                        // A missing or empty serial or product serial stops the call before any
                        // authentication command is sent.
                        return CommunicationResult.FAIL_PARAM_CHECKS
                    }

                    Log.applicationLog("通常のアップグレード、認証に合格、匿名通信。")
                    // A failed authentication is reported as FAIL_PARAM_CHECKS, the same result as
                    // missing serials.
                    if (!(DuUnitAuthentication.processRegulationSetAuth(duUnit, serialNo, userSerial))) {
                        return CommunicationResult.FAIL_PARAM_CHECKS
                    }

                    // アップデートコマンド実行
                    return setEncryptUpdateMode(isUpdating, isMaster, duUnit)
                } else {
                    // 非暗号化通信
                    Log.applicationLog("BPSK通信バージョン確認  領域:アプリケーション < 1.1")

                    // アップデートコマンド実行
                    return setUpdateMode(isUpdating, isMaster)
                }
            }
        } finally {
            // 通信タイムアウト時間を元に戻す
            dataLinksMain.receiveWaitTime = saveResponseTimeout
        }
    }
}
