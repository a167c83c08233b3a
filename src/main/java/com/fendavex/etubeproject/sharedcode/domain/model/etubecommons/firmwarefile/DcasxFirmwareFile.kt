/*
 * Models a DCASX firmware file. It uses the same eleven entry names as the DCAS layout but with
 * its own numbers, and reports DCASX as its type.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile

import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion

class DcasxFirmwareFile(
    filePath: String,
    unitType: String,
    version: FirmwareVersion
) : FirmwareFile(filePath, unitType, version) {

    override val fileType: FirmwareFileType = FirmwareFileType.DCASX

    /**
     * The numbers differ from the DCAS list, so the two lists cannot be swapped. Here
     * RequiredAppVersion carries FirmwareVersion(3, 4, 0).
     */
    override fun getEmbedInfos(): List<EmbedInfo> {
        return listOf(
            EmbedInfo("SeriesNo", 40),
            EmbedInfo("UnitNo", 41),
            EmbedInfo("DCASVersion", 42),
            EmbedInfo("MiconGenerationNo", 43),
            EmbedInfo(
                "RequiredAppVersion",
                44,
                3,
                FirmwareVersion(3, 4, 0)
            ),
            EmbedInfo("VersionMajorMinor", 16),
            EmbedInfo("VersionSubMinor", 17),
            EmbedInfo("VersionRevision", 18),
            EmbedInfo("CompatibleVersionMajorMinor", 47),
            EmbedInfo("CompatibleVersionSubMinor", 48),
            EmbedInfo("CompatibleVersionRevision", 49)
        )
    }
}
