package com.fendavex.etubeproject.sharedcode.domain.model.customize.fh

/**
 * Number of rear speeds a freehub shifts; the value is the gear count.
 */
enum class FHRearMaxGear(val value: Int) {
    G10(10),
    G11(11),
    INVALID(0xFF);

    companion object {
        /**
         * Null and unknown counts give INVALID.
         */
        fun fromValue(value: Int?): FHRearMaxGear = values().firstOrNull { it.value == value } ?: INVALID

        fun fromValue(value: Byte?): FHRearMaxGear = fromValue(value?.toInt())
    }
}
