/*
 * Single-step progress of the unit compatibility check, reported as a BleConnectingProgress.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitscompatibility

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingProgress

/**
 * ユニットの互換性確認の進捗
 */
enum class UnitsCompatibilityValidatorProgress : BleConnectingProgress {
    COMPATIBILITY_VALIDATED,
}
