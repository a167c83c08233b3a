/*
 * Errors that RecognizedUnitsConfirmer returns. Its onError picks the assist message for both
 * ASSIST values and the shift message for both SHIFT values.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingError

/**
 * スイッチの種類（アシスト用 / 変速用）を変える必要のあるスイッチがつながっている
 */
enum class RecognizedUnitsConfirmerError : BleConnectingError {
    SINGLE_CONNECTED_FOR_ASSIST,
    MULTIPLE_CONNECTED_FOR_ASSIST,
    SINGLE_CONNECTED_FOR_SHIFT,
    MULTIPLE_CONNECTED_FOR_SHIFT,
}
