package com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm

import com.fendavex.etubeproject.sharedcode.localization

/**
 * The image section has no heading; the nickname section is headed by the nickname label.
 */
enum class BikeRegisterConfirmSectionType {
    BIKE_IMAGE,
    BIKE_NICKNAME;

    val title: String
        get() = when (this) {
            BIKE_IMAGE -> ""
            BIKE_NICKNAME -> localization.m2Nickname
        }
}
