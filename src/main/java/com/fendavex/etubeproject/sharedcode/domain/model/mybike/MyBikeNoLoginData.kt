/*
 * Serializable payload holding a bike's units, optional presets, a country id and a device id.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import kotlinx.serialization.Serializable

@Serializable
data class MyBikeNoLoginData(
    val units: List<MyBikeUnit>,
    val presets: List<Preset>? = null,
    val countryID: Int,
    val deviceID: String
) {
    companion object {
        /**
         * Units go through makeListForDB; presets pass as they are and may be null.
         */
        fun make(bike: MyBike, countryID: Int, deviceID: String): MyBikeNoLoginData =
            MyBikeNoLoginData(bike.myBikeUnits.makeListForDB(), bike.presets, countryID, deviceID)
    }
}
