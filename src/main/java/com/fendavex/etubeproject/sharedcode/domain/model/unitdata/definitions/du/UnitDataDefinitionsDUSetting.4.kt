package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUUnitReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem

object UnitDataDefinitionsDUSetting {
    // Reads the user and OEM default profiles (assist profiles when the unit supports assist
    // customize presets) plus the max torque range; a failed profile read falls back to the defaults.
    private suspend fun fetchProfileItems(unit: UnitProtocol): List<UnitDataItem> {
        val duUnitReadWriter = DUUnitReadWriter(unit)
        val duUnit = unit as? DUUnit
        // A unit that is not a DUUnit makes the safe cast yield null, so it takes the plain
        // profile path below.
        if (duUnit?.canSetAssistCustomizePreset == true) {
            // Reads run one after another and the first null stops the rest, so profiles are
            // passed only as a full set of four.
            val assistProfileUser1 =
                duUnitReadWriter.readAssistProfileDataSet(DccPrmProfileNo.USER_PROFILE_1)
                    ?: return makeAssistProfileItems()
            val assistProfileUser2 =
                duUnitReadWriter.readAssistProfileDataSet(DccPrmProfileNo.USER_PROFILE_2)
                    ?: return makeAssistProfileItems()
            val assistProfileOEMDefault1 =
                duUnitReadWriter.readAssistProfileDataSet(DccPrmProfileNo.OEM_DEFAULT_PROFILE_1)
                    ?: return makeAssistProfileItems()
            val assistProfileOEMDefault2 =
                duUnitReadWriter.readAssistProfileDataSet(DccPrmProfileNo.OEM_DEFAULT_PROFILE_2)
                    ?: return makeAssistProfileItems()
            // Unlike the plain path, the max torque result is passed through even when null, so a
            // missing range does not discard the profiles.
            return makeAssistProfileItems(
                assistProfileUser1,
                assistProfileUser2,
                assistProfileOEMDefault1,
                assistProfileOEMDefault2,
                duUnitReadWriter.readMaxTorqueMinMax()
            )
        } else {
            val profileUser1 = duUnitReadWriter.readProfileDataSet(DccPrmProfileNo.USER_PROFILE_1)
                ?: return makeProfileItems()
            val profileUser2 = duUnitReadWriter.readProfileDataSet(DccPrmProfileNo.USER_PROFILE_2)
                ?: return makeProfileItems()
            val profileOEMDefault1 =
                duUnitReadWriter.readProfileDataSet(DccPrmProfileNo.OEM_DEFAULT_PROFILE_1)
                    ?: return makeProfileItems()
            val profileOEMDefault2 =
                duUnitReadWriter.readProfileDataSet(DccPrmProfileNo.OEM_DEFAULT_PROFILE_2)
                    ?: return makeProfileItems()
            // Here a null max torque range discards all four profiles already read.
            val maxTorqueMinMax = duUnitReadWriter.readMaxTorqueMinMax() ?: return makeProfileItems()
            return makeProfileItems(
                profileUser1,
                profileUser2,
                profileOEMDefault1,
                profileOEMDefault2,
                maxTorqueMinMax
            )
        }
    }

}
