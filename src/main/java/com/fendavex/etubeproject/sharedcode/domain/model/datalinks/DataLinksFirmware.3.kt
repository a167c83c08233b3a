package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.copy
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.UnitNoFromBootloaderResult

open class DataLinksFirmware(private val dataLinksMain: DataLinksMain) {

    /** SM-PCE02のアップデートモードかどうか */
    private var isSmPce02Update: Boolean = false
    /**
     * シリアル番号要求コマンド
     */
    open suspend fun getSerialNoFromBootloader(): ByteArray? {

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
            setting1.setTimeoutMillis(fw00ReceiveWaitTime)
            setting1.setMaxRetryCount(5)
            setting1.setReplyDataChecker { _, replyData -> replyData.isNotEmpty() && replyData[0] == 0x31.toByte() }
            setting1.setPostWindowMessageOnDeviceCommunicationError(true)

            val serial010 = dataLinksMain.sendReceive(setting1)
            if (serial010.result != CommunicationResult.SUCCESS) {
                return null
            }
            val serial010Data = serial010.receiveData ?: return null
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
            setting2.setTimeoutMillis(fw00ReceiveWaitTime)
            setting2.setMaxRetryCount(5)
            setting2.setReplyDataChecker { _, replyData -> replyData.isNotEmpty() && replyData[0] == 0x31.toByte() }
            setting2.setPostWindowMessageOnDeviceCommunicationError(true)

            val serial011 = dataLinksMain.sendReceive(setting2)

            // 通信結果が成功でなければnullを返す
            if (serial011.result != CommunicationResult.SUCCESS) return null
            val serial011Data = serial011.receiveData ?: return null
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
        fw3CSetting.setTimeoutMillis(waitTime)
        fw3CSetting.setMaxRetryCount(5)
        fw3CSetting.setReplyDataChecker { _, replyData ->
            // 結果とユニット情報2バイトが揃っていて、結果が0x3Cなら有効
            if (replyData.size <= offset3C + 2) return@setReplyDataChecker false
            replyData[offset3C] == 0x3C.toByte()
        }
        fw3CSetting.setPostWindowMessageOnDeviceCommunicationError(true)

        val fw3CResponse = dataLinksMain.sendReceive(fw3CSetting)

        if (fw3CResponse.result != CommunicationResult.SUCCESS) {
            return null
        }

        val fw3cResponseData = fw3CResponse.receiveData ?: return null
        val unitInfoMain = fw3cResponseData[1 + offset3C]
        val unitInfoSub = fw3cResponseData[2 + offset3C]

        return (UnitNoFromBootloaderResult(unitInfoMain, unitInfoSub))
    }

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
        fw2FSetting.setTimeoutMillis(waitTime)
        fw2FSetting.setMaxRetryCount(5)
        fw2FSetting.setReplyDataChecker { _, replyData ->
            // 結果が0x3Cなら有効
            if (replyData.size <= offset2F + 2) return@setReplyDataChecker false
            replyData[offset2F] == 0x3C.toByte()
        }
        fw2FSetting.setPostWindowMessageOnDeviceCommunicationError(true)
        fw2FSetting.setReplyDataFailChecker { _, replyData ->
            // 結果が0x32で、続く値が1のときは失敗扱い
            if (replyData.size <= offset2F + 2) return@setReplyDataFailChecker false
            replyData[offset2F] == 0x32.toByte() &&
                    replyData[offset2F + 1] == 0x01.toByte()
        }

        return dataLinksMain.sendReceive(fw2FSetting).result
    }

    private fun mFormat(arrayData: ByteArray): String {
        val format = ""
        return commonStringFormat(
            format,
            arrayData[0], arrayData[1], arrayData[2], arrayData[3], arrayData[4], arrayData[5], arrayData[6], arrayData[7],
            arrayData[8], arrayData[9], arrayData[10], arrayData[11], arrayData[12], arrayData[13], arrayData[14], arrayData[15]
        )
    }

}
