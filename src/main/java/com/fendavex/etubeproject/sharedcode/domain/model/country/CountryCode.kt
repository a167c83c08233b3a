/*
 * Holds one country code string as a serializable value compared by content.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.country

import kotlinx.serialization.Serializable

@Serializable
data class CountryCode(val countryCode: String)
