/*
 * Serializable payload carrying IDs to delete alongside bike units to add.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import kotlinx.serialization.Serializable

/**
 * Both lists are nullable, so either may be null.
 */
@Serializable
data class MyBikeUnitsDeleteAndAddRequestForApiCommunication(
    val deleteIds: List<Int>?,
    val myBikeUnits: List<MyBikeUnitForApiCommunication>?
)
