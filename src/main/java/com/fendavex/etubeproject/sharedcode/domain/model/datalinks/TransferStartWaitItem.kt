/*
 * Mutable record of one packet awaiting transfer; every field has a default, so a bare constructor
 * gives offset and packet number zero and no start time.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

import com.fendavex.etubeproject.sharedcode.common.CommonDate

data class TransferStartWaitItem(
    var dataIndex: Int = 0, // フレーム内のOffset
    var packetNumber: Byte = 0, // パケット番号
    var isCheckSum: Boolean = false, // CheckSum送信有無
    var transferStartTime: CommonDate? = null, // 送信開始時間
    var isTransfer: Boolean = false, // 転送フラグ
)
