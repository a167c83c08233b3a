package com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile

import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion

class BootLoaderFirmwareFile(
    filePath: String,
    unitType: String,
    version: FirmwareVersion
) : FirmwareFile(filePath, unitType, version) {

    /**
     * Constant names used by the first three embed entries; the other five names are written
     * inline in getEmbedInfos.
     */
    private class EmbedInfoAddNames {
        companion object {
            const val CHECK_SUM_1: String = "CheckSum1"
            const val CHECK_SUM_2: String = "CheckSum2"
            const val CODE_AREA_SIZE: String = "CodeAreaSize"
        }
    }

    val requiredBootloaderVersion: BootloaderVersion = BootloaderVersion(4, 0, 0, 0)

    override val fileType: FirmwareFileType = FirmwareFileType.BOOT_PATCH

    override fun getEmbedInfos(): List<EmbedInfo> {
        val embedInfos = listOf(
            EmbedInfo(EmbedInfoAddNames.CHECK_SUM_1, 0),
            EmbedInfo(EmbedInfoAddNames.CHECK_SUM_2, 1),
            EmbedInfo(EmbedInfoAddNames.CODE_AREA_SIZE, 2),
            EmbedInfo("DCASVersion", 4),
            EmbedInfo("MiconGenerationNo", 5),
            EmbedInfo("VersionMajorMinor", 6),
            EmbedInfo("VersionSubMinor", 7),
            EmbedInfo("VersionRevision", 8),
        )
        // 全項目にアプリ要求バージョンのサポートバージョンを設定する
        embedInfos.forEach { it.supportVersion = requiredAppVersionSupportVersion }
        return embedInfos
    }
}
