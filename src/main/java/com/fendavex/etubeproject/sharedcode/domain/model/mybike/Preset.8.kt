package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.sync.Syncable
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import kotlinx.serialization.Serializable

/**
 * The setting list is private and mutable, so only this class can replace it, yet it is still
 * serialized with the preset.
 */
@Serializable
data class Preset(
    private var setting: List<UnitSetting>,
) : Syncable {

    /**
     * 각 Unit의 설정값
     */
    @Serializable
    data class UnitSetting(
        val modelNo: String,
        val firmwareVersion: String,
        val dcasId: String? = null,
        val dcasWId: String? = null,
        val unitCategory: Int? = null,
        var settingValues: List<SettingValue> = emptyList(),
    ) {
        // Resolved on first access; not part of the serialized form
        val unit: UnitProtocol by lazy {
            // A null unitCategory is looked up as category 0, and the unit is fetched once per
            // UnitSetting instance.
            UnitProviderFactoryImpl.SmartSync()
                .unitProvider
                .getUnit(
                    category = unitCategory ?: 0,
                    modelNo = modelNo
                )
        }
    }

}
