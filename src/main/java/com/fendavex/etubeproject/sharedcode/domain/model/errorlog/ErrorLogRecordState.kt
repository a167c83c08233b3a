package com.fendavex.etubeproject.sharedcode.domain.model.errorlog

/**
 * バッテリーのエラーログの記録領域（保護記録 / 永久記録）
 *
 * dataLength: 1レコードのバイト数（日時 6 バイト + 要因、4 バイトずつ受信）
 * lastResponseByte: レコードの最後の応答フレームの番号
 */
enum class ErrorLogRecordState(val dataLength: Int, val lastResponseByte: Byte) {
    // 日時 6 + 保護記録要因 24 + 予備 2
    PROTECT(32, 7),
    // 日時 6 + 永久記録要因 44 + 予備 2
    ETERNAL(52, 12),
}
