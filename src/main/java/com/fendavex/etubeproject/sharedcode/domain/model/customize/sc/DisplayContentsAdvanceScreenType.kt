package com.fendavex.etubeproject.sharedcode.domain.model.customize.sc

import com.fendavex.etubeproject.sharedcode.localization

/**
 * Layout of a display page; the value is the page's screen byte and splits the number of data
 * fields the layout shows.
 */
enum class DisplayContentsAdvanceScreenType(val value: Byte, val splits: Int) {
    NONE(0x00, 0),
    DIVISIONS_2_SUB(0x01, 2),
    DIVISIONS_4(0x02, 4),
    DIVISIONS_4_SUB(0x03, 4),
    DIVISIONS_6_SUB(0x04, 6);

    val title: String
        get() = when (this) {
            NONE -> ""
            DIVISIONS_2_SUB -> localization.m7Second
            DIVISIONS_4, DIVISIONS_4_SUB -> localization.m7Fourth
            DIVISIONS_6_SUB -> localization.m7Sixth
        }

    fun isNone(): Boolean = this == NONE

    fun isDivisions2Sub(): Boolean = this == DIVISIONS_2_SUB

    fun isDivisions4Sub(): Boolean = this == DIVISIONS_4_SUB

    fun isDivisions6Sub(): Boolean = this == DIVISIONS_6_SUB

    companion object {
        fun fromValueOrNull(value: Byte): DisplayContentsAdvanceScreenType? = values().firstOrNull { it.value == value }
    }
}
