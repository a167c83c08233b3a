package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

// Firmware notice commands sent to the bootloader, with the reply checks they use.
// Members used here but declared elsewhere in the class:
//   private fun convertIfNeed(seqNo: Byte, command: ByteArray): ByteArray
//   private fun getOffsetIfNeed(): Int
//   fun createControlInfo(commandDiv: Boolean, isSmPce1: Boolean): Byte
//   fun getReceiveWaitTime(paramValue: Int, constValue: Int): Int
open class DataLinksFirmware(private val dataLinksMain: DataLinksMain) {

    /**
     * Passed to createControlInfo as isSmPce1 for every notice command in this class.
     */
    private var isSmPce02Update = false

    /**
     * SerialNoをComponentに通知する.
     * @param noticeDetaNos 送信するSerialNo
     * @return 送信結果
     */
    open suspend fun noticeSerialNoToBootloader(noticeDetaNos: ByteArray): CommunicationResult {
        // Requires noticeDetaNos to hold at least 6 bytes: indices 0 to 5 are sent as three pairs
        // under command bytes 7, 8 and 9, and a shorter array throws.
        val cntrlInfo = createControlInfo(true, isSmPce02Update)
        val receiveTimeout = getReceiveWaitTime(dataLinksMain.receiveWaitTime, 3000)
        // データNo.1
        val noticeDetaNo1 = convertIfNeed(0, byteArrayOf(7, noticeDetaNos[0], noticeDetaNos[1], 0))
        // Computed once and captured by all three reply checkers, so every reply is read at the
        // same offset.
        val rxCmdOffset = getOffsetIfNeed()

        val resultNo1Setting = CommandSetting(cntrlInfo, noticeDetaNo1)

        resultNo1Setting.allowAnyResponseControlInfo()
        resultNo1Setting.setTimeoutMillis(receiveTimeout)
        resultNo1Setting.setMaxRetryCount(5)
        // The reply is accepted when the byte at the command offset is '1' (0x31).
        resultNo1Setting.setReplyDataChecker { _, replyData ->
            replyData.size > rxCmdOffset + 0 && replyData[rxCmdOffset + 0] == 0x31.toByte()
        }
        resultNo1Setting.setPostWindowMessageOnDeviceCommunicationError(true)

        val resultNo1 = dataLinksMain.sendReceive(resultNo1Setting)
        // Stops at the first part that fails, so the later parts are never sent and that part's
        // result is returned.
        if (resultNo1.result != CommunicationResult.SUCCESS) {
            return resultNo1.result
        }

        // データNo.2
        noticeDetaNo1[0] = 0x08
        // Overwrites the data No.1 buffer in place; that command has already been sent and its
        // reply awaited.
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
        val cntrlInfo = createControlInfo(true, isSmPce02Update)
        val receiveTimeout = getReceiveWaitTime(dataLinksMain.receiveWaitTime, 3000)
        // One command, byte 6, carries both unit bytes followed by a zero byte.
        val noticeDeta = convertIfNeed(0, byteArrayOf(6, noticeDataNo1, noticeDataNo2, 0))
        val rxCmdOffset = getOffsetIfNeed()

        val resultNo1Setting = CommandSetting(cntrlInfo, noticeDeta)

        resultNo1Setting.allowAnyResponseControlInfo()
        resultNo1Setting.setTimeoutMillis(receiveTimeout)
        resultNo1Setting.setMaxRetryCount(5)
        // Uses the same acceptance rule as the serial-number parts.
        resultNo1Setting.setReplyDataChecker { _, replyData ->
            replyData.size > rxCmdOffset + 0 && replyData[rxCmdOffset + 0] == 0x31.toByte()
        }

        val resultNo1 = dataLinksMain.sendReceive(resultNo1Setting)

        return resultNo1.result
    }
}
