package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion

/**
 * Firmware version borders of one unit: below preset the preset cannot be used, below
 * updateConfirm an update is asked for, below function the functions are limited.
 */
class FirmwareUpdateThreshold(
    val preset: FirmwareVersion,
    val updateConfirm: FirmwareVersion,
    val function: FirmwareVersion,
) {
    enum class Key {
        PRESET,
        UPDATE_CONFIRM,
        FUNCTION,
    }

    private fun get(key: Key): FirmwareVersion = when (key) {
        Key.PRESET -> preset
        Key.UPDATE_CONFIRM -> updateConfirm
        Key.FUNCTION -> function
    }

    /**
     * The higher of this and other's version under key.
     */
    fun maxVersion(other: FirmwareUpdateThreshold, key: Key): FirmwareVersion {
        val mine = get(key)
        val theirs = other.get(key)
        return if (mine >= theirs) mine else theirs
    }
}
