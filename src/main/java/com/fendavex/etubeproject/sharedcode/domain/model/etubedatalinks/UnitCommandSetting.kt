/*
 * Builds an outgoing device command whose payload is the slot number, group ID and command ID,
 * followed by the parameter bytes. It also sets the inherited control info and error-popup flag.
 * The payload is assembled once, in the second init block, so later edits to the parameters array
 * do not reach sendData.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult

/**
 * 従来の機器コマンド設定
 */
class UnitCommandSetting(val slotNo:Byte, val groupId:Byte, val commandId:Byte, val parameters:ByteArray): CommandSetting() {

    var replyParamChecker:((replyParams: ByteArray) -> Boolean)? = null
    var replyParamLength = 0

    /**
     * ログ出力のタイミング
     *      既定：成功と失敗のみ
     */
    val logOutputTimings = listOf(CommunicationResult.SUCCESS, CommunicationResult.ERROR_RESPONSE_RECEIVED, CommunicationResult.RECEIVE_TIMEOUT)

    init {
        controlInfo = 0x48
        replyParamLength = 0
        setPostWindowMessageOnDeviceCommunicationError(true)
    }

    /**
     * Example: two parameter bytes give a five-byte array, with slot first, then group, command
     * and the two parameters in order.
     */
    private fun setSendData() {
        val dataWork = ByteArray(parameters.size + 3)
        var dataWorkIndex = 0

        dataWork[dataWorkIndex++] = slotNo
        dataWork[dataWorkIndex++] = groupId
        dataWork[dataWorkIndex++] = commandId

        parameters.forEach {
            dataWork[dataWorkIndex++] = it
        }

        sendData = dataWork
    }

    fun removeLogOutputTimings(timings: CommunicationResult) {
    }

    /**
     * Runs after the first init and the property initializers above, since Kotlin executes them in
     * declaration order.
     */
    init {
        setSendData()
    }
}
