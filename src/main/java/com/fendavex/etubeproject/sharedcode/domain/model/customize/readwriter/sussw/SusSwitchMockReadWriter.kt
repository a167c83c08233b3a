/*
 * Satisfies the SusSwitchReadWriter contract without any I/O: every read returns a
 * default-constructed SwitchSettingData and every write reports success.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.sussw

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.SwitchSettingData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SusSwitchUnit

class SusSwitchMockReadWriter(override val unit: SusSwitchUnit) : SusSwitchReadWriter {

    override suspend fun readSwitchSettingData(): SwitchSettingData {
        return SwitchSettingData()
    }

    override suspend fun writeSwitchSettingData(
        switchSettingData: SwitchSettingData,
        oldSwitchSettingData: SwitchSettingData?,
        isApplied: Boolean
    ): Boolean {
        // All three arguments, including isApplied, are ignored, so callers always see success and
        // nothing is stored.
        return true
    }

}
