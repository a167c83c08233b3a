/*
 * Carries a preset in the form exchanged with the API, with creation and update times kept as ISO
 * 8601 strings. It converts itself either into a Preset or into a PresetForApiCommunication.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.common.CommonDate
import kotlinx.serialization.Serializable

@Serializable
class PresetDataForApiCommunication(
    var id: Int? = null,
    var myBikeId: Int? = null,
    var name: String,
    var setting: MutableList<Preset.UnitSetting>,
    var isLatest: Boolean,
    var updateSeqNum: Long,
    var createdAt: String,
    var updatedAt: String,
    var appVersion: String
) {
    /**
     * このデータからpresetを作成する
     * @return Preset
     */
    fun toPreset(): Preset {
        // Only createdAt and updatedAt change form: CommonDate.iso8601ToMillis turns each ISO 8601
        // string into milliseconds, while every other field passes through as is and myBikeId
        // fills Preset's myBikeID.
        return Preset(
            id = id,
            myBikeID = myBikeId,
            name = name,
            setting = setting,
            isLatest = isLatest,
            updateSeqNum = updateSeqNum,
            createdAt = CommonDate.iso8601ToMillis(createdAt),
            updatedAt = CommonDate.iso8601ToMillis(updatedAt),
            appVersion = appVersion
        )
    }

    fun toPresetForApiCommunication(): PresetForApiCommunication {
        // Unlike toPreset, the timestamps stay as strings here, so this is a field-for-field copy.
        return PresetForApiCommunication(
            id = id,
            myBikeId = myBikeId,
            name = name,
            setting = setting,
            isLatest = isLatest,
            updateSeqNum = updateSeqNum,
            createdAt = createdAt,
            updatedAt = updatedAt,
            appVersion = appVersion
        )
    }
}
