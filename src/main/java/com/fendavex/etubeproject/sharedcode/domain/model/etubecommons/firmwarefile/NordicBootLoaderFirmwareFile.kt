/*
 * Describes a Nordic boot loader firmware file and reports BOOT_LOADER as its type. Its embed
 * table is built the same way as the application file's, through the path-based nRF52 check.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile

import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion

/**
 * Nordic Boot Loader用ファーム
 */
class NordicBootLoaderFirmwareFile(
    filePath: String,
    unitType: String,
    version: FirmwareVersion
) : FirmwareFile(filePath, unitType, version), NordicFirmwareFile {
    override val fileType
        get() = FirmwareFileType.BOOT_LOADER

    override fun getEmbedInfos(): List<EmbedInfo> {
        return getVersionEmbedInfos(isNrf52(filePath))
    }
}
