/*
 * Carries the result of reading a DCASW switch press, including its pairing field, version,
 * parameters and shift-2 flags.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.dcasw

import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion

data class DcasWSwitchPressResult(
    val pairingField: Byte?,
    val version: FirmwareVersion?,
    val params: ByteArray?,
    val shift2StepPressValue: Byte?,
    val isGetVersionFinish: Boolean,
    val isShift2Success: Boolean,
) {
    /**
     * Set once at construction: a missing pairing field, version or params marks an error, even
     * when the other values are present.
     */
    val isError = pairingField == null || version == null || params == null

    // Equality and hash are based on params only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DcasWSwitchPressResult) return false
        // Compares array contents only, so results with equal params but different version or
        // flags are equal, and two null params match.
        if (!params.contentEquals(other.params)) return false
        return true
    }

    override fun hashCode(): Int {
        return params.contentHashCode()
    }

    override fun toString(): String {
        return "DcasWSwitchPressResult(pairingField=$pairingField, version=$version, params=${params.contentToString()}," +
                " shift2StepPressValue=$shift2StepPressValue, isGetVersionFinish=$isGetVersionFinish, isShift2Success=$isShift2Success)"
    }
}
