package com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracyrd.item

/**
 * The row kinds of the rear derailleur information list; the adapter uses the ordinal as view
 * type.
 */
enum class CustomizePowerAccuracyRDInfoItemType {
    TITLE,
    TOP,
    HELP,
    RD_INFO,
    RD_INFO_HAVE_BIKE
}
