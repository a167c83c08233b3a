package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.Version
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncStatus
import com.fendavex.etubeproject.sharedcode.domain.model.sync.Syncable
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import kotlinx.serialization.Serializable

@Serializable
class Preset() : Syncable {

    var id: Int? = null
    var myBikeID: Int? = null

    lateinit var name: String

    var setting: List<UnitSetting>? = null

    var isLatest: Boolean = false
    var updateSeqNum = 0L

    var createdAt = 0L
    var updatedAt = 0L
    lateinit var appVersion: String

    override lateinit var syncStatus: SyncStatus
    var filePath: String? = null

    fun findSettingValues(unit: UnitProtocol): List<SettingValue>? {

        // An index of -1 means the preset has no setting for this unit
        val index = indexOfUnitSetting(unit).let {
            if (it == -1) return null
            it
        } ?: return null
        return setting?.get(index)?.let {
            return it.settingValues
        } ?: return null
    }

    fun getDisabledSettingValues(): List<SettingValue> {
        // Always returns a new list, which is empty when there are no settings.
        val list = mutableListOf<SettingValue>()
        setting?.let { settings ->
            settings.forEach { unitSetting ->
                val disabledValues =
                    unitSetting.settingValues.filter { settingValue -> !settingValue.isEnabled }
                list.addAll(disabledValues)
            }
        }
        return list
    }

    fun getFileName(): String {
        val createdAt = CommonDate(createdAt)
        // The name is the 15-character timestamp plus ".dat", so presets created in the same
        // second get the same name.
        val createdAtFormated = createdAt.format("yyyyMMdd_HHmmss")

        return "$createdAtFormated.dat"
    }

    fun getHasNotAppliedSettingValue(): Boolean {
        // Returns true at the first value not yet applied, and false when there are no settings.
        setting?.let { preset ->
            preset.forEach { presetSetting ->
                if (presetSetting.settingValues.any { settingValue -> !settingValue.isApplied }) {
                    return true
                }
            }
            return false
        } ?: return false
    }

    fun getPresetVersion(): Version {
        // An empty appVersion falls back to 0.0.0. An unset appVersion throws instead.
        return if (appVersion.isNotEmpty())
            Version(appVersion)
        else
            Version(0, 0, 0)
    }

    fun getUnitSetting(value: Int): UnitSetting?
    {
        // Only the first unit setting with a matching category is returned, or null if none
        // matches.
        return setting?.firstOrNull { presetSetting -> presetSetting.unitCategory == value }
    }

    /**
     * Equality and hashCode use the same fields and leave out filePath, so two presets stored at
     * different paths still compare equal. Keep both methods in step when adding fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Preset) return false

        if (id != other.id) return false
        if (myBikeID != other.myBikeID) return false
        if (name != other.name) return false
        if (setting != other.setting) return false
        if (isLatest != other.isLatest) return false
        if (updateSeqNum != other.updateSeqNum) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (appVersion != other.appVersion) return false
        if (syncStatus != other.syncStatus) return false

        return true
    }

    /**
     * Touching name, appVersion or syncStatus here throws if any of them was never set.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (myBikeID?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + (setting?.hashCode() ?: 0)
        result = 31 * result + isLatest.hashCode()
        result = 31 * result + updateSeqNum.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + appVersion.hashCode()
        result = 31 * result + syncStatus.hashCode()
        return result
    }

    fun isSameUnitGroup(units: Units): Boolean {
        val presetDcasWIDArray = getPresetDcasWIDArray()
        val unitDcasWIDArray = getUnitDcasWIDArray(units)

        val presetDcasSerialArray = getPresetDcasSerialArray()
        val unitDcasSerialArray = getUnitDcasSerialArray(units)

        val presetUnitsNoArray = getPresetModelNoArray()
        val unitUnitsNoArray = getUnitModelNoArray(units)

        // All three arrays must match element by element and in the same order.
        return presetDcasWIDArray.contentEquals(unitDcasWIDArray) &&
                presetDcasSerialArray.contentEquals(unitDcasSerialArray) &&
                presetUnitsNoArray.contentEquals(unitUnitsNoArray)
    }

    /**
     * Changes the unit settings in place. Afterwards getDisabledSettingValues returns an empty
     * list.
     */
    fun removeDisabledSettings() {
        setting?.forEach { presetSetting ->
            presetSetting.settingValues = presetSetting.settingValues.filter { value -> value.isEnabled }
        }
    }
}
