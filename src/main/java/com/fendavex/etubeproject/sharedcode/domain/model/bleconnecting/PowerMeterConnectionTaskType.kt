package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

/**
 * パワーメーター接続の処理（解析イベントに送る）
 */
enum class PowerMeterConnectionTaskType {
    START_PM_CONNECTION_CHECK,
    PM_CONNECT_AFTER,
}
