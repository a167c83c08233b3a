/*
 * Contract: convert a boot command using a sequence number, and give the reply-data offset.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

interface BootCommandConverterInterface {
    fun convertBootCommand(seqNo: Byte, bootCommand: ByteArray): ByteArray
    fun replyDataOffset(): Int
}
