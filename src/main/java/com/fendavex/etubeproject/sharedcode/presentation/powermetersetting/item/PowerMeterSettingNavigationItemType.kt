/*
 * Names the three navigation rows of the power meter setting list and maps each to its localized
 * title, which is read again on every access.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermetersetting.item

import com.fendavex.etubeproject.sharedcode.localization

/**
 * The rows of the power meter setting list.
 */
enum class PowerMeterSettingNavigationItemType {
    CHANGE_BIKE_NAME,
    CHANGE_BIKE,
    UNPAIR;

    val title: String
        get() = when (this) {
            CHANGE_BIKE_NAME -> localization.m11ChangeBikeName
            CHANGE_BIKE -> localization.m11ChangeBike
            UNPAIR -> localization.commonUnpairing
        }
}
