package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

// Calibration Failure(Roll) Count
//角度のキャリブレーション（のちの"roll"）失敗カウント
 internal suspend fun calibrationFailureRollCountItem(protocol: UnitProtocol) =
    EtubeDataLinksMemoryData.getFailureHistoryDataWithCount(
        protocol.slotNo,
        0x47.toByte(),
        3.toByte(),
    )
