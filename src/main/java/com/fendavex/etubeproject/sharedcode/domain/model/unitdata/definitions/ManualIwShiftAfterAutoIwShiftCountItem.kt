package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import kotlin.UInt

// Manual IW Shift After Auto IW Shift Count (0x83)
//自動IWシフト後の、手動によるIWシフト回数
 internal suspend fun manualIwShiftAfterAutoIwShiftCountItem(protocol: UnitProtocol) =
    (EtubeDataLinksMemoryData.getUseHistoryDataWithCount(
        protocol.slotNo,
        0x83.toByte(),
        4.toByte(),
    ) as UInt?)?.toLong()
