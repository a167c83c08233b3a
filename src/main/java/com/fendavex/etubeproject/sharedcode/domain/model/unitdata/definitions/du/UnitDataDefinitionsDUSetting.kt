package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem

object UnitDataDefinitionsDUSetting {
    // Reads boost, trail and eco in turn; if any read fails, the items are built without values.
    suspend fun fetchAssistMode(slotNo: Byte): List<UnitDataItem> {
        //get data
        val assistModeBoost = DUUnitDataLink.getAssistModeOutput(slotNo = slotNo, assistMode = 3)
        if (assistModeBoost == null) {
            // Returning here skips the trail and eco reads, so one failed read ends the fetch with
            // no further requests.
            return makeAssistModeItems()
        }
        val assistModeTrail = DUUnitDataLink.getAssistModeOutput(slotNo = slotNo, assistMode = 2)
        if (assistModeTrail == null) {
            return makeAssistModeItems()
        }
        val assistModeEco = DUUnitDataLink.getAssistModeOutput(slotNo = slotNo, assistMode = 1)
        // Earlier results are dropped: with boost and trail read but eco missing, no values are
        // passed on.
        if (assistModeEco == null) {
            return makeAssistModeItems()
        }

        //return
        return makeAssistModeItems(boost = assistModeBoost, trail = assistModeTrail, eco = assistModeEco)
    }

}
