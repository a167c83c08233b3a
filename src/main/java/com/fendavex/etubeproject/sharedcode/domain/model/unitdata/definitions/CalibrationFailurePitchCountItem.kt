package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

// Calibration Failure(Pitch) Count
//幅のキャリブレーション（のちの"pitch"）失敗カウント
 internal suspend fun calibrationFailurePitchCountItem(protocol: UnitProtocol) =
    EtubeDataLinksMemoryData.getFailureHistoryDataWithCount(
        protocol.slotNo,
        0x46.toByte(),
        3.toByte(),
    )
