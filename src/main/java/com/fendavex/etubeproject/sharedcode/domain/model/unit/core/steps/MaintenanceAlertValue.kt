/*
 * Maps a raw byte through getMaintenanceAlert, returning null when that lookup gives null and
 * otherwise its result converted to Long.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * メンテナンスアラートの値を変換して返す
 *
 * @return 変換後の値
 */
suspend fun DUUnitDataLink.Companion.maintenanceAlertValue(raw: Byte): Long? {
    val tmp = getMaintenanceAlert(raw) ?: return null
    return tmp.toLong()
}
