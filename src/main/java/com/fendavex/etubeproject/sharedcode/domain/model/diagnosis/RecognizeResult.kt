/*
 * Pairs a gear recognition status with mutable unit information, which stays null unless it is
 * filled in after creation.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.diagnosis

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

data class RecognizeResult(
    /** 電子ギアの種類の認識結果 */
    val status: RecognizeStatus,
    /** [status] が [RecognizeStatus.SUCCESS]または[RecognizeStatus.VALID_UNIT] の場合にAPIの種類ごとに変化するユニット情報を格納用 */
    var unit: UnitProtocol? = null
)
