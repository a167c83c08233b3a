package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

/**
 * Shifting advice of the drive unit; NO_DATA stands for a value that was not read.
 */
enum class ShiftingAdviceType(val value: Int) {
    OFF(0),
    ON(1),
    NO_DATA(0xFF);

    /** A value that was not read (NO_DATA) is not a valid setting. */
    fun isIllegalValue(): Boolean = this == NO_DATA

    companion object {
        fun fromValue(value: Int?): ShiftingAdviceType? = values().firstOrNull { it.value == value }
    }
}
