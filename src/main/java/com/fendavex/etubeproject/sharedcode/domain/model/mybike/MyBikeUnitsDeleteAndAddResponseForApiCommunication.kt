/*
 * Kotlinx-serializable wrapper for a list of bike units; the list itself may be null.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import kotlinx.serialization.Serializable

@Serializable
data class MyBikeUnitsDeleteAndAddResponseForApiCommunication(
    val myBikeUnits: List<MyBikeUnitForApiCommunication>?,
)
