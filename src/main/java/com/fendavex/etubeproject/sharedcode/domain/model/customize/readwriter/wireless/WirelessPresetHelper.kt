/*
 * Reads a wireless unit's preset settings and writes them back. readSettings reads the wireless
 * mode and then the device name from the unit through a WirelessReadWriter, and copies each into a
 * WirelessPresetReadWriter whose setting values become the result. writeSettings goes the other
 * way, taking the wireless mode from the given settings and sending it to the unit. Each
 * read-writer gets setUnits before use, and both paths cast unit to WirelessUnit.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.wireless

import com.fendavex.etubeproject.sharedcode.domain.model.WirelessMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.CustomizeReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.core.PresetHelperBase
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.scm.SCMPresetItem
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessUnit

class WirelessPresetHelper(unit: UnitProtocol, units: Units) : PresetHelperBase(unit, units) {
    override suspend fun readSettings(): ReadSettingsResult {
        val readWriter: WirelessReadWriter = WirelessUnitReadWriter.new(unit)
        val presetReadWriter = WirelessPresetReadWriter(unit)
        readWriter.setUnits(units)
        presetReadWriter.setUnits(units)

        if ((unit as WirelessUnit).canCustomizeWirelessMode) {
            val wirelessMode = readWriter.readWirelessMode()
            // A null or INVALID mode aborts the whole read with a read error, so no partial preset
            // is returned.
            if (wirelessMode == null || wirelessMode == WirelessMode.INVALID) {
                return makeReadError()
            }
            presetReadWriter.writeWirelessMode(wirelessMode)
        } else {
            // When the mode can't be customized, the device name is not read, and the result is
            // whatever the new preset read-writer already holds.
            return ReadSettingsResult.Success(presetReadWriter.settingValues.toList())
        }

        val deviceName = readWriter.readDeviceName()
        if (deviceName == null) {
            return makeReadError()
        }
        presetReadWriter.writeDeviceName(deviceName)

        return ReadSettingsResult.Success(presetReadWriter.settingValues.toList())
    }

    override suspend fun writeSettings(settings: List<SettingValue>): Boolean {
        return writeSettings(settings, WirelessUnitReadWriter(unit))
    }

    override suspend fun writeSettings(settings: List<SettingValue>, customizeWriter: CustomizeReadWriter?): Boolean {
        // The cast throws if customizeWriter is null or not a WirelessReadWriter.
        val readWriter = customizeWriter as WirelessReadWriter
        val presetReadWriter = WirelessPresetReadWriter(unit, settingValues = settings)
        presetReadWriter.setUnits(units)
        readWriter.setUnits(units)

        val unitEnum = unit as WirelessUnit

        // Only the wireless mode is sent to the unit. Each early return below reports success
        // without writing anything.
        val wirelessMode = presetReadWriter.readWirelessMode()
        if (wirelessMode == null) {
            return true
        }
        if (!presetReadWriter.needsApply(SCMPresetItem.WIRELESS_MODE.key)) {
            return true
        }
        if (wirelessMode == WirelessMode.INVALID) {
            // no op
            return true
        }
        if (!unitEnum.canCustomizeWirelessMode) {
            return true
        }

        // The unit write's own result becomes the method's result.
        return readWriter.writeWirelessMode(wirelessMode)
    }
}
