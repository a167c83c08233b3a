/*
 * Configures one command exchange: the control byte and payload to send, whether to wait for a
 * reply, reply checkers, timeout and retry limit. Assigning controlInfo also derives
 * responseControlInfo, so the two stay paired until responseControlInfo is written on its own. The
 * JvmName annotations give the explicit setter functions JVM names that do not clash with the
 * setters Kotlin generates for the same-named properties.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

import kotlin.experimental.or

open class CommandSetting(
    command: Byte = 0,
    sendData: ByteArray? = null,
) {
    /**
     * Backing byte for controlInfo; writing it directly skips the responseControlInfo update done
     * in the controlInfo setter.
     */
    var _controlInfo: Byte = command

    /**
     * Still null while initializers run; the init block fills it through the controlInfo setter.
     */
    var responseControlInfo: Byte? = null

    var commandName: String? = null
    var sendDataParamReader: ((sendData: ByteArray) -> List<String>)? = null
    var sendData: ByteArray? = sendData
    var needReplyWaiting: Boolean = true
    var normalResponseParamReader: ((receiveData: ByteArray) -> List<String>)? = null

    // 受信データの判定処理
    // パラメータ:
    // 1st- 判定処理に入ってくるcontrolInfo
    // 2nd- 判定処理に入ってくるreplyData
    var replyDataChecker: ((controlInfo: Byte, replyData: ByteArray) -> Boolean)? = null

    // 受信データの異常判定処理
    // パラメータ:
    // 1st- 判定処理に入ってくるcontrolInfo
    // 2nd- 判定処理に入ってくるreplyData
    var replyDataFailChecker: ((controlInfo: Byte, replyData: ByteArray) -> Boolean)? = null

    var timeoutMillis: Int? = 3000
    var maxRetryCount = 2
    var isPostWindowMessageOnDeviceCommunicationError = false
    /**
     * Renamed so this alias's JVM setter differs from the explicit setter function; reads and
     * writes both go through isPostWindowMessageOnDeviceCommunicationError.
     */
    @set:JvmName("assignPostWindowMessageOnDeviceCommunicationError")
    var postWindowMessageOnDeviceCommunicationError: Boolean
        get() = isPostWindowMessageOnDeviceCommunicationError
        set(value) { isPostWindowMessageOnDeviceCommunicationError = value }

    @JvmName("applyTimeoutMillis")
    fun setTimeoutMillis(value: Int?) { timeoutMillis = value }
    @JvmName("applyMaxRetryCount")
    fun setMaxRetryCount(value: Int) { maxRetryCount = value }
    @JvmName("applyReplyDataChecker")
    fun setReplyDataChecker(checker: ((controlInfo: Byte, replyData: ByteArray) -> Boolean)?) { replyDataChecker = checker }
    @JvmName("applyReplyDataFailChecker")
    fun setReplyDataFailChecker(checker: ((controlInfo: Byte, replyData: ByteArray) -> Boolean)?) { replyDataFailChecker = checker }
    @JvmName("applySendDataParamReader")
    fun setSendDataParamReader(reader: ((sendData: ByteArray) -> List<String>)?) { sendDataParamReader = reader }
    @JvmName("applyNeedReplyWaiting")
    fun setNeedReplyWaiting(value: Boolean) { needReplyWaiting = value }
    @JvmName("applyResponseControlInfo")
    fun setResponseControlInfo(value: Byte?) { responseControlInfo = value }
    @JvmName("applyPostWindowMessageOnDeviceCommunicationError")
    fun setPostWindowMessageOnDeviceCommunicationError(value: Boolean) { isPostWindowMessageOnDeviceCommunicationError = value }

    /**
     * Writes 0x00 directly rather than through controlInfo; a later controlInfo assignment
     * overwrites it.
     */
    fun allowAnyResponseControlInfo() {
        this.responseControlInfo = 0x00
    }

    // 応答の controlInfo は送信値に 0x20 を立てたもの
    var controlInfo: Byte
        get() {
            return this._controlInfo
        }
        set(value) {
            this._controlInfo = value
            // Example: controlInfo 0x05 gives 0x25; 0x25 stays 0x25 because the bit is already
            // set.
            this.responseControlInfo = (this._controlInfo or 0x20.toByte())
        }

    init {
        // Routes the constructor value through the setter so responseControlInfo starts derived;
        // the default command 0 yields 0x20.
        this.controlInfo = _controlInfo
    }

}
