/*
 * Holds a bike record with its units, presets, sequence number and timestamps, serializable with
 * kotlinx.serialization.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import kotlinx.serialization.Serializable

/**
 * Units and presets default to empty lists when absent from decoded input, and stay reassignable.
 */
@Serializable
data class OtherBikeData(
    val id: Int,
    val userId: Int?,
    var units: List<OtherBikeUnitData> = emptyList(),
    var presets: List<OtherPresetData> = emptyList(),
    val updateSeqNum: Long,
    val createdAt: Long,
    val updatedAt: Long,
)
