package com.fendavex.etubeproject.sharedcode.domain.model.crop

/**
 * Where a bike image comes from; the value is passed between screens as text.
 */
enum class ImageSource(val value: Int) {
    NONE(0),
    ALBUM(1),
    CAMERA(2),
    BIKE_BRAND(3);

    companion object {
        /**
         * Unknown values give NONE.
         */
        fun fromValue(value: Int): ImageSource = values().firstOrNull { it.value == value } ?: NONE
    }
}
