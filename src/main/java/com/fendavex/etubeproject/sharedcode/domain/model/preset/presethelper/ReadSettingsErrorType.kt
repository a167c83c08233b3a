package com.fendavex.etubeproject.sharedcode.domain.model.preset.presethelper

/**
 * Why reading a unit's settings into a preset failed: the unit could not be read, or a value read
 * is not valid for the unit.
 */
enum class ReadSettingsErrorType {
    READ_ERROR,
    INVALID_DATA,
}
