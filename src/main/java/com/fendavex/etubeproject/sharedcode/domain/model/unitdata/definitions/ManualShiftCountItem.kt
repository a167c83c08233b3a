package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import kotlin.UInt

// Manual Shift Count (0x82)
 internal suspend fun manualShiftCountItem(protocol: UnitProtocol) =
    (EtubeDataLinksMemoryData.getUseHistoryDataWithCount(
        protocol.slotNo,
        0x82.toByte(),
        5.toByte(),
    ) as UInt?)?.toLong()
