package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * リアパワータイプを作成する。
 * @param value 値
 * @return パワータイプ
 */
internal suspend fun createItemRearPowerType(value: Byte): Long? {
    // Keeps only the low 8 bits and reads them as unsigned, so -1 becomes 255; a null anywhere
    // returns null.
    return DUUnitDataLink.getGearShiftingType(value)?.powerType?.value?.toByte()?.toUByte()?.toLong()
}
