/*
 * Holds a four-part bootloader version and prints it as dotted text. Equality and hashing use only
 * the four parts. isNew places the version into bands using the compareTo inherited from
 * FirmwareVersion.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile

import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion

data class BootloaderVersion(
    override val major: Int = 0,
    override val minor: Int = 0,
    override val subMinor: Int = 0,
    override val revision: Int = 0
) : FirmwareVersion() {

    fun isNew(): Boolean {
        val version3_1_2_0 = BootloaderVersion(3, 1, 2, 0)
        val version3_2_0_0 = BootloaderVersion(3, 2, 0, 0)

        val newTargetVersion = BootloaderVersion(3, 2, 4, 0)

        // 3.2.4.0以上は新しい
        if (compareTo(newTargetVersion) >= 0) return true

        // version3_1_2_0未満のバージョン → false
        if (compareTo(version3_1_2_0) < 0) return false

        // version3_1_2_0以上 かつ version3_2_0_0未満は true、
        // version3_2_0_0以上 かつ 3.2.4.0未満は false
        return compareTo(version3_2_0_0) < 0
    }
    override fun toString(): String {
        return "${major}.${minor}.${subMinor}.${revision}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A FirmwareVersion that is not a BootloaderVersion is never equal, even with the same
        // numbers.
        if (other !is BootloaderVersion) return false

        return major == other.major &&
                minor == other.minor &&
                subMinor == other.subMinor &&
                revision == other.revision
    }

    override fun hashCode(): Int {
        var result = major
        result = 31 * result + minor
        result = 31 * result + subMinor
        result = 31 * result + revision
        return result
    }
}
