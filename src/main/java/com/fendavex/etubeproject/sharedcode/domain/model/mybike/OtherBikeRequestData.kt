/*
 * Serializable payload pairing a bike's units, converted by makeListForDB, with its presets;
 * presets defaults to null when not supplied.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import kotlinx.serialization.Serializable

@Serializable
data class OtherBikeRequestData(
    val units: List<MyBikeUnit>,
    val presets: List<Preset>? = null
) {
    companion object {
        fun make(bike: MyBike) = OtherBikeRequestData(
            units = bike.myBikeUnits.makeListForDB(),
            presets = bike.presets
        )
    }
}
