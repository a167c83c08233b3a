/*
 * Preset threshold check result: SUCCESS or the failing step (file read, threshold fetch, file
 * write).
 */
package com.fendavex.etubeproject.sharedcode.domain.model.service.download

/**
 * プリセットの閾値チェックの結果
 */
enum class PresetThresholdCheckStatus {
    SUCCESS,
    // 設定ファイルを読めない
    FILE_DATA_GET_ERROR,
    // サーバーから閾値を取得できない
    THRESHOLD_GET_ERROR,
    // 設定ファイルを書けない
    FILE_WRITE_ERROR,
}
