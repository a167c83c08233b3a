package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingError

/**
 * 接続ユニットの状態確認で見つかった問題
 */
enum class ConnectedUnitStatusCheckError : BleConnectingError {
    // MTB のサスペンションスイッチがない
    NO_MTB_SUS_SWITCH,
    // サスペンションスイッチ SW-RL7 の設定が合わない
    MTB_SUS_SWITCH_SWRL7,
    // サイクルコンピューターのサスペンション表示（CD）の設定が合わない
    MTB_SUS_SWITCH_CD,
    // 無線ユニットの移動に対応していないユニット
    MOVE_NOT_SUPPORT_WIRELESS_UNIT,
    // 無線ユニットの移動に対応していないファームウェア
    MOVE_NOT_SUPPORT_FM_VERSION,
    // ユニットの組み合わせに互換性がない
    UNITS_COMPATIBILITY,
    // 2マイコンのユニットのファームウェアが合わない
    DUAL_MICON_FIRMWARE_ERROR,
    // ファームウェアが壊れたユニットがある
    FIRMWARE_BROKEN_UNIT,
}
