/*
 * Splits a raw device reply into a group ID byte, a command ID byte and the remaining parameter
 * bytes, while the base reply keeps the communication result. A null payload leaves all three
 * null.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult

/**
 * 従来の機器コマンド返答
 */
class UnitCommandReply(result: CommunicationResult, receiveData: ByteArray?): CommandReply(result, receiveData) {
    val groupId: Byte?
    val commandId: Byte?
    val parameters: ByteArray?

    val parametersSize: Int get() {
        return parameters?.size ?: 0
    }

    /**
     * A non-null payload must have at least two bytes, or the index reads throw. With five bytes,
     * parameters gets bytes 2 to 4. With exactly two bytes, it becomes an empty array.
     */
    init {
        if(receiveData != null) {
            groupId = receiveData[0]
            commandId = receiveData[1]
            parameters = if(2 >= receiveData.size) ByteArray(0) else receiveData.copyOfRange(2, receiveData.size)
        } else {
            groupId = null
            commandId = null
            parameters = null
        }
    }
}
