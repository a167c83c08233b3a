/*
 * Models a DCAS firmware file. It reports DCAS as its type and lists eleven named embed entries:
 * series and unit numbers, generation, the file's version, a required app version and a compatible
 * version.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile

import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion

class DcasFirmwareFile(
    filePath: String,
    unitType: String,
    version: FirmwareVersion
) : FirmwareFile(filePath, unitType, version) {

    override val fileType: FirmwareFileType = FirmwareFileType.DCAS

    /**
     * RequiredAppVersion is the only entry with extra arguments, 3 and FirmwareVersion(2, 5, 0).
     * Every other entry passes just a name and a number.
     */
    override fun getEmbedInfos(): List<EmbedInfo> {
        return listOf(
            EmbedInfo("SeriesNo", 202),
            EmbedInfo("UnitNo", 203),
            EmbedInfo("DCASVersion", 204),
            EmbedInfo("MiconGenerationNo", 205),
            EmbedInfo(
                "RequiredAppVersion",
                208,
                3,
                FirmwareVersion(2, 5, 0)
            ),
            EmbedInfo("VersionMajorMinor", 193),
            EmbedInfo("VersionSubMinor", 194),
            EmbedInfo("VersionRevision", 195),
            EmbedInfo("CompatibleVersionMajorMinor", 211),
            EmbedInfo("CompatibleVersionSubMinor", 212),
            EmbedInfo("CompatibleVersionRevision", 213)
        )
    }
}
