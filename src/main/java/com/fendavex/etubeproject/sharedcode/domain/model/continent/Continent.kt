/*
 * Serializable record that pairs a continent's numeric id and name with the list of countries in
 * it.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.continent

import com.fendavex.etubeproject.sharedcode.domain.model.country.Country
import kotlinx.serialization.Serializable

@Serializable
data class Continent(
  val id: Int,
  val continent: String,
  val countries: List<Country>,
)
