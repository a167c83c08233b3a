package com.fendavex.etubeproject.sharedcode.presentation.finetunemode

import com.fendavex.etubeproject.sharedcode.localization

/**
 * How an assist profile is set: basic mode sets each assist mode's values, fine tune mode tunes one
 * curve. value is what the unit and the preset file hold.
 */
enum class ProfileModeType(val value: Byte) {
    BASIC_MODE(0),
    FINE_TUNE_MODE(1);

    val modeName: String
        get() = when (this) {
            BASIC_MODE -> localization.m7BasicMode
            FINE_TUNE_MODE -> localization.m7FineTuneMode
        }

    companion object {
        fun fromValue(value: Byte): ProfileModeType? = values().firstOrNull { it.value == value }
    }
}
