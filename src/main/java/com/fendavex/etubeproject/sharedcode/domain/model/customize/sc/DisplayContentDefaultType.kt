package com.fendavex.etubeproject.sharedcode.domain.model.customize.sc

import com.fendavex.etubeproject.sharedcode.localization

/**
 * Display contents a cycle computer always shows; they cannot be switched off.
 */
enum class DisplayContentDefaultType {
    DST,
    ODO;

    val title: String
        get() = when (this) {
            DST -> localization.unitDUTravelingDistance
            ODO -> localization.unitDUTotalDistance
        }

    val value: String
        get() = localization.m7AlwaysDisplay
}
