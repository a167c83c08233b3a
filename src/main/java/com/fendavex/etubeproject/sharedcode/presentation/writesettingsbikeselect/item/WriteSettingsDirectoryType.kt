package com.fendavex.etubeproject.sharedcode.presentation.writesettingsbikeselect.item

/**
 * Where settings files to write to the bike are taken from: a registered bike's directory, the
 * other bikes' directory, or the data kept from earlier versions.
 */
enum class WriteSettingsDirectoryType {
    BIKE,
    OTHER,
    PREVIOUS_DATA
}
