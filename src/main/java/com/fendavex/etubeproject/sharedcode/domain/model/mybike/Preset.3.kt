package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.google.gson.annotations.SerializedName
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.sync.Syncable
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchUnit
import com.fendavex.etubeproject.sharedcode.extensions.indexOfFirstOrNull
import kotlinx.serialization.Serializable

@Serializable
data class Preset(
    var info: Info? = null,
    @SerializedName("Di2Calibrations")
    var di2Calibrations: List<Di2Calibration>? = null,
    @SerializedName("UserDefineUI")
    var userDefineUI: UserDefineUI? = null,
    private var setting: MutableList<UnitSetting>? = null,
    @SerializedName("EtubeVersion")
    override var etubeVersion: String? = null,
    override var modifiedAt: String? = null,
    override var deleted: Boolean = false,
    override var syncCode: SyncStatusCode = SyncStatusCode.INITIAL
) : Syncable {

    private fun mergeUnitSettings(unitSettings: List<UnitSetting>) {
        // The list is created up front because the safe calls below would silently skip add and
        // set on a null list.
        if (setting == null) {
            setting = mutableListOf()
        }
        unitSettings.forEach { newSetting ->
            val isSwitchUnit = newSetting.unit is SwitchUnit
            val index = if (isSwitchUnit) {
                // Switch units share a model number, so they are also matched by DCAS id or DCAS wireless id
                setting?.indexOfFirstOrNull { existingSetting ->
                    existingSetting.modelNo == newSetting.modelNo &&
                            when {
                                // A DCAS id match wins first. Otherwise the wireless id decides,
                                // but only when the stored entry has one. A stored entry with
                                // neither id never matches, so the new one is appended.
                                existingSetting.dcasId != null &&
                                        existingSetting.dcasId == newSetting.dcasId -> true
                                existingSetting.dcasWId != null ->
                                    existingSetting.dcasWId == newSetting.dcasWId

                                else -> false
                            }
                }
            } else {
                // Non-switch units match on model number alone, and two null model numbers also
                // match. Only the first match is replaced.
                setting?.indexOfFirstOrNull { it.modelNo == newSetting.modelNo }
            }
            // Entries added earlier in this same call can be matched here, so a later duplicate in
            // unitSettings replaces an earlier one.
            if (index == null) {
                // add new if no matching setting exists
                setting?.add(newSetting)
            } else {
                // Keep the etube device name
                setting?.get(index)?.let {
                    // set() below drops the old entry, so its device name is appended to the
                    // incoming values first. This mutates the caller's newSetting object.
                    val etubeDevice = getDeviceName(it)
                    if (!etubeDevice.isNullOrEmpty()) {
                        newSetting.apply {
                            settingValues = settingValues + etubeDevice
                        }
                    }
                }
                // replace the old one by the index
                setting?.set(index, newSetting)
            }
        }
    }

    /**
     * Removes STSW unit settings that have neither a DCAS id nor a DCAS wireless id.
     * */
    private fun removeInvalidSwitchUnitSetting() {
        setting?.apply {
            removeAll {
                it.unit is STSWUnit && it.dcasId == null && it.dcasWId == null
            }
        }
    }

    @Serializable
    data class Info(
        @SerializedName("DisplayName")
        var displayName: String = "",
        @SerializedName("TimeStamp")
        var timeStamp: String? = null,
        @SerializedName("Description1")
        var description1: String = "",
        @SerializedName("Description2")
        var description2: String = "",
        @SerializedName("CreatedModelNo")
        var createdModelNo: String = "",
        @SerializedName("CreatedSetNo")
        var createdSetNo: String = "",
        @SerializedName("CreatedModelYear")
        var createdModelYear: String = "",
        @SerializedName("FileVersion")
        var fileVersion: String = "",
        @SerializedName("HashCode")
        var hashCode: String = ""
    )

    @Serializable
    data class UnitSetting(

        @SerializedName("Setting")
        var settingValues: List<SettingValue> = listOf(),
        @SerializedName("unit")
        var unit: UnitProtocol,

        /**
         * The optional information to deal with some special units
         * at the same time and stored to the latest preset model
         * */
        // Optional: E-TUBEPROJECT - Infos : Unit Model No
        @SerializedName("ModelNo")
        var modelNo: String? = "",
        var dcasId: String? = null,
        var dcasWId: String? = null,
    )
}
