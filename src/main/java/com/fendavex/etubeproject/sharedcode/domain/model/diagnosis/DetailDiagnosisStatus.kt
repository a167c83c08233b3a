/*
 * Ordinals rise with progress, so comparing ordinals tells which step is further along.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.diagnosis

/**
 * 詳細診断の進捗（この順に進む）
 */
enum class DetailDiagnosisStatus {
    FW_RESTORE_FINISHED,
    RECOGNIZED_UNIT_CHECKED,
    SAME_CATEGORY_UNIT_CHECKED,
}
