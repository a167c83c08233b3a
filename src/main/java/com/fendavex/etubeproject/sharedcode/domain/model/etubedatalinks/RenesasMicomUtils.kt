/*
 * Builds Renesas bootloader commands, sends them over the shared eTube data link, and turns the
 * replies into RenesasCommandReply or CommunicationResult values. Each public command method fixes
 * a command code, an expected reply code and three parameter bytes, then calls
 * sendReceiveRenesasFirmUpCommand. That method pads the parameters, frames them for normal or
 * speed-up mode, and passes them to the private sendReceiveUnitCommand. The private helper sends
 * through ETubeDataLinksUnitCommand in normal mode or eTubeDataLinksMain in speed-up mode, and it
 * checks the reply code. Firmware bytes go separately through sendRenesasDataPacket and the public
 * sendReceiveUnitCommand, four bytes per packet, and the shared bleManager decides whether
 * anything is really sent.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.copy
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.shr
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.renesas.RxBootType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockBleManager
import util001.framework.init.JA

/**
 * ルネサスマイコンのファームウェア書き換えに関わるコマンドを送信し、リプライを受信するユーティリティ.
 */
object RenesasMicomUtils {
    /**
     * Result of the bootloader version request. Success carries the parsed version and boot type.
     * The single Failure object stands for a non-success communication result and also for a reply
     * with no data.
     */
    sealed class BootloaderVersionReply {
        data class Success(val version: BootloaderVersion, val rxBootType: RxBootType) : BootloaderVersionReply()
        object Failure : BootloaderVersionReply()
    }

    /**
     * ルネサスの Bootloader バージョン取得コマンドを発行し、受信する.
     */
    suspend fun requestBootloaderVersion(
        receiveTimeout: Int, maxRetryCount: Int, isSpeedup: Boolean
    ): BootloaderVersionReply {
        // On the mock path the reply is returned as set on the MockBleManager, so Failure can be
        // simulated. The other commands use isMock and always report success without sending
        // anything.
        val mockBleManager = bleManager as? MockBleManager
        // The mock decision rests on the runtime type of bleManager, not on isMock. A
        // MockBleManager hands back its stored reply, which may be Failure, and nothing is sent.
        return if (mockBleManager != null) {
            mockBleManager.bootloaderVersionReply
        } else {
            // Command 0x41 takes no parameter values, so all three parameter bytes are zero.
            val sendData = byteArrayOf(0x00, 0x00, 0x00)
            // 通常モードではリプライデータの読み出し位置が 1 バイト後ろにずれる
            val interleaveShiftLength = if (isSpeedup) 0 else 1

            // Sequence number 0 and expected reply code 0x51. Reply waiting is always on because
            // the reply data is parsed below.
            val reply = sendReceiveRenesasFirmUpCommand(
                sequenceNumber = 0,
                bootloaderCommandCode = 0x41,
                parameters = sendData,
                normalReplyCode = 0x51.toByte(),
                receiveTimeout = receiveTimeout,
                maxRetryCount = maxRetryCount,
                isSpeedup = isSpeedup,
                isSetNeedReplyWaiting = true
            )
            val replyParam = reply.receiveData

            // The branches must stay in this order, because the data may only be indexed after the
            // result and the null case are ruled out. Parsing reads up to index
            // interleaveShiftLength + 5, so the data needs at least 6 bytes in speed-up mode and 7
            // in normal mode.
            when {
                reply.result != CommunicationResult.SUCCESS -> BootloaderVersionReply.Failure
                replyParam == null -> BootloaderVersionReply.Failure
                else -> {
                    // The byte at interleaveShiftLength + 3 holds two fields: the upper nibble
                    // gives the first one and the lower nibble the second. For example, 0x23 gives
                    // 2 and 3. The next two bytes go through Byte.toInt, which sign-extends, so
                    // 0x80 would become -128. In normal mode these bytes are read from indices 4,
                    // 5 and 6.
                    val version = BootloaderVersion(
                        replyParam[interleaveShiftLength + 3].shr(4).toInt(),
                        (replyParam[interleaveShiftLength + 3].toInt() and 0x0f).toByte().toInt(),
                        replyParam[interleaveShiftLength + 4].toInt(),
                        replyParam[interleaveShiftLength + 5].toInt()
                    )
                    // The boot type comes from the byte at interleaveShiftLength + 1, which lies
                    // before the version bytes.
                    val rxBootType = RxBootType.fromValueOrDefault(replyParam[interleaveShiftLength + 1])
                    BootloaderVersionReply.Success(version, rxBootType)
                }
            }
        }
    }

    /**
     * Sends a Renesas firmware version request and receives a reply.
     */
    suspend fun sendReceiFirmwareVersionCommand(
        receiveTimeout: Int,
        maxRetryCount: Int,
        isSpeedUp: Boolean
    ) = sendReceiveRenesasFirmUpCommand(
        sequenceNumber = 0,
        bootloaderCommandCode = 0x22,
        parameters = byteArrayOf(0x00, 0x00, 0x00),
        normalReplyCode = 51.toByte(),
        receiveTimeout = receiveTimeout,
        maxRetryCount = maxRetryCount,
        isSpeedup = isSpeedUp,
        isSetNeedReplyWaiting = true
    )

    /**
     * ルネサスのチェックサムのクリアコマンドを発行し、受信する.
     *
     * モックの場合はダミーのデータを返す.
     */
    suspend fun sendReceiveClearChecksumCommand(
        receiveTimeout: Int, maxRetryCount: Int, isSpeedup: Boolean, isSetNeedReplyWaiting: Boolean
    ): RenesasCommandReply {
        // On a mock manager the call returns SUCCESS at once and builds no command.
        return if (bleManager.isMock) {
            RenesasCommandReply.SUCCESS
        } else {
            val sendData = byteArrayOf(0x00, 0x00, 0x00)

            // Unlike most commands here, the caller chooses isSetNeedReplyWaiting. The flag
            // reaches the needReplyWaiting of the command setting unchanged.
            val reply = sendReceiveRenesasFirmUpCommand(
                sequenceNumber = 0,
                bootloaderCommandCode = 0x26,
                parameters = sendData,
                normalReplyCode = 0x31.toByte(),
                receiveTimeout = receiveTimeout,
                maxRetryCount = maxRetryCount,
                isSpeedup = isSpeedup,
                isSetNeedReplyWaiting = isSetNeedReplyWaiting
            )
            reply
        }
    }

    /**
     * ルネサスの消去回数取得コマンドを発行し、受信する.
     */
    suspend fun sendReceiveEraseCountCommand(
        receiveTimeout: Int, maxRetryCount: Int, isSpeedup: Boolean
    ): RenesasCommandReply {
        // There is no mock check in this method; in mock mode the private sendReceiveUnitCommand
        // returns SUCCESS instead.
        val sendData = byteArrayOf(0x00, 0x00, 0x00)
        return sendReceiveRenesasFirmUpCommand(
            sequenceNumber = 0,
            bootloaderCommandCode = 0x23,
            parameters = sendData,
            normalReplyCode = 0x34.toByte(),
            receiveTimeout = receiveTimeout,
            maxRetryCount = maxRetryCount,
            isSpeedup = isSpeedup,
            isSetNeedReplyWaiting = true
        )
    }

    /**
     * End of transmission (転送終了コマンド) を発行し、受信する.
     *
     * モックの場合はダミーのデータを返す.
     */
    suspend fun sendReceiveFinishCommand(
        totalChecksum: Byte, receiveTimeout: Int, maxRetryCount: Int, isSpeedup: Boolean
    ): CommandReply {
        // The return type is CommandReply, so RenesasCommandReply must be a subtype of it. The
        // mock branch builds a plain SUCCESS reply with no data.
        val reply = if (bleManager.isMock) {
            CommandReply(CommunicationResult.SUCCESS, null)
        } else {
            // The total checksum goes in the first parameter byte, and the other two stay zero.
            val sendData = byteArrayOf(totalChecksum, 0x00, 0x00)
            sendReceiveRenesasFirmUpCommand(
                sequenceNumber = 0,
                bootloaderCommandCode = 0x27,
                parameters = sendData,
                normalReplyCode = 0x31.toByte(),
                receiveTimeout = receiveTimeout,
                maxRetryCount = maxRetryCount,
                isSpeedup = isSpeedup,
                isSetNeedReplyWaiting = true
            )
        }
        return reply
    }

    /**
     * 部分的なチェックサムのコマンドを発行し、受信する.
     *
     * @param checksum 送信するチェックサム値.
     */
    suspend fun sendReceivePartialChecksumCommand(
        checksum: Byte, receiveTimeout: Int, maxRetryCount: Int, isSpeedUp: Boolean
    ): RenesasCommandReply {
        return if (bleManager.isMock) {
            RenesasCommandReply.SUCCESS
        } else {
            // Same layout as the finish command: the checksum goes in the first parameter byte,
            // the command code is 0x25 and the expected reply code is 0x31.
            sendReceiveRenesasFirmUpCommand(
                sequenceNumber = 0,
                bootloaderCommandCode = 0x25,
                parameters = byteArrayOf(checksum, 0x00, 0x00),
                normalReplyCode = 0x31.toByte(),
                receiveTimeout = receiveTimeout,
                maxRetryCount = maxRetryCount,
                isSpeedup = isSpeedUp,
                isSetNeedReplyWaiting = true
            )
        }
    }

    /**
     * ルネサスのリセットコマンドを発行し、受信する.
     *
     * 成功した場合は再接続のための起動ログを出力する.
     */
    suspend fun sendReceiveResetCommand(
        receiveTimeout: Int, maxRetryCount: Int, isSpeedup: Boolean
    ): RenesasCommandReply {
        return if (bleManager.isMock) {
            RenesasCommandReply.SUCCESS
        } else {
            val reply = sendReceiveRenesasFirmUpCommand(
                sequenceNumber = 0,
                bootloaderCommandCode = 0x28,
                parameters = byteArrayOf(0x00, 0x00, 0x00),
                normalReplyCode = 0x31.toByte(),
                receiveTimeout = receiveTimeout,
                maxRetryCount = maxRetryCount,
                isSpeedup = isSpeedup,
                isSetNeedReplyWaiting = true
            )
            // The startup log is written only after a successful reply. A failed reset returns the
            // reply without logging anything.
            if (reply.result.isSuccess) {
                Log.generateStartupLog("ReconnectAfterUpdate")
            }
            reply
        }
    }

    /**
     * ルネサスのシリアルナンバー(high)を取得するコマンドを発行し、受信する.
     */
    suspend fun sendReceiveSerialNumberHighCommand(
        receiveTimeout: Int, maxRetryCount: Int, isSpeedup: Boolean
    ): RenesasCommandReply {
        // No mock check here; the helper handles mock mode. The expected reply code is 0x36, while
        // the low-half request expects 0x35.
        return sendReceiveRenesasFirmUpCommand(
            sequenceNumber = 0,
            bootloaderCommandCode = 0x2A,
            parameters = byteArrayOf(0x00, 0x00, 0x00),
            normalReplyCode = 0x36.toByte(),
            receiveTimeout = receiveTimeout,
            maxRetryCount = maxRetryCount,
            isSpeedup = isSpeedup,
            isSetNeedReplyWaiting = true
        )
    }

    /**
     * ルネサスのシリアルナンバー(low)を取得するコマンドを発行し、受信する.
     */
    suspend fun sendReceiveSerialNumberLowCommand(
        receiveTimeout: Int, maxRetryCount: Int, isSappedUp: Boolean
    ): RenesasCommandReply {
        return if (bleManager.isMock) {
            RenesasCommandReply.SUCCESS
        } else {
            sendReceiveRenesasFirmUpCommand(
                sequenceNumber = 0,
                bootloaderCommandCode = 0x29,
                parameters = byteArrayOf(0x00, 0x00, 0x00),
                normalReplyCode = 0x35.toByte(),
                receiveTimeout = receiveTimeout,
                maxRetryCount = maxRetryCount,
                isSpeedup = isSappedUp,
                isSetNeedReplyWaiting = true
            )
        }
    }

    /**
     * ルネサスの Start Commandを発行し、受信する.
     *
     * Normal モード/速度アップ共通
     * @param eraseSectorCount 消去のアドレス数を指定する
     * @param receiveTimeout 受信タイムアウト(ミリ秒）
     * @param maxRetryCount 再送回数
     * @param isSpeedup 速度アップかどうか
     * @return リプライデータ
     */
    suspend fun sendReceiveStartCommand(
        eraseSectorCount: Byte,
        receiveTimeout: Int,
        maxRetryCount: Int,
        isSpeedup: Boolean
    ): RenesasCommandReply {
        // eraseSectorCount goes in the middle parameter byte, with zero on either side.
        return sendReceiveRenesasFirmUpCommand(
            sequenceNumber = 0,
            bootloaderCommandCode = 0x21,
            parameters = byteArrayOf(0x00, eraseSectorCount, 0x00),
            normalReplyCode = 0x31.toByte(),
            receiveTimeout = receiveTimeout,
            maxRetryCount = maxRetryCount,
            isSpeedup = isSpeedup,
            isSetNeedReplyWaiting = true
        )
    }

    /**
     * Renesas へデータパケットを送信する.
     *
     * 1パケットあたり、最大 `4` バイトである.
     * 4バイトに満たない場合は、 unitKind により分岐する.
     *
     * - DU では、不足分は `0xff` でパディングする.
     * - SC では、不足分は `0x00` のまま送信する.
     */
    suspend fun sendRenesasDataPacket(
        sequenceNumber: Byte, partialFirmwareData: ByteArray, isSpeedup: Boolean, unitKind: RenesasMicomUnitKind
    ): CommunicationResult {
        // Data of four or more bytes is passed on as is. The public sendReceiveUnitCommand reads
        // only indices 0 to 3, so any bytes beyond the fourth are not sent.
        if (partialFirmwareData.count() >= 4) {
            return sendReceiveUnitCommand(sequenceNumber, partialFirmwareData, isSpeedup)
        } else {
            // A new ByteArray starts zero-filled, so the SC branch sends zeros in the gap. With
            // input AA BB, DU sends AA BB FF FF and SC sends AA BB 00 00. Empty input gives FF FF
            // FF FF for DU and four zero bytes for SC.
            val transferData = ByteArray(4)
            copy(partialFirmwareData, transferData, partialFirmwareData.size)

            // The when must stay exhaustive over RenesasMicomUnitKind because its value is
            // returned.
            return when (unitKind) {
                RenesasMicomUnitKind.DU -> {
                    for (i in partialFirmwareData.size until 4) {
                        transferData[i] = 0xff.toByte()
                    }
                    sendReceiveUnitCommand(sequenceNumber, transferData, isSpeedup)
                }

                RenesasMicomUnitKind.SC -> {
                    sendReceiveUnitCommand(sequenceNumber, transferData, isSpeedup)
                }
            }
        }
    }

    /**
     * ルネサスへファームウェアデータ 4 バイトを送信する.
     *
     * モックの場合は送信せずに成功を返す.
     */
    suspend fun sendReceiveUnitCommand(
        sequenceNumber: Byte,
        partialFirmwareData: ByteArray,
        isSpeedup: Boolean
    ): CommunicationResult {
        // Mock mode reports success without building a frame.
        return if (bleManager.isMock) {
            CommunicationResult.SUCCESS
        } else if (!isSpeedup) {
            // 通常モード : ( RC ) ( DD ) ( DD ) ( DD ) ( DD ) を UnitCommand で送信する
            val sendData = byteArrayOf(
                sequenceNumber,
                partialFirmwareData[0],
                partialFirmwareData[1],
                partialFirmwareData[2],
                partialFirmwareData[3]
            )
            // In normal mode the five-byte frame goes out as a unit command, and only its
            // CommunicationResult is returned.
            val command = UnitCommandSetting(0, -1, 8, sendData)
            ETubeDataLinksUnitCommand.sendReceiveUnitCommand(command).result
        } else {
            // 速度アップ時 : ( 00 ) ( F8 ) ( RC ) ( DD ) ( DD ) ( DD ) ( DD ) をリプライ待ち無しで送信する
            val sendData = byteArrayOf(
                0x00.toByte(),
                0xF8.toByte(),
                sequenceNumber,
                partialFirmwareData[0],
                partialFirmwareData[1],
                partialFirmwareData[2],
                partialFirmwareData[3]
            )
            // In speed-up mode the frame is prefixed with 00 F8, while bootloader commands use 00
            // F0. Reply waiting is off, so the result reflects the send rather than a device
            // reply.
            val command = CommandSetting(72.toByte(), sendData).apply {
                needReplyWaiting = false
            }
            eTubeDataLinksMain.sendReceive(command).result
        }
    }

    /**
     * 書き込みアドレスコマンドを発行し、受信する.
     */
    suspend fun sendReceiveWriteAddressSetCommand(
        writeAddress: Int,
        receiveTimeout: Int,
        maxRetryCount: Int,
        isSpeedup: Boolean
    ): RenesasCommandReply {
        // アドレスは下位バイト順で 3 バイト送信する
        val lowerAddress = (writeAddress and 0b1111_1111)
        // Each mask keeps one byte before the shift. For writeAddress 0x123456 this gives lower
        // 0x56, middle 0x34 and higher 0x12. Bits above bit 23 are dropped.
        val middleAddress = (writeAddress and 0b11111111_00000000).ushr(8)
        val higherAddress = (writeAddress and 0b00000000_11111111_00000000_00000000).ushr(8 + 8)

        // The address bytes are computed before this check but are only used on the non-mock path.
        if (bleManager.isMock) {
            return RenesasCommandReply.SUCCESS
        } else {
            return sendReceiveRenesasFirmUpCommand(
                sequenceNumber = 0,
                bootloaderCommandCode = 0x24,
                parameters = byteArrayOf(
                    lowerAddress.toByte(),
                    middleAddress.toByte(),
                    higherAddress.toByte()
                ),
                normalReplyCode = 0x31.toByte(),
                receiveTimeout = receiveTimeout,
                maxRetryCount = maxRetryCount,
                isSpeedup = isSpeedup,
                isSetNeedReplyWaiting = true
            )
        }
    }

    /**
     * ルネサスへコマンドデータを送信し、リプライを受信する.
     *
     * 速度アップ時は CommandSetting、通常モード時は UnitCommandSetting で送信する.
     * リプライは正常リプライコードまたは 0x32 の場合に受け付ける.
     */
    private suspend fun sendReceiveUnitCommand(
        sendData: ByteArray,
        receiveTimeout: Int,
        maxRetryCount: Int,
        normalReplyCode: Byte,
        isSpeedup: Boolean,
        isSetNeedReplyWaiting: Boolean
    ): RenesasCommandReply {

        // Every bootloader command passes through this check, so in mock mode none of them reaches
        // the data link.
        val isMock = bleManager.isMock
        return if (isMock) {
            RenesasCommandReply.SUCCESS
        } else {
            if (isSpeedup) {
                // Speed-up commands use 72 both as the control value and as responseControlInfo. A
                // communication error raises a window message.
                val command = CommandSetting(72.toByte(), sendData).apply {
                    responseControlInfo = 72.toByte()
                    postWindowMessageOnDeviceCommunicationError = true
                    timeoutMillis = receiveTimeout
                    this.maxRetryCount = maxRetryCount

                    needReplyWaiting = isSetNeedReplyWaiting
                    // A reply is accepted when its third byte equals normalReplyCode or 0x32 and
                    // it is longer than four bytes.
                    replyDataChecker = { _, replyData ->
                        val isSuccess = (replyData[2] == normalReplyCode || replyData[2] == 0x32.toByte())
                                && (replyData.count() > 4)
                        isSuccess
                    }
                }
                // The raw reply from eTubeDataLinksMain is converted by fromSpeedUpReply.
                val reply = eTubeDataLinksMain.sendReceive(command)
                RenesasCommandReply.fromSpeedUpReply(reply)
            } else {
                val command =
                    UnitCommandSetting(0, -1, 0, sendData)
                        .apply {
                            timeoutMillis = receiveTimeout
                            this.maxRetryCount = maxRetryCount
                            // Normal mode expects five reply parameter bytes, with the reply code
                            // checked at index 1 instead of index 2 in speed-up mode.
                            replyParamLength = 5

                            needReplyWaiting = isSetNeedReplyWaiting

                            replyParamChecker = { replyParam ->
                                val result = replyParam[1] == normalReplyCode || replyParam[1] == 0x32.toByte()
                                result
                            }
                        }
                // The unit command reply is converted by fromOldReply, unlike the speed-up path.
                val reply = ETubeDataLinksUnitCommand.sendReceiveUnitCommand(command)
                RenesasCommandReply.fromOldReply(reply)
            }
        }
    }

    /**
     * Overload that fixes maxRetryCount at 5 and otherwise forwards every argument to the full
     * version.
     */
    private suspend fun sendReceiveRenesasFirmUpCommand(
        sequenceNumber: Byte,
        bootloaderCommandCode: Byte,
        parameters: ByteArray?,
        normalReplyCode: Byte,
        receiveTimeout: Int,
        isSpeedup: Boolean,
        isSetNeedReplyWaiting: Boolean
    ): RenesasCommandReply {
        return sendReceiveRenesasFirmUpCommand(
            sequenceNumber = sequenceNumber,
            bootloaderCommandCode = bootloaderCommandCode,
            parameters = parameters,
            normalReplyCode = normalReplyCode,
            receiveTimeout = receiveTimeout,
            maxRetryCount = 5,
            isSpeedup = isSpeedup,
            isSetNeedReplyWaiting = isSetNeedReplyWaiting
        )
    }

    /**
     * ルネサスのファームウェアアップデートに関わるコマンド/リプライの標準フォーマットでコマンドを送り、受信する.
     *
     * Speed Up モード/Normal モード時で送信データの構成を切り替える.
     *
     * これを利用して各種コマンドを発行し、受信することができる.
     *
     * @param parameters コマンドに付けるパラメータ 3 バイト. 足りない場合は 0 で埋める
     */
    private suspend fun sendReceiveRenesasFirmUpCommand(
        sequenceNumber: Byte,
        bootloaderCommandCode: Byte,
        parameters: ByteArray?,
        normalReplyCode: Byte,
        receiveTimeout: Int,
        maxRetryCount: Int,
        isSpeedup: Boolean,
        isSetNeedReplyWaiting: Boolean
    ): RenesasCommandReply {
        // Parameters of three or more bytes are used directly, and only the first three are sent.
        // A null or shorter array is copied into a zero-filled array of three, so [0x12] becomes
        // 12 00 00.
        val validParams = (parameters != null && parameters.size >= 3)
        val params = if (validParams) {
            parameters!!
        } else {
            val temp = ByteArray(3)
            if (parameters != null) {
                copy(parameters, temp, parameters.size)
            }
            temp
        }
        val sendData: ByteArray
        // Normal mode sends five bytes: RC, SC and three parameters. Speed-up mode adds the 00 F0
        // prefix for seven bytes.
        if (!isSpeedup) {
            sendData = byteArrayOf(
                sequenceNumber, // RC
                bootloaderCommandCode, // SC
                params[0],
                params[1],
                params[2]
            )
        } else {
            sendData = byteArrayOf(
                0x00.toByte(),
                0xF0.toByte(),
                sequenceNumber, // RC
                bootloaderCommandCode, // SC
                params[0],
                params[1],
                params[2]
            )
        }
        val reply = sendReceiveUnitCommand(
            sendData = sendData,
            receiveTimeout = receiveTimeout,
            maxRetryCount = maxRetryCount,
            normalReplyCode = normalReplyCode,
            isSpeedup = isSpeedup,
            isSetNeedReplyWaiting = isSetNeedReplyWaiting
        )
        // A successful reply returns at once without logging.
        if (reply.result == CommunicationResult.SUCCESS) {
            return reply
        }
        // A failure is logged only when errorDescription is non-null. The log relies on
        // errorCodeByte being set whenever a description is, and it shows that byte formatted with
        // commonStringFormat after a 0x prefix. The reply is returned either way.
        val description = reply.errorDescription
        if (description != null) {
            Log.communicationLog(
                "Error response received",
                "0x" + commonStringFormat(JA.Ga, reply.errorCodeByte!!) + " (" + description + ")"
            )
        }
        return reply
    }

}
