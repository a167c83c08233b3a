/*
 * Looks the raw byte up with getDisplaySpeed and, unless that gives null, returns the result of
 * convertSendSpeedAdjustmentValue on it.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * 表示速度設定の値を変換して返す
 *
 * @return 変換後の値
 */
suspend fun DUUnitDataLink.Companion.displaySpeedValue(raw: Byte): Long? {
    val tmp = getDisplaySpeed(raw) ?: return null
    return convertSendSpeedAdjustmentValue(tmp)
}
