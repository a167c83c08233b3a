/*
 * Builds a five-byte frame of fixed 0x04, the sequence number, then the first three command bytes;
 * reply data starts at offset 2.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

object BootCommandConverterSmPce02 : BootCommandConverterInterface {
    /**
     * A command shorter than three bytes throws ArrayIndexOutOfBoundsException; bytes past index 2
     * are dropped.
     */
    override fun convertBootCommand(seqNo: Byte, bootCommand: ByteArray): ByteArray {
        return byteArrayOf(
            0x04,
            seqNo,
            bootCommand[0],
            bootCommand[1],
            bootCommand[2]
        )
    }

    override fun replyDataOffset(): Int {
        return 2
    }
}
