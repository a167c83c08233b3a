/*
 * UnitRecognition.start reports ANALYZE_UNIT before reading units, and UPDATE_UNIT_STATUS only
 * when recognition finds no error.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingProgress

/**
 * ユニット認識の進捗（この順に進む）
 */
enum class UnitRecognitionProgress : BleConnectingProgress {
    ANALYZE_UNIT,
    UPDATE_UNIT_STATUS,
}
