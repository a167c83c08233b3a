/*
 * Reads and writes a received frame in place: byte 0 is the group ID, byte 1 the command ID, bytes
 * from 2 on are parameters. Getters give -1 or an empty array on a null or short frame, and
 * setters change the array passed in.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.swbl

open class SwBlUnitCommandData(receiveData: ByteArray?) {
    val data: ByteArray? = receiveData

    fun getGroupId(): Byte = getIndexData(0)
    fun setGroupId(id: Byte) = setIndexData(0, id)
    fun getCommandId(): Byte = getIndexData(1)
    fun setCommandId(id: Byte) = setIndexData(1, id)

    fun getParameters(): ByteArray {
        val data = data ?: return byteArrayOf()
        if (data.size > 1) {
            return data.copyOfRange(2, data.size)
        } else {
            return byteArrayOf()
        }
    }

    fun setParameters(value: ByteArray) {
        val data = data ?: return
        // A block of any length other than size minus 2 is ignored without notice.
        if (value.size == data.size - 2) {
            value.copyInto(data, 2)
        }
    }

    protected fun getIndexData(index: Int): Byte {
        val data = data ?: return -1
        return if (data.size > index) {
            data[index]
        } else {
            -1
        }
    }

    protected fun setIndexData(index: Int, value: Byte) {
        val data = data ?: return
        if (data.size > index) {
            data[index] = value
        }
    }

    fun isError(): Boolean {
        val data = data ?: return true
        return if (data.size > 1) {
            // Bit 0 of the command ID byte flags an error: 0x81 gives true, 0x80 false.
            0x01 and data[1].toInt() != 0
        } else {
            true
        }
    }
}
