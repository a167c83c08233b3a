/*
 * Keeps an editable list of named setting values for one unit and, when a preset is supplied,
 * writes them back into that preset's unit settings. At construction the list comes either from
 * the given values or from the first stored unit setting that matches the unit. Callers read,
 * check and upsert values by name. Later they call save, which merges the list into the preset and
 * then persists it.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter

import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWId
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchUnit
import com.fendavex.etubeproject.sharedcode.repository

abstract class PresetReadWriter(
    private val unit: UnitProtocol,
    val bikeSettings: Preset? = null,
    settingValues: List<SettingValue>? = null,
) {

    /**
     * Entries are keyed by name, and the private upsert keeps each name at most once.
     */
    val settingValues: MutableList<SettingValue>

    init {
        // The settingValues argument is used only when there is no preset; with a preset it is
        // ignored, and an empty list results if no unit setting matches.
        if (bikeSettings == null) {
            this.settingValues = settingValues?.toMutableList() ?: mutableListOf()
        } else {
            val setting = bikeSettings?.setting?.firstOrNull { unitSetting ->
                isTargetSetting(unitSetting)
            }

            this.settingValues = setting?.settingValues?.toMutableList() ?: mutableListOf()
        }
    }

    fun getSettingValue(key: String): SettingValue? {
        return settingValues.find { it.name == key }
    }

    /**
     * An absent key counts as not needing apply, so only a stored value with isApplied false
     * returns true.
     */
    fun needsApply(key: String): Boolean {
        val settingValue = settingValues.find { it.name == key } ?: return false
        return !settingValue.isApplied
    }

    fun setSettingValue(
        key: String,
        value: String,
        isEnabled: Boolean = true,
        isApplied: Boolean = true,
        isError: Boolean = false,
    ): Boolean {
        val settingValue = SettingValue(key, value, isApplied, isEnabled).apply {
            this.isError = isError
        }

        // Only values not yet applied are stamped with the repository's current item name and unit
        // before being stored.
        return if (isApplied) {
            setSettingValue(settingValue)
        } else {
            settingValue.apply {
                presetItemName = repository.currentItemName
                presetUnitName = repository.currentItemUnit
            }
            setSettingValue(settingValue)
        }

    }

    private fun setSettingValue(settingValue: SettingValue): Boolean {
        // A matching name is replaced in place, keeping its position; for example, setting "b" in
        // [a, b] overwrites index 1 instead of appending.
        val index = settingValues.indexOfFirst { it.name == settingValue.name }
        if (index == -1) {
            settingValues.add(settingValue)
        } else {
            settingValues.set(index, settingValue)
        }

        return true
    }

    fun save(): Boolean {
        updateBikeSettings()
        // With no preset there is nothing to persist, and the call reports success.
        return bikeSettings?.save() ?: true
    }

    /**
     * Whether the stored unit setting belongs to this unit, matched by model number
     * and, where available, by the wireless or wired DCAS id.
     */
    private fun isTargetSetting(setting: Preset.UnitSetting): Boolean {
        // For a wireless switch with a cached serial, both the model and the DcasWId built from
        // that serial must match; without a serial, the model alone decides.
        if (unit.isWirelessSwitch) {
            val cachedProductSerialNo = unit.cachedProductSerialNo ?: ""
            val succeededWireless = unit.cachedProductSerialNo != null
            val dcasWId = DcasWId.createInstance(cachedProductSerialNo).dcasWId

            if (succeededWireless) return (setting.dcasWId == dcasWId) && setting.modelNo == unit.modelNo
            else return setting.modelNo == unit.modelNo
        } else if (setting.unit is SwitchUnit) {
            if (setting.modelNo != unit.modelNo) return false
            // A wired switch unit setting matches only when the serial's string form equals the
            // stored dcasId; a unit with no serial accepts any model match.
            unit.serialNo?.let {
                val dcasId = it.toString()
                return setting.dcasId == dcasId
            }
            return true
        } else {
            return setting.modelNo == unit.modelNo
        }
    }

    fun updateBikeSettings() {
        val settingValues = settingValues
        val tempBikeSettings = bikeSettings ?: return
        val tempSetting = Preset.makeUnitSetting(unit, settingValues)
        // This match differs from the one used at construction: it branches on whether this unit
        // is a SwitchUnit, and requires a non-null dcasId or dcasWId equal to the one built from
        // the current unit.
        val setting = tempBikeSettings.setting?.find { unitSetting ->
            if (unit is SwitchUnit) {
                unitSetting.modelNo == unit.modelNo &&
                        ((unitSetting.dcasId != null && unitSetting.dcasId == tempSetting.dcasId) ||
                                (unitSetting.dcasWId != null && unitSetting.dcasWId == tempSetting.dcasWId))
            } else {
                unitSetting.modelNo == unit.modelNo
            }
        }
        if (setting != null) {
            setting.settingValues = settingValues
        } else {
            // With no matching entry, the new unit setting is appended to a copy of the preset's
            // list, and that copy replaces the list.
            bikeSettings?.setting = tempBikeSettings.setting?.toMutableList()?.let {
                it.add(tempSetting)
                it
            }
        }
    }
}
