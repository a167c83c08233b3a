/*
 * Describes a Renesas firmware image by the fixed offsets where its version, series number, unit
 * number and compatible version are embedded.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile

import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion

internal class RenesasFirmwareFile(filePath: String, unitType: String, version: FirmwareVersion)
    : FirmwareFile(filePath, unitType, version) {

    override val fileType = FirmwareFileType.RENESAS

    /**
     * Each entry pairs a name with one offset. The firmware version and the compatible version are
     * each spread over three consecutive offsets.
     */
    override fun getEmbedInfos(): List<EmbedInfo> {
        return listOf(
            // FirmwareVersionMajor, Minor
            EmbedInfo("VersionMajorMinor", 0x0008),
            EmbedInfo("VersionSubMinor", 0x0009),
            EmbedInfo("VersionRevision", 0x000A),
            // SeriesNo
            EmbedInfo("SeriesNo",0x000E),
            EmbedInfo("UnitNo", 0x000F),
            // CompatibleFirmwareVersion
            EmbedInfo("CompatibleVersionMajorMinor",0x0010),
            EmbedInfo("CompatibleVersionSubMinor",0x0011),
            EmbedInfo("CompatibleVersionRevision",0x0012),
        )
    }
}
