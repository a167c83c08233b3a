package com.fendavex.etubeproject.sharedcode.presentation.bikesetting

import com.fendavex.etubeproject.sharedcode.localization

/**
 * DEBUG is shown in debug builds only, so its heading is not localized.
 */
enum class BikeSettingSectionType {
    BIKE,
    PRESET,
    DEBUG;

    val title: String
        get() = when (this) {
            BIKE -> localization.m6Bike
            PRESET -> localization.m6Preset
            DEBUG -> "Debug"
        }
}
