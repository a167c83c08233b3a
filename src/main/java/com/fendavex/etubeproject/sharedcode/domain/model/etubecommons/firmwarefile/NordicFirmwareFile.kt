/*
 * Supplies shared defaults for Nordic firmware files: a path test picks the chip family, and that
 * choice picks the base address to which fixed per-field offsets are added.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile

import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile.EmbedInfo

interface NordicFirmwareFile {
    /**
     * Matching is a case-sensitive substring test: any path containing either marker counts as
     * nRF52, and every other path, including an empty one, counts as nRF51.
     */
    fun isNrf52(filePath: String): Boolean {
        return filePath.contains("UPDATENRF2")
                || filePath.contains("FCR710P")
    }

    fun getVersionEmbedInfos(isNrf52: Boolean): List<EmbedInfo> {
        // For nRF52, SeriesNo lands at 0x200 + 0x03 = 0x203; for nRF51, UnitNo lands at 0xC0 +
        // 0x04 = 0xC4.
        val versionOffset = if (isNrf52) NRF52_VERSION_START_ADDRESS else NRF51_VERSION_START_ADDRESS
        return listOf(
            EmbedInfo("VersionMajorMinor", versionOffset + MAJOR_MINOR_VERSION_OFFSET),
            EmbedInfo("VersionSubMinor", versionOffset + SUB_MINOR_VERSION_OFFSET),
            EmbedInfo("VersionRevision", 4L),
            EmbedInfo("SeriesNo", versionOffset + SERIES_NO_OFFSET),
            EmbedInfo("UnitNo", versionOffset + UNIT_NO_OFFSET),
        )
    }
    companion object {
        // NordicはMaajor.MinorとSubMinorとあり、先頭のOffset値はSTARTアドレスに対して
        // 0x00
        const val MAJOR_MINOR_VERSION_OFFSET: Long = 0x00

        // 0x01
        const val SUB_MINOR_VERSION_OFFSET: Long = 0x01

        // Nordicの場合は0x02にあるものは２バイトに渡るから取得しない
        const val REVISION_VERSION_OFFSET: Long = 0x02

        // 0x03
        const val SERIES_NO_OFFSET: Long = 0x03

        // 0x04
        const val UNIT_NO_OFFSET: Long = 0x04

        // nRF51のファームデータの0x00に値があるオフセット
        const val NRF51_VERSION_START_ADDRESS: Long = 0xC0

        // nRF52のファームデータの0x00に値があるオフセット
        const val NRF52_VERSION_START_ADDRESS: Long = 0x200
    }
}
