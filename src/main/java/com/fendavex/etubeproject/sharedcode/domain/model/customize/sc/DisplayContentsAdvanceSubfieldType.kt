/*
 * Maps each field byte of a display page to a content type and its localized label. fromValue
 * scans the constants in order and falls back to NONE, so any byte outside 0x00 to 0x0C reads as
 * an empty field whose title is the empty string.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.sc

import com.fendavex.etubeproject.sharedcode.localization

/**
 * Data shown in one field of a display page; the value is the field byte.
 */
enum class DisplayContentsAdvanceSubfieldType(val value: Byte) {
    NONE(0x00),
    /**
     * DST and ODO use the same titles as the always-shown DST and ODO in
     * DisplayContentDefaultType.
     */
    DST(0x01),
    ODO(0x02),
    RANGE(0x03),
    TRIP_TIME(0x04),
    SPD(0x05),
    AVG_SPD(0x06),
    MAX_SPD(0x07),
    CADENCE(0x08),
    BATTERY(0x09),
    PROFILE(0x0A),
    CLOCK(0x0B),
    GEAR(0x0C);

    val title: String
        get() = when (this) {
            NONE -> ""
            DST -> localization.unitDUTravelingDistance
            ODO -> localization.unitDUTotalDistance
            RANGE -> localization.unitSCEWRangeOverview
            TRIP_TIME -> localization.commonsDrivingTime
            SPD -> localization.m7CurrentSpeed
            AVG_SPD -> localization.m7Avg
            MAX_SPD -> localization.m7Max
            CADENCE -> localization.commonsCadence
            BATTERY -> localization.m7BatteryLevel
            PROFILE -> localization.m7AssistProfile
            CLOCK -> localization.customizeDisplayNowTime
            GEAR -> localization.m7GearPosition
        }

    companion object {
        /**
         * Unknown field bytes give NONE.
         */
        fun fromValue(value: Byte): DisplayContentsAdvanceSubfieldType = values().firstOrNull { it.value == value } ?: NONE
    }
}
