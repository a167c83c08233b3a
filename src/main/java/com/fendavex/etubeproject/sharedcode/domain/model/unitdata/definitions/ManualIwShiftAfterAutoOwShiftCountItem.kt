package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import kotlin.UInt

// Manual IW Shift After Auto OW Shift Count (0x84)
 internal suspend fun manualIwShiftAfterAutoOwShiftCountItem(protocol: UnitProtocol) =
    (EtubeDataLinksMemoryData.getUseHistoryDataWithCount(
        protocol.slotNo,
        0x84.toByte(),
        4.toByte(),
    ) as UInt?)?.toLong()
