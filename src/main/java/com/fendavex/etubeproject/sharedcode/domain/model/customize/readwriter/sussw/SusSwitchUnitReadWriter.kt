/*
 * Reads and writes switch settings directly on a SusSwitchUnit by forwarding each call to the
 * unit's loadSetting and setSetting.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.sussw

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.SwitchSettingData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SusSwitchUnit

class SusSwitchUnitReadWriter(override val unit: SusSwitchUnit) : SusSwitchReadWriter {


    override suspend fun readSwitchSettingData(): SwitchSettingData? {
        return unit.loadSetting()
    }

    override suspend fun writeSwitchSettingData(
        switchSettingData: SwitchSettingData,
        oldSwitchSettingData: SwitchSettingData?,
        isApplied: Boolean
    ): Boolean {
        // Both the new and the old data go to setSetting, whose Boolean result is returned
        // unchanged as the success flag.
        return unit.setSetting(switchSettingData, oldSwitchSettingData)
    }

    companion object {
        /**
         * Unlike SusSwitchReadWriter.new, this factory never checks unit.isConnected and never
         * returns the preset writer, only the mock or the unit writer.
         */
        fun new(unit: SusSwitchUnit): SusSwitchReadWriter {
            return if (bleManager.isMock)
                SusSwitchMockReadWriter(unit)
            else
                SusSwitchUnitReadWriter(unit)
        }
    }
}
