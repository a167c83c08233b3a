/*
 * Serializable record of one unit linked to another bike through otherBikeId, holding its serial
 * numbers, product details, category, type, firmware version and timestamps.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import kotlinx.serialization.Serializable

/**
 * Only the two parent serial fields are var, so they alone can be reassigned after construction.
 */
@Serializable
data class OtherBikeUnitData(
    val id: Int,
    val otherBikeId: Int,
    val dcasSerialNo: String?,
    val productionSerialNo: String?,
    val powerMeterId: String?,
    val productName: String?,
    val unitCategory: Int,
    val unitType: Int,
    val allFwVersion: String?,
    var parentDcasSerialNo: String?,
    var parentProductionSerialNo: String?,
    val otherCompanyProductNames: String?,
    val createdAt: Long,
    val updatedAt: Long
)
