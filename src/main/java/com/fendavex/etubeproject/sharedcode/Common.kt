/*
 * Byte and string helpers covering hex and UTF-8 decoding, logical byte shifts, NUL stripping and
 * element copying, with hex formatting handed to the Actual.kt formatters.
 */
package com.fendavex.etubeproject.sharedcode

import util001.framework.init.JA

/** バイト配列→Utf8文字列 */
fun byteArrayToUtf8(src: ByteArray) =
    src.toString(Charsets.UTF_8)

/** 16進数文字列 → バイト配列 */
fun hexStringToByteArray(string: String) =
    ByteArray(string.length / 2) {
        // Two characters make one byte, so an odd trailing character is ignored and a non-hex pair
        // throws NumberFormatException; "0aff" gives 0x0A, 0xFF.
        string.substring(it * 2, it * 2 + 2).toInt(16).toByte()
    }

/** シフト左 */
infix fun Byte.shl(bitCount: Int): Byte =
        this.toInt().shl(bitCount).toByte()

/** シフト右 */
infix fun Byte.shr(bitCount: Int): Byte {
    // Clears the sign-extended bits so the shift is logical: -128 shr 1 is 0xFFFFFFC0, masked by
    // 0x7F to 64; counts outside 0..7 yield 0.
    val mask = when(bitCount){
        0 -> 0xFF
        1 -> 0x7F
        2 -> 0x3F
        3 -> 0x1F
        4 -> 0x0F
        5 -> 0x07
        6 -> 0x03
        7 -> 0x01
        else -> 0x00
    }
    val calc = (this.toInt().shr(bitCount)).and(mask)
    return calc.toByte()
}

/** 単一バイト → 16進数文字列 */
fun byteToHexString(b: Byte) = byteToHexStringNative(b)


/** SINT32 → 16進数文字列 */
fun intToHexString(number: Int) = commonStringFormat(JA.Va, number)



fun removedNullCharacter(string: String): String {
    // In UTF-8 only U+0000 encodes to a zero byte, so every other character survives.
    var result = string.encodeToByteArray().filter { it != 0.toByte() }.toByteArray()
    return result.toString(Charsets.UTF_8)
}

fun copy(sourceArray: ByteArray, sourceIndex: Int, destinationArray: ByteArray, destinationIndex: Int, length: Int){
    for(i in 0 until length){
        destinationArray[destinationIndex + i] = sourceArray[sourceIndex + i]
    }
}
fun copy(sourceArray: ByteArray, destinationArray: ByteArray, length: Int){
    copy(sourceArray, 0, destinationArray, 0, length)
}
