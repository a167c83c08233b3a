/*
 * Splits a raw reply frame into a sequence byte, a command id and a parameter payload on top of
 * CommandReply. The two factories read the same fields at different offsets: fromOldReply uses
 * index 2 for sequence, 3 for id and 4 onward for parameters, while fromSpeedUpReply reads each
 * one byte earlier. When the id is 0x32, the result is forced to ERROR_RESPONSE_RECEIVED and the
 * first parameter byte is read as the error code.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult

class RenesasCommandReply(
    result: CommunicationResult,
    receiveData: ByteArray?,
    sequenceNumber: Byte?,
    private val commandId: Byte?,
    val parameters: ByteArray
) : CommandReply(result, receiveData) {

    // Command id 0x32 marks an error response
    private fun isErrorResponse(): Boolean {
        return commandId == 0x32.toByte()
    }

    fun getCommandId(): Byte? = commandId

    val errorCode: RenesasMicomCommandDefine.ErrorCode?
        get() = RenesasMicomCommandDefine.ErrorCode.fromValue(errorCodeByte)

    val errorCodeByte: Byte? get() {
        // An error reply with empty parameters gives null here, and errorDescription then reports
        // "Unknown error" whenever no ErrorCode is found.
        return if (isErrorResponse()) parameters.getOrNull(0) else null
    }

    val errorDescription: String? get() {
        return if (isErrorResponse()) {
            val errorCode = errorCode
            errorCode?.description ?: "Unknown error"
        } else {
            null
        }
    }

    companion object {
        private fun getCommunicationResult(
            result: CommunicationResult,
            commandId: Byte?
        ): CommunicationResult {
            // Overrides the link result whenever the id is 0x32, even a reported success, so
            // callers that only check result still see the error.
            return if (commandId == 0x32.toByte()) {
                CommunicationResult.ERROR_RESPONSE_RECEIVED
            } else {
                result
            }
        }

        /**
         * Shared instance with a null id, so isErrorResponse is false and every error property
         * returns null.
         */
        val SUCCESS = RenesasCommandReply(
            result = CommunicationResult.SUCCESS,
            receiveData = null,
            sequenceNumber = null,
            commandId = null,
            parameters = byteArrayOf()
        )

        fun fromOldReply(reply: CommandReply): RenesasCommandReply {
            val receiveData = reply.receiveData

            val seq = receiveData?.getOrNull(2)
            val commandId = receiveData?.getOrNull(3)
            // With a 6-byte frame, parameters are indices 4 and 5. A frame of 4 bytes or fewer, or
            // null data, gives an empty array. getOrNull turns a short frame into a null seq and
            // id instead of throwing.
            val parameters = if ((receiveData?.size ?: 0) > 4) {
                receiveData!!.copyOfRange(4, receiveData.size)
            } else byteArrayOf()

            return RenesasCommandReply(
                result = getCommunicationResult(reply.result, commandId),
                receiveData = receiveData,
                sequenceNumber = seq,
                commandId = commandId,
                parameters = parameters
            )
        }

        fun fromSpeedUpReply(reply: CommandReply): RenesasCommandReply {
            val receiveData = reply.receiveData

            val seq = receiveData?.getOrNull(1)
            val commandId = receiveData?.getOrNull(2)
            // With a 5-byte frame, seq is index 1, id is index 2 and parameters are indices 3 and
            // 4.
            val parameters = if ((receiveData?.size ?: 0) > 3) {
                receiveData!!.copyOfRange(3, receiveData.size)
            } else byteArrayOf()

            return RenesasCommandReply(
                result = getCommunicationResult(reply.result, commandId),
                receiveData = receiveData,
                sequenceNumber = seq,
                commandId = commandId,
                parameters = parameters
            )
        }
    }
}
