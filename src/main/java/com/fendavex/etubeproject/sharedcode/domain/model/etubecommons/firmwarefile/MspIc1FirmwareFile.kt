/*
 * Describes a firmware file for the MSP IC1 target: it reports its file type and a fixed table of
 * named embed positions covering version, series, unit, compatible-version and
 * required-app-version entries.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile

import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion

/**
 * MSP IC1用ファーム
 */
open class MspIc1FirmwareFile(
    filePath: String,
    unitType: String,
    version: FirmwareVersion
) : FirmwareFile(filePath, unitType, version) {
    override val fileType
        get() = FirmwareFileType.MSP_IC_1

    /**
     * The offsets are constants and do not depend on filePath; only RequiredAppVersion passes a
     * third argument, 3.
     */
    override fun getEmbedInfos(): List<EmbedInfo> {
        return listOf(
            EmbedInfo("VersionMajorMinor", 4L),
            EmbedInfo("VersionSubMinor", 5L),
            EmbedInfo("VersionRevision", 6L),
            EmbedInfo("SeriesNo", 24L),
            EmbedInfo("UnitNo", 25L),
            EmbedInfo("CompatibleVersionMajorMinor", 8L),
            EmbedInfo("CompatibleVersionSubMinor", 9L),
            EmbedInfo("CompatibleVersionRevision", 10L),
            EmbedInfo(
                "RequiredAppVersion",
                12L,
                3
            ),
        )
    }
}
