/*
 * Progress values that ConnectedUnitStatusChecker reports to its listener.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingProgress

/**
 * 接続ユニットの状態確認の進捗（この順に進む）
 */
enum class ConnectedUnitStatusCheckProgress : BleConnectingProgress {
    /**
     * Sent right after unit data is fetched.
     */
    UNIT_DATA_ACQUIRED,
    /**
     * Sent only when no check returned an error, just before the completion callback.
     */
    CONNECTION_FINISHED,
}
