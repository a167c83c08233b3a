package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

/**
 * What the update button does: update every updatable unit, update the selected units, or cancel
 * the running update.
 */
enum class FirmwareUpdateButtonType {
    UPDATE_ALL,
    UPDATE,
    UPDATE_CANCEL
}
