/*
 * Holds a serializable, editable copy of a preset's fields and converts it back and forth with
 * Preset, and also into the API transfer form. Data comes in through make, may be changed through
 * the var properties, and leaves through toPreset or toPresetDataForApiCommunication.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.common.CommonDate
import kotlinx.serialization.Serializable

@Serializable
class PresetData(
    var id: Int? = null,
    var myBikeID: Int? = null,
    var name: String,
    var setting: MutableList<Preset.UnitSetting>,
    var isLatest: Boolean,
    var updateSeqNum: Long,
    var createdAt: Long,
    var updatedAt: Long,
    var appVersion: String,
) {
    companion object {
        /**
         * A null preset setting becomes an empty list, because setting is non-null in this class;
         * every other field is copied as is.
         */
        fun make(preset: Preset): PresetData {
            return PresetData(
                id = preset.id,
                myBikeID = preset.myBikeID,
                name = preset.name,
                isLatest = preset.isLatest,
                setting = preset.setting ?: arrayListOf(),
                updateSeqNum = preset.updateSeqNum,
                createdAt = preset.createdAt,
                updatedAt = preset.updatedAt,
                appVersion = preset.appVersion,
            )
        }
    }

    /**
     * Copies each field back one for one, with no defaults or conversions.
     */
    fun toPreset(): Preset {
        return Preset(
            id = id,
            myBikeID = myBikeID,
            name = name,
            setting = setting,
            isLatest = isLatest,
            updateSeqNum = updateSeqNum,
            createdAt = createdAt,
            updatedAt = updatedAt,
            appVersion = appVersion,
        )
    }


    /**
     * createdAt and updatedAt are stored here as Long values and are converted by
     * CommonDate.millisToIso8601 only in this form; myBikeID also goes to the parameter spelled
     * myBikeId.
     */
    fun toPresetDataForApiCommunication(): PresetDataForApiCommunication {
        return PresetDataForApiCommunication(
            id = id,
            myBikeId = myBikeID,
            name = name,
            setting = setting,
            isLatest = isLatest,
            updateSeqNum = updateSeqNum,
            createdAt = CommonDate.millisToIso8601(createdAt),
            updatedAt = CommonDate.millisToIso8601(updatedAt),
            appVersion = appVersion
        )
    }
}
