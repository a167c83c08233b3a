/*
 * Describes a Nordic application firmware file. Its embed offsets come from the NordicFirmwareFile
 * defaults, which choose the nRF52 or nRF51 base address by testing filePath for marker
 * substrings.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile

import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion

/**
 * Nordic Application用ファーム
 */
open class NordicApplicationFirmwareFile(
    filePath: String,
    unitType: String,
    version: FirmwareVersion
) : FirmwareFile(filePath, unitType, version), NordicFirmwareFile {
    override val fileType
        get() = FirmwareFileType.APPLICATION

    override fun getEmbedInfos(): List<EmbedInfo> {
        return getVersionEmbedInfos(isNrf52(filePath))
    }
}
