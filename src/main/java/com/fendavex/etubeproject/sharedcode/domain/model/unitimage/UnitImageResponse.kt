/*
 * Serializable payload listing unit images with an upload time string; each image keeps its type
 * as a raw integer and converts it to an enum only when read.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitimage

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import util001.framework.init.StringConstants2

@Serializable
data class UnitImageResponse(
    val unitImages: List<UnitImage>,
    val uploadedAt: String
) {
    @Serializable
    data class UnitImage(
        @SerialName(StringConstants2.TYPE)
        val type: Int,
        val url: String
    ) {
        /**
         * Recomputed through fromValue on every access; the result is not cached.
         */
        val typeEnum: UnitImageType
            get() = UnitImageType.fromValue(type)
    }
}
