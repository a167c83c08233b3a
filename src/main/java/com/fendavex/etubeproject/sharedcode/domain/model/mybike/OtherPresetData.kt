/*
 * Serializable record of a preset saved for another bike, holding optional unit settings, a latest
 * flag, a sequence number and timestamps.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import kotlinx.serialization.Serializable

/**
 * When decoding, a missing setting field becomes an empty list, so only an explicit null yields
 * null.
 */
@Serializable
data class OtherPresetData (
    val id: Int,
    val otherBikeId: Int,
    val name: String?,
    val setting: List<Preset.UnitSetting>? = arrayListOf(),
    val isLatest: Boolean,
    val updateSeqNum: Long,
    val createdAt: Long,
    val updatedAt: Long
)
