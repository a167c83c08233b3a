package com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracypair.item

/**
 * The row kinds of the power accuracy pairing list; the adapter uses the ordinal as view type.
 */
enum class CustomizePowerAccuracyPairItemType {
    TOP_TITLE,
    TOP,
    TITLE,
    PM_INFO,
    PM_INFO_HAVE_BIKE,
    RD_INFO,
    RD_INFO_HAVE_BIKE,
    ANT,
    ANT_AND_BIKE_NAME,
    BLANK_30,
    BOTTOM_HIGHT
}
