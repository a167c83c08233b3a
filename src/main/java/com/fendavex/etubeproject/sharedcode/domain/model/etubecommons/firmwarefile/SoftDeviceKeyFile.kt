/*
 * Marks a SoftDevice key file, which has no embedded values and differs from other files only by
 * its file type.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile

import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion

internal class SoftDeviceKeyFile(filePath: String, unitType: String, version: FirmwareVersion)
    : FirmwareFile(filePath, unitType, version) {

    override val fileType = FirmwareFileType.SOFT_DEVICE_KEY

    override fun getEmbedInfos(): List<EmbedInfo> = emptyList()
}
