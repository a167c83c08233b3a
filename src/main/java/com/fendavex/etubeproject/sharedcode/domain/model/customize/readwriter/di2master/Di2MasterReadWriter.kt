/*
 * Declares the shift-limit read and write that each master implementation must supply, and a
 * factory that picks one. The other overrides only forward to the MasterReadWriter defaults. The
 * factory returns a mock when bleManager.isMock is set, otherwise a unit-backed writer for a
 * connected unit, otherwise a preset-backed one built from bikeSettings.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.di2master

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.GearNumberLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.LumpShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.MasterReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units

interface Di2MasterReadWriter : MasterReadWriter {
    override suspend fun readShiftLimit(): LumpShiftLimit?
    override suspend fun writeShiftLimit(
        up: Byte,
        down: Byte,
        isApplied: Boolean
    ): Boolean
    override suspend fun getGearNumberLimit(): GearNumberLimit? {
        return super.getGearNumberLimit()
    }

    override fun isConnected(): Boolean =
        super.isConnected()

    override suspend fun setUnits(units: Units) {
        super.setUnits(units)
    }

    companion object {
        /**
         * For example, with isMock false and the unit disconnected, this returns a preset writer,
         * so later writes change only the preset.
         */
        fun new(unit: UnitProtocol, bikeSettings: Preset? = null): Di2MasterReadWriter {
            return if (bleManager.isMock) {
                Di2MasterMockReadWriter(unit)
            } else {
                if (unit.isConnected) {
                    Di2MasterUnitReadWriter(unit)
                } else {
                    // settingValues keeps its default of null.
                    Di2MasterPresetReadWriter(unit,bikeSettings)
                }
            }
        }
    }
}
