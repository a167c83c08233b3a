package com.fendavex.etubeproject.sharedcode.domain.model.unitimage

/**
 * ユニット画像の形。value は API の type の値。
 */
enum class UnitImageType(val value: Int) {
    SQUARE(1),
    RECTANGLE(2);

    companion object {
        /**
         * An unknown number gives the square image.
         */
        fun fromValue(value: Int): UnitImageType = values().firstOrNull { it.value == value } ?: SQUARE
    }
}
