/*
 * Serializable wrapper that sends a list of bike skins as one object.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.skin

import kotlinx.serialization.Serializable

@Serializable
data class BikeSkinsResponse(
    val bikeSkins: List<BikeSkin>
)
