/*
 * Names the process in which a logged exception occurred.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.log

/**
 * 例外ログの発生した処理
 */
enum class ExceptionType {
    EXCEPTION,
    CONNECTION_CHECK,
    FIRMWARE_UPDATE,
    POWER_METER_CONNECTION_CHECK,
    POWER_METER_FIRMWARE_UPDATE,
    POWER_METER_ZERO_OFFSET,
}
