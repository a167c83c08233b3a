/*
 * Serializable payload listing named units, each carrying its images and an upload-time string.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitimage

import kotlinx.serialization.Serializable

@Serializable
data class UnitImagesResponse(
    val units: List<Unit>
) {
    /**
     * Inside this class, Unit refers to this nested type rather than kotlin.Unit.
     */
    @Serializable
    data class Unit(
        val name: String,
        val images: List<UnitImageResponse.UnitImage>,
        val uploadedAt: String
    )

}
