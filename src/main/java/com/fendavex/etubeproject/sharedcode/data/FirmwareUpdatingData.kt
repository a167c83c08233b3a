package com.fendavex.etubeproject.sharedcode.data

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateResultSerializer
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSerialNo
import kotlinx.serialization.Serializable

/**
 * ファームウェア更新/復元実行時の使用データ
 */
@Serializable
data class FirmwareUpdatingData(
    /**
     * シリアル番号
     */
    var serialNo: UnitSerialNo?,
    /**
     * モデル番号
     */
    var modelNo: String,
    /**
     * 実行結果
     */
    @Serializable(with = FirmwareUpdateResultSerializer::class)
    var result: FirmwareUpdateEvent = FirmwareUpdateEvent.UNEXECUTED_UPDATE_OR_RESTORE
)
