/*
 * Supplies default feature flags for implementers: synchronized shift on, shift advice off, and
 * version 3.0.4 as the minimum firmware for synchronized shift.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion

interface JunctionA {
    val isSynchronizedShiftSupported: Boolean
        get() = true

    val isShiftAdviceSupported: Boolean
        get() = false

    /**
     * Firmware version from which synchronized shift is supported.
     */
    val synchronizedShiftSupportVersion: FirmwareVersion
        get() = FirmwareVersion(3, 0, 4)
}
