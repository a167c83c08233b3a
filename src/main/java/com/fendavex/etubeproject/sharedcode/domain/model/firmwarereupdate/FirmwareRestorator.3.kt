package com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate

import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.SubstrateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.UpdateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareBrokenUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.ScUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.sequences.CheckSMPce1Process
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlinx.coroutines.CoroutineScope

class FirmwareRestorator() : CoroutineScope {

    private val firmwareBrokenData: FirmwareBrokenUnitData = FirmwareBrokenUnitData()
    private var writeFileSet = UpdateFirmwareFileSet()

    private suspend fun executeWroteFirmware(event: FirmwareUpdateEvent) {
        // Any event other than SUCCESS leaves the units untouched.
        if (event != FirmwareUpdateEvent.SUCCESS) return

        // The follow-up steps apply only when the restored unit is named exactly "SC-E8000".
        if (firmwareBrokenData.name != "SC-E8000") return

        CheckSMPce1Process.checkSMPce1RunMode()
        unitManager.updateConnectedUnits(forceUpdate = true)
        // Only the first connected SC-E8000 gets its timer set to the current date
        val scUnit = unitManager.connectedUnits.firstOrNull { it.spec.modelNo == "SC-E8000" }
        // With no SC-E8000 among the connected units the timer is skipped, but the connected list
        // is still cleared below.
        if (scUnit != null) {
            ScUnitDataLink.setTimerDate(scUnit.slotNo, CommonDate.now())
        }
        unitManager.clearConnectedUnitList()
    }

    internal fun firmwareFileSelected(e: FirmwareBrokenUnitData.FirmwareFileEventArgs) {
        TODO("firmwareFileSelected")
    }

    private fun getAllConnectingUnits(): List<UnitProtocol> {
        // Supported units come first, then unsupported ones; entries are not deduplicated.
        return unitManager.connectedUnits + unitManager.unsupportedConnectingUnits
    }

    private fun getDcasFileSet(): SubstrateFirmwareFileSet? {
        return writeFileSet.get(FirmwareFileType.DCAS)
    }

    private fun getDcasFileSetMaxFileSize(): Int {
        // A missing DCAS set and a missing maxFileSize both give 0, so callers can't tell them
        // apart.
        return getDcasFileSet()?.maxFileSize?.toInt() ?: 0
    }
}
