/*
 * RecognizedUnitsConfirmer.start reports this only when no switch needs its type changed.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingProgress

/**
 * 認識したユニットの確認の進捗
 */
enum class RecognizedUnitsConfirmerProgress : BleConnectingProgress {
    SWITCH_TYPE_CONFIRMED,
}
