package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * ライディングキャラを作成する。
 * @param value 値
 * @return ライディングキャラ
 */
internal suspend fun createItemRidingCharacteristic(value: Byte): Long? {
    // The riding characteristic comes from the assist pattern; a missing value stays null.
    return DUUnitDataLink.getAssistPattern(value)?.toLong()
}
