/*
 * Holds one country record that kotlinx.serialization can encode and decode.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.country

import kotlinx.serialization.Serializable

/**
 * When decoding, an absent gigyaCountry becomes null and an absent canLoginGigya becomes false.
 */
@Serializable
data class Country(
    val id: Int,
    val continentID: Int,
    val country: String,
    val gigyaCountry: String? = null,
    val countryCode: String,
    val canLoginGigya: Boolean = false
)
