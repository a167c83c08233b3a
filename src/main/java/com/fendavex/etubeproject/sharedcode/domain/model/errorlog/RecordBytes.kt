package com.fendavex.etubeproject.sharedcode.domain.model.errorlog

/**
 * Reads the bytes in range as one unsigned little-endian number: the first byte is the lowest.
 */
internal fun List<Byte>.rangeToInt(range: IntRange): Int =
    range.reversed().fold(0) { value, index -> (value shl 8) or (this[index].toInt() and 0xFF) }

@JvmName("rangeToIntOf")
internal fun rangeToInt(bytes: List<Byte>, range: IntRange): Int = bytes.rangeToInt(range)
