/*
 * Reports the NXP main firmware version for this unit's slot as text, taken from the firmware file
 * utility in deps.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/**
 * NXP メインバージョンのデータ項目
 */
internal suspend fun UnitProtocol.makeNxpMainVersionItem(): String {
    // The version field is turned into text with toString.
    return deps.firmwareFileUtil.getNxpMainVersion(slotNo = slotNo).version.toString()
}
