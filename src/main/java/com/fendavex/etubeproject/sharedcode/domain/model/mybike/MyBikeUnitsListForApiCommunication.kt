/*
 * Kotlinx-serializable wrapper for a bike unit list that cannot be null.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import kotlinx.serialization.Serializable

@Serializable
data class MyBikeUnitsListForApiCommunication(
    val myBikeUnits: List<MyBikeUnitForApiCommunication>,
)
