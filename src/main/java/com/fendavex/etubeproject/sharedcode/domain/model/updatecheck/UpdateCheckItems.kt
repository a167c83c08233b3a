package com.fendavex.etubeproject.sharedcode.domain.model.updatecheck

/**
 * アップデートチェックで行う項目
 */
enum class UpdateCheckItems {
    // 更新ファイルの確認と管理ファイルのダウンロード
    UPDATE_CHECK,
    // 同意書のダウンロード
    AGREEMENT,
    // プリセットの閾値の更新
    THRESHOLD,
    // ファームウェアのダウンロードのみ
    FIRMWARE_ONLY,
    // ファームウェアファイルの完全性の確認
    FIRMWARE_COMPLETENESS_CHECK,
    // OS のサポート確認
    OS_SUPPORT,
}
