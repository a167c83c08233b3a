/*
 * Keeps the shift limit in the preset's setting values under one key instead of talking to a unit.
 * Reading parses the stored string into a Byte and uses it for both directions. Writing stores
 * only the up value, passing the unit's canSetShiftLimit flag and isApplied on to setSettingValue.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.di2master

import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.LumpShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.PresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DI2MasterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

class Di2MasterPresetReadWriter(
    override val unit: UnitProtocol,
    bikeSettings: Preset? = null,
    settingValues: List<SettingValue>? = null
) : PresetReadWriter(unit, bikeSettings, settingValues), Di2MasterReadWriter {
    override suspend fun readShiftLimit(): LumpShiftLimit? {
        // Returns null when the key has no setting or its value is null.
        val value = getSettingValue(Di2MasterPresetItem.SHIFT_LIMIT.key)?.value ?: return null
        // The preset stores a single value that is used for both directions
        val shiftLimit = value.toByte()
        return LumpShiftLimit(shiftLimit, shiftLimit)
    }

    override suspend fun writeShiftLimit(
        up: Byte,
        down: Byte,
        isApplied: Boolean
    ): Boolean {
        // A unit that is not a DI2MasterUnit makes this cast throw ClassCastException.
        val unit = this.unit as DI2MasterUnit
        // down is dropped, so up=3, down=5 stores "3" and a later read gives (3, 3).
        return setSettingValue(
            Di2MasterPresetItem.SHIFT_LIMIT.key,
            up.toString(),
            unit.canSetShiftLimit,
            isApplied
        )
    }
}
