package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingError

/**
 * アシストロックの解除で接続処理を止めた理由
 */
enum class AssistLockReleaseResult : BleConnectingError {
    // ロック状態を読めない、または確認後もロックされたまま
    ERROR,
    // ユーザーの確認を待っている（確認で再開する）
    WAITING_FOR_CONFIRMATION,
}
