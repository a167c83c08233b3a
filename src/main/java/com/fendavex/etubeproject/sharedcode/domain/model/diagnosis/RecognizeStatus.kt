package com.fendavex.etubeproject.sharedcode.domain.model.diagnosis

/**
 * 復旧後のユニットの認識結果
 */
enum class RecognizeStatus {
    // 復旧対象のユニットを認識した
    RECOGNIZED_TARGET_UNIT,
    // 同じカテゴリーの別のユニットを認識した
    RECOGNIZED_SAME_CATEGORY_UNIT,
    // 認識できなかった
    ERROR,
}
