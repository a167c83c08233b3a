/*
 * Serves the wireless reads and writes from stored preset setting values instead of a live unit.
 * Each read finds a setting by item key and converts its string to the domain type, and each write
 * turns the value into a string and stores it through the inherited setSettingValue. The
 * interactive setting uses the SCM item key, and the others use wireless keys.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.wireless

import com.fendavex.etubeproject.sharedcode.domain.model.WirelessMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.PresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.scm.SCMPresetItem
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

class WirelessPresetReadWriter(
    override val unit: UnitProtocol,
    bikeSettings: Preset? = null,
    settingValues: List<SettingValue>? = null
) : PresetReadWriter(unit, bikeSettings, settingValues), WirelessReadWriter {

    override suspend fun readWirelessMode(): WirelessMode? {
        // Null when the setting is absent; non-numeric text makes toInt throw, and this method
        // does not catch it.
        return getSettingValue(WirelessPresetItem.WIRELESS_MODE.key)?.value?.toInt()?.let {
            WirelessMode.fromValue(
                it
            )
        }
    }

    override suspend fun readDeviceName(): String? {
        return getSettingValue(WirelessPresetItem.DEVICE_NAME.key)?.value
    }

    override suspend fun readInteractiveSetting(): Byte? {
        // Scans settingValues directly, taking the first entry named by the SCM key; text outside
        // -128..127, such as "200", makes toByte throw.
        return settingValues.firstOrNull { it.name == SCMPresetItem.INTERACTIVE_SETTING.key }?.value?.toByte()
    }

    override suspend fun writeWirelessMode(wirelessMode: WirelessMode, isApplied: Boolean): Boolean {
        return setSettingValue(WirelessPresetItem.WIRELESS_MODE.key, wirelessMode.value.toString(), isApplied = isApplied)
    }

    override suspend fun writeDeviceName(newDeviceName: String): Boolean {
        return setSettingValue(WirelessPresetItem.DEVICE_NAME.key, newDeviceName)
    }

    override suspend fun writeInteractiveSetting(wirelessSetting: Byte, isApplied: Boolean): Boolean {
        return setSettingValue(SCMPresetItem.INTERACTIVE_SETTING.key, wirelessSetting.toString(), isApplied = isApplied)
    }
}
