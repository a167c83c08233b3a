package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

/**
 * 接続画面の状態
 */
enum class BleConnectingState {
    // BLE 接続・ユニット認識中
    CONNECTING,
    // ファームウェア更新中
    FW_UPDATING,
}
