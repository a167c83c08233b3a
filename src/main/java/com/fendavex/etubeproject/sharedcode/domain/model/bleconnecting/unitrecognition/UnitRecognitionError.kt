package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingError

/**
 * ユニット認識で見つかった問題
 */
enum class UnitRecognitionError : BleConnectingError {
    // PC 接続モードに入れなかった、またはユニットを認識できなかった
    RECOGNITION_FAILED,
    // 応答のないユニットがあった（電線の外れ）
    UNIT_NOT_DETECTED,
    // このアプリが対応していないユニットがつながっている
    UNSUPPORTED_UNIT,
    // バッテリーの情報を取得できない
    BATTERY_ACQUISITION_FAILED,
}
