package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.ConstantDefine
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain

internal open class DataLinksFirmware(val dataLinksMain: DataLinksMain) {
    private var isSmPce02Update = true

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

        setting.setTimeoutMillis(waitMillis)
        setting.setMaxRetryCount(5)
        // Any reply longer than the header counts as accepted.
        setting.setReplyDataChecker { _: Byte, data: ByteArray ->
            data.size > replyHeaderSize
        }

        setting.setPostWindowMessageOnDeviceCommunicationError(true)

        val reply = dataLinksMain.sendReceive(setting)
        // The startup log is written only after a successful reset.
        if (reply.result.isSuccess()) {
            Log.generateStartupLog("ReconnectAfterUpdate")
        }
        return reply.result
    }

    private suspend fun sendCrcEncryptMessage(
        seqNo: Byte, paramIndex: Byte, paramLowerByte: Byte,
        paramHighByte: Byte,
        retryCount: Int = 3, timeout: Int = 1000
    ): CommandReply {
        // 通信秘匿化設定要求コマンド
        val controlInfoByte = createControlInfo(true, isSmPce02Update)
        val param = byteArrayOf(
            seqNo,
            paramIndex,
            paramLowerByte,
            (0 - (controlInfoByte + seqNo + paramIndex + paramLowerByte)).toByte()
        )
        val setting = CommandSetting(controlInfoByte, param)
        setting.setTimeoutMillis(timeout)
        setting.setMaxRetryCount(retryCount)
        setting.allowAnyResponseControlInfo()
        // The reply must start with the expected response byte
        setting.setReplyDataChecker { _: Byte, replyData: ByteArray ->
            if (replyData.size <= 2) false else if (replyData[0] != paramHighByte) false else true
        }
        setting.setSendDataParamReader { paramData: ByteArray ->
            listOf(
                "sendCrcEncryptMessage",
                commonStringFormat(
                    "0x%02X,0x%02X,0x%02X,0x%02X,0x%02X",
                    paramData[0], paramData[1], paramData[2], paramData[3], paramData[4]
                )
            )
        }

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
        val controlInfoByte = createControlInfo(true, isSmPce02Update)
        var param: ByteArray
        if (dataLinksMain.isUpdatingBLEDCAS2i()) {
            // The key number is sent one-based (value + 1) while ZR_FIRM_UP_KEY is indexed
            // zero-based by value. For BLEDCAS2i only the first two key bytes are sent; otherwise
            // three are sent.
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
        // With value_reset true the command is sent without waiting for any reply.
        setting.setNeedReplyWaiting(!value_reset)
        // During a boot command the reply may carry any control info; otherwise it must echo the
        // request's control byte.
        if (!eTubeDataLinksMain.isBootCommand()) {
            setting.setResponseControlInfo(controlInfoByte)
        } else {
            setting.allowAnyResponseControlInfo()
        }
        setting.setTimeoutMillis(time)
        // nCheckSum is the reply header length. A valid reply needs two bytes after it, 0x11
        // followed by the echoed one-based key number. The size check comes first so indexing
        // cannot go out of bounds.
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
        setting.setMaxRetryCount(3)
        setting.setPostWindowMessageOnDeviceCommunicationError(false)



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
        // Returns false when the offset lies past the end of the reply.
        if (checksumoffset + chechOffset >= data.size) {
            return false
        }
        return data[checksumoffset + chechOffset] == 0x31.toByte()
    }
}
