package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.UnitNoFromBootloaderResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.updateprogress.MiconType

// Members used here but declared in other parts of this class:
//   private fun convertIfNeed(seqNo: Byte, command: ByteArray): ByteArray
//   suspend fun endUpdateImpl(timeout: Int, isBootPatch: Boolean): CommunicationResult
//   suspend fun getBootloaderVersionImpl(): BootloaderVersionResult
//   private fun getOffsetIfNeed(): Int
//   suspend fun getSerialNoFromBootloaderImpl(): ByteArray
//   suspend fun getUnitNoFromBootloaderImpl(): UnitNoFromBootloaderResult
//   suspend fun getUnitNoFromBootloaderStatesImpl(): CommunicationResult
//   suspend fun noticeSerialNoToBootloaderImpl(serialNos: ByteArray): CommunicationResult
//   suspend fun noticeUnitNoToBootloaderImpl(seriesNo: Byte, unitNo: Byte): CommunicationResult
//   suspend fun resetTargetImpl(timeout: Int): CommunicationResult
//   private suspend fun sendFirmUpCommand(nKey: Int, noWait: Boolean): CommunicationResult
//   suspend fun sendFirmwareUpdateStartImpl(sectorEraseCode: Byte, isSmPce1: Boolean, isLongWait: Boolean, isBootPatch: Boolean, miconType: MiconType, firmwareDataLength: Int): CommandReply
open class DataLinksFirmware(
    val dataLinksMain: DataLinksMain,
    val dataLinksPce: DataLinksPce?
) {

    /**
     * Only read when building the control info for the serial-number notice. When true, that
     * notice uses the SM-PCE1 control byte 0x0F.
     */
    private var isSmPce02Update = false

    // 制御情報: SM-PCE1 の場合は 0x0F、それ以外はコマンド区分により決定
    fun createControlInfo(commandDiv: Boolean, isSmPce1: Boolean): Byte {
        // The result is one of three values: 0x0F for SM-PCE1, 0x88 (0x80 or 0x08) when commandDiv
        // is true, and 0x90 otherwise. SM-PCE1 takes priority over commandDiv.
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
        // The finally block restores the saved wait time on success, on an exception and on
        // coroutine cancellation. Until then, anything reading dataLinksMain.receiveWaitTime sees
        // timeoutMillis.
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


    // region Bootloaderアクセスコマンド
    /**
     * ブートローダからシリアル番号を取得します.
     */
    open suspend fun getSerialNoFromBootloader(): ByteArray = getSerialNoFromBootloaderImpl()

    /**
     * ブートローダにシリアルNoを通知
     * @param serialNos   シリアルNo
     */
    open suspend fun noticeSerialNoToBootloader(serialNos: ByteArray): CommunicationResult = noticeSerialNoToBootloaderImpl(serialNos)

    /**
     * ブートローダにシリーズNo＋ユニット番号を通知
     * @param seriesNo   シリーズNo
     * @param unitNo     ユニット番号
     */
    open suspend fun noticeUnitNoToBootloader(seriesNo: Byte, unitNo: Byte): CommunicationResult =
        noticeUnitNoToBootloaderImpl(seriesNo, unitNo)

    /**
     * ブートローダにシリアルNoを2バイトずつ3回に分けて通知
     * @param serialNos   シリアルNo
     */
    suspend fun notificeSerialNoToBootloader(serialNos: ByteArray): CommunicationResult {
        // serialNos must hold at least 6 bytes. Bytes 4 and 5 are only read after two sends have
        // succeeded, so a 4-byte array sends two notices and then throws.
        val controlInfo = createControlInfo(commandDiv = true, isSmPce1 = isSmPce02Update)
        val timeoutMillis = getReceiveWaitTime(this.dataLinksMain.receiveWaitTime, 3000)

        val firstCommand = convertIfNeed(0, byteArrayOf(0x07, serialNos[0], serialNos[1], 0x00))
        // The offset is taken once and used by all three reply checks.
        val offsetIfNeed = getOffsetIfNeed()
        val firstSetting = CommandSetting(controlInfo, firstCommand).apply {
            allowAnyResponseControlInfo()
            setTimeoutMillis(timeoutMillis)
            setMaxRetryCount(5)
            // A reply is accepted only if the byte at the offset echoes the sub-command (0x07,
            // 0x08 or 0x09). A shorter reply fails the check.
            setReplyDataChecker { replyData -> replyData.size > offsetIfNeed && replyData[offsetIfNeed] == 0x07.toByte() }
            setPostWindowMessageOnDeviceCommunicationError(true)
        }
        val firstReply = this.dataLinksMain.sendReceive(firstSetting)
        // The notices go out in order 0x07, 0x08, 0x09. The first result other than SUCCESS is
        // returned, and the later notices are not sent.
        if (firstReply.result != CommunicationResult.SUCCESS) {
            return firstReply.result
        }

        val secondCommand = convertIfNeed(0, byteArrayOf(0x08, serialNos[2], serialNos[3], 0x00))
        val secondSetting = CommandSetting(controlInfo, secondCommand).apply {
            allowAnyResponseControlInfo()
            setTimeoutMillis(timeoutMillis)
            setMaxRetryCount(5)
            setReplyDataChecker { replyData -> replyData.size > offsetIfNeed && replyData[offsetIfNeed] == 0x08.toByte() }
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
            setReplyDataChecker { replyData -> replyData.size > offsetIfNeed && replyData[offsetIfNeed] == 0x09.toByte() }
            setPostWindowMessageOnDeviceCommunicationError(true)
        }
        return this.dataLinksMain.sendReceive(thirdSetting).result
    }

    /**
     * ブートローダからユニット番号の取得状態を確認
     */
    open suspend fun getUnitNoFromBootloaderStates(): CommunicationResult = getUnitNoFromBootloaderStatesImpl()

    /**
     * ブートローダからユニット番号を取得
     */
    open suspend fun getUnitNoFromBootloader(): UnitNoFromBootloaderResult = getUnitNoFromBootloaderImpl()

    /**
     * リセットコマンド
     * @param timeout   タイムアウト
     */
    open suspend fun resetTarget(timeout: Int): CommunicationResult = resetTargetImpl(timeout)

    /**
     * アドレス指定コマンド
     * @param writeAddress  ライトアドレス
     */
    suspend fun sendWriteAddress(writeAddress: ByteArray): CommunicationResult {
        val controlInfo = createControlInfo(commandDiv = true, isSmPce1 = false)
        // writeAddress must hold at least 3 bytes. Only the first 3 are sent after command 0x24.
        val commandByte = byteArrayOf(0x24, writeAddress[0], writeAddress[1], writeAddress[2])

        val orgReceiveWaitTime = this.dataLinksMain.receiveWaitTime
        // The default of 1200 ms applies only when the current wait time is zero or less.
        val timeoutMillis = getReceiveWaitTime(orgReceiveWaitTime, 1200)
        val command = CommandSetting(controlInfo, commandByte).apply {
            allowAnyResponseControlInfo()
            setTimeoutMillis(timeoutMillis)
            setMaxRetryCount(5)
            // This reply check reads index 0 directly, unlike the serial-number notices, which
            // read at getOffsetIfNeed().
            setReplyDataChecker { replyData -> replyData.isNotEmpty() && replyData[0] == 0x24.toByte() }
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
        // The three flags are fixed to false. The CommandReply from the full overload is not
        // returned, so callers see no result.
        sendFirmwareUpdateStart(
            sec1Erase,
            isSmPce1 = false,
            isLongWait = false,
            isBootPatch = false,
            miconType,
            firmwareDataLength
        )
    }

    /**
     * ファームアップ開始コマンド
     * @param    sectorEraseCode   セクタ消去コード
     */
    open suspend fun sendFirmwareUpdateStart(
        sectorEraseCode: Byte,
        isSmPce1: Boolean,
        isLongWait: Boolean,
        isBootPatch: Boolean,
        miconType: MiconType,
        firmwareDataLength: Int
    ): CommandReply = sendFirmwareUpdateStartImpl(
        sectorEraseCode,
        isSmPce1,
        isLongWait,
        isBootPatch,
        miconType,
        firmwareDataLength
    )

    /**
     * アップデート終了コマンド
     * アップデート終了コマンドを装置に送ります。
     */
    open suspend fun endUpdate(timeout: Int, isBootPatch: Boolean): CommunicationResult = endUpdateImpl(timeout, isBootPatch)

    /**
     * ブートローダのバージョンを取得
     */
    open suspend fun getBootloaderVersion(): BootloaderVersionResult = getBootloaderVersionImpl()

    /**
     * Calling this always throws NotImplementedError.
     */
    fun seriesNoFromBootloaderForSmPce02update(): ByteArray = TODO("モバイル版では、SM-PCE02 のアップデートは行わない")
    // endregion
}
