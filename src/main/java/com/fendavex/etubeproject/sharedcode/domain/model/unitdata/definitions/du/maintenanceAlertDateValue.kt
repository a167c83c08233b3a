/*
 * Reads a drive unit's maintenance alert date as a string, giving null when the read yields
 * nothing and a three-byte marker when the date holds no data.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.DUSettingDefine
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink

val maintenanceAlertDateValue: suspend (UnitProtocol) -> Any? = execSuspend@{ targetUnit ->
    val dateStr = DUUnitDataLink.getMaintenanceAlertDateString(targetUnit.slotNo) ?: return@execSuspend null
    val isNoDataInDateStr = DUSettingDefine.isMaintenanceAlertDateNoData(dateStr)
    // Callers can get a ByteArray, a String or null, so they must check the type.
    return@execSuspend when {
        // A date without data is reported as all-0xFF bytes
        isNoDataInDateStr -> byteArrayOf(-1, -1, -1)
        else              -> dateStr
    }
}
