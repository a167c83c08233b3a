/*
 * A one-section bike registration list whose header title is read from localization on each
 * access.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bikeregister

import com.fendavex.etubeproject.sharedcode.localization

enum class BikeRegisterSectionType {
    CONFIRM_UNITS;

    val title: String
        get() = when (this) {
            CONFIRM_UNITS -> localization.m2ConfirmUnits
        }
}
