/*
 * Inherits getEmbedInfos, so it reuses every MSP IC1 embed offset unchanged; only the reported
 * file type differs, MSP_IC_2.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile

import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion

/**
 * MSP IC2用ファーム
 */
class MspIc2FirmwareFile(
    filePath: String,
    unitType: String,
    version: FirmwareVersion
) : MspIc1FirmwareFile(filePath, unitType, version) {
    override val fileType
        get() = FirmwareFileType.MSP_IC_2
}
