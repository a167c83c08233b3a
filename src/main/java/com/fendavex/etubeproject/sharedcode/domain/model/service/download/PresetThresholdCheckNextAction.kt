/*
 * Next-step values of a preset threshold check, from GET_FILE_DATA to END.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.service.download

/**
 * プリセットの閾値チェックの次の処理
 */
enum class PresetThresholdCheckNextAction {
    GET_FILE_DATA,
    FILE_CHECK,
    DOWNLOAD,
    COMPARISON,
    SET_FILE_DATA,
    END,
}
