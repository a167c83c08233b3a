package com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracystep.item

/**
 * The row kinds of the power accuracy step list; the adapter uses the ordinal as view type.
 */
enum class CustomizePowerAccuracyItemType {
    TOP,
    STEP,
    TITLE,
    NORMAL,
    SELECT,
    INACTIVE,
    HELP,
    BLANK_20,
    BLANK_30
}
