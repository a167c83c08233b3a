/*
 * The bytes after the first usefulParamsCount of a record are its factor area: MAP3 has 32 − 10 =
 * 22 such bytes, and MAP4 has 44 − 8 = 36.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.errorlog

/**
 * ドライブユニットのエラーログのマップ（レコードの並び）
 *
 * dataLength: 1レコードのバイト数（4バイト単位で読む）
 * usefulParamsCount: 要因バイトの前にある日時・エラーのバイト数
 * errorIdFileNamePattern: エラーID変換ファイル名の一部
 */
enum class DUErrorLogMapType(
    val dataLength: Int,
    val usefulParamsCount: Int,
    val errorIdFileNamePattern: String
) {
    // 使用頻度情報２で取得するユニット（マップなし）
    NONE(12, 10, "ErrorID_DU-NONE"),
    /**
     * MAP1 and MAP2 share one record size and differ only in their error ID file.
     */
    MAP1(16, 10, "ErrorID_DU-MAP1"),
    MAP2(16, 10, "ErrorID_DU-MAP2"),
    MAP3(32, 10, "ErrorID_DU-MAP3"),
    // 発生・解除のバイト（40バイト目）まで持つ
    MAP4(44, 8, "ErrorID_DU-MAP4"),
    MAP5(32, 10, "ErrorID_DU-MAP5"),
}
