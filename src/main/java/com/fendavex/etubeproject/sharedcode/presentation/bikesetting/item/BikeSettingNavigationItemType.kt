/*
 * Names the bike setting screen's navigation rows and pairs each one with the title text its row
 * shows.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bikesetting.item

import com.fendavex.etubeproject.sharedcode.localization

/**
 * RESET_PASSKEY belongs to the debug section, so its title is not localized.
 */
enum class BikeSettingNavigationItemType {
    CHANGE_WIRELESS_UNIT,
    REMOVE_BIKE_IMAGE,
    DELETE_BIKE,
    RESET_PASSKEY,
    SAVE_CURRENT_SETTINGS,
    WRITE_SETTINGS;

    /**
     * This is computed on each read rather than stored, so it reflects whatever localization holds
     * at that moment.
     */
    val title: String
        get() = when (this) {
            CHANGE_WIRELESS_UNIT -> localization.m6ChangeWirelessUnit
            REMOVE_BIKE_IMAGE -> localization.removeBikeImage
            DELETE_BIKE -> localization.m6DeleteBike
            RESET_PASSKEY -> "Reset passkey"
            SAVE_CURRENT_SETTINGS -> localization.m6SaveCurrentSettings
            WRITE_SETTINGS -> localization.m6WriteSettings
        }
}
