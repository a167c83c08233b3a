/*
 * Converts between integers and byte arrays: the short and UInt readers and all writers use
 * little-endian order, byteArrayToInt and byteArrayToLong read big-endian, and null reads as zero.
 */
package com.fendavex.etubeproject.sharedcode.utils

fun byteArrayToShort(byteArray: ByteArray?): Short {
    if (byteArray == null) return 0
    var len = 2
    var result = 0.toShort()
    // Reversing the first two bytes makes the shift loop little-endian: [0x34, 0x12] gives 0x1234.
    val reversed = byteArray.take(len).reversed()
    for (i in 0 until len) {
        result = ((result.toInt() shl 8) or (reversed[i].toUByte() and 0xFF.toUByte()).toInt()).toShort()
    }
    return result
}

/**
 * Reinterprets the same 16 bits, so signed -1 becomes 65535.
 */
fun byteArrayToUshort(byteArray: ByteArray?): UShort {
    return byteArrayToShort(byteArray).toUShort()
}

@JvmName("byteArrayToUshortOf")
fun ByteArray.byteArrayToUshort(): UShort = byteArrayToUshort(this)

fun byteArrayToUInt(byteArray: ByteArray?): UInt {
    if (byteArray == null) return 0u
    var len = UInt.SIZE_BYTES
    var result = 0u
    // Same little-endian reversal over four bytes: [0x78, 0x56, 0x34, 0x12] gives 0x12345678.
    val reversed = byteArray.take(len).reversed()
    for (i in 0 until len) {
        result = result shl 8 or reversed[i].toUByte().toUInt()
    }
    return result
}

fun byteArrayToInt(byteArray: ByteArray?): Int {
    if (byteArray == null) return 0
    var len = UInt.SIZE_BYTES
    var result = 0
    for (i in 0 until len) {
        // No reversal here, so [0x12, 0x34, 0x56, 0x78] gives 0x12345678; toUByte stops negative
        // bytes from sign-extending.
        result = result shl 8 or byteArray[i].toUByte().toInt()
    }
    return result
}

@JvmName("byteArrayToIntOf")
fun ByteArray.byteArrayToInt(): Int = byteArrayToInt(this)

fun uShortToByteArray(value: UShort): ByteArray {
    val len = 2
    val bytes = ByteArray(len)
    var temp = value.toUInt()
    for (i in 0 until len) {
        // Low byte first: 0x1234 gives [0x34, 0x12].
        bytes[i] = (temp and 0xFFu).toByte()
        temp = temp shr 8
    }
    return bytes
}

fun shortToByteArray(value: Short): ByteArray {
    val len = 2
    val bytes = ByteArray(len)
    // toInt sign-extends, but only the low two bytes are kept, so -2 gives [0xFE, 0xFF].
    var temp = value.toInt()
    for (i in 0 until len) {
        bytes[i] = (temp and 0xFF).toByte()
        temp = temp shr 8
    }
    return bytes
}


fun intToByteArray(integer: Int): ByteArray {
    val len = UInt.SIZE_BYTES
    val bytes = ByteArray(len)
    var temp = integer
    for (i in 0 until len) {
        bytes[i] = (temp and 0xFF).toByte()
        temp = temp shr 8
    }
    return bytes

}

fun byteArrayToLong(byteArray: ByteArray?): Long {
    if (byteArray == null) return 0
    var len = Long.SIZE_BYTES
    var result = 0.toLong()
    for (i in 0 until len) {
        // missing bytes are read as zero
        val b: Byte = byteArray.getOrNull(i) ?: 0
        // Padding fills the low end, so [0x01, 0x02] gives 0x0102000000000000.
        result = result shl 8 or b.toUByte().toLong()
    }
    return result


}

fun ByteArray.sliceArraySafety(indices: IntRange): ByteArray {
    // clamp the end of the range to the last index of the array
    val last = minOf(indices.last, this.size - 1)
    return this.sliceArray(indices.first..last)
}
