/*
 * Reports the NXP application firmware version for this unit's slot as text, taken from the
 * firmware file utility in deps.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/**
 * NXP アプリケーションバージョンのデータ項目
 */
internal suspend fun UnitProtocol.makeNxpAppVersionItem(): String {
    // The result is a non-null String, so this item never yields null.
    return deps.firmwareFileUtil.getNxpApplicationVersion(slotNo = slotNo).version.toString()
}
